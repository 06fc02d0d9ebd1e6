/*
 * View binding for item_hp_puzzle_main_tab, the layout that HpPuzzleMainTabAdapter fills. inflate
 * creates the row and optionally attaches it, then defers to bind. bind finds the ivXiaBiao marker
 * image and the puzzle_tab_tv label and wraps them together with the LinearLayout root.
 */
package com.torvato.module_hp_puzzle.databinding;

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

import com.torvato.module_hp_puzzle.R;

public final class ItemHpPuzzleMainTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivXiaBiao;

  @NonNull
  public final TextView puzzleTabTv;

  private ItemHpPuzzleMainTabBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivXiaBiao,
      @NonNull TextView puzzleTabTv) {
    this.rootView = rootView;
    this.ivXiaBiao = ivXiaBiao;
    this.puzzleTabTv = puzzleTabTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHpPuzzleMainTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHpPuzzleMainTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout params, and adding the view is done separately.
    // Passing attachToParent true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_hp_puzzle_main_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHpPuzzleMainTabBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, report its id.
    int id;
    missingId: {
      id = R.id.ivXiaBiao;
      ImageView ivXiaBiao = ViewBindings.findChildViewById(rootView, id);
      if (ivXiaBiao == null) {
        break missingId;
      }

      id = R.id.puzzle_tab_tv;
      TextView puzzleTabTv = ViewBindings.findChildViewById(rootView, id);
      if (puzzleTabTv == null) {
        break missingId;
      }

      // Casting the root to LinearLayout fails with ClassCastException if the layout's top view is
      // of another type.
      return new ItemHpPuzzleMainTabBinding((LinearLayout) rootView, ivXiaBiao, puzzleTabTv);
    }
    // The break leaves id at the lookup that failed, so the exception names that exact view, for
    // example a missing puzzle_tab_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
