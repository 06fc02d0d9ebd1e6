/*
 * Binds photo entries to grid rows. Each row decodes the entry's stored image bytes into a bitmap
 * and passes it, with the photo view's current size and a fixed 5, to GlideUtils for that same
 * view. The adapter sets up no selection or click handling.
 */
package com.torvato.module_lzqyincanghome.adapter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torvato.module_lzqyincanghome.R;
import com.torvato.module_lzqyincanghome.utils.GlideUtils;
import com.torvato.module_lzqyincanghome.utils.Room_OpenAddphotoUtils;

import java.util.List;

//照片数据适配器
public  class Yc_lzq_opaddphoto_Adapter extends BaseQuickAdapter<Room_OpenAddphotoUtils.Item, BaseViewHolder> {
    public Yc_lzq_opaddphoto_Adapter(List<Room_OpenAddphotoUtils.Item> data) {
        super(R.layout.item_ycaddphoto_layout, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, Room_OpenAddphotoUtils.Item item) {
        // The size is read when the row is bound, so a row that has not been laid out yet reports
        // 0 by 0.
        int itemWidth = baseViewHolder.getView(R.id.iv_item_ycaddphoto).getWidth();
        int itemHeight = baseViewHolder.getView(R.id.iv_item_ycaddphoto).getHeight();
        ImageView photoView = baseViewHolder.getView(R.id.iv_item_ycaddphoto);
        byte[] imageData = item.getImageData();
        // imageData must be non-null. Bytes that cannot be decoded give a null bitmap.
        Bitmap photoBitmap = BitmapFactory.decodeByteArray(imageData, 0, imageData.length);
        GlideUtils.loadImg(photoView.getContext(),photoBitmap,itemWidth,itemHeight,5,photoView);
    }
}
