/*
 * Binds each string in the list to one grid cell by passing it, the image view's current size and
 * the fixed argument 10 to GlideUtils.loadImg.
 */
package com.torvato.module_lzqyincanghome.adapter;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torvato.module_lzqyincanghome.R;
import com.torvato.module_lzqyincanghome.utils.GlideUtils;

import java.util.List;

public class Yc_lzq_Fragmenthomeall_Adapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public Yc_lzq_Fragmenthomeall_Adapter(List<String> data){
        super(R.layout.item_ycfragmenthomeall_layout,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // getWidth and getHeight return the laid-out size, so a cell that has not been laid out
        // yet passes 0 for both.
        int targetWidth = helper.getView(R.id.iv_item_all).getWidth();  // 设定目标宽度
        int targetHeight = helper.getView(R.id.iv_item_all).getHeight();//设定目标高度


        GlideUtils.loadImg(helper.getView(R.id.iv_item_all).getContext(),
                item, targetWidth, targetHeight, 10,
                helper.getView(R.id.iv_item_all));
    }
}
