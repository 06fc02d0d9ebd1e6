/*
 * Reads the device's videos from the media store on a worker thread. The listener is called on the
 * main thread in three steps: once at the start, once with the first batch, and once with the full
 * list. Handler posts run in the order they were made, which keeps that order.
 */
package com.torvato.module_lzqyincanghome.utils;

import android.Manifest;
import android.content.ContentUris;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.core.content.ContextCompat;

import com.torvato.module_lzqyincanghome.bean.VideoItem;

import java.util.ArrayList;
import java.util.List;

//读取相册视频: 先交出前一部分, 读完再交出全部
public class VideoLoader {
    /**
     * Size of the first batch. Libraries with fewer videos get one short first batch after the
     * query ends.
     */
    private static final int INITIAL_COUNT = 30;

    public interface OnVideoLoadListener {
        void onLoadStarted();

        void onInitialVideosLoaded(List<VideoItem> videoList);

        void onAllVideosLoaded(List<VideoItem> videoList);
    }

    /**
     * Reads the device's videos, newest first, on a worker thread. Call it on the main thread;
     * every callback comes on the main thread, onInitialVideosLoaded always before onAllVideosLoaded.
     */
    public static void loadVideosWithDelay(Context context, OnVideoLoadListener listener) {
        // The worker thread holds the application context, not the caller's.
        Context app = context.getApplicationContext();
        Handler main = new Handler(Looper.getMainLooper());
        // Runs at once on the calling thread, before the worker starts.
        listener.onLoadStarted();
        new Thread(() -> {
            List<VideoItem> videos = new ArrayList<>();
            // Android 13 and later use the video-only media permission. Older versions use the
            // general storage-read permission. Without it, both lists arrive empty.
            String permission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                    ? Manifest.permission.READ_MEDIA_VIDEO : Manifest.permission.READ_EXTERNAL_STORAGE;
            if (ContextCompat.checkSelfPermission(app, permission) == PackageManager.PERMISSION_GRANTED) {
                try (Cursor cursor = app.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                        new String[]{MediaStore.Video.Media._ID, MediaStore.Video.Media.DATA, MediaStore.Video.Media.DURATION},
                        null, null, MediaStore.Video.Media.DATE_ADDED + " DESC")) {
                    while (cursor != null && cursor.moveToNext()) {
                        // Columns are read by their place in the projection: 0 is _ID, 1 is DATA
                        // and 2 is DURATION. The thumbnail is the video's content Uri, built from
                        // its _ID.
                        videos.add(new VideoItem(cursor.getString(1), cursor.getLong(2),
                                ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, cursor.getLong(0))));
                        // The first batch is posted on the row where the size reaches exactly 30.
                        // Once it reaches 30 the size never falls below it, so this fires at most
                        // once.
                        if (videos.size() == INITIAL_COUNT) {
                            // A copy, because videos keeps growing while the post waits.
                            List<VideoItem> first = new ArrayList<>(videos);
                            main.post(() -> listener.onInitialVideosLoaded(first));
                        }
                    }
                }
            }
            // The first batch was not sent in the loop. For example, with 12 videos, or none, all
            // of them go out here as the first batch.
            if (videos.size() < INITIAL_COUNT) {
                List<VideoItem> first = new ArrayList<>(videos);
                main.post(() -> listener.onInitialVideosLoaded(first));
            }
            // The worker adds nothing after this point, so the list is passed without a copy.
            main.post(() -> listener.onAllVideosLoaded(videos));
        }).start();
    }
}
