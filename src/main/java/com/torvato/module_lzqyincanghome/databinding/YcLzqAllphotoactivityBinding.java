/*
 * Declares the data-binding type for the yc_lzq_allphotoactivity layout, with final fields for
 * views of that layout set once by the constructor. Every static factory ends in ViewDataBinding,
 * either inflateInternal for a new view tree or bind for an existing one, and always passes this
 * layout's id. The overloads without a component argument fill it in from
 * DataBindingUtil.getDefaultComponent() and then delegate to the deprecated component overloads.
 */
package com.torvato.module_lzqyincanghome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvato.module_lzqyincanghome.R;

public abstract class YcLzqAllphotoactivityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llYcAllphotoAddjm;

  @NonNull
  public final LinearLayout llYcAllphotoAddpt;

  @NonNull
  public final LinearLayout llYcAllphotoAddyc;

  @NonNull
  public final LinearLayout llYcAllphotobottom;

  @NonNull
  public final RelativeLayout rlAllphotoBack;

  @NonNull
  public final RelativeLayout rlAllphotoGl;

  @NonNull
  public final RelativeLayout rlAllphotoTop;

  @NonNull
  public final RelativeLayout rlJiazai;

  @NonNull
  public final RecyclerView rlcvAllphoto;

  @NonNull
  public final TextView tvAllphotoPhoto;

  @NonNull
  public final TextView tvAllphotoVideo;

  @NonNull
  public final TextView tvQx;

  @NonNull
  public final ImageView tvYcname;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its observed-field tracking from it. The
   * view arguments are stored as given.
   */
  protected YcLzqAllphotoactivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llYcAllphotoAddjm, LinearLayout llYcAllphotoAddpt,
      LinearLayout llYcAllphotoAddyc, LinearLayout llYcAllphotobottom,
      RelativeLayout rlAllphotoBack, RelativeLayout rlAllphotoGl, RelativeLayout rlAllphotoTop,
      RelativeLayout rlJiazai, RecyclerView rlcvAllphoto, TextView tvAllphotoPhoto,
      TextView tvAllphotoVideo, TextView tvQx, ImageView tvYcname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llYcAllphotoAddjm = llYcAllphotoAddjm;
    this.llYcAllphotoAddpt = llYcAllphotoAddpt;
    this.llYcAllphotoAddyc = llYcAllphotoAddyc;
    this.llYcAllphotobottom = llYcAllphotobottom;
    this.rlAllphotoBack = rlAllphotoBack;
    this.rlAllphotoGl = rlAllphotoGl;
    this.rlAllphotoTop = rlAllphotoTop;
    this.rlJiazai = rlJiazai;
    this.rlcvAllphoto = rlcvAllphoto;
    this.tvAllphotoPhoto = tvAllphotoPhoto;
    this.tvAllphotoVideo = tvAllphotoVideo;
    this.tvQx = tvQx;
    this.tvYcname = tvYcname;
  }

  @NonNull
  public static YcLzqAllphotoactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component currently set as the default on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YcLzqAllphotoactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new view is added to root. The binding is returned in both
    // cases.
    return ViewDataBinding.<YcLzqAllphotoactivityBinding>inflateInternal(inflater, R.layout.yc_lzq_allphotoactivity, root, attachToRoot, component);
  }

  @NonNull
  public static YcLzqAllphotoactivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which passes a null root and false, so the view is not
    // attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YcLzqAllphotoactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no root, the inflated layout gets no layout params from a parent.
    return ViewDataBinding.<YcLzqAllphotoactivityBinding>inflateInternal(inflater, R.layout.yc_lzq_allphotoactivity, null, false, component);
  }

  /**
   * For a view already inflated from this layout, uses the default component as in the inflate
   * overloads.
   */
  public static YcLzqAllphotoactivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static YcLzqAllphotoactivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id tells the data-binding mapper which binding type to build for the
    // view. The result is cast to this type.
    return (YcLzqAllphotoactivityBinding)bind(component, view, R.layout.yc_lzq_allphotoactivity);
  }
}
