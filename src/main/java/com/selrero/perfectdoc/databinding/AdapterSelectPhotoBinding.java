/*
 * Binds the adapter_select_photo layout, whose ConstraintLayout root holds a delete ImageView and
 * a ProgressImageView that callers reach through the public fields. Both inflate overloads lead
 * into bind. bind looks up both children and builds the binding only when both are present.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.widget.ProgressImageView;

public final class AdapterSelectPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView deletePhoto;

  @NonNull
  public final ProgressImageView progressImage;

  private AdapterSelectPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView deletePhoto, @NonNull ProgressImageView progressImage) {
    this.rootView = rootView;
    this.deletePhoto = deletePhoto;
    this.progressImage = progressImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSelectPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSelectPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so the parent only shapes layout parameters. With
    // attachToParent true, a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.adapter_select_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSelectPhotoBinding bind(@NonNull View rootView) {
    // Each view's name is recorded before the lookup so a missing one can be reported.
    String missingId;
    // Breaking out of this labeled block skips the constructor and lands on the throw, carrying
    // the name of the first view not found. For example, a layout that has item_delete_photo but
    // lacks item_progress_iv yields a message ending in itemProgressIv.
    missingId: {
      missingId = "itemDeletePhoto";
      ImageView deletePhoto = rootView.findViewById(R.id.item_delete_photo);
      if (deletePhoto == null) {
        break missingId;
      }

      missingId = "itemProgressIv";
      ProgressImageView progressImage = rootView.findViewById(R.id.item_progress_iv);
      if (progressImage == null) {
        break missingId;
      }

      return new AdapterSelectPhotoBinding((ConstraintLayout) rootView, deletePhoto, progressImage);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
