/*
 * Binds filter rows, each with its name and a thumbnail given that row's filter, and marks one row
 * as selected. A click stores the position and rebinds every row, so only the last clicked row
 * shows the check image.
 */
package com.mirerio.libninesquared;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mirerio.libninesquared.filter.MyFilter;

import java.util.List;

import mydemo.poster.ColorFilter;

public class FilterAdapter extends BaseQuickAdapter<MyFilter, BaseViewHolder> {
    /**
     * Position of the selected row; -1 matches no row, so no check shows until the first click.
     */
    private int pos = -1;

    public FilterAdapter(int layoutResId,@Nullable List<MyFilter> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyFilter item) {
        helper.setText(R.id.tv_name, item.name);
        ColorFilter.imageViewColorFilter(helper.getView(R.id.iv), item.filter);
        helper.setVisible(R.id.iv_bg_check, pos == helper.getAdapterPosition());
    }

    @Override
    public void setOnItemClick(View v, int position) {
        super.setOnItemClick(v, position);
        pos = position;
        notifyDataSetChanged();
    }
}
