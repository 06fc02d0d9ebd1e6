package mydemo.poster;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.widget.ImageView;

/**
 * Colour filters as 4x5 colour matrices (rows R, G, B, A; columns R, G, B, A, offset).
 */
public class ColorFilter {

    // 传统: sepia tone
    public static final float[] colormatrix_chuan_tong = {
            0.393f, 0.769f, 0.189f, 0, 0,
            0.349f, 0.686f, 0.168f, 0, 0,
            0.272f, 0.534f, 0.131f, 0, 0,
            0, 0, 0, 1, 0};

    // 怀旧: faded grey-brown, as an old print
    public static final float[] colormatrix_huai_jiu = {
            0.3f, 0.45f, 0.1f, 0, 30,
            0.25f, 0.4f, 0.1f, 0, 20,
            0.2f, 0.3f, 0.1f, 0, 10,
            0, 0, 0, 1, 0};

    // 浪漫: warm pink
    public static final float[] colormatrix_langman = {
            1.1f, 0, 0, 0, 30,
            0, 0.9f, 0, 0, 0,
            0, 0, 1.0f, 0, 20,
            0, 0, 0, 1, 0};

    // 梦幻: soft, bright lilac
    public static final float[] colormatrix_menghuan = {
            0.8f, 0.1f, 0.1f, 0, 40,
            0.1f, 0.7f, 0.1f, 0, 30,
            0.1f, 0.1f, 0.8f, 0, 60,
            0, 0, 0, 1, 0};

    // 反色: the negative
    public static final float[] colormatrix_fanse = {
            -1, 0, 0, 0, 255,
            0, -1, 0, 0, 255,
            0, 0, -1, 0, 255,
            0, 0, 0, 1, 0};

    // 夜色: dark and blue
    public static final float[] colormatrix_yese = {
            0.6f, 0, 0, 0, 0,
            0, 0.6f, 0, 0, 0,
            0, 0, 0.9f, 0, 20,
            0, 0, 0, 1, 0};

    // 锐色: strong saturation and contrast
    public static final float[] colormatrix_ruise = {
            1.6f, -0.3f, -0.3f, 0, -20,
            -0.3f, 1.6f, -0.3f, 0, -20,
            -0.3f, -0.3f, 1.6f, 0, -20,
            0, 0, 0, 1, 0};

    // 泛黄: yellowed
    public static final float[] colormatrix_huan_huang = {
            1, 0, 0, 0, 40,
            0, 1, 0, 0, 40,
            0, 0, 0.7f, 0, 0,
            0, 0, 0, 1, 0};

    // 复古: faded and warm
    public static final float[] colormatrix_fugu = {
            0.5f, 0.4f, 0.1f, 0, 30,
            0.3f, 0.5f, 0.1f, 0, 20,
            0.2f, 0.3f, 0.3f, 0, 10,
            0, 0, 0, 1, 0};

    // 光晕: brightened
    public static final float[] colormatrix_guangyun = {
            1, 0, 0, 0, 60,
            0, 1, 0, 0, 60,
            0, 0, 1, 0, 60,
            0, 0, 0, 1, 0};

    // 酒红: wine red
    public static final float[] colormatrix_jiuhong = {
            1.3f, 0, 0, 0, 20,
            0, 0.6f, 0, 0, 0,
            0, 0, 0.7f, 0, 0,
            0, 0, 0, 1, 0};

    public static void imageViewColorFilter(ImageView imageView, float[] colormatrix) {
        imageView.setColorFilter(new ColorMatrixColorFilter(new ColorMatrix(colormatrix)));
    }
}
