/*
 * Turns the adapter_add_photo layout into an object with typed references to its delete icon and
 * its ProgressImageView. inflate creates the tree from the layout resource, can add it to a
 * parent, and then calls bind. bind looks up both children in order and throws
 * NullPointerException naming the first one missing. The root must be a RelativeLayout.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.widget.ProgressImageView;

public final class AdapterAddPhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView deletePhotoImage;

  @NonNull
  public final ProgressImageView progressImage;

  private AdapterAddPhotoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView deletePhotoImage, @NonNull ProgressImageView progressImage) {
    this.rootView = rootView;
    this.deletePhotoImage = deletePhotoImage;
    this.progressImage = progressImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAddPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAddPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout parameters from that parent
    // while staying detached. This is the form list adapters need, since the list attaches item
    // views itself.
    View root = inflater.inflate(R.layout.adapter_add_photo, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAddPhotoBinding bind(@NonNull View rootView) {
    // Remembers the name of the view being looked up for the error message.
    String missingId;
    // Lookups run in order: iv_delete_photo, then piv_progress. If only piv_progress is missing,
    // the message reads "Missing required view with ID: pivProgress".
    missingId: {
      missingId = "ivDeletePhoto";
      ImageView deletePhotoImage = rootView.findViewById(R.id.iv_delete_photo);
      if (deletePhotoImage == null) {
        break missingId;
      }

      missingId = "pivProgress";
      ProgressImageView progressImage = rootView.findViewById(R.id.piv_progress);
      if (progressImage == null) {
        break missingId;
      }

      // Both children are non-null at this point, and the root is cast to RelativeLayout.
      return new AdapterAddPhotoBinding((RelativeLayout) rootView, deletePhotoImage, progressImage);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
