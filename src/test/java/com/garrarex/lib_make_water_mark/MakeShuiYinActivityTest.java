/*
 * Tests the watermark screen. start draws a 200×100 photo with a red left half and a blue right
 * half, saves it to the cache, and opens the screen the way the tools home does: it calls
 * startMakeShuiYinActivity from a plain activity and builds the screen from the intent that call
 * queued. photoPoint turns fractions of the shown photo into coordinates. touch replays presses
 * through the decor view, offset by the photo area's window position. One test picks a colour,
 * draws, and saves to Pictures; the other checks drawing, erasing and reset on the board bitmap.
 */
package com.garrarex.lib_make_water_mark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.garrarex.lib_make_water_mark.view.EraseWithPxView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaScannerConnection;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class MakeShuiYinActivityTest {
    private MakeShuiYinActivity activity;

    /** Opens the screen as the tools home does, on a photo red on the left half, blue on the right. */
    private void start() throws Exception {
        Bitmap photo = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.RED);
        // Columns 100 to 199 become blue, so any fx above 0.5 falls on blue.
        for (int x = 100; x < 200; x++) for (int y = 0; y < 100; y++) photo.setPixel(x, y, Color.BLUE);
        Application app = RuntimeEnvironment.getApplication();
        File file = new File(app.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        MakeShuiYinActivity.startMakeShuiYinActivity(home, file.getPath());
        // Building from the queued intent gives the screen exactly the extras the helper puts in.
        activity = Robolectric.buildActivity(MakeShuiYinActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
    }

    private View view(int id) {
        return activity.findViewById(id);
    }

    /** A point at fractions fx, fy of the shown photo, in its parent's coordinates. */
    private float[] photoPoint(float fx, float fy) {
        RectF r = ((com.garrarex.lib_make_water_mark.view.ImageTouch) view(R.id.ivt_main)).getBitmapRect();
        // For a shown rect with left 20 and width 300, fx 0.75 gives 20 + 225 = 245.
        return new float[]{r.left + r.width() * fx, r.top + r.height() * fy};
    }

    /** Touches the screen (press, optional moves, release) at points given in the photo area's coordinates. */
    private void touch(float[]... points) {
        int[] at = new int[2];
        view(R.id.constraintLayout).getLocationInWindow(at);
        View decor = activity.getWindow().getDecorView();
        // Runs points.length+1 times, sending DOWN at the first point, MOVE at each later point,
        // and UP repeating the last. touch(a, b) sends DOWN a, MOVE b, UP b; a single point sends
        // DOWN and UP there.
        for (int i = 0; i <= points.length; i++) {
            float[] p = points[Math.min(i, points.length - 1)];
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == points.length ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            // The event time is the step index in ms, from a downTime of 0.
            decor.dispatchTouchEvent(MotionEvent.obtain(0, i, action, p[0] + at[0], p[1] + at[1], 0));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void picksColourPaintsStrokeAndSavesIt() throws Exception {
        start();
        touch(photoPoint(0.75f, 0.5f));
        // A single tap on the blue half makes blue the picked colour shown on pick_view.
        assertEquals(Color.BLUE, ((ColorDrawable) view(R.id.pick_view).getBackground()).getColor());

        view(R.id.btn_draw).performClick();
        float[] a = photoPoint(0.1f, 0.5f), b = photoPoint(0.4f, 0.5f);
        touch(a, b);
        // Submitting saves the image at once; the file is listed with no polling.
        view(R.id.toolbar_submit).performClick();

        File[] saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        assertEquals(1, saved.length);
        Bitmap image = BitmapFactory.decodeFile(saved[0].getPath());
        float[] onStroke = photoPoint(0.25f, 0.5f), offStroke = photoPoint(0.25f, 0.9f);
        assertEquals(Color.BLUE, image.getPixel((int) onStroke[0], (int) onStroke[1]));
        // The stroke from fx 0.1 to 0.4 passes through fx 0.25 and takes the picked blue, while fy
        // 0.9 lies off the stroke and keeps the photo's red.
        assertEquals(Color.RED, image.getPixel((int) offStroke[0], (int) offStroke[1]));
        // The saved file must also have been passed to the media scanner.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(saved[0].getPath()));
    }

    @Test
    public void eraserAndResetClearStrokes() throws Exception {
        start();
        EraseWithPxView board = (EraseWithPxView) view(R.id.eraseWithPxView);
        float[] a = photoPoint(0.1f, 0.5f), mid = photoPoint(0.25f, 0.5f), b = photoPoint(0.4f, 0.5f);
        view(R.id.btn_draw).performClick();
        touch(a, b);
        // Drawing before any colour is picked leaves white on the board.
        assertEquals(Color.WHITE, board.getBitmap().getPixel((int) mid[0], (int) mid[1]));

        view(R.id.btn_eraser).performClick();
        touch(a, b);
        // Erasing the same path leaves the pixel fully transparent, value 0.
        assertEquals(0, board.getBitmap().getPixel((int) mid[0], (int) mid[1]));

        view(R.id.btn_draw).performClick();
        touch(a, b);
        view(R.id.btn_reset).performClick();
        // Reset clears a fresh stroke, and the stroke drawn after it shows that drawing still
        // works.
        assertEquals(0, board.getBitmap().getPixel((int) mid[0], (int) mid[1]));
        touch(a, b);
        assertEquals(Color.WHITE, board.getBitmap().getPixel((int) mid[0], (int) mid[1]));
    }
}
