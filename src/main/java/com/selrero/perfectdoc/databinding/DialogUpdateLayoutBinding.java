/*
 * Gives typed access to the views of R.layout.dialog_update_layout, which are a RelativeLayout
 * root and eleven children, seven of them TextViews. Inflating goes through bind, which resolves
 * every child by id in a fixed order, throws on the first one absent and otherwise calls the
 * private constructor. bind alone also serves a tree inflated elsewhere. The binding reuses the
 * dialog_message, dialog_message_layout, dialog_title, layout_normal_dialog_bottom and
 * layout_update_dialog ids of the dialog_title_layout binding and has its own ids for the rest.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class DialogUpdateLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot as RelativeLayout, narrowing ViewBinding's View type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final LinearLayout dialogMessageLayout;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final ImageView imgTitleImage;

  @NonNull
  public final RelativeLayout layoutNormalDialogBottom;

  @NonNull
  public final LinearLayout layoutUpdateDialog;

  @NonNull
  public final TextView leftBtn;

  @NonNull
  public final TextView rightBtn;

  @NonNull
  public final TextView tvCapacity;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvVersion;

  /**
   * Only bind calls this, so every field has been checked to be non-null before it is set.
   */
  private DialogUpdateLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dialogMessage, @NonNull LinearLayout dialogMessageLayout,
      @NonNull TextView dialogTitle, @NonNull ImageView imgTitleImage,
      @NonNull RelativeLayout layoutNormalDialogBottom, @NonNull LinearLayout layoutUpdateDialog,
      @NonNull TextView leftBtn, @NonNull TextView rightBtn, @NonNull TextView tvCapacity,
      @NonNull TextView tvSubTitle, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.dialogMessage = dialogMessage;
    this.dialogMessageLayout = dialogMessageLayout;
    this.dialogTitle = dialogTitle;
    this.imgTitleImage = imgTitleImage;
    this.layoutNormalDialogBottom = layoutNormalDialogBottom;
    this.layoutUpdateDialog = layoutUpdateDialog;
    this.leftBtn = leftBtn;
    this.rightBtn = rightBtn;
    this.tvCapacity = tvCapacity;
    this.tvSubTitle = tvSubTitle;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params are derived for the root and it is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the parent only shapes the root's layout params and
    // the addView below adds it once. With attachToParent true, the parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.dialog_update_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is named in the exception.
    int id;
    String missingId;
    // A missing view breaks out of this block, past the return, to the throw. Example: all ids up
    // to layout_update_dialog resolve but left_btn does not, so missingId is "leftBtn" and
    // right_btn, tv_capacity, tv_sub_title and tv_version are never looked up.
    missingId: {
      id = R.id.dialog_message;
      missingId = "dialogMessage";
      TextView dialogMessage = rootView.findViewById(id);
      if (dialogMessage == null) {
        break missingId;
      }

      id = R.id.dialog_message_layout;
      missingId = "dialogMessageLayout";
      LinearLayout dialogMessageLayout = rootView.findViewById(id);
      if (dialogMessageLayout == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      missingId = "dialogTitle";
      TextView dialogTitle = rootView.findViewById(id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.img_title_image;
      missingId = "imgTitleImage";
      ImageView imgTitleImage = rootView.findViewById(id);
      if (imgTitleImage == null) {
        break missingId;
      }

      id = R.id.layout_normal_dialog_bottom;
      missingId = "layoutNormalDialogBottom";
      // The generic findViewById result is cast at this assignment, so a view with this id that is
      // not a RelativeLayout throws ClassCastException here.
      RelativeLayout layoutNormalDialogBottom = rootView.findViewById(id);
      if (layoutNormalDialogBottom == null) {
        break missingId;
      }

      id = R.id.layout_update_dialog;
      missingId = "layoutUpdateDialog";
      LinearLayout layoutUpdateDialog = rootView.findViewById(id);
      if (layoutUpdateDialog == null) {
        break missingId;
      }

      id = R.id.left_btn;
      missingId = "leftBtn";
      TextView leftBtn = rootView.findViewById(id);
      if (leftBtn == null) {
        break missingId;
      }

      id = R.id.right_btn;
      missingId = "rightBtn";
      TextView rightBtn = rootView.findViewById(id);
      if (rightBtn == null) {
        break missingId;
      }

      id = R.id.tv_capacity;
      missingId = "tvCapacity";
      TextView tvCapacity = rootView.findViewById(id);
      if (tvCapacity == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      missingId = "tvSubTitle";
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_version;
      missingId = "tvVersion";
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; any other root type throws ClassCastException even after
      // all eleven lookups succeed.
      return new DialogUpdateLayoutBinding((RelativeLayout) rootView, dialogMessage,
          dialogMessageLayout, dialogTitle, imgTitleImage, layoutNormalDialogBottom,
          layoutUpdateDialog, leftBtn, rightBtn, tvCapacity, tvSubTitle, tvVersion);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
