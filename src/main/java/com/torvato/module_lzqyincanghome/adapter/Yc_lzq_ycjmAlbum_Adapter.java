/*
 * Shows album rows with the album name and one of two fixed icons chosen by the bean's type,
 * loaded through Glide.
 */
package com.torvato.module_lzqyincanghome.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torvato.module_lzqyincanghome.R;
import com.torvato.module_lzqyincanghome.bean.JmPhotoalbum_Bean;

import java.util.List;

//相册布局相关内容的adapter
public  class Yc_lzq_ycjmAlbum_Adapter extends BaseQuickAdapter<JmPhotoalbum_Bean, BaseViewHolder> {
    // 构造方法
    public Yc_lzq_ycjmAlbum_Adapter(List<JmPhotoalbum_Bean> data) {
        super(R.layout.item_photo_layout, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, JmPhotoalbum_Bean item) {
        // The row layout is looked up only to supply a Context for Glide.
        LinearLayout itemLayout = helper.getView(R.id.llLayout);
        helper.setText(R.id.tv_photoname, item.getAlbumname());
        // Type 1 and type 2 each load their own mipmap. Any other type leaves the ImageView
        // unchanged.
        if (item.getType() == 1) {
            Glide.with(itemLayout.getContext())
                    .load(R.mipmap.yc_lzqphotoalbum6)
                    .into((ImageView) helper.getView(R.id.iv_itemphoto));
        } else if (item.getType() == 2) {
            Glide.with(itemLayout.getContext())
                    .load(R.mipmap.yc_lzqphotoalbum7)
                    .into((ImageView) helper.getView(R.id.iv_itemphoto));
        }
    }
}
