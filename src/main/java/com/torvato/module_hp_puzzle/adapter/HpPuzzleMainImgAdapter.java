/*
 * Binds template entities to grid cells. BaseQuickAdapter inflates item_hp_puzzle_main_img for
 * each row and calls convert, which sets that cell's image from the entity.
 */
package com.torvato.module_hp_puzzle.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torvato.module_hp_puzzle.R;
import com.torvato.module_hp_puzzle.entity.HpPuzzleMainImgEntity;

/**
 * Grid of templates: each cell shows the template's picture.
 */
public class HpPuzzleMainImgAdapter extends BaseQuickAdapter<HpPuzzleMainImgEntity, BaseViewHolder> {

    public HpPuzzleMainImgAdapter() {
        super(R.layout.item_hp_puzzle_main_img);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, HpPuzzleMainImgEntity item) {
        // getImg holds a drawable resource id, as the template lists in Util build it, so it goes
        // straight to setImageResource.
        holder.setImageResource(R.id.puzzle_tab_img, item.getImg());
    }
}
