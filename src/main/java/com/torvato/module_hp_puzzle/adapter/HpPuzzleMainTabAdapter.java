/*
 * Shows each string as a tab label. The row at position gets blue text and a visible ivXiaBiao
 * marker, and the other rows get grey text with the marker INVISIBLE. INVISIBLE keeps the marker's
 * space, so tab heights stay the same when the selection moves.
 */
package com.torvato.module_hp_puzzle.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torvato.module_hp_puzzle.R;

public class HpPuzzleMainTabAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public int position = 0;

    public HpPuzzleMainTabAdapter() {
        super(R.layout.item_hp_puzzle_main_tab);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String item) {
        ImageView img = holder.getView(R.id.ivXiaBiao);
        holder.setText(R.id.puzzle_tab_tv, item);
        if (holder.getLayoutPosition() == position) {
            holder.setTextColor(R.id.puzzle_tab_tv, 0xff5881ff);
            img.setVisibility(View.VISIBLE);
        } else {
            holder.setTextColor(R.id.puzzle_tab_tv, 0xff666666);
            img.setVisibility(View.INVISIBLE);
        }
    }
}
