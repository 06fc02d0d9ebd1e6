/*
 * Shows a horizontal strip of eight fixed tab titles above a two-column grid of puzzle entries.
 * Tapping a tab stores its index in the tab adapter, redraws the tabs and swaps in the matching
 * Util list. Tapping a grid entry calls AdUtils.loadRewardVideoAdPop with a callback. Only when
 * that callback runs does the fragment open HpPuzzleEditActivity with the entry's type and type
 * position. initImgData replaces mDataList, and the grid callback reads it.
 */
package com.torvato.module_hp_puzzle.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torvato.lib_ad.AdUtils;
import com.torvato.lib_ad.inface.TargetActivityListener;
import com.torvato.lib_base.fragment.BaseMvvmFragment;
import com.torvato.lib_base.viewModel.BaseViewModel;
import com.torvato.module_hp_puzzle.R;
import com.torvato.module_hp_puzzle.activity.HpPuzzleEditActivity;
import com.torvato.module_hp_puzzle.adapter.HpPuzzleMainImgAdapter;
import com.torvato.module_hp_puzzle.adapter.HpPuzzleMainTabAdapter;
import com.torvato.module_hp_puzzle.databinding.FragmentHpPuzzleTypeBinding;
import com.torvato.module_hp_puzzle.entity.HpPuzzleMainImgEntity;
import com.torvato.module_hp_puzzle.utils.Util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HpPuzzleTypeFragment extends BaseMvvmFragment<FragmentHpPuzzleTypeBinding, BaseViewModel> {

    private HpPuzzleMainTabAdapter hpPuzzleMainTabAdapter;
    private HpPuzzleMainImgAdapter hpPuzzleMainImgAdapter;

    /**
     * Holds the same list object Util exposes for the chosen tab. initTabData replaces this empty
     * list during initView.
     */
    private List<HpPuzzleMainImgEntity> mDataList = new ArrayList<>();


    @Override
    protected int initLayout() {
        return R.layout.fragment_hp_puzzle_type;
    }

    @Override
    protected void initView(View inflate, Bundle savedInstanceState) {

        hpPuzzleMainTabAdapter = new HpPuzzleMainTabAdapter();
        binding.typeTabList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        binding.typeTabList.setAdapter(hpPuzzleMainTabAdapter);

        hpPuzzleMainTabAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Tapping the selected tab again returns here, which skips the redraw and a reload
            // that would scroll the grid to the top.
            if (hpPuzzleMainTabAdapter.position == position){
                return;
            }
            hpPuzzleMainTabAdapter.position = position;
            // A full refresh rebinds both the old and the new tab, so the colours and the marker
            // move together.
            hpPuzzleMainTabAdapter.notifyDataSetChanged();
            initImgData(position);
        });

        hpPuzzleMainImgAdapter = new HpPuzzleMainImgAdapter();
        binding.typeList.setLayoutManager(new GridLayoutManager(mContext, 2));
        binding.typeList.setAdapter(hpPuzzleMainImgAdapter);

        hpPuzzleMainImgAdapter.setOnItemClickListener((adapter, view, position) -> {
            AdUtils.getInstance().loadRewardVideoAdPop(requireActivity(),new TargetActivityListener() {
                @Override
                public void TargetFun() {
                    // This runs only when AdUtils invokes the callback, and it reads mDataList as
                    // it is at that moment using the grid index captured from the click.
                    Bundle bundle = new Bundle();
                    bundle.putInt("puzzleType",mDataList.get(position).getType());
                    bundle.putInt("puzzleTypePosition",mDataList.get(position).getTypePosition());
                    navigateToWithBundle(HpPuzzleEditActivity.class,bundle);
                }
            });
        });

        // This must run after both adapters are created, because initImgData writes to
        // hpPuzzleMainImgAdapter.
        initTabData();
    }


    private void initTabData() {
        List<String> titles = Arrays.asList("模板一", "模板二", "模板三", "模板四", "模板五", "模板六", "模板七", "模板八");
        hpPuzzleMainTabAdapter.setNewData(titles);
        initImgData(0);
    }

    private void initImgData(int position) {
        // Positions 0 to 7 match the eight titles. Any other value leaves mDataList unchanged, so
        // the current list is simply reloaded.
        switch (position){
            case 0:
                mDataList = Util.mImgDataList1;
                break;
            case 1:
                mDataList = Util.mImgDataList2;
                break;
            case 2:
                mDataList = Util.mImgDataList3;
                break;
            case 3:
                mDataList = Util.mImgDataList4;
                break;
            case 4:
                mDataList = Util.mImgDataList5;
                break;
            case 5:
                mDataList = Util.mImgDataList6;
                break;
            case 6:
                mDataList = Util.mImgDataList7;
                break;
            case 7:
                mDataList = Util.mImgDataList8;
                break;
        }
        hpPuzzleMainImgAdapter.setNewData(mDataList);
        // Scrolls to the top so that a newly chosen list does not open at the previous list's
        // scroll offset.
        binding.typeList.scrollToPosition(0);
    }



    @Override
    protected int initBR() {
        return 0;
    }
}
