/*
 * Lets the user fill a puzzle layout with photos, adjust it and save it as an image. onCreate
 * loads the layouts for the photo count, shows them in a horizontal picker, and wires buttons for
 * piece transforms, borders, rounding and margin. Photo selection goes through the permission
 * dialog, decodes each pick at reduced size and replaces the pieces. hasPhotos then unlocks save,
 * which renders the view to a PNG. Rounding and margin share one seek bar.
 */
package com.torvato.module_hp_puzzle.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fenghuajueli.lib_pictureselect.PhotoSelectorBuilder;
import com.fenghuajueli.lib_pictureselect.config.PhotoConfig;
import com.fenghuajueli.lib_pictureselect.entity.SelectMediaEntity;
import com.torvato.lib_base.utils.permissionUtilXX.AllowPermissionUseCase;
import com.torvato.module_hp_puzzle.R;
import com.torvato.module_hp_puzzle.adapter.HpPuzzleEditTypeAdapter;
import com.torvato.module_hp_puzzle.databinding.ActivityHpPuzzleEditBinding;
import com.xiaopo.flying.puzzle.PuzzleLayout;
import com.xiaopo.flying.puzzle.PuzzleLayouts;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

/**
 * Puzzle editor: "puzzleType" photos placed in one of the layouts for that number, the one at
 * "puzzleTypePosition" first. A tap on a piece selects it for rotate and flip.
 */
public class HpPuzzleEditActivity extends AppCompatActivity {

    private ActivityHpPuzzleEditBinding binding;
    private HpPuzzleEditTypeAdapter typeAdapter;
    private int puzzleType;
    private boolean hasPhotos;
    /** Sizes that degree_seek_bar sets: [0] rounded corners, [1] margin; seekTarget picks one. */
    private final int[] sizes = new int[2];
    private int seekTarget;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_hp_puzzle_edit);
        // Defaults to 2 when the extra is missing, and the same count drives both the layout list
        // and the photo selector.
        puzzleType = getIntent().getIntExtra("puzzleType", 2);
        List<PuzzleLayout> layouts = PuzzleLayouts.getLayouts(puzzleType);

        typeAdapter = new HpPuzzleEditTypeAdapter();
        typeAdapter.position = getIntent().getIntExtra("puzzleTypePosition", 0);
        // The start position must be a valid index into layouts, or List.get throws.
        binding.puzzleView.setPuzzleLayout(layouts.get(typeAdapter.position));
        binding.puzzleView.setNeedDrawLine(true);
        binding.puzzleView.setNeedDrawOuterLine(true);
        binding.puzzleTypeRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.puzzleTypeRv.setAdapter(typeAdapter);
        typeAdapter.setNewData(layouts);
        binding.puzzleTypeRv.scrollToPosition(typeAdapter.position);
        typeAdapter.setOnItemClickListener((adapter, view, position) -> {
            typeAdapter.position = position;
            // Rebinds every item so the picker reflects the new position.
            typeAdapter.notifyDataSetChanged();
            binding.puzzleView.setPuzzleLayout(layouts.get(position));
        });

        binding.returnTb.setOnClickListener(v -> finish());
        binding.selectFileBt.setOnClickListener(v -> selectPhotos());
        binding.saveBt.setOnClickListener(v -> save());

        binding.rotateBt.setOnClickListener(v -> binding.puzzleView.rotate(90));
        binding.flipHorizontalBt.setOnClickListener(v -> binding.puzzleView.flipHorizontally());
        binding.flipVerticalBt.setOnClickListener(v -> binding.puzzleView.flipVertically());
        binding.borderBt.setOnClickListener(v -> {
            // The inner-line state decides for both, so inner and outer borders stay in step: on
            // turns both off, and off turns both on.
            boolean border = !binding.puzzleView.isNeedDrawLine();
            binding.puzzleView.setNeedDrawLine(border);
            binding.puzzleView.setNeedDrawOuterLine(border);
        });
        binding.roundedBt.setOnClickListener(v -> showSeekBar(0));
        binding.marginBt.setOnClickListener(v -> showSeekBar(1));
        // Hidden until the rounded or margin button shows it.
        binding.degreeSeekBar.setVisibility(View.INVISIBLE);
        binding.degreeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Each target keeps its own value, e.g. rounding 20 and margin 5 both survive
                // switching between the two.
                sizes[seekTarget] = progress;
                if (seekTarget == 0) {
                    binding.puzzleView.setPieceRadian(progress);
                } else {
                    binding.puzzleView.setPiecePadding(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    private void showSeekBar(int target) {
        // Set before setProgress, because setProgress can fire onProgressChanged, which must write
        // to the new target.
        seekTarget = target;
        binding.degreeSeekBar.setVisibility(View.VISIBLE);
        binding.degreeSeekBar.setProgress(sizes[target]);
    }

    private void selectPhotos() {
        // Android 13 (TIRAMISU) and later use the media image permission, and older versions ask
        // for the storage permissions.
        List<String> permissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? Arrays.asList("android.permission.READ_MEDIA_IMAGES")
                : Arrays.asList("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
        AllowPermissionUseCase.requestWithPreviewDialogMulti(this, permissions, "拼图", "请开启权限", () -> {
            PhotoSelectorBuilder.builder(this)
                    .mode(PhotoConfig.Mode.PHOTO)
                    .minCount(puzzleType)
                    .maxCount(puzzleType)
                    .listener(list -> {
                        List<Bitmap> bitmaps = new ArrayList<>();
                        for (SelectMediaEntity entity : list) {
                            bitmaps.add(decode(entity.getTargetPath()));
                        }
                        // Cleared first so a second selection replaces the pieces instead of
                        // adding to them.
                        binding.puzzleView.clearPieces();
                        binding.puzzleView.addPieces(bitmaps);
                        hasPhotos = true;
                    });
            // A Function0 called from Java must return Unit.
            return Unit.INSTANCE;
        });
    }

    /** Decodes the photo scaled down by a power of two to about 1024 pixels on its long side. */
    private static Bitmap decode(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // Worked example: a 4000x3000 photo gives 4000/1024 = 3 and highestOneBit(3) = 2, so it
        // decodes at 2000x1500; an 800x600 photo gives 0, which is raised to 1, so it decodes at
        // full size.
        options.inSampleSize = Integer.highestOneBit(Math.max(1, Math.max(options.outWidth, options.outHeight) / 1024));
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    /** Draws the puzzle on white into a PNG in the public pictures folder. */
    private void save() {
        if (!hasPhotos) {
            Toast.makeText(this, "请先选择图片", Toast.LENGTH_SHORT).show();
            return;
        }
        // Drops the current piece selection before the view is drawn into the bitmap.
        binding.puzzleView.clearHandling();
        // Uses the view's laid-out size, and Bitmap.createBitmap throws if either side is 0.
        Bitmap bitmap = Bitmap.createBitmap(binding.puzzleView.getWidth(), binding.puzzleView.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // White goes down first so areas the pieces leave uncovered come out white, not
        // transparent.
        canvas.drawColor(Color.WHITE);
        binding.puzzleView.draw(canvas);
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        File file = new File(dir, "puzzle_" + System.currentTimeMillis() + ".png");
        // The stream is closed even when compress returns false; an IOException from opening or
        // closing shows the failure toast and skips the scan.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show();
            return;
        }
        // Tells the media scanner about the new file so it shows up in galleries.
        MediaScannerConnection.scanFile(this, new String[]{file.getPath()}, new String[]{"image/png"}, null);
        Toast.makeText(this, "已保存到 " + file.getPath(), Toast.LENGTH_SHORT).show();
    }
}
