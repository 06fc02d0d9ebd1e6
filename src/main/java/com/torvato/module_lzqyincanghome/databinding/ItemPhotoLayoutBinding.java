/*
 * Holds typed references to the views of the item_photo_layout row. inflate builds the view tree,
 * and bind finds the image and name children by id. If a child is missing, bind throws a
 * NullPointerException that names the first id it could not find. The root LinearLayout itself
 * serves as llLayout, so it needs no lookup.
 */
package com.torvato.module_lzqyincanghome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvato.module_lzqyincanghome.R;

public final class ItemPhotoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemphoto;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final TextView tvPhotoname;

  private ItemPhotoLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivItemphoto,
      @NonNull LinearLayout llLayout, @NonNull TextView tvPhotoname) {
    this.rootView = rootView;
    this.ivItemphoto = ivItemphoto;
    this.llLayout = llLayout;
    this.tvPhotoname = tvPhotoname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent still supplies layout params, then adds the
    // view itself. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_photo_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it still names the view that was not found.
    missingId: {
      id = R.id.iv_itemphoto;
      ImageView ivItemphoto = ViewBindings.findChildViewById(rootView, id);
      if (ivItemphoto == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the container is the root cast
      // directly. A root of another type throws ClassCastException.
      LinearLayout llLayout = (LinearLayout) rootView;

      id = R.id.tv_photoname;
      TextView tvPhotoname = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoname == null) {
        break missingId;
      }

      return new ItemPhotoLayoutBinding((LinearLayout) rootView, ivItemphoto, llLayout,
          tvPhotoname);
    }
    // Turns the failing id into its resource name for the message, so a missing tv_photoname is
    // reported by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
