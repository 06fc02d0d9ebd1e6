/*
 * Abstract data-binding class for the picture-setting fragment layout, exposing its top background
 * image, list and title image as final fields. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the fragment_picture_setting layout, and bind ends in
 * ViewDataBinding.bind with that same layout. The concrete object returned therefore comes from
 * the data-binding mapper registered for that layout, not from this class.
 */
package com.torvato.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvato.module_home.R;

public abstract class FragmentPictureSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ImageView tvTitle;

  /**
   * The child views arrive already found, and _localFieldCount tells the base class how many
   * observable fields it must track.
   */
  protected FragmentPictureSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTopBg, RecyclerView rvList, ImageView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTopBg = ivTopBg;
    this.rvList = rvList;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentPictureSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component comes from DataBindingUtil's app-wide default, which is null unless one was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPictureSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, root only supplies layout params, and the
    // inflated view is returned unattached.
    return ViewDataBinding.<FragmentPictureSettingBinding>inflateInternal(inflater, R.layout.fragment_picture_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPictureSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPictureSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's XML layout params are not resolved against any container.
    return ViewDataBinding.<FragmentPictureSettingBinding>inflateInternal(inflater, R.layout.fragment_picture_setting, null, false, component);
  }

  public static FragmentPictureSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPictureSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper building this binding type for fragment_picture_setting, so
    // the view must come from that layout.
    return (FragmentPictureSettingBinding)bind(component, view, R.layout.fragment_picture_setting);
  }
}
