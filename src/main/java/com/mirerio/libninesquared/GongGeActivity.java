/*
 * Screen that cuts one picture into 4, 9 or 16 tiles and saves them to the gallery. It loads the
 * image file named by the "path" extra into a NineGirdImageView, and three tabs switch between a
 * radio group that sets the grid lines, a list of shape overlays and a list of filters, each
 * acting on that view. Saving captures the view as drawn, splits it to match the checked grid,
 * then writes the tiles on an IO thread and reports back on the main thread.
 */
package com.mirerio.libninesquared;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.mirerio.libninesquared.filter.FilterProvider;
import com.mirerio.libninesquared.filter.MyFilter;
import com.mirerio.libninesquared.path.FourPath;
import com.mirerio.libninesquared.path.NicePath;
import com.mirerio.libninesquared.path.SixteenPath;
import com.mirerio.libninesquared.shape.Shape;
import com.mirerio.libninesquared.shape.ShapeAdapter;
import com.mirerio.libninesquared.shape.ShapeProvider;
import com.google.android.material.tabs.TabLayout;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import mydemo.poster.ColorFilter;

public class GongGeActivity extends BaseActivity {

    private TabLayout tab;
    private RadioGroup gr_gongge;
    /**
     * Overwritten in onCreate from the "path" extra.
     */
    private String path = "/storage/emulated/0/PictureSelector/CameraImage/PictureSelector_20200915_142726.JPEG";
    private boolean making = false;
    /**
     * Tiles from the latest save, assigned by onSave on the main thread and read by the IO task it
     * starts.
     */
    List<ImageSplitter.ImagePiece> split = null;
    private NineGirdImageView girdImageView;
    private RecyclerView rv_shape;
    private ShapeAdapter shapeAdapter;
    private RecyclerView rv_filter;
    private FilterAdapter filterAdapter;

