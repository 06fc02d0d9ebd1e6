/*
 * Holds typed references to the views of item_ycaddvideo_layout, the row layout the video adapter
 * uses: selection icon, cover image, RelativeLayout root and duration text. bind resolves the
 * icon, cover and time by id in that order and reuses the root as rlLayout. It throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.torvato.module_lzqyincanghome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvato.module_lzqyincanghome.R;

public final class ItemYcaddvideoLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivItemAdd;

  @NonNull
  public final ImageView ivItemphotoVideo;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final TextView tvItemphotoTime;

  private ItemYcaddvideoLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivItemAdd, @NonNull ImageView ivItemphotoVideo,
      @NonNull RelativeLayout rlLayout, @NonNull TextView tvItemphotoTime) {
    this.rootView = rootView;
    this.ivItemAdd = ivItemAdd;
    this.ivItemphotoVideo = ivItemphotoVideo;
    this.rlLayout = rlLayout;
    this.tvItemphotoTime = tvItemphotoTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYcaddvideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYcaddvideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps its layout params. addView runs only when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_ycaddvideo_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYcaddvideoLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out with id still set, skipping the constructor and reaching the
    // throw below.
    missingId: {
      id = R.id.iv_item_add;
      ImageView ivItemAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivItemAdd == null) {
        break missingId;
      }

      id = R.id.iv_itemphoto_video;
      ImageView ivItemphotoVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivItemphotoVideo == null) {
        break missingId;
      }

      // The cast happens between lookups, so a root of another type throws ClassCastException
      // before tv_itemphoto_time is checked.
      RelativeLayout rlLayout = (RelativeLayout) rootView;

      id = R.id.tv_itemphoto_time;
      TextView tvItemphotoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemphotoTime == null) {
        break missingId;
      }

      return new ItemYcaddvideoLayoutBinding((RelativeLayout) rootView, ivItemAdd, ivItemphotoVideo,
          rlLayout, tvItemphotoTime);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
