/*
 * Binds the toolbar_custom layout: inflate creates the view tree and bind resolves four children
 * by ID, in order, into final fields. ActivityMakeShuiyinBinding also uses this class for its
 * toolbar, passing the view found under my_toolbar straight to bind here. If any child is missing,
 * bind throws naming the first one not found, so a returned binding has every field set.
 */
package com.garrarex.lib_make_water_mark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrarex.lib_make_water_mark.R;

public final class ToolbarCustomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a child lookup: this is the root view itself, exposed a second time under this name.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatImageView ivLeft;

  @NonNull
  public final LinearLayout toolbarBack;

  @NonNull
  public final AppCompatTextView toolbarSubmit;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  private ToolbarCustomBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull AppCompatImageView ivLeft, @NonNull LinearLayout toolbarBack,
      @NonNull AppCompatTextView toolbarSubmit, @NonNull AppCompatTextView toolbarTitle) {
    this.rootView = rootView;
    this.container = container;
    this.ivLeft = ivLeft;
    this.toolbarBack = toolbarBack;
    this.toolbarSubmit = toolbarSubmit;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attaching is done by hand below and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.toolbar_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarCustomBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing ID is reported
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a LinearLayout throws ClassCastException
      // rather than the missing-view error; id is not yet set here, which works because the cast
      // cannot break out of the block.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.iv_left;
      AppCompatImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.toolbar_back;
      LinearLayout toolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.toolbar_submit;
      AppCompatTextView toolbarSubmit = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSubmit == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new ToolbarCustomBinding((LinearLayout) rootView, container, ivLeft, toolbarBack,
          toolbarSubmit, toolbarTitle);
    }
    // Reached only through a break, so id is the first child that was null; for example,
    // toolbar_submit when iv_left and toolbar_back were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
