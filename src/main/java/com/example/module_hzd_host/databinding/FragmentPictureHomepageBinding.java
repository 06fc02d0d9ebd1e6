/*
 * Gives typed access to the views of fragment_picture_homepage and holds its one bound variable, a
 * BaseViewModel. inflate creates the views and the concrete binding in one step. bind wraps a view
 * already inflated from the same layout. Both use the default binding component. The constructor
 * fills the view fields once; mData is written only through setData, which the subclass
 * implements, and is read back with getData.
 */
package com.example.module_hzd_host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.module_hzd_host.R;
import com.torvato.lib_base.viewModel.BaseViewModel;

/**
 * Binding for fragment_picture_homepage: a banner and five tool tiles whose clicks write a type
 * into the bound view model.
 */
public abstract class FragmentPictureHomepageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final TextView ivTab1;

  @NonNull
  public final TextView ivTab2;

  @NonNull
  public final TextView ivTab3;

  @NonNull
  public final TextView ivTab4;

  @NonNull
  public final TextView ivWaterYin;

  /**
   * Marked Bindable so setData can announce changes to the data property; it stays null until
   * setData is called.
   */
  @Bindable
  protected BaseViewModel mData;

  protected FragmentPictureHomepageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBanner, TextView ivTab1, TextView ivTab2, TextView ivTab3,
      TextView ivTab4, TextView ivWaterYin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBanner = ivBanner;
    this.ivTab1 = ivTab1;
    this.ivTab2 = ivTab2;
    this.ivTab3 = ivTab3;
    this.ivTab4 = ivTab4;
    this.ivWaterYin = ivWaterYin;
  }

  public abstract void setData(@Nullable BaseViewModel data);

  @Nullable
  public BaseViewModel getData() {
    return mData;
  }

  @NonNull
  public static FragmentPictureHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentPictureHomepageBinding>inflateInternal(inflater, R.layout.fragment_picture_homepage, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentPictureHomepageBinding bind(@NonNull View view) {
    return (FragmentPictureHomepageBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_picture_homepage);
  }
}
