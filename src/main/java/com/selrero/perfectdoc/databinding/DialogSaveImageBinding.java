/*
 * Binds the dialog_save_image resource. inflate creates the tree with its LinearLayout root, and
 * bind fetches two ImageViews and one TextView by id into final fields. bind throws a
 * NullPointerException named after the first view it cannot find.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class DialogSaveImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvSaveImage;

  /**
   * Stores the views as given; bind has already checked each one for null.
   */
  private DialogSaveImageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCloseDialog, @NonNull ImageView ivImage,
      @NonNull TextView tvSaveImage) {
    this.rootView = rootView;
    this.ivCloseDialog = ivCloseDialog;
    this.ivImage = ivImage;
    this.tvSaveImage = tvSaveImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSaveImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSaveImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while leaving attach false lets the inflater take the root's layout params
    // from parent without adding the root to it.
    View root = inflater.inflate(R.layout.dialog_save_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSaveImageBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by name.
    String missingId;
    missingId: {
      missingId = "ivCloseDialog";
      // The lookup searches the root and its descendants, so these ids must sit inside this
      // layout's own tree.
      ImageView ivCloseDialog = rootView.findViewById(R.id.iv_close_dialog);
      if (ivCloseDialog == null) {
        break missingId;
      }

      missingId = "ivImage";
      ImageView ivImage = rootView.findViewById(R.id.iv_image);
      if (ivImage == null) {
        break missingId;
      }

      missingId = "tvSaveImage";
      TextView tvSaveImage = rootView.findViewById(R.id.tv_save_image);
      if (tvSaveImage == null) {
        break missingId;
      }

      // The order ivCloseDialog, ivImage, tvSaveImage matches the constructor; ivCloseDialog and
      // ivImage share a type, so swapping them would still compile.
      return new DialogSaveImageBinding((LinearLayout) rootView, ivCloseDialog, ivImage,
          tvSaveImage);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
