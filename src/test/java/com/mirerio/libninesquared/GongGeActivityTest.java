/*
 * Tests a screen that cuts a picture into a grid of JPEG tiles, and the ImageSplitter it relies
 * on. Each screen test starts the activity with an intent whose "path" extra names a red PNG
 * written by picture(). save() presses the right-hand title button and runs the main looper until
 * the activity finishes, then lists the tiles written. The tests check tile count, JPEG headers
 * and media-store inserts, the shape and filter tabs, the empty-path exit, and the row-by-row
 * split arithmetic.
 */
package com.mirerio.libninesquared;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GongGeActivityTest {

    private ActivityController<GongGeActivity> start(String path) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GongGeActivity.class);
        intent.putExtra("path", path);
        // setup() runs create, start and resume, so the returned controller's activity already has
        // its views inflated and can be clicked.
        return Robolectric.buildActivity(GongGeActivity.class, intent).setup();
    }

    private String picture() throws Exception {
        // A solid 90x90 square written under the fixed name photo.png, so every call overwrites
        // the same cache file and returns the same path.
        Bitmap bitmap = Bitmap.createBitmap(90, 90, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    /** Saves and waits for the tiles; returns the JPEG files written. */
    private File[] save(GongGeActivity activity) throws Exception {
        activity.findViewById(R.id.tv_right).performClick();
        // Polls at most 200 times with a 20 ms sleep, about four seconds in all; the sleep lets
        // work off the main looper progress and idle() runs whatever it has posted back.
        for (int i = 0; i < 200 && !activity.isFinishing(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Fails here, not with a vague count mismatch, when saving never finishes the screen
        // within the polling window.
        assertTrue(activity.isFinishing());
        // listFiles() gives null when the Pictures folder under the external cache was never
        // created.
        return new File(activity.getExternalCacheDir(), "Pictures").listFiles();
    }

    @Test
    public void savesNineTilesByDefaultAndFourWithBtn4() throws Exception {
        String path = picture();
        File[] tiles = save(start(path).get());
        assertEquals(9, tiles.length);
        for (File tile : tiles) {
            try (FileInputStream in = new FileInputStream(tile)) {
                // Every tile must open with the bytes 0xFF 0xD8, the JPEG start-of-image marker,
                // whatever the PNG input was.
                assertEquals(0xFF, in.read());
                assertEquals(0xD8, in.read());
            }
        }
        // One insert statement per tile is recorded by the shadow content resolver, so nine tiles
        // mean nine inserts.
        assertEquals(9, shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).getInsertStatements().size());

        // Both saves write into the same folder, so the first nine tiles are deleted before the
        // second save is counted.
        for (File tile : tiles) tile.delete();
        GongGeActivity activity = start(path).get();
        activity.findViewById(R.id.btn_4).performClick();
        assertEquals(4, save(activity).length);
    }

    @Test
    public void shapeAndFilterTabsApplyToThePreview() throws Exception {
        GongGeActivity activity = start(picture()).get();
        TabLayout tab = activity.findViewById(R.id.tab);
        NineGirdImageView preview = activity.findViewById(R.id.gonggeView);
        // Selecting tab 1 only queues the tab change; the looper must idle before the shape list's
        // visibility is read.
        tab.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView shapes = activity.findViewById(R.id.rv_shape);
        assertEquals(View.VISIBLE, shapes.getVisibility());
        shapes.getChildAt(0).performClick();
        // The shape click is seen through the preview's foreground field, which must be non-null
        // afterwards.
        assertNotNull(preview.foreground);
        tab.getTabAt(2).select();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView filters = activity.findViewById(R.id.rv_filter);
        // Tab 2 hides the shape list again while showing the filters.
        assertEquals(View.GONE, shapes.getVisibility());
        // Any filter at index 3 is enough; the test checks only that some colour filter is set on
        // the preview.
        filters.getChildAt(3).performClick();
        assertNotNull(preview.getColorFilter());
    }

    @Test
    public void emptyPathClosesTheScreen() {
        // With an empty path the activity finishes during setup, before any user action.
        assertTrue(start("").get().isFinishing());
    }

    @Test
    public void splitCutsRowByRowAndDropsTheRemainder() {
        // 100 by 70 cut into 3 columns and 2 rows gives 100/3 = 33 wide with one pixel dropped and
        // 70/2 = 35 high; pixel (34,0) falls in column 1 at x = 34 - 33 = 1, and (0,35) starts row
        // 1.
        Bitmap bitmap = Bitmap.createBitmap(100, 70, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        bitmap.setPixel(34, 0, Color.BLUE);
        bitmap.setPixel(0, 35, Color.GREEN);
        // Pieces are numbered row by row, index = row * 3 + column, so the blue pixel lands in
        // piece 1 and the green one in piece 3.
        List<ImageSplitter.ImagePiece> pieces = ImageSplitter.split(bitmap, 3, 2);
        assertEquals(6, pieces.size());
        for (int i = 0; i < 6; i++) {
            assertEquals(i, pieces.get(i).index);
            assertEquals(33, pieces.get(i).bitmap.getWidth());
            assertEquals(35, pieces.get(i).bitmap.getHeight());
        }
        assertEquals(Color.BLUE, pieces.get(1).bitmap.getPixel(1, 0));
        assertEquals(Color.GREEN, pieces.get(3).bitmap.getPixel(0, 0));
    }
}
