/*
 * View binding for item_hp_puzzle_main_img. inflate builds the layout, attaches it if asked, and
 * passes the root to bind. bind locates the two ImageViews by id and wraps them together with the
 * LinearLayout root.
 */
package com.torvato.module_hp_puzzle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvato.module_hp_puzzle.R;

public final class ItemHpPuzzleMainImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivZZ;

  @NonNull
  public final ImageView puzzleTabImg;

  private ItemHpPuzzleMainImgBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivZZ,
      @NonNull ImageView puzzleTabImg) {
    this.rootView = rootView;
    this.ivZZ = ivZZ;
    this.puzzleTabImg = puzzleTabImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHpPuzzleMainImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHpPuzzleMainImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view afterwards, so root is the item itself
    // rather than the parent. A null parent with attachToParent true throws a NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.item_hp_puzzle_main_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHpPuzzleMainImgBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, report its id.
    int id;
    missingId: {
      id = R.id.ivZZ;
      ImageView ivZZ = ViewBindings.findChildViewById(rootView, id);
      if (ivZZ == null) {
        break missingId;
      }

      id = R.id.puzzle_tab_img;
      ImageView puzzleTabImg = ViewBindings.findChildViewById(rootView, id);
      if (puzzleTabImg == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ItemHpPuzzleMainImgBinding((LinearLayout) rootView, ivZZ, puzzleTabImg);
    }
    // Here id still holds the last id tried, and getResourceName turns it into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