    /**
     * Starts this screen for the image file at s, passed as the "path" extra that onCreate reads.
     */
    public static void show(Context context, String s) {
        Intent intent = new Intent(context, GongGeActivity.class);
        intent.putExtra("path", s);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        path = getIntent().getStringExtra("path");
        // A missing or empty extra closes the screen before any view is set up, and the return
        // keeps the rest of onCreate from touching views that were never inflated.
        if (TextUtils.isEmpty(path)) {
            finish();
            return;
        }
        setContentView(R.layout.activity_gonge);
        findViewById(R.id.iv_back).setOnClickListener(view -> finish());
        TextView tv_title = findViewById(R.id.tv_title);
        tv_title.setText("宫格切图");
        TextView tv_right = findViewById(R.id.tv_right);
        tv_right.setText("保存");
        tv_right.setVisibility(View.VISIBLE);
        tv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSave();
            }
        });
        girdImageView = findViewById(R.id.gonggeView);


        // Shows the source file; the saved tiles are taken from this view as drawn, not read from
        // the file.
        girdImageView.setImageURI(Uri.fromFile(new File(path)));
        // The tab listener uses rv_shape, rv_filter and gr_gongge, which the three init calls
        // below assign before any tab can be chosen.
        initTab();
        initRvShape();
        initRvFilter();
        initRgGongGe();

    }

    private void initTab() {
        tab = findViewById(R.id.tab);
        TabLayout.Tab tabOne = tab.newTab();
        tabOne.setText("宫格");
        TabLayout.Tab tabTwo = tab.newTab();
        tabTwo.setText("形状");
        TabLayout.Tab tabThree = tab.newTab();
        tabThree.setText("滤镜");
        tab.addTab(tabOne);
        tab.addTab(tabTwo);
        tab.addTab(tabThree);
        // Added after the tabs, so the first tab, which TabLayout selects when it is added, raises
        // no callback here.
        tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tabs are matched by identity against the three created above, and each shows
                // exactly one of the three panels.
                if (tab == tabOne) {
                    rv_shape.setVisibility(View.GONE);
                    rv_filter.setVisibility(View.GONE);
                    gr_gongge.setVisibility(View.VISIBLE);
                } else if (tab == tabTwo) {
                    rv_shape.setVisibility(View.VISIBLE);
                    rv_filter.setVisibility(View.GONE);
                    gr_gongge.setVisibility(View.GONE);
                } else if (tab == tabThree) {
                    rv_shape.setVisibility(View.GONE);
                    rv_filter.setVisibility(View.VISIBLE);
                    gr_gongge.setVisibility(View.GONE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void initRvShape() {
        List<Shape> shapes = ShapeProvider.getShapes();
        rv_shape = findViewById(R.id.rv_shape);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_shape.setLayoutManager(layoutManager);
        shapeAdapter = new ShapeAdapter(R.layout.item_shape, shapes);
        rv_shape.setAdapter(shapeAdapter);
        // A shape click decodes that shape's cover resource anew and sets it as the view's
        // overlay, which then also appears in the saved tiles.
        shapeAdapter.setOnItemClickListener((adapter, view, position) -> girdImageView.setForg(BitmapFactory.decodeResource(getResources(),
                shapes.get(position).cover)));
    }

    private void initRvFilter() {
        List<MyFilter> myFilters = FilterProvider.getFilters();
        rv_filter = findViewById(R.id.rv_filter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(GongGeActivity.this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_filter.setLayoutManager(layoutManager);
        filterAdapter = new FilterAdapter(R.layout.item_filter, myFilters);
        rv_filter.setAdapter(filterAdapter);
        filterAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes the whole grid view, not the row thumbnail, to ColorFilter with the
                // chosen filter, while FilterAdapter marks the selected row itself.
                ColorFilter.imageViewColorFilter(girdImageView, myFilters.get(position).filter);
            }
        });
    }

    private void initRgGongGe() {
        gr_gongge = findViewById(R.id.gr_gongge);
        // Each choice builds a new path from the view's current width and height, so the view must
        // already be laid out; the path only changes the lines drawn, and onSave reads the checked
        // button again to choose the tile count.
        gr_gongge.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.btn_4) {
                FourPath fourPath = new FourPath();
                int width = girdImageView.getWidth();
                int height = girdImageView.getHeight();
                girdImageView.setmPath(fourPath.getPath(width, height));
            } else if (checkedId == R.id.btn_9) {
                NicePath nicePath = new NicePath();
                int width = girdImageView.getWidth();
                int height = girdImageView.getHeight();
                girdImageView.setmPath(nicePath.getPath(width, height));
            } else if (checkedId == R.id.btn_16) {
                SixteenPath sixteenPath = new SixteenPath();
                int width = girdImageView.getWidth();
                int height = girdImageView.getHeight();
                girdImageView.setmPath(sixteenPath.getPath(width, height));
            }
        });
    }

    @SuppressLint("CheckResult")
    protected void onSave() {
        showLoading("制作中...");
        // making blocks a second save while one is running; every terminal callback clears it.
        if (making) {
            showMessage("制作中...");
            return;
        }
        making = true;
        // Captures the view with its image, grid lines and overlay, so each saved tile carries
        // what the user sees, lines included.
        Bitmap bitmap = GongGeActivity.createBitmapFromView(girdImageView);
        // The split follows the checked button: btn_4 gives 2 by 2 and btn_16 gives 4 by 4, while
        // any other id, including -1 when nothing is checked, gives 3 by 3, which matches the
        // view's default nine-cell lines.
        int checkedRadioButtonId = gr_gongge.getCheckedRadioButtonId();
        if (checkedRadioButtonId == R.id.btn_4) {
            split = ImageSplitter.split(bitmap, 2, 2);
        } else if (checkedRadioButtonId == R.id.btn_16) {
            split = ImageSplitter.split(bitmap, 4, 4);
        } else {
            split = ImageSplitter.split(bitmap, 3, 3);
        }
        if (split.isEmpty()) {
            return;
        }
        // File work runs on an IO thread through subscribeOn, and observeOn brings the result back
        // to the main thread, where the toasts, the dialog and finish must run.
        Observable.create((ObservableEmitter<List<File>> emitter) -> {
            // Tiles go into a Pictures folder under the app's external cache directory, created
            // with its parents if absent.
            File dir = new File(getExternalCacheDir().getAbsoluteFile(), "Pictures");
            if (!dir.exists() || !dir.isDirectory()) {
                dir.mkdirs();
            }
            List<File> files = new ArrayList<>();
            for (ImageSplitter.ImagePiece piece : split) {
                // Random UUID names keep tiles from this save and from earlier saves from
                // overwriting each other.
                File file = new File(dir, UUID.randomUUID().toString() + ".jpg");
                // The stream closes even if compress fails; an IOException here leaves the lambda,
                // and Observable.create turns it into onError.
                try (FileOutputStream fout = new FileOutputStream(file)) {
                    piece.bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fout);
                    fout.flush();
                }
                // Inserts the file into the system image store and asks the media scanner to index
                // it, so the tile shows up in the gallery.
                MediaStore.Images.Media.insertImage(getContentResolver(), file.getAbsolutePath(), file.getName(), null);
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                files.add(file);
            }
            // Emits the list once and never calls onComplete, so onNext is where a successful save
            // ends and the screen closes.
            emitter.onNext(files);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<File>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(List<File> files) {
                        making = false;
                        cancelLoading();
                        if (files.size() >= 0)
                            Toast.makeText(GongGeActivity.this, "制作成功,已保存到相册", Toast.LENGTH_SHORT).show();
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the screen stays open with the guard cleared, so the user can
                        // tap save again.
                        making = false;
                        cancelLoading();
                        Toast.makeText(GongGeActivity.this, "制作失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {
                        making = false;
                        cancelLoading();
                    }
                });
    }

    /**
     * Create bitmap from specified view.
     */
    public static Bitmap createBitmapFromView(View view) {
        // The view must have a non-zero size, since Bitmap.createBitmap throws
        // IllegalArgumentException for a zero width or height. ARGB_8888 keeps full colour and
        // alpha, and view.draw runs the view's own draw, so the overrides in NineGirdImageView are
        // included.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Writes one bitmap as a JPEG at quality 90 into the shared Pictures folder, named by the
     * current time in milliseconds, registers it with the gallery and closes the screen; any
     * exception is only printed, and the screen then stays open.
     */
    private void onSave(Bitmap bitmap) {
        try {
            File dir = new File(Environment.getExternalStorageDirectory(), "Pictures");
            if (!dir.exists() || !dir.isDirectory()) {
                dir.mkdirs();
            }
            File file = new File(dir, System.currentTimeMillis() + ".jpg");
            FileOutputStream fout = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fout);
            fout.flush();
            fout.close();
            MediaStore.Images.Media.insertImage(getContentResolver(), file.getAbsolutePath(), file.getName(), null);
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
            Toast.makeText(this, "已保存到相册", Toast.LENGTH_SHORT).show();
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
