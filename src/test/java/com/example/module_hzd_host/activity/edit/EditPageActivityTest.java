/*
 * Drives the photo editor. start writes a 200×200 white PNG to the cache, launches the activity
 * with it as "path", and waits until the PhotoEditorView shows it. open taps a tool and waits for
 * its sheet or dialog fragment. tapRow forces a list layout so a row exists to click. stroke drags
 * across the middle of a view. The first test counts the editor's children through text, emoji,
 * undo, redo and sticker, then saves and decodes the PNG; the second checks the close prompt.
 * waitFor sleeps and idles in turns, so work that ends outside the main looper can still be
 * observed.
 */
package com.example.module_hzd_host.activity.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.module_hzd_host.R;
import com.example.module_hzd_host.activity.edit.dialog.EmojiBSFragment;
import com.example.module_hzd_host.activity.edit.dialog.StickerBSFragment;
import com.example.module_hzd_host.activity.edit.dialog.TextEditorDialogFragment;
import com.example.module_hzd_host.extension.ContextExtKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

@RunWith(RobolectricTestRunner.class)
public class EditPageActivityTest {
    private EditPageActivity activity;

    private void waitFor(BooleanSupplier done) throws Exception {
        // Polls at most 300 times with a 10 ms sleep and a looper idle each time, about three
        // seconds, then asserts once more so a timeout fails the test.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** Opens the editor as the tools home does, on a white photo, and waits for the photo. */
    private PhotoEditorView start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Bitmap photo = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.WHITE);
        File file = new File(app.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        activity = Robolectric.buildActivity(EditPageActivity.class,
                new Intent(app, EditPageActivity.class).putExtra("path", file.getPath())).setup().get();
        PhotoEditorView editor = activity.findViewById(R.id.photoEditView);
        // No tool is used until the photo read from "path" is on the source image.
        waitFor(() -> editor.getSource().getDrawable() != null);
        return editor;
    }

    /** Taps a tool and returns the sheet or dialog it opened. */
    private <T extends Fragment> T open(int tool, Class<T> type) throws Exception {
        activity.findViewById(tool).performClick();
        // A newly shown fragment only appears in the manager after its transaction runs, so the
        // lookup is polled. The first fragment of the requested type is returned.
        waitFor(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(type::isInstance));
        return type.cast(activity.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get());
    }

    private void tapRow(View root, int list, int position) {
        RecyclerView rv = root.findViewById(list);
        // Unspecified measuring and a 1000×1000 layout give the list room to create the row
        // holders; without a layout, findViewHolderForAdapterPosition returns null.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 1000);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void stroke(View view) {
        // The drag runs along the vertical middle from x=10 to width-10; on a 200 px wide view
        // that is 10, 100, then 190.
        float y = view.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // All four events share downTime t, and their event times step by 10 ms, so they form one
        // gesture.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, view.getWidth() / 2f, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, view.getWidth() - 10, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, view.getWidth() - 10, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void brushTextEmojiStickerUndoRedoAndSaveAPng() throws Exception {
        PhotoEditorView editor = start();
        PropertiesBSFragment properties = open(R.id.brushText, PropertiesBSFragment.class);
        ((SeekBar) properties.requireView().findViewById(R.id.sbSize)).setProgress(60);
        // Palette row 4 has to be red_color_picker, because the saved image is later sampled on
        // this stroke for that colour.
        tapRow(properties.requireView(), R.id.rvColors, 4);
        stroke(editor);

        // The count already includes the editor's own children, so later checks compare against it
        // and only count additions.
        int views = editor.getChildCount();
        TextEditorDialogFragment text = open(R.id.textText, TextEditorDialogFragment.class);
        ((EditText) text.requireView().findViewById(R.id.add_text_edit_text)).setText("你好");
        text.requireView().findViewById(R.id.add_text_done_tv).performClick();
        // Confirming the text adds exactly one child view.
        assertEquals(views + 1, editor.getChildCount());
        tapRow(open(R.id.emojiText, EmojiBSFragment.class).requireView(), R.id.rvEmoji, 0);
        assertEquals(views + 2, editor.getChildCount());
        activity.findViewById(R.id.undoButton).performClick();
        // Undo removes the emoji added last, and redo puts it back.
        assertEquals(views + 1, editor.getChildCount());
        activity.findViewById(R.id.redoButton).performClick();
        assertEquals(views + 2, editor.getChildCount());
        // The sticker sheet reuses the rvEmoji list id; row 1 is tapped.
        tapRow(open(R.id.stickerText, StickerBSFragment.class).requireView(), R.id.rvEmoji, 1);
        assertEquals(views + 3, editor.getChildCount());

        activity.findViewById(R.id.saveButton).performClick();
        File dir = new File(ContextExtKt.getCameraDir(activity));
        // Saving finishes after the click returns, so the test polls for the toast text shown in
        // android.R.id.message.
        waitFor(() -> ShadowToast.showedCustomToast("已保存至相册", android.R.id.message));
        File[] files = dir.listFiles();
        assertEquals(1, files.length);
        assertTrue(files[0].getName().endsWith(".png"));
        Bitmap saved = BitmapFactory.decodeFile(files[0].getPath());
        // The sample at a sixth of the width and half the height lies on the horizontal brush
        // stroke drawn earlier.
        assertEquals(ContextCompat.getColor(activity, R.color.red_color_picker),
                saved.getPixel(saved.getWidth() / 6, saved.getHeight() / 2));
    }

    @Test
    public void closeAsksToSaveOnlyWhenEdited() throws Exception {
        start();
        activity.findViewById(R.id.closeButton).performClick();
        // With no edits, close finishes at once and shows no dialog.
        assertTrue(activity.isFinishing());

        // start() builds a second activity and replaces the field, so later lookups use the new
        // page.
        PhotoEditorView editor = start();
        open(R.id.brushText, PropertiesBSFragment.class);
        stroke(editor);
        activity.findViewById(R.id.closeButton).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof androidx.appcompat.app.AlertDialog && dialog.isShowing());
        // After a stroke, close shows a save prompt and the page stays open.
        assertFalse(activity.isFinishing());

        // Saving from the prompt closes the page once the file is written, not while it is.
        ((androidx.appcompat.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The page only finishes after the save completes, so finishing is polled.
        waitFor(activity::isFinishing);
        assertTrue(ShadowToast.showedCustomToast("已保存至相册", android.R.id.message));
    }
}
