/*
 * Robolectric tests for PosterActivity. Each poster test writes n solid-colour 60x40 PNGs to the
 * cache directory and passes their paths in the intent's "paths" extra. It then clicks the save
 * button and decodes the single file found in the public Pictures directory. The centre of each
 * grid cell must match its photo's colour. A further test checks that a missing or empty path list
 * finishes the activity.
 */
package mydemo.pos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class PosterActivityTest {

    /**
     * Photo i gets COLORS[i], so posterOf supports at most nine photos.
     */
    private static final int[] COLORS = {Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW, Color.CYAN,
            Color.MAGENTA, Color.BLACK, 0xFF808080, 0xFFFF8000};

    /**
     * With null paths the "paths" extra is left out entirely, which is a different case from an
     * empty list.
     */
    private PosterActivity start(ArrayList<String> paths) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PosterActivity.class);
        if (paths != null) intent.putStringArrayListExtra("paths", paths);
        return Robolectric.buildActivity(PosterActivity.class, intent).setup().get();
    }

    /** Saves a poster of n photos (60x40, one colour each) and checks each cell's centre. */
    private void posterOf(int n, int cols) throws Exception {
        ArrayList<String> paths = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            Bitmap bitmap = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(COLORS[i]);
            File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), i + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            paths.add(file.getPath());
        }
        start(paths).findViewById(R.id.poster_save).performClick();
        File[] saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        // Fails if the click saved nothing or saved more than one file.
        assertEquals(1, saved.length);
        Bitmap poster = BitmapFactory.decodeFile(saved[0].getPath());
        // The width divided by cols is also used as the row height, so cells are assumed square.
        int cell = poster.getWidth() / cols;
        for (int i = 0; i < n; i++) {
            // Cells fill row by row. For example, i=4 with cols=3 is column 1, row 1, sampled at
            // (1.5*cell, 1.5*cell).
            int pixel = poster.getPixel(i % cols * cell + cell / 2, i / cols * cell + cell / 2);
            int want = COLORS[i];
            // Each channel may differ by up to 7, so small colour shifts from scaling or encoding
            // still pass.
            assertTrue("cell " + i, Math.abs(Color.red(pixel) - Color.red(want)) < 8
                    && Math.abs(Color.green(pixel) - Color.green(want)) < 8
                    && Math.abs(Color.blue(pixel) - Color.blue(want)) < 8);
        }
    }

    @Test
    public void twoPhotosSideBySide() throws Exception {
        posterOf(2, 2);
    }

    @Test
    public void ninePhotosInThreeRows() throws Exception {
        posterOf(9, 3);
    }

    @Test
    public void noPathsCloses() {
        // A null list and an empty list must each make the activity finish.
        assertTrue(start(null).isFinishing());
        assertTrue(start(new ArrayList<>()).isFinishing());
    }
}
