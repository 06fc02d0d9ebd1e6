/*
 * Walks through the hidden album. It seeds one photo record and one video record off the main
 * thread, opens the album page, and taps ivTab1 to open password setup with "pw" 1. Setup refuses
 * an empty entry, then accepts "2468". The page's prompt then rejects an empty entry and a wrong
 * one, and the right one starts the album with "pwtype" 1. The album first lists the one photo,
 * and after a tap on its second tab it lists the video by its stored path.
 */
package com.example.module_hzd_jiami;

import static com.torvato.module_lzqyincanghome.TestMediaStore.assertShown;
import static com.torvato.module_lzqyincanghome.TestMediaStore.tap;
import static com.torvato.module_lzqyincanghome.TestMediaStore.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.torvato.module_lzqyincanghome.TestMediaStore;
import com.torvato.module_lzqyincanghome.activity.Yc_lzq_addpassword_Activity;
import com.torvato.module_lzqyincanghome.activity.Yc_lzq_photoalbum_Activity;
import com.torvato.module_lzqyincanghome.adapter.Yc_lzq_addphoto_Adapter;
import com.torvato.module_lzqyincanghome.adapter.Yc_lzq_addvideo_Adapter;
import com.torvato.module_lzqyincanghome.utils.Room_YcAddphotoUtils;
import com.torvato.module_lzqyincanghome.utils.Room_YcAddvideoUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MyJiaMiFragmentTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void aPasswordIsSetThenOpensTheHiddenAlbum() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        // The records are written on a separate thread, and join waits for both to finish before
        // the page opens.
        Thread seed = new Thread(() -> {
            Room_YcAddphotoUtils.add(app, new byte[]{1, 2, 3});
            Room_YcAddvideoUtils.add(app, new byte[0], "/sdcard/DCIM/clip.mp4", 65000);
        });
        seed.start();
        seed.join();
        AppCompatActivity page = TestMediaStore.albumPage();

        assertShown(page.findViewById(R.id.ivTab2));
        assertShown(page.findViewById(R.id.ivTab1));
        // The first tap, with no password set yet, starts password setup instead of showing the
        // prompt.
        page.findViewById(R.id.ivTab1).performClick();
        Intent intent = shadowOf(page).getNextStartedActivity();
        assertEquals(Yc_lzq_addpassword_Activity.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, intent.getIntExtra("pw", 0));
        Yc_lzq_addpassword_Activity setPassword = Robolectric.buildActivity(Yc_lzq_addpassword_Activity.class, intent).setup().get();
        setPassword.findViewById(R.id.tv_addpassword_ok).performClick();
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        // An empty entry shows a toast and leaves the setup page open.
        assertFalse(setPassword.isFinishing());
        ((EditText) setPassword.findViewById(R.id.et_addpassword)).setText("2468");
        setPassword.findViewById(R.id.tv_addpassword_ok).performClick();
        // The page finishes once a password is entered and confirmed.
        assertTrue(setPassword.isFinishing());

        View prompt = page.findViewById(R.id.rl_tc_fragmenthomepwbg);
        assertEquals(View.GONE, prompt.getVisibility());
        page.findViewById(R.id.ivTab1).performClick();
        // With a password set, the same tile shows the entry prompt on the page instead of
        // starting an activity.
        assertEquals(View.VISIBLE, prompt.getVisibility());
        EditText entry = page.findViewById(R.id.et_yc_fragmenthomepw);
        View ok = page.findViewById(R.id.iv_yc_fragmenthomeok);
        ok.performClick();
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        entry.setText("1357");
        ok.performClick();
        // "1357" does not match the stored "2468", so a wrong-password toast shows and nothing
        // starts.
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        entry.setText("2468");
        ok.performClick();

        intent = shadowOf(page).getNextStartedActivity();
        assertEquals(1, intent.getIntExtra("pwtype", 0));
        Yc_lzq_photoalbum_Activity album = Robolectric.buildActivity(Yc_lzq_photoalbum_Activity.class, intent).setup().get();
        RecyclerView stored = album.findViewById(R.id.rlcv_photoalbum_items);
        // The list's adapter is swapped once the records load, so the test polls for the photo
        // adapter.
        waitUntil(() -> stored.getAdapter() instanceof Yc_lzq_addphoto_Adapter);
        assertEquals(1, stored.getAdapter().getItemCount());
        // Tapping position 1 of the tab list switches the list to the video adapter.
        tap(album.findViewById(R.id.rlcv_photoalbum), 1);
        waitUntil(() -> stored.getAdapter() instanceof Yc_lzq_addvideo_Adapter);
        assertEquals("/sdcard/DCIM/clip.mp4", ((Yc_lzq_addvideo_Adapter) stored.getAdapter()).getData().get(0).getVideopath());
    }
}
