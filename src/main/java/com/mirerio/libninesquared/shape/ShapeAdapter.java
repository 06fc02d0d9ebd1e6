/*
 * Shows each shape's preview image and marks at most one row, the last one clicked, with a check
 * background.
 */
package com.mirerio.libninesquared.shape;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mirerio.libninesquared.R;

import java.util.List;

public class ShapeAdapter extends BaseQuickAdapter<Shape, BaseViewHolder> {
    /**
     * -1 matches no adapter position, so no row is checked until the first click.
     */
    int checkPos=-1;
    public ShapeAdapter(int layoutResId, List<Shape> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Shape item) {

        helper.setImageResource(R.id.iv,item.preview);

        helper.setVisible(R.id.iv_bg_check,helper.getAdapterPosition()==checkPos);
    }

    @Override
    public void setOnItemClick(View view, int position) {
        super.setOnItemClick(view, position);
        // Storing the position and then refreshing every row hides the check on the previously
        // chosen row as well as showing it on the new one.
        checkPos=position;
        notifyDataSetChanged();
    }
}
