/*
 * Base data-binding class for the fragment_hp_puzzle_type layout, exposing its title image and two
 * RecyclerViews as final fields. Every static factory ends in ViewDataBinding.inflateInternal or
 * bind with that layout id, which build the concrete implementation class. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
 */
package com.torvato.module_hp_puzzle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvato.module_hp_puzzle.R;

public abstract class FragmentHpPuzzleTypeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final RecyclerView typeList;

  @NonNull
  public final RecyclerView typeTabList;

  /**
   * Takes views the subclass has already located; _localFieldCount is the number of observable
   * fields the binding tracks.
   */
  protected FragmentHpPuzzleTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTitle, RecyclerView typeList, RecyclerView typeTabList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTitle = ivTitle;
    this.typeList = typeList;
    this.typeTabList = typeTabList;
  }

  @NonNull
  public static FragmentHpPuzzleTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates against root so that the XML layout params are resolved; attachToRoot decides
    // whether the view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHpPuzzleTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHpPuzzleTypeBinding>inflateInternal(inflater, R.layout.fragment_hp_puzzle_type, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHpPuzzleTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHpPuzzleTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the root view's layout params are not resolved against any container.
    return ViewDataBinding.<FragmentHpPuzzleTypeBinding>inflateInternal(inflater, R.layout.fragment_hp_puzzle_type, null, false, component);
  }

  public static FragmentHpPuzzleTypeBinding bind(@NonNull View view) {
    // Binds a view that has already been inflated from this layout, instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHpPuzzleTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHpPuzzleTypeBinding)bind(component, view, R.layout.fragment_hp_puzzle_type);
  }
}
