/*
 * Stores the chosen files in one album, then shows that album's contents in a three-column grid.
 * onCreate reads the album kind and the path list from the intent and stops early when albumtype
 * is 2 and pwtype is 1. Otherwise it starts a worker thread that calls add for each path, builds
 * the matching adapter with storeAdapter and posts it to the grid on the main thread. add and
 * storeAdapter branch on the same albumtype and pwtype values, so each store's writes and reads
 * stay paired.
 */
package com.torvato.module_lzqyincanghome.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torvato.module_lzqyincanghome.R;
import com.torvato.module_lzqyincanghome.adapter.Yc_lzq_addphoto_Adapter;
import com.torvato.module_lzqyincanghome.adapter.Yc_lzq_addvideo_Adapter;
import com.torvato.module_lzqyincanghome.adapter.Yc_lzq_jmaddphoto_Adapter;
import com.torvato.module_lzqyincanghome.adapter.Yc_lzq_jmaddvideo_Adapter;
import com.torvato.module_lzqyincanghome.adapter.Yc_lzq_opaddphoto_Adapter;
import com.torvato.module_lzqyincanghome.utils.Room_JmAddphotoUtils;
import com.torvato.module_lzqyincanghome.utils.Room_JmAddvideoUtils;
import com.torvato.module_lzqyincanghome.utils.Room_OpenAddphotoUtils;
import com.torvato.module_lzqyincanghome.utils.Room_YcAddphotoUtils;
import com.torvato.module_lzqyincanghome.utils.Room_YcAddvideoUtils;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

//加入相册: albumtype 1 照片 2 视频; pwtype 1 普通 2 隐藏 3 加密
public class Yc_lzq_addAlbum_Activity extends AppCompatActivity {

    private static final String[] ALBUM_NAMES = {"普通相册", "隐藏相册", "加密相册"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yc_lzq_addalbum_activity);
        int albumtype = getIntent().getIntExtra("albumtype", 1);
        int pwtype = getIntent().getIntExtra("pwtype", 1);
        List<String> paths = getIntent().getStringArrayListExtra("adddataString");

        findViewById(R.id.tv_addalbum_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_addalbum_title)).setText(ALBUM_NAMES[pwtype - 1] + (albumtype == 1 ? " · 照片" : " · 视频"));
        // This check runs before the worker starts, so add never receives a video with pwtype 1.
        if (albumtype == 2 && pwtype == 1) {
            // 普通相册只存照片
            Toast.makeText(this, "普通相册不能存放视频", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        RecyclerView rlcvAddalbum = findViewById(R.id.rlcv_addalbum);
        rlcvAddalbum.setLayoutManager(new GridLayoutManager(this, 3));

        Context app = getApplicationContext();
        new Thread(() -> {
            for (String path : paths) {
                try {
                    add(app, albumtype, pwtype, path);
                } catch (IOException | RuntimeException e) {
                    // An unreadable file is left out; the others are still added.
                }
            }
            // Built after the loop, so the list includes every item just stored; only setAdapter
            // has to run on the main thread.
            BaseQuickAdapter<?, ?> adapter = storeAdapter(app, albumtype, pwtype);
            runOnUiThread(() -> rlcvAddalbum.setAdapter(adapter));
        }).start();
    }

    /** Adds one photo (its bytes) or video (a thumbnail's bytes, path, duration) to its store. */
    private static void add(Context context, int albumtype, int pwtype, String path) throws IOException {
        // Photos store the full file bytes, so memory use grows with file size. A read failure
        // throws IOException before any store is touched.
        if (albumtype == 1) {
            byte[] bytes = readBytes(path);
            if (pwtype == 1) {
                Room_OpenAddphotoUtils.add(context, bytes);
            } else if (pwtype == 2) {
                Room_YcAddphotoUtils.add(context, bytes);
            } else {
                Room_JmAddphotoUtils.add(context, bytes);
            }
            return;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // setDataSource throws IllegalArgumentException for a path it cannot open. The
            // caller's RuntimeException catch then skips that file, and the finally block still
            // releases the retriever.
            retriever.setDataSource(path);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // A missing duration key gives 0. A non-numeric value makes parseLong throw
            // NumberFormatException, which also skips the file.
            long videoduration = duration == null ? 0 : Long.parseLong(duration);
            Bitmap frame = retriever.getFrameAtTime();
            ByteArrayOutputStream thumbnail = new ByteArrayOutputStream();
            if (frame != null) {
                // extractThumbnail scales and center-crops to a 320 by 320 square. For example, a
                // 1920 by 1080 frame keeps its middle 1080 by 1080 part, scaled down, and is then
                // saved as JPEG at quality 80.
                ThumbnailUtils.extractThumbnail(frame, 320, 320).compress(Bitmap.CompressFormat.JPEG, 80, thumbnail);
            }
            // When no frame was found, the stored thumbnail is an empty byte array. pwtype 2 goes
            // to Room_YcAddvideoUtils and every other value to Room_JmAddvideoUtils; pwtype 1
            // never arrives here from onCreate.
            if (pwtype == 2) {
                Room_YcAddvideoUtils.add(context, thumbnail.toByteArray(), path, videoduration);
            } else {
                Room_JmAddvideoUtils.add(context, thumbnail.toByteArray(), path, videoduration);
            }
        } finally {
            retriever.release();
        }
    }

    private static byte[] readBytes(String path) throws IOException {
        try (InputStream in = new FileInputStream(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // read returns -1 at end of file, which ends the loop. The 8192 bytes are only the
            // chunk size, and the output grows to hold the whole file.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }

    /**
     * The first commit's adapter for the store that albumtype and pwtype name, holding its items.
     * Normal-album videos have no store. Reads the database: not on the main thread.
     */
    static BaseQuickAdapter<?, ?> storeAdapter(Context context, int albumtype, int pwtype) {
        if (albumtype == 1) {
            if (pwtype == 1) {
                return new Yc_lzq_opaddphoto_Adapter(Room_OpenAddphotoUtils.getAll(context));
            }
            return pwtype == 2 ? new Yc_lzq_addphoto_Adapter(Room_YcAddphotoUtils.getAll(context))
                    : new Yc_lzq_jmaddphoto_Adapter(Room_JmAddphotoUtils.getAll(context));
        }
        return pwtype == 2 ? new Yc_lzq_addvideo_Adapter(Room_YcAddvideoUtils.getAll(context))
                : new Yc_lzq_jmaddvideo_Adapter(Room_JmAddvideoUtils.getAll(context));
    }
}
