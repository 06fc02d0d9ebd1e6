package com.torvato.module_lzqyincanghome.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

public class GlideUtils {

    /**
     * Loads a path, Uri or Bitmap cropped to the view with rounded corners. A width or height of 0
     * (a view not laid out yet) leaves the size to the view.
     */
    public static void loadImg(Context context, Object source, int width, int height, int cornerRadius, ImageView imageView) {
        RequestOptions options = new RequestOptions().transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(cornerRadius)));
        if (width > 0 && height > 0) {
            options = options.override(width, height);
        }
        Glide.with(context).load(source).apply(options).into(imageView);
    }
}
