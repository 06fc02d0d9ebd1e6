/*
 * Abstract holder for the template list screen's three id views, each assigned once in the
 * constructor. inflate builds a new tree from activity_hp_puzzle_type_list, bind wraps an existing
 * one, and the library supplies the concrete subclass.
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

import com.torvato.module_hp_puzzle.R;

/**
 * Binding for activity_hp_puzzle_type_list: title bar and the container (puzzle) that holds the
 * template fragment.
 */
public abstract class ActivityHpPuzzleTypeListBinding extends ViewDataBinding {
  @NonNull
  public final TextView appsTbTitle;

  @NonNull
  public final FrameLayout puzzle;

  @NonNull
  public final TextView returnTb;

  /**
   * Views come in alphabetical order of field name. The subclass maps each one from its slot in
   * the bound array.
   */
  protected ActivityHpPuzzleTypeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView appsTbTitle, FrameLayout puzzle, TextView returnTb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appsTbTitle = appsTbTitle;
    this.puzzle = puzzle;
    this.returnTb = returnTb;
  }

  @NonNull
  public static ActivityHpPuzzleTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityHpPuzzleTypeListBinding>inflateInternal(inflater, R.layout.activity_hp_puzzle_type_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityHpPuzzleTypeListBinding bind(@NonNull View view) {
    // The view must be the root of a tree from activity_hp_puzzle_type_list, as the cast to this
    // type assumes.
    return (ActivityHpPuzzleTypeListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_hp_puzzle_type_list);
  }
}
