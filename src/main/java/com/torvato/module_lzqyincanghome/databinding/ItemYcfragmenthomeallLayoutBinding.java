/*
 * Holds typed references to item_ycfragmenthomeall_layout: two ImageViews under a RelativeLayout
 * root. bind finds each image by id and reuses the root as rlLayout. It throws a
 * NullPointerException naming the first id that is missing.
 */
package com.torvato.module_lzqyincanghome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvato.module_lzqyincanghome.R;

public final class ItemYcfragmenthomeallLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivItemAdd;

  @NonNull
  public final ImageView ivItemAll;

  @NonNull
  public final RelativeLayout rlLayout;

  private ItemYcfragmenthomeallLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivItemAdd, @NonNull ImageView ivItemAll,
      @NonNull RelativeLayout rlLayout) {
    this.rootView = rootView;
    this.ivItemAdd = ivItemAdd;
    this.ivItemAll = ivItemAll;
    this.rlLayout = rlLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYcfragmenthomeallLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYcfragmenthomeallLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so only the addView call below, under attachToParent, attaches
    // the view.
    View root = inflater.inflate(R.layout.item_ycfragmenthomeall_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYcfragmenthomeallLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in order, iv_item_add then iv_item_all. A break skips the constructor and goes
    // straight to building the error message.
    missingId: {
      id = R.id.iv_item_add;
      ImageView ivItemAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivItemAdd == null) {
        break missingId;
      }

      id = R.id.iv_item_all;
      ImageView ivItemAll = ViewBindings.findChildViewById(rootView, id);
      if (ivItemAll == null) {
        break missingId;
      }

      // No lookup is needed for the container because the root is that view. A root of another
      // type throws ClassCastException here.
      RelativeLayout rlLayout = (RelativeLayout) rootView;

      return new ItemYcfragmenthomeallLayoutBinding((RelativeLayout) rootView, ivItemAdd, ivItemAll,
          rlLayout);
    }
    // Reports the id that failed by its resource name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
