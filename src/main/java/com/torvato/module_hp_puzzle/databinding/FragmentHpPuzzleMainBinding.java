/*
 * Each field is set once in the constructor and never changes. inflate creates a fresh tree from
 * fragment_hp_puzzle_main and bind wraps a tree already inflated from it; in both cases the
 * library returns the concrete subclass that fills these fields.
 */
package com.torvato.module_hp_puzzle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvato.module_hp_puzzle.R;

/**
 * Binding for fragment_hp_puzzle_main: the banner slot, three entry buttons and the template grid.
 */
public abstract class FragmentHpPuzzleMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final RecyclerView puzzleImgRv;

  @NonNull
  public final TextView toGifBt;

  @NonNull
  public final TextView toMvBt;

  @NonNull
  public final TextView toPuzzleList;

  /**
   * Parameters follow alphabetical field order, so toPuzzleList comes last even though its id
   * takes slot 2 in the subclass.
   */
  protected FragmentHpPuzzleMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerContainer, RecyclerView puzzleImgRv, TextView toGifBt, TextView toMvBt,
      TextView toPuzzleList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.puzzleImgRv = puzzleImgRv;
    this.toGifBt = toGifBt;
    this.toMvBt = toMvBt;
    this.toPuzzleList = toPuzzleList;
  }

  @NonNull
  public static FragmentHpPuzzleMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, root supplies layout params and, when attachToRoot is true, becomes
    // the parent of the new tree.
    return ViewDataBinding.<FragmentHpPuzzleMainBinding>inflateInternal(inflater, R.layout.fragment_hp_puzzle_main, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentHpPuzzleMainBinding bind(@NonNull View view) {
    return (FragmentHpPuzzleMainBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_hp_puzzle_main);
  }
}
