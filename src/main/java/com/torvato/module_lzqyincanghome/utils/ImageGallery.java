/*
 * Lists the file paths of the device's images from the media store, checking first for the read
 * permission that fits the running Android version.
 */
package com.torvato.module_lzqyincanghome.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Build;
import android.provider.MediaStore;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

//读取相册图片
public class ImageGallery {

    /** The paths of the device's images, newest first; empty without the read permission. */
    public static List<String> getAllImages(Context context) {
        List<String> images = new ArrayList<>();
        // Android 13 and later use the image-only media permission. Older versions use the general
        // storage-read permission.
        String permission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
        if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
            return images;
        }
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            // The query can return a null cursor, which gives an empty list. Try-with-resources
            // closes the cursor even if reading throws.
            while (cursor != null && cursor.moveToNext()) {
                // Index 0 is DATA, the only column in the projection.
                images.add(cursor.getString(0));
            }
        }
        return images;
    }
}
