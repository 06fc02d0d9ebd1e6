/*
 * Builds a square-cell grid poster from the photos listed in the "paths" extra, shows it, and
 * saves it as a JPEG in the public Pictures folder on request. makePoster draws the whole bitmap
 * once in onCreate. The poster field keeps it for save.
 */
package mydemo.pos;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/**
 * Poster of the photos given under "paths": square cells in a grid of ceil(sqrt(n)) columns,
 * filled in the order given, each photo centre-cropped into its cell.
 */
public class PosterActivity extends AppCompatActivity {

    /**
     * The target width. The real width is cell times cols and can be a few pixels less.
     */
    private static final int POSTER_WIDTH = 1080;

    /**
     * Set in onCreate, before the save button gets its listener.
     */
    private Bitmap poster;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<String> paths = getIntent().getStringArrayListExtra("paths");
        // A missing or empty list closes the screen at once. This also keeps makePoster from
        // dividing by zero columns.
        if (paths == null || paths.isEmpty()) {
            finish();
            return;
        }
        setContentView(R.layout.activity_poster);
        poster = makePoster(paths);
        ((ImageView) findViewById(R.id.poster_image)).setImageBitmap(poster);
        findViewById(R.id.poster_save).setOnClickListener(v -> save());
    }

    private static Bitmap makePoster(ArrayList<String> paths) {
        // For 5 photos, cols = ceil(2.24) = 3 and rows = (5 + 2) / 3 = 2 by ceiling division. With
        // cell = 360 the bitmap is 1080 by 720.
        int cols = (int) Math.ceil(Math.sqrt(paths.size()));
        int rows = (paths.size() + cols - 1) / cols;
        int cell = POSTER_WIDTH / cols;
        Bitmap result = Bitmap.createBitmap(cell * cols, cell * rows, Bitmap.Config.ARGB_8888);
        // Cells with no photo, or whose photo fails to decode, stay white.
        result.eraseColor(Color.WHITE);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        for (int i = 0; i < paths.size(); i++) {
            // Decoded at about the cell's size, one at a time, so nine large photos fit in memory.
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(paths.get(i), options);
            // The shorter side divided by the cell. A 4000 by 3000 photo with cell 360 gives 3000
            // / 360 = 8, which decodes to 500 by 375. If the bounds pass fails, outWidth is -1,
            // and max makes the divisor 1.
            options.inSampleSize = Math.max(1, Math.min(options.outWidth, options.outHeight) / cell);
            options.inJustDecodeBounds = false;
            Bitmap photo = BitmapFactory.decodeFile(paths.get(i), options);
            // An unreadable file is skipped, and its cell stays white.
            if (photo == null) continue;
            int side = Math.min(photo.getWidth(), photo.getHeight());
            // The centred square of the photo. For 500 by 375 it gives side 375, left 62 and top
            // 0.
            int left = (photo.getWidth() - side) / 2, top = (photo.getHeight() - side) / 2;
            // Cells fill row by row. Index 4 with 3 columns lands at x 360, y 360.
            int x = i % cols * cell, y = i / cols * cell;
            canvas.drawBitmap(photo, new Rect(left, top, left + side, top + side),
                    new Rect(x, y, x + cell, y + cell), paint);
            // Frees the decoded photo before the next one is decoded.
            photo.recycle();
        }
        return result;
    }

    private void save() {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // The current time in milliseconds keeps each saved file name distinct.
        File file = new File(dir, "poster_" + System.currentTimeMillis() + ".jpg");
        try {
            // The result of mkdirs is ignored. If the folder is still missing, opening the stream
            // throws, and the catch shows the failure toast.
            dir.mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                poster.compress(Bitmap.CompressFormat.JPEG, 95, out);
            }
        } catch (Exception e) {
            Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show();
            return;
        }
        // Reached only after a successful write. The scan adds the file to the media store so
        // gallery apps list it.
        MediaScannerConnection.scanFile(this, new String[]{file.getPath()}, new String[]{"image/jpeg"}, null);
        Toast.makeText(this, "已保存到相册", Toast.LENGTH_SHORT).show();
    }
}
