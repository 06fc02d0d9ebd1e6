/*
 * Drives the puzzle editor from a template to a saved image and checks the result pixel by pixel.
 * mediaStoreHolds() puts two-tone pictures into the media store, with colour on the left half and
 * white on the right, so a quarter turn shows up as the colour moving to the top. The main test
 * picks layout 1 of type 3, chooses three pictures in a multi-choice dialog, touches the first
 * column, rotates and saves. It then checks the one file in public Pictures, the media-scanner
 * entry, the toast and the colours at fixed points. The second test saves with no pictures and
 * expects only a toast.
 */
package com.torvato.module_hp_puzzle.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.torvato.module_hp_puzzle.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.OutputStream;

@RunWith(RobolectricTestRunner.class)
public class HpPuzzleEditActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** Device images "c0", "c1"... (MediaStore, as the picker reads it), 60x60: left half colour i, right half white. */
    private void mediaStoreHolds(int... colours) throws Exception {
        for (int i = 0; i < colours.length; i++) {
            Bitmap bitmap = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.WHITE);
            // Columns 0 to 29 get the colour and 30 to 59 stay white, so the colour fills exactly
            // the left half.
            for (int x = 0; x < 30; x++) for (int y = 0; y < 60; y++) bitmap.setPixel(x, y, colours[i]);
            ContentValues values = new ContentValues();
            // The digit after the leading "c" in the name is how the dialog's rows are mapped back
            // to colours later.
            values.put(MediaStore.Images.Media.DISPLAY_NAME, "c" + i + ".png");
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
            values.put(MediaStore.Images.Media.RELATIVE_PATH, "DCIM/");
            Uri uri = app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            try (OutputStream out = app.getContentResolver().openOutputStream(uri)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void threePhotosInTheChosenLayoutAreSavedAndRotateTurnsTheSelectedOne() throws Exception {
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES");
        // Type 3 offers nine layouts, as asserted below; position 0 is the template it was opened
        // with.
        Intent intent = new Intent(app, HpPuzzleEditActivity.class).putExtra("puzzleType", 3).putExtra("puzzleTypePosition", 0);
        HpPuzzleEditActivity activity = Robolectric.buildActivity(HpPuzzleEditActivity.class, intent).setup().get();
        idle();
        int[] colours = {Color.RED, Color.GREEN, Color.BLUE};
        mediaStoreHolds(colours);

        // Layout 1 of three: three columns side by side.
        RecyclerView layouts = activity.findViewById(R.id.puzzle_type_rv);
        assertEquals(9, layouts.getAdapter().getItemCount());
        layouts.findViewHolderForAdapterPosition(1).itemView.performClick();

        activity.findViewById(R.id.select_file_bt).performClick();
        idle();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = picker.getListView();
        int[] placed = new int[3];
        for (int i = 0; i < 3; i++) {
            // Reads the digit after the leading "c" in the item's text, for example "c2.png" gives
            // 2 and so BLUE; the dialog's order need not match insertion order, so placed[]
            // records the colour picked at each step.
            placed[i] = colours[list.getAdapter().getItem(i).toString().charAt(1) - '0'];
            // Clicking each of the first three rows checks them in the multi-choice list, in order
            // 0, 1, 2.
            list.performItemClick(null, i, i);
        }
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();

        View puzzle = activity.findViewById(R.id.puzzle_view);
        // The saved image is compared against the on-screen view size, so the points below are
        // fractions of w and h.
        int w = puzzle.getWidth(), h = puzzle.getHeight();
        long now = SystemClock.uptimeMillis();
        // With three columns each w/3 wide, x = w/6 and y = h/2 is the centre of column 0, so this
        // lift selects piece 0 before rotating.
        puzzle.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, w / 6f, h / 2f, 0));
        activity.findViewById(R.id.rotate_bt).performClick();
        activity.findViewById(R.id.save_bt).performClick();

        File[] saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        assertEquals(1, saved.length);
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(saved[0].getPath()));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("已保存"));
        Bitmap image = BitmapFactory.decodeFile(saved[0].getPath());
        // The saved image has exactly the view's width, so view fractions map straight onto image
        // pixels.
        assertEquals(w, image.getWidth());
        // Piece 0 turned a quarter: its colour moved from the left half to the top half.
        assertEquals(placed[0], image.getPixel(w / 4, h / 4));
        // (w/12, 3h/4) lies in the left half of column 0 but in its lower half, which is white
        // once the colour has moved to the top.
        assertEquals(Color.WHITE, image.getPixel(w / 12, h * 3 / 4));
        // Pieces 1 and 2 stay as placed, in picking order: colour in the left half of their columns.
        assertEquals(placed[1], image.getPixel(w / 3 + w / 12, h * 3 / 4));
        // w/3 + w/4 = 7w/12 lies in the right half of column 1, which spans w/3 to 2w/3, so it
        // must still be white.
        assertEquals(Color.WHITE, image.getPixel(w / 3 + w / 4, h / 4));
        // w*2/3 + w/12 is in the left half of column 2, so it carries the third picked colour.
        assertEquals(placed[2], image.getPixel(w * 2 / 3 + w / 12, h / 2));
    }

    @Test
    public void saveWithoutPhotosWritesNothing() {
        // Started with no extras, so the editor opens with default settings and no pictures.
        HpPuzzleEditActivity activity = Robolectric.buildActivity(HpPuzzleEditActivity.class).setup().get();
        activity.findViewById(R.id.save_bt).performClick();
        assertEquals("请先选择图片", ShadowToast.getTextOfLatestToast());
        File[] saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        // listFiles() gives null when the Pictures folder does not exist, which also counts as
        // nothing written.
        assertTrue(saved == null || saved.length == 0);
    }
}
