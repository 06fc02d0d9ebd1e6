/*
 * An abstract data-binding class whose fields expose the four views of activity_fw_long_puzzle.
 * inflate and bind both go through the data-binding library with the default binding component,
 * and the concrete subclass supplies the views through the constructor.
 */
package com.example.module_hzd_host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.module_hzd_host.R;

/**
 * Binding for activity_fw_long_puzzle: a title bar with back and save, and the list of picked photos.
 */
public abstract class ActivityFwLongPuzzleBinding extends ViewDataBinding {
  @NonNull
  public final TextView customsTbTitle;

  @NonNull
  public final RecyclerView imgWarp;

  @NonNull
  public final TextView returnTb;

  @NonNull
  public final TextView saveBtn;

  /**
   * The subclass passes the views in this order (title, list, back, save), each already cast from
   * its bindings array.
   */
  protected ActivityFwLongPuzzleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView customsTbTitle, RecyclerView imgWarp, TextView returnTb, TextView saveBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customsTbTitle = customsTbTitle;
    this.imgWarp = imgWarp;
    this.returnTb = returnTb;
    this.saveBtn = saveBtn;
  }

  @NonNull
  public static ActivityFwLongPuzzleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal inflates the layout and creates its binding with the default component; root
    // and attachToRoot are passed through.
    return ViewDataBinding.<ActivityFwLongPuzzleBinding>inflateInternal(inflater, R.layout.activity_fw_long_puzzle, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityFwLongPuzzleBinding bind(@NonNull View view) {
    // The binding created for the view under this layout id is cast to this type.
    return (ActivityFwLongPuzzleBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_fw_long_puzzle);
  }
}
