/*
 * Checks the long-picture tool end to end. picture inserts one-colour PNGs into the emulated
 * MediaStore. The activity opens a picker dialog on start; two rows are picked and confirmed,
 * which fills the imgWarp list. The save button writes one image into the camera directory. That
 * image is as wide as the screen and stacks both photos, each scaled to that width with its aspect
 * ratio kept.
 */
package com.example.module_hzd_host.activity.pingtu;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.appcompat.app.AlertDialog;

import com.example.module_hzd_host.extension.ContextExtKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.OutputStream;

@RunWith(RobolectricTestRunner.class)
public class FwLongPuzzleActivityTest {

    /** Adds an image of one colour to the device's MediaStore. */
    private void picture(String name, int width, int height, int color) throws Exception {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (OutputStream out = resolver.openOutputStream(uri)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private void assertColor(int want, int pixel) {
        // Each colour channel may differ by up to 8, which allows for blending from scaling; alpha
        // is not compared.
        assertEquals(Color.red(want), Color.red(pixel), 8);
        assertEquals(Color.green(want), Color.green(pixel), 8);
        assertEquals(Color.blue(want), Color.blue(pixel), 8);
    }

    @Test
    public void savesTheTwoPickedPhotosStackedInOneTallImage() throws Exception {
        picture("red.png", 100, 60, Color.RED);
        picture("blue.png", 50, 80, Color.BLUE);
        // Makes sure the public DCIM directory exists before anything is saved.
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).mkdirs();

        FwLongPuzzleActivity activity = Robolectric.buildActivity(FwLongPuzzleActivity.class).setup().get();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        // The picker lists the newest first; both were added in the same second
        boolean redFirst = picker.getListView().getItemAtPosition(0).toString().startsWith("red");
        picker.getListView().performItemClick(null, 0, 0);
        picker.getListView().performItemClick(null, 1, 1);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Confirming the picker puts both photos in the list adapter before saving.
        assertEquals(2, activity.getBinding().imgWarp.getAdapter().getItemCount());

        activity.getBinding().saveBtn.performClick();
        File[] saved = new File(ContextExtKt.getCameraDir(activity)).listFiles();
        assertEquals(1, saved.length);
        Bitmap picture = BitmapFactory.decodeFile(saved[0].getPath());
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        assertEquals(width, picture.getWidth());
        // Each photo's height is scaled by width over its own width. With a 320 px screen, red
        // gives 60*320/100 = 192 and blue gives 80*320/50 = 512, so 704 in all.
        assertEquals(60 * width / 100 + 80 * width / 50, picture.getHeight());
        assertColor(redFirst ? Color.RED : Color.BLUE, picture.getPixel(width / 2, 2));
        // Sampling 2 px below the top and 3 px above the bottom keeps both points inside the first
        // and last photo, clear of the edges.
        assertColor(redFirst ? Color.BLUE : Color.RED, picture.getPixel(width / 2, picture.getHeight() - 3));
    }
}
