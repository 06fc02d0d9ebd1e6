/*
 * Home screen of the puzzle module: it loads a banner ad into the layout's container, shows puzzle
 * templates in a two-column grid and opens the editor or the type list on taps. initView builds
 * the adapters and wires the grid's click handler. It then fills mDataList and the grid from the
 * same shared Util list, so a click position indexes the data the grid shows. onDestroy tears down
 * the banner after the base class's own cleanup.
 */
package com.torvato.module_hp_puzzle;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.torvato.lib_ad.AdUtils;
import com.torvato.lib_base.fragment.BaseMvvmFragment;
import com.torvato.lib_base.viewModel.BaseViewModel;
import com.torvato.module_hp_puzzle.activity.HpPuzzleEditActivity;
import com.torvato.module_hp_puzzle.activity.HpPuzzleTypeListActivity;
import com.torvato.module_hp_puzzle.adapter.HpPuzzleMainImgAdapter;
import com.torvato.module_hp_puzzle.adapter.HpPuzzleMainTabAdapter;
import com.torvato.module_hp_puzzle.databinding.FragmentHpPuzzleMainBinding;
import com.torvato.module_hp_puzzle.entity.HpPuzzleMainImgEntity;
import com.torvato.module_hp_puzzle.utils.Util;

import java.util.ArrayList;
import java.util.List;

public class HpPuzzleMainFragment extends BaseMvvmFragment<FragmentHpPuzzleMainBinding, BaseViewModel> {

    private HpPuzzleMainTabAdapter hpPuzzleMainTabAdapter;
    private HpPuzzleMainImgAdapter hpPuzzleMainImgAdapter;

    /**
     * Replaced in initImgData by the shared static list, so after that it aliases that list rather
     * than holding a copy.
     */
    private List<HpPuzzleMainImgEntity> mDataList = new ArrayList<>();
    @Override
    protected int initLayout() {
        return R.layout.fragment_hp_puzzle_main;
    }

    @Override
    protected int initBR() {
        // Returns 0, the id the module's mapper names _all, rather than the data variable's id 1.
        return 0;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

        AdUtils.getInstance().loadBannerAd(mContext, binding.bannerContainer);


        hpPuzzleMainTabAdapter = new HpPuzzleMainTabAdapter();
        hpPuzzleMainImgAdapter = new HpPuzzleMainImgAdapter();

        binding.puzzleImgRv.setLayoutManager(new GridLayoutManager(mContext, 2));
        binding.puzzleImgRv.setAdapter(hpPuzzleMainImgAdapter);
        // The handler reads mDataList at click time, so positions follow whatever list was last
        // assigned; type and typePosition reach the editor under these two keys.
        hpPuzzleMainImgAdapter.setOnItemClickListener((adapter, view1, position) -> {
            Bundle bundle = new Bundle();
            bundle.putInt("puzzleType", mDataList.get(position).getType());
            bundle.putInt("puzzleTypePosition", mDataList.get(position).getTypePosition());
            navigateToWithBundle(HpPuzzleEditActivity.class, bundle);
        });

        // This call must come after the image adapter is created, because initImgData calls
        // setNewData on it.
        initTabData();


        binding.toMvBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        binding.toGifBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        binding.toPuzzleList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转分类列表
                navigateTo(HpPuzzleTypeListActivity.class);
            }
        });



    }

    private void initTabData() {
        initImgData();
    }

    private void initImgData() {
        // mDataList and the adapter get the same list object, keeping click positions aligned with
        // the items displayed.
        mDataList = Util.mImgDataList0;
        hpPuzzleMainImgAdapter.setNewData(Util.mImgDataList0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Goes through the same singleton that loadBannerAd used in initView.
        AdUtils.getInstance().destroyBannerAd();
    }
}
