// Stand-in for the photo picker library (com.fenghuajueli.lib_pictureselect): a dialog listing
// the device's images from MediaStore, newest first.
package com.fenghuajueli.lib_pictureselect;

import android.app.Activity;
import android.database.Cursor;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.fenghuajueli.lib_pictureselect.config.PhotoConfig;
import com.fenghuajueli.lib_pictureselect.entity.SelectMediaEntity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class PhotoSelectorBuilder {

    public interface OnSelectListener {
        void onSelect(List<SelectMediaEntity> list);
    }

    private final Activity activity;
    private int minCount = 1;
    private int maxCount = 9;
    private boolean copyToPrivate = true;

    private PhotoSelectorBuilder(Activity activity) {
        this.activity = activity;
    }

    public static PhotoSelectorBuilder builder(Activity activity) {
        return new PhotoSelectorBuilder(activity);
    }

    /** Only PHOTO exists: images are listed. */
    public PhotoSelectorBuilder mode(PhotoConfig.Mode mode) {
        return this;
    }

    public PhotoSelectorBuilder minCount(int minCount) {
        this.minCount = minCount;
        return this;
    }

    public PhotoSelectorBuilder maxCount(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    public PhotoSelectorBuilder isCopyToPrivate(boolean copyToPrivate) {
        this.copyToPrivate = copyToPrivate;
        return this;
    }

    /** Opens the choice; on confirm with minCount..maxCount images the listener gets them. */
    public void listener(OnSelectListener listener) {
        List<String> paths = new ArrayList<>();
        try (Cursor cursor = activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                paths.add(cursor.getString(0));
            }
        }
        String[] names = new String[paths.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = new File(paths.get(i)).getName();
        }
        boolean[] checked = new boolean[names.length];
        new AlertDialog.Builder(activity)
                .setTitle("选择图片 (" + minCount + "-" + maxCount + ")")
                .setMultiChoiceItems(names, checked, (dialog, which, isChecked) -> checked[which] = isChecked)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    List<String> chosen = new ArrayList<>();
                    for (int i = 0; i < checked.length; i++) {
                        if (checked[i]) {
                            chosen.add(paths.get(i));
                        }
                    }
                    if (chosen.size() < minCount || chosen.size() > maxCount) {
                        Toast.makeText(activity, "请选择" + minCount + "-" + maxCount + "张图片", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    List<SelectMediaEntity> list = new ArrayList<>();
                    try {
                        for (String path : chosen) {
                            list.add(new SelectMediaEntity(path, copyToPrivate ? copy(path) : path));
                        }
                    } catch (IOException e) {
                        Toast.makeText(activity, "图片复制失败", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    listener.onSelect(list);
                })
                .show();
    }

    /** Copies the image into the app's own files and returns the copy's path. */
    private String copy(String path) throws IOException {
        File dir = new File(activity.getFilesDir(), "picked");
        dir.mkdirs();
        File target = new File(dir, System.nanoTime() + "_" + new File(path).getName());
        try (InputStream in = new FileInputStream(path); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
        return target.getAbsolutePath();
    }
}
