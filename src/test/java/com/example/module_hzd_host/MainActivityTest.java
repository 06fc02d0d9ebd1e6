/*
 * Drives the host MainActivity under Robolectric. setUp inserts a red and a blue 40×40 PNG into
 * the emulated MediaStore before building the activity, so the photo picker has rows to list.
 * Tests click bar buttons and home tiles, idle the main looper so posted work runs, and read the
 * started intents from the shadow activity. open picks the first rows in the picker's AlertDialog.
 * Tests that expect a tool to open grant MEDIA first; the refusal test grants nothing and answers
 * the request with denials.
 */
package com.example.module_hzd_host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.example.module_hzd_host.activity.edit.EditPageActivity;
import com.example.module_hzd_host.activity.pingtu.FwLongPuzzleActivity;
import com.garrarex.lib_make_water_mark.MakeShuiYinActivity;
import com.mirerio.libninesquared.GongGeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import mydemo.pos.PosterActivity;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The two media-read permissions; granting both lets the tiles reach the picker without a
     * request.
     */
    private static final String[] MEDIA = {Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO};
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        for (int color : new int[]{Color.RED, Color.BLUE}) {
            ContentValues values = new ContentValues();
            // The display name is the colour int, so Color.RED gives "-65536.png".
            values.put(MediaStore.Images.Media.DISPLAY_NAME, color + ".png");
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
            Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(color);
            // Writing through the returned content URI stores the PNG bytes that the picker later
            // decodes.
            try (OutputStream out = resolver.openOutputStream(uri)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        // The activity is built after the inserts, so any query it makes during setup already sees
        // both images.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private void idle() {
        // Runs tasks queued on the main looper, such as fragment transactions and dialog shows
        // triggered by a click.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The start: the tools home under the bar; the screen is written to target/screen.png. */
    @Test
    public void startShowsTheToolsHomeAndTheBarOpensEachPage() throws Exception {
        assertNotNull(activity.findViewById(R.id.ivWaterYin));
        View screen = activity.getWindow().getDecorView();
        // The decor view must already be laid out by setup(); a zero width or height would make
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File("target", "screen.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        // Each bar click replaces the page. The asserts after each idle look for a view that only
        // the new page holds.
        activity.findViewById(R.id.navPuzzle).performClick();
        idle();
        assertNotNull(activity.findViewById(com.torvato.module_hp_puzzle.R.id.puzzle_img_rv));
        activity.findViewById(R.id.navAlbum).performClick();
        idle();
        assertNotNull(activity.findViewById(com.example.module_hzd_jiami.R.id.flContainer));
        // The home tile is gone once the album page shows, so the album page replaced the home
        // rather than being stacked over it.
        assertNull(activity.findViewById(R.id.ivWaterYin));
    }

    /** Taps a tile, picks the first count photos in the picker, and returns what was started. */
    private Intent open(int tile, int count) {
        activity.findViewById(tile).performClick();
        idle();
        // A count of 0 is for tiles that start their tool without showing the picker.
        if (count > 0) {
            AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
            for (int i = 0; i < count; i++) {
                // Clicking rows 0 to count-1 in turn picks the first count entries the picker
                // lists.
                picker.getListView().performItemClick(null, i, i);
            }
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            idle();
        }
        // Removes the oldest queued start and returns it, or returns null, so each call consumes
        // one intent.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void eachTileOpensItsToolWithThePickedPhotos() {
        shadowOf(activity.getApplication()).grantPermissions(MEDIA);

        Intent watermark = open(R.id.ivWaterYin, 1);
        assertEquals(MakeShuiYinActivity.class.getName(), watermark.getComponent().getClassName());
        // The tool receives a plain file path in "path", and that file must exist on disk.
        assertTrue(new File(watermark.getStringExtra("path")).exists());

        Intent editor = open(R.id.ivTab1, 1);
        assertEquals(EditPageActivity.class.getName(), editor.getComponent().getClassName());
        assertTrue(new File(editor.getStringExtra("path")).exists());

        assertEquals(FwLongPuzzleActivity.class.getName(), open(R.id.ivTab2, 0).getComponent().getClassName());

        Intent grid = open(R.id.ivTab3, 1);
        assertEquals(GongGeActivity.class.getName(), grid.getComponent().getClassName());
        assertTrue(new File(grid.getStringExtra("path")).exists());

        Intent poster = open(R.id.ivTab4, 2);
        assertEquals(PosterActivity.class.getName(), poster.getComponent().getClassName());
        // The poster tool receives a list of paths under "paths", one per picked photo.
        ArrayList<String> paths = poster.getStringArrayListExtra("paths");
        assertEquals(2, paths.size());
        assertTrue(new File(paths.get(1)).exists());
    }

    @Test
    public void aRebuiltHomeOpensATileOnce() {
        shadowOf(activity.getApplication()).grantPermissions(MEDIA);
        FragmentManager pages = activity.getSupportFragmentManager();
        Fragment home = pages.findFragmentById(R.id.mainContainer);
        // Detaching and reattaching the home fragment destroys and rebuilds its view while keeping
        // the same fragment instance.
        pages.beginTransaction().detach(home).commitNow();
        pages.beginTransaction().attach(home).commitNow();

        assertEquals(FwLongPuzzleActivity.class.getName(), open(R.id.ivTab2, 0).getComponent().getClassName());
        // After the one expected start, no second start is queued, so the rebuilt view fires the
        // tile only once.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void refusedPermissionOpensNothing() {
        // With no permission granted, the tile first shows a dialog, and its positive button makes
        // the request.
        activity.findViewById(R.id.ivTab2).performClick();
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Answers the recorded request with its own request code and two denials, as the system
        // would.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        idle();
        // requestPermissions is recorded as a start with this action, so that intent is the
        // request itself. The null that follows shows the denial opened no tool.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(activity).getNextStartedActivity().getAction());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
