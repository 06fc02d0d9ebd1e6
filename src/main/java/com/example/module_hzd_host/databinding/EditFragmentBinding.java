/*
 * A view binding for edit_fragment. inflate inflates the layout and calls bind, which looks up the
 * eleven child views by id in a fixed order and, only if all are found, builds the binding with
 * the root cast to LinearLayout. The first id not found is turned into its resource name and
 * thrown in a NullPointerException, so a layout that drops or renames one of these ids fails at
 * bind time.
 */
package com.example.module_hzd_host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.module_hzd_host.R;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

/**
 * View binding for edit_fragment: the editor view, the mode label, five tool words and the
 * undo/redo/close/save buttons. The root must be a LinearLayout.
 */
public final class EditFragmentBinding implements ViewBinding {
  /**
   * Private, and exposed through getRoot, whose return type is LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView brushText;

  @NonNull
  public final TextView closeButton;

  @NonNull
  public final TextView currentModeText;

  @NonNull
  public final TextView emojiText;

  @NonNull
  public final TextView eraserText;

  /**
   * This is the only field whose type is not TextView.
   */
  @NonNull
  public final PhotoEditorView photoEditView;

  @NonNull
  public final TextView redoButton;

  @NonNull
  public final TextView saveButton;

  @NonNull
  public final TextView stickerText;

  @NonNull
  public final TextView textText;

  @NonNull
  public final TextView undoButton;

  /**
   * Private, so instances come only from bind, after every view was found non-null.
   */
  private EditFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView brushText,
      @NonNull TextView closeButton, @NonNull TextView currentModeText, @NonNull TextView emojiText,
      @NonNull TextView eraserText, @NonNull PhotoEditorView photoEditView,
      @NonNull TextView redoButton, @NonNull TextView saveButton, @NonNull TextView stickerText,
      @NonNull TextView textText, @NonNull TextView undoButton) {
    this.rootView = rootView;
    this.brushText = brushText;
    this.closeButton = closeButton;
    this.currentModeText = currentModeText;
    this.emojiText = emojiText;
    this.eraserText = eraserText;
    this.photoEditView = photoEditView;
    this.redoButton = redoButton;
    this.saveButton = saveButton;
    this.stickerText = stickerText;
    this.textText = textText;
    this.undoButton = undoButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when attaching, then added by hand, so bind receives
    // the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.edit_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs the id checks, so inflate fails the same way when a view is missing.
    return bind(root);
  }

  @NonNull
  public static EditFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, named in the exception if it is missing
    int id;
    // A labeled block: each failed lookup breaks out with id still set, so control falls through
    // to the throw below, and only a complete set of views reaches the return.
    missingId: {
      id = R.id.brushText;
      // findChildViewById searches the descendants of rootView for the id.
      TextView brushText = ViewBindings.findChildViewById(rootView, id);
      if (brushText == null) {
        break missingId;
      }

      id = R.id.closeButton;
      TextView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.currentModeText;
      TextView currentModeText = ViewBindings.findChildViewById(rootView, id);
      if (currentModeText == null) {
        break missingId;
      }

      id = R.id.emojiText;
      TextView emojiText = ViewBindings.findChildViewById(rootView, id);
      if (emojiText == null) {
        break missingId;
      }

      id = R.id.eraserText;
      TextView eraserText = ViewBindings.findChildViewById(rootView, id);
      if (eraserText == null) {
        break missingId;
      }

      id = R.id.photoEditView;
      // The generic lookup is cast on assignment, so a view with this id of another type throws
      // ClassCastException rather than the missing-view error; the same holds for each lookup
      // here.
      PhotoEditorView photoEditView = ViewBindings.findChildViewById(rootView, id);
      if (photoEditView == null) {
        break missingId;
      }

      id = R.id.redoButton;
      TextView redoButton = ViewBindings.findChildViewById(rootView, id);
      if (redoButton == null) {
        break missingId;
      }

      id = R.id.saveButton;
      TextView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.stickerText;
      TextView stickerText = ViewBindings.findChildViewById(rootView, id);
      if (stickerText == null) {
        break missingId;
      }

      id = R.id.textText;
      TextView textText = ViewBindings.findChildViewById(rootView, id);
      if (textText == null) {
        break missingId;
      }

      id = R.id.undoButton;
      TextView undoButton = ViewBindings.findChildViewById(rootView, id);
      if (undoButton == null) {
        break missingId;
      }

      // rootView is cast only here, so a root of another type throws ClassCastException after
      // every child was found.
      return new EditFragmentBinding((LinearLayout) rootView, brushText, closeButton,
          currentModeText, emojiText, eraserText, photoEditView, redoButton, saveButton,
          stickerText, textText, undoButton);
    }
    // getResourceName returns package:type/entry, e.g. com.example.module_hzd_host:id/undoButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
