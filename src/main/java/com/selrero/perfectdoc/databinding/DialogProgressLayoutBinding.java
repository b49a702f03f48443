/*
 * Gives typed access to the views of the dialog_progress_layout resource. inflate builds the tree
 * from that layout, bind resolves ten children by id, and the private constructor stores them
 * together with the RelativeLayout root. A holder exists only after every lookup has succeeded; a
 * missing child aborts bind with a NullPointerException that names it.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

/**
 * All fields are final and set once in the constructor, so a binding never points at different
 * views later.
 */
public final class DialogProgressLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final LinearLayout dialogMessageLayout;

  /**
   * Holds the ProgressBar found under dialog_progress_bar; its type is fixed by the assignment in
   * bind.
   */
  @NonNull
  public final ProgressBar dialogProgressBar;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final TextView dialogUpdateProgressTv;

  @NonNull
  public final RelativeLayout layoutNormalDialogBottom;

  @NonNull
  public final LinearLayout layoutUpdateDialog;

  /**
   * pickerDialogTitleLine and pickerDialogTitleLine02 are typed only as View, so bind accepts any
   * view class under their ids.
   */
  @NonNull
  public final View pickerDialogTitleLine;

  @NonNull
  public final View pickerDialogTitleLine02;

  @NonNull
  public final TextView updateBackgroundBtn;

  private DialogProgressLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dialogMessage, @NonNull LinearLayout dialogMessageLayout,
      @NonNull ProgressBar dialogProgressBar, @NonNull TextView dialogTitle,
      @NonNull TextView dialogUpdateProgressTv,
      @NonNull RelativeLayout layoutNormalDialogBottom,
      @NonNull LinearLayout layoutUpdateDialog, @NonNull View pickerDialogTitleLine,
      @NonNull View pickerDialogTitleLine02, @NonNull TextView updateBackgroundBtn) {
    this.rootView = rootView;
    this.dialogMessage = dialogMessage;
    this.dialogMessageLayout = dialogMessageLayout;
    this.dialogProgressBar = dialogProgressBar;
    this.dialogTitle = dialogTitle;
    this.dialogUpdateProgressTv = dialogUpdateProgressTv;
    this.layoutNormalDialogBottom = layoutNormalDialogBottom;
    this.layoutUpdateDialog = layoutUpdateDialog;
    this.pickerDialogTitleLine = pickerDialogTitleLine;
    this.pickerDialogTitleLine02 = pickerDialogTitleLine02;
    this.updateBackgroundBtn = updateBackgroundBtn;
  }

  /**
   * Returns the same RelativeLayout passed to bind, which is the inflated layout root when the
   * binding is built through inflate.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent, so the root gets no layout params from a parent and
   * stays unattached.
   */
  @NonNull
  public static DialogProgressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The resource is inflated detached even when attachToParent is true; the explicit addView
    // below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_progress_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProgressLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by name.
    String missingId;
    // Labelled block: a break skips the return and falls through to the throw, carrying the name
    // last assigned to missingId.
    missingId: {
      missingId = "dialogMessage";
      TextView dialogMessage = rootView.findViewById(R.id.dialog_message);
      if (dialogMessage == null) {
        break missingId;
      }

      missingId = "dialogMessageLayout";
      // dialog_message_layout must be a LinearLayout here, while DialogTimeLayoutBinding expects a
      // RelativeLayout under the same id, so each binding fits only its own layout.
      LinearLayout dialogMessageLayout = rootView.findViewById(R.id.dialog_message_layout);
      if (dialogMessageLayout == null) {
        break missingId;
      }

      missingId = "dialogProgressBar";
      ProgressBar dialogProgressBar = rootView.findViewById(R.id.dialog_progress_bar);
      if (dialogProgressBar == null) {
        break missingId;
      }

      missingId = "dialogTitle";
      // Example: if dialog_title is absent, bind throws "Missing required view with ID:
      // dialogTitle" and never looks up the six views after it.
      TextView dialogTitle = rootView.findViewById(R.id.dialog_title);
      if (dialogTitle == null) {
        break missingId;
      }

      missingId = "dialogUpdateProgressTv";
      TextView dialogUpdateProgressTv = rootView.findViewById(R.id.dialog_update_progress_tv);
      if (dialogUpdateProgressTv == null) {
        break missingId;
      }

      missingId = "layoutNormalDialogBottom";
      RelativeLayout layoutNormalDialogBottom = rootView.findViewById(R.id.layout_normal_dialog_bottom);
      if (layoutNormalDialogBottom == null) {
        break missingId;
      }

      missingId = "layoutUpdateDialog";
      LinearLayout layoutUpdateDialog = rootView.findViewById(R.id.layout_update_dialog);
      if (layoutUpdateDialog == null) {
        break missingId;
      }

      missingId = "pickerDialogTitleLine";
      View pickerDialogTitleLine = rootView.findViewById(R.id.picker_dialog_title_line);
      if (pickerDialogTitleLine == null) {
        break missingId;
      }

      missingId = "pickerDialogTitleLine02";
      View pickerDialogTitleLine02 = rootView.findViewById(R.id.picker_dialog_title_line02);
      if (pickerDialogTitleLine02 == null) {
        break missingId;
      }

      missingId = "updateBackgroundBtn";
      TextView updateBackgroundBtn = rootView.findViewById(R.id.update_background_btn);
      if (updateBackgroundBtn == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list, where neighbouring
      // parameters often share a type, so a swap would still compile.
      return new DialogProgressLayoutBinding((RelativeLayout) rootView, dialogMessage,
          dialogMessageLayout, dialogProgressBar, dialogTitle, dialogUpdateProgressTv,
          layoutNormalDialogBottom, layoutUpdateDialog, pickerDialogTitleLine,
          pickerDialogTitleLine02, updateBackgroundBtn);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
