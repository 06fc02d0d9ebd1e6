/*
 * Abstract holder for the edit screen's views; each public final field is one view with an id, set
 * once by the subclass constructor and never reassigned. Callers get an instance from inflate,
 * which creates a new view tree, or from bind, which wraps a tree already inflated from the same
 * layout. In both cases the data binding library supplies the concrete subclass.
 */
package com.torvato.module_hp_puzzle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.xiaopo.flying.puzzle.PuzzleView;

import com.torvato.module_hp_puzzle.R;

/**
 * Binding for activity_hp_puzzle_edit: title bar, the puzzle, the degree bar, six piece actions
 * (rotate, flip horizontally, flip vertically, border, rounded, margin), the layout list and the
 * photo picker button.
 */
public abstract class ActivityHpPuzzleEditBinding extends ViewDataBinding {
  @NonNull
  public final TextView appsTbTitle;

  @NonNull
  public final TextView borderBt;

  @NonNull
  public final SeekBar degreeSeekBar;

  @NonNull
  public final TextView flipHorizontalBt;

  @NonNull
  public final TextView flipVerticalBt;

  @NonNull
  public final GridLayout gridLayout;

  @NonNull
  public final TextView marginBt;

  @NonNull
  public final RecyclerView puzzleTypeRv;

  @NonNull
  public final PuzzleView puzzleView;

  @NonNull
  public final TextView returnTb;

  @NonNull
  public final TextView rotateBt;

  @NonNull
  public final TextView roundedBt;

  @NonNull
  public final TextView saveBt;

  @NonNull
  public final TextView selectFileBt;

  /**
   * _localFieldCount is the number of observable fields the binding watches, and the subclass
   * passes 0 because this layout declares no variables. The views arrive already cast, in
   * alphabetical order of field name rather than layout order.
   */
  protected ActivityHpPuzzleEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView appsTbTitle, TextView borderBt, SeekBar degreeSeekBar, TextView flipHorizontalBt,
      TextView flipVerticalBt, GridLayout gridLayout, TextView marginBt, RecyclerView puzzleTypeRv,
      PuzzleView puzzleView, TextView returnTb, TextView rotateBt, TextView roundedBt,
      TextView saveBt, TextView selectFileBt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appsTbTitle = appsTbTitle;
    this.borderBt = borderBt;
    this.degreeSeekBar = degreeSeekBar;
    this.flipHorizontalBt = flipHorizontalBt;
    this.flipVerticalBt = flipVerticalBt;
    this.gridLayout = gridLayout;
    this.marginBt = marginBt;
    this.puzzleTypeRv = puzzleTypeRv;
    this.puzzleView = puzzleView;
    this.returnTb = returnTb;
    this.rotateBt = rotateBt;
    this.roundedBt = roundedBt;
    this.saveBt = saveBt;
    this.selectFileBt = selectFileBt;
  }

  @NonNull
  public static ActivityHpPuzzleEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, root supplies layout params and, when attachToRoot is true, becomes
    // the parent of the new tree; root may be null.
    return ViewDataBinding.<ActivityHpPuzzleEditBinding>inflateInternal(inflater, R.layout.activity_hp_puzzle_edit, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityHpPuzzleEditBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from activity_hp_puzzle_edit, because the cast
    // assumes the mapper returns this layout's binding.
    return (ActivityHpPuzzleEditBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_hp_puzzle_edit);
  }
}
