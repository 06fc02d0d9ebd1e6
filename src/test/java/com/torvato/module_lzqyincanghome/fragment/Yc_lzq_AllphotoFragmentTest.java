/*
 * Tests the launcher's album page: listing photos after the permission prompt, switching between
 * photo and video tabs, and sending picked items to the add-album screen. setUp grants both media
 * permissions, installs TestMediaStore so rows inserted through the content resolver come back
 * from queries, and pushes the static click-limit time far into the past. picture() and video()
 * add media rows; addedTo() builds the add-album activity from the intent the page started and
 * waits for its list. Loading posts back to the main looper, so the tests idle it or poll with
 * waitUntil before reading views.
 */
package com.torvato.module_lzqyincanghome.fragment;

import static com.torvato.module_lzqyincanghome.TestMediaStore.assertShown;
import static com.torvato.module_lzqyincanghome.TestMediaStore.tap;
import static com.torvato.module_lzqyincanghome.TestMediaStore.waitUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.torvato.module_lzqyincanghome.R;
import com.torvato.module_lzqyincanghome.TestMediaStore;
import com.torvato.module_lzqyincanghome.activity.Yc_lzq_addAlbum_Activity;
import com.torvato.module_lzqyincanghome.adapter.Yc_lzq_addphoto_Adapter;
import com.torvato.module_lzqyincanghome.adapter.Yc_lzq_allphoto_photo_Adapter;
import com.torvato.module_lzqyincanghome.adapter.Yc_lzq_allphoto_video_Adapter;
import com.torvato.module_lzqyincanghome.adapter.Yc_lzq_jmaddvideo_Adapter;
import com.torvato.module_lzqyincanghome.utils.ClickLimitUtils;
import com.torvato.module_lzqyincanghome.utils.Room_JmAddvideoUtils;
import com.torvato.module_lzqyincanghome.utils.Room_YcAddphotoUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class Yc_lzq_AllphotoFragmentTest {
    /**
     * The order matters: the requested permissions are compared element by element with this
     * array.
     */
    private static final String[] MEDIA = {Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO};
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        shadowOf(app).grantPermissions(MEDIA);
        TestMediaStore.install();
        // The clock starts again in each test, the tabs' click limit does not.
        Field lastClick = ClickLimitUtils.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        // Half of Long.MIN_VALUE lies far in the past yet leaves headroom: a current time near
        // zero minus it is about 4.6e18, below Long.MAX_VALUE, whereas subtracting Long.MIN_VALUE
        // itself would overflow.
        lastClick.setLong(null, Long.MIN_VALUE / 2);
    }

    private String video() {
        // No file exists at this path; the clip is known only through its media-store row and the
        // metadata registered below for the same path string.
        String clip = "/sdcard/DCIM/clip.mp4";
        ContentValues row = new ContentValues();
        row.put(MediaStore.Video.Media._ID, 7);
        row.put(MediaStore.Video.Media.DATA, clip);
        // 65000 ms is 65 seconds, one minute and five, which the video tab shows as "01:05".
        row.put(MediaStore.Video.Media.DURATION, 65000L);
        app.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, row);
        // The shadow retriever matches metadata by this exact path, so it must equal the DATA
        // column above.
        ShadowMediaMetadataRetriever.addMetadata(clip, MediaMetadataRetriever.METADATA_KEY_DURATION, "65000");
        return clip;
    }

    private String picture(String name, int color) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        // An 8x8 PNG in the cache dir; the media-store row holds only its path in DATA, which is
        // what the page lists.
        File file = new File(app.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ContentValues row = new ContentValues();
        row.put(MediaStore.Images.Media.DATA, file.getPath());
        app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row);
        return file.getPath();
    }

    /** Starts the add-album screen the page asked for and waits for the album it shows. */
    private RecyclerView.Adapter<?> addedTo(AppCompatActivity page) throws Exception {
        // Robolectric records started activities without running them, so the add-album screen is
        // built here from the recorded intent.
        Intent intent = shadowOf(page).getNextStartedActivity();
        RecyclerView album = Robolectric.buildActivity(Yc_lzq_addAlbum_Activity.class, intent).setup().get()
                .findViewById(R.id.rlcv_addalbum);
        // The album's adapter is set after loading finishes, so this polls until it is non-null.
        waitUntil(() -> album.getAdapter() != null);
        return album.getAdapter();
    }

    @Test
    public void grantButtonAsksForMediaThenListsThePhotos() throws Exception {
        // With the permissions denied, the page shows its grant button instead of the grid.
        shadowOf(app).denyPermissions(MEDIA);
        AppCompatActivity page = TestMediaStore.albumPage();
        View grant = page.findViewById(R.id.tv_qx);
        // The picture is inserted after the page has loaded, so only the load that follows the
        // grant can list it.
        String red = picture("red.png", Color.RED);

        assertShown(grant);
        grant.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest request = shadowOf(page).getLastRequestedPermission();
        assertArrayEquals(MEDIA, request.requestedPermissions);
        // The shadow grant comes before the result is delivered, so any permission check the page
        // makes on the result already passes.
        shadowOf(app).grantPermissions(MEDIA);
        // One GRANTED per entry in MEDIA, in the same order as requested.
        page.onRequestPermissionsResult(request.requestCode, MEDIA,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});

        assertEquals(View.GONE, grant.getVisibility());
        RecyclerView grid = page.findViewById(R.id.rlcv_allphoto);
        // The adapter's data is the list of image paths, here only the red file's.
        assertEquals(Arrays.asList(red), ((Yc_lzq_allphoto_photo_Adapter) grid.getAdapter()).getData());
    }

    @Test
    public void pickedPhotosGoToTheHiddenAlbum() throws Exception {
        String red = picture("red.png", Color.RED);
        String blue = picture("blue.png", Color.BLUE);
        AppCompatActivity page = TestMediaStore.albumPage();
        RecyclerView grid = page.findViewById(R.id.rlcv_allphoto);
        // TestMediaStore returns rows in insertion order, so red comes before blue.
        assertEquals(Arrays.asList(red, blue), ((Yc_lzq_allphoto_photo_Adapter) grid.getAdapter()).getData());

        // With nothing tapped in the grid yet, pressing add only shows the toast checked below and
        // starts no screen.
        page.findViewById(R.id.rl_allphoto_gl).performClick();
        page.findViewById(R.id.ll_yc_allphoto_addyc).performClick();
        assertEquals("请选择照片", ShadowToast.getTextOfLatestToast());

        tap(grid, 0);
        tap(grid, 1);
        page.findViewById(R.id.ll_yc_allphoto_addyc).performClick();
        // The album stores the picture bytes themselves, in tap order, so each item must equal the
        // bytes of the file it came from.
        List<Room_YcAddphotoUtils.Item> stored = ((Yc_lzq_addphoto_Adapter) addedTo(page)).getData();
        assertEquals(2, stored.size());
        assertArrayEquals(Files.readAllBytes(new File(red).toPath()), stored.get(0).getImageData());
        assertArrayEquals(Files.readAllBytes(new File(blue).toPath()), stored.get(1).getImageData());
    }

    @Test
    public void videoTabListsVideosWithTheirDuration() throws Exception {
        String clip = video();
        AppCompatActivity page = TestMediaStore.albumPage();
        RecyclerView grid = page.findViewById(R.id.rlcv_allphoto);

        // Advancing the clock a second lets the first tab click pass the click limit; the second
        // click right after it is refused with the toast checked below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        page.findViewById(R.id.tv_allphoto_video).performClick();
        page.findViewById(R.id.tv_allphoto_video).performClick();
        assertEquals("点击过快", ShadowToast.getTextOfLatestToast());
        // The video list fills after loading, so this waits for exactly one row that has the
        // duration text view.
        waitUntil(() -> grid.getChildCount() == 1 && grid.getChildAt(0).findViewById(R.id.tv_item_jmvideoalbum) != null);
        assertEquals("01:05", ((TextView) grid.getChildAt(0).findViewById(R.id.tv_item_jmvideoalbum)).getText().toString());

        page.findViewById(R.id.rl_allphoto_gl).performClick();
        tap(grid, 0);
        // Videos go through the addjm button, photos through addyc; the stored item keeps the clip
        // path and its duration in ms.
        page.findViewById(R.id.ll_yc_allphoto_addjm).performClick();
        List<Room_JmAddvideoUtils.Item> stored = ((Yc_lzq_jmaddvideo_Adapter) addedTo(page)).getData();
        assertEquals(1, stored.size());
        assertEquals(clip, stored.get(0).getVideopath());
        assertEquals(65000, stored.get(0).getVideoduration());
    }

    @Test
    public void eachTabKeepsItsOwnListAndPicksWhileTheVideosLoad() throws Exception {
        picture("red.png", Color.RED);
        String clip = video();
        AppCompatActivity page = TestMediaStore.albumPage();
        RecyclerView grid = page.findViewById(R.id.rlcv_allphoto);
        View photoTab = page.findViewById(R.id.tv_allphoto_photo);
        View videoTab = page.findViewById(R.id.tv_allphoto_video);
        View manage = page.findViewById(R.id.rl_allphoto_gl);

        videoTab.performClick();
        // A second passes between tab clicks so the click limit does not swallow the switch back
        // to photos while the videos are still loading.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        photoTab.performClick();
        // rl_jiazai is hidden once loading settles; the grid must then show the photo adapter, not
        // the late video one.
        waitUntil(() -> page.findViewById(R.id.rl_jiazai).getVisibility() == View.GONE);
        assertTrue(grid.getAdapter() instanceof Yc_lzq_allphoto_photo_Adapter);

        manage.performClick();
        tap(grid, 0);
        // The clock advances again so the video tab click after picking a photo is not refused.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        videoTab.performClick();
        manage.performClick();
        manage.performClick();
        waitUntil(() -> grid.getAdapter() instanceof Yc_lzq_allphoto_video_Adapter && grid.getChildCount() == 1);
        tap(grid, 0);
        page.findViewById(R.id.ll_yc_allphoto_addjm).performClick();
        // Only the tapped clip is stored, so the photo picked on the other tab did not carry over
        // into the video pick.
        List<Room_JmAddvideoUtils.Item> stored = ((Yc_lzq_jmaddvideo_Adapter) addedTo(page)).getData();
        assertEquals(1, stored.size());
        assertEquals(clip, stored.get(0).getVideopath());
    }

    @Test
    public void theNormalAlbumTakesNoVideos() {
        // Albumtype 2 with a .mp4 path in adddataString makes the screen finish during setup and
        // show the toast checked below, adding nothing.
        Intent intent = new Intent(app, Yc_lzq_addAlbum_Activity.class).putExtra("albumtype", 2).putExtra("pwtype", 1)
                .putStringArrayListExtra("adddataString", new ArrayList<>(Arrays.asList("/sdcard/DCIM/clip.mp4")));
        Activity album = Robolectric.buildActivity(Yc_lzq_addAlbum_Activity.class, intent).setup().get();
        assertTrue(album.isFinishing());
        assertEquals("普通相册不能存放视频", ShadowToast.getTextOfLatestToast());
    }
}
