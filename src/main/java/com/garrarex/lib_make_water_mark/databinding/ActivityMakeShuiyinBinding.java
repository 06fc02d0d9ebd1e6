/*
 * Holds typed references to the views of the activity_make_shuiyin layout, so callers reach them
 * without their own lookups. inflate builds the view tree and hands its root to bind. bind finds
 * each required child by ID in a fixed order and wraps the view found for the toolbar in a nested
 * ToolbarCustomBinding. Either every field is filled and non-null, or bind throws naming the first
 * ID it could not find. The fields are final, so a binding keeps pointing at the tree it was made
 * from.
 */
package com.garrarex.lib_make_water_mark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrarex.lib_make_water_mark.R;
import com.garrarex.lib_make_water_mark.view.EraseWithPxView;
import com.garrarex.lib_make_water_mark.view.ImageTouch;

public final class ActivityMakeShuiyinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton btnDraw;

  @NonNull
  public final RadioButton btnEraser;

  @NonNull
  public final RadioButton btnReset;

  @NonNull
  public final RadioButton btnSelctPx;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final EraseWithPxView eraseWithPxView;

  @NonNull
  public final ImageTouch ivtMain;

  /**
   * Unlike the other fields this is a nested binding, not a view; the view found under
   * R.id.my_toolbar is its root, reached through getRoot().
   */
  @NonNull
  public final ToolbarCustomBinding myToolbar;

  @NonNull
  public final View pickView;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final AppCompatTextView tvPick;

  private ActivityMakeShuiyinBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton btnDraw, @NonNull RadioButton btnEraser, @NonNull RadioButton btnReset,
      @NonNull RadioButton btnSelctPx, @NonNull ConstraintLayout constraintLayout,
      @NonNull ConstraintLayout constraintLayout2, @NonNull EraseWithPxView eraseWithPxView,
      @NonNull ImageTouch ivtMain, @NonNull ToolbarCustomBinding myToolbar,
      @NonNull View pickView, @NonNull RadioGroup radioGroup, @NonNull AppCompatTextView tvPick) {
    this.rootView = rootView;
    this.btnDraw = btnDraw;
    this.btnEraser = btnEraser;
    this.btnReset = btnReset;
    this.btnSelctPx = btnSelctPx;
    this.constraintLayout = constraintLayout;
    this.constraintLayout2 = constraintLayout2;
    this.eraseWithPxView = eraseWithPxView;
    this.ivtMain = ivtMain;
    this.myToolbar = myToolbar;
    this.pickView = pickView;
    this.radioGroup = radioGroup;
    this.tvPick = tvPick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMakeShuiyinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMakeShuiyinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below; the parent
    // is still passed so the root gets layout params for it. With attachToParent true, parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_make_shuiyin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMakeShuiyinBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing ID is reported
    int id;
    // Labeled block: any failed lookup breaks out of it and skips the return, with id still
    // holding the ID that failed, which the code after the block uses for the message.
    missingId: {
      id = R.id.btn_draw;
      RadioButton btnDraw = ViewBindings.findChildViewById(rootView, id);
      if (btnDraw == null) {
        break missingId;
      }

      id = R.id.btn_eraser;
      RadioButton btnEraser = ViewBindings.findChildViewById(rootView, id);
      if (btnEraser == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      RadioButton btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btn_selctPx;
      RadioButton btnSelctPx = ViewBindings.findChildViewById(rootView, id);
      if (btnSelctPx == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.eraseWithPxView;
      EraseWithPxView eraseWithPxView = ViewBindings.findChildViewById(rootView, id);
      if (eraseWithPxView == null) {
        break missingId;
      }

      id = R.id.ivt_main;
      ImageTouch ivtMain = ViewBindings.findChildViewById(rootView, id);
      if (ivtMain == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      // Looked up as a plain View because only its binding is stored; ToolbarCustomBinding.bind
      // then checks the toolbar's own children and throws its own error if one of them is missing.
      View myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }
      ToolbarCustomBinding binding_myToolbar = ToolbarCustomBinding.bind(myToolbar);

      id = R.id.pick_view;
      View pickView = ViewBindings.findChildViewById(rootView, id);
      if (pickView == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.tv_pick;
      AppCompatTextView tvPick = ViewBindings.findChildViewById(rootView, id);
      if (tvPick == null) {
        break missingId;
      }

      // rootView is cast here, so a root that is not a ConstraintLayout fails with
      // ClassCastException even when all children are present.
      return new ActivityMakeShuiyinBinding((ConstraintLayout) rootView, btnDraw, btnEraser,
          btnReset, btnSelctPx, constraintLayout, constraintLayout2, eraseWithPxView, ivtMain,
          binding_myToolbar, pickView, radioGroup, tvPick);
    }
    // Turns the numeric ID into its resource name in package:type/entry form, so if the first
    // lookup failed the message ends in id/btn_draw.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
