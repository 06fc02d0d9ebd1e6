/*
 * Shows the hidden album (pwtype 1, the default) or the encrypted album (pwtype 2). A horizontal
 * strip offers two entries, photos and videos, and a three-column grid below lists the stored
 * items of the chosen kind. Tapping an entry calls show with that entry's type. show builds the
 * grid's adapter on a worker thread and installs it on the main thread only if that type is still
 * the one last asked for.
 */
package com.torvato.module_lzqyincanghome.activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torvato.module_lzqyincanghome.R;
import com.torvato.module_lzqyincanghome.adapter.Yc_lzq_ycjmAlbum_Adapter;
import com.torvato.module_lzqyincanghome.bean.JmPhotoalbum_Bean;

import java.util.ArrayList;
import java.util.List;

//隐藏相册(pwtype 1)或加密相册(pwtype 2)的内容
public class Yc_lzq_photoalbum_Activity extends AppCompatActivity {

    private int pwtype;
    /**
     * The type most recently passed to show. It is read and written only on the main thread.
     */
    private int shownType;
    private RecyclerView rlcvPhotoalbumItems;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yc_lzq_photoalbum_activity);
        pwtype = getIntent().getIntExtra("pwtype", 1);

        findViewById(R.id.tv_photoalbum_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_photoalbum_title)).setText(pwtype == 2 ? "加密相册" : "隐藏相册");

        // Position in this list maps to media type: position 0 is type 1 (photos) and position 1
        // is type 2 (videos).
        List<JmPhotoalbum_Bean> albums = new ArrayList<>();
        albums.add(new JmPhotoalbum_Bean("照片", 1));
        albums.add(new JmPhotoalbum_Bean("视频", 2));
        Yc_lzq_ycjmAlbum_Adapter albumAdapter = new Yc_lzq_ycjmAlbum_Adapter(albums);
        albumAdapter.setOnItemClickListener((adapter, view, position) -> show(albums.get(position).getType()));
        RecyclerView rlcvPhotoalbum = findViewById(R.id.rlcv_photoalbum);
        rlcvPhotoalbum.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        rlcvPhotoalbum.setAdapter(albumAdapter);

        rlcvPhotoalbumItems = findViewById(R.id.rlcv_photoalbum_items);
        rlcvPhotoalbumItems.setLayoutManager(new GridLayoutManager(this, 3));
        // Photos are shown first, without waiting for a tap.
        show(1);
    }

    /** Shows the album's stored photos (type 1) or videos (type 2). */
    private void show(int type) {
        // Set before the worker starts, so a later tap overrides this request.
        shownType = type;
        // The worker holds the application context rather than the activity.
        Context app = getApplicationContext();
        new Thread(() -> {
            // The add-album screen numbers the hidden and encrypted albums 2 and 3.
            BaseQuickAdapter<?, ?> adapter = Yc_lzq_addAlbum_Activity.storeAdapter(app, type, pwtype + 1);
            runOnUiThread(() -> {
                // Stale results are dropped. If the user taps videos and then photos, and the
                // video adapter arrives last, its type 2 no longer equals shownType 1, so the grid
                // keeps the photo adapter.
                if (type == shownType) {
                    rlcvPhotoalbumItems.setAdapter(adapter);
                }
            });
        }).start();
    }
}
