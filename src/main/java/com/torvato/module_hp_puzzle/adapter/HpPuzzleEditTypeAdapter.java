/*
 * Renders each PuzzleLayout as a read-only SquarePuzzleView preview, with both inner and outer
 * lines drawn. The row whose layout position equals the public position field gets one border
 * drawable and background colour, and every other row gets the other pair. A caller changes
 * position and then rebinds the rows to move the highlight.
 */
package com.torvato.module_hp_puzzle.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torvato.module_hp_puzzle.R;
import com.xiaopo.flying.puzzle.PuzzleLayout;
import com.xiaopo.flying.puzzle.SquarePuzzleView;

public class HpPuzzleEditTypeAdapter extends BaseQuickAdapter<PuzzleLayout, BaseViewHolder> {

    /**
     * Index of the highlighted row, so the first row is highlighted until a caller sets another
     * value.
     */
    public int position = 0;

    public HpPuzzleEditTypeAdapter() {
        super(R.layout.item_hp_puzzle_edit_type);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, PuzzleLayout item) {
        SquarePuzzleView puzzleView = holder.getView(R.id.puzzle);
        puzzleView.setNeedDrawLine(true);
        puzzleView.setNeedDrawOuterLine(true);
        // Touch is off so the preview cannot be dragged or swapped, and taps reach the adapter's
        // item click.
        puzzleView.setTouchEnable(false);
        puzzleView.setPuzzleLayout(item);

        if (holder.getLayoutPosition() == position) {
            holder.setBackgroundResource(R.id.item_puzzle_fl, R.drawable.hp_puzzle_biankuan2_shape);
            puzzleView.setBackgroundColor(puzzleView.getContext().getResources().getColor(R.color.myzise));
        } else {
            holder.setBackgroundResource(R.id.item_puzzle_fl, R.drawable.hp_puzzle_biankuan1_shape);
            puzzleView.setBackgroundColor(puzzleView.getContext().getResources().getColor(R.color.myhuise));
        }
    }
}
