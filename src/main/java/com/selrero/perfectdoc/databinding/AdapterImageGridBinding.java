/*
 * Wraps the view tree of the adapter_image_grid layout, whose root is a SquareRelativeLayout, in
 * an object holding that root and one ImageView. inflate builds the tree and passes its root to
 * bind, which finds the ImageView by ID or throws.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.imagepicker.widget.SquareRelativeLayout;
import com.selrero.perfectdoc.R;

public final class AdapterImageGridBinding implements ViewBinding {
  @NonNull
  private final SquareRelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * Private; created only by bind once the ImageView is found.
   */
  private AdapterImageGridBinding(@NonNull SquareRelativeLayout rootView,
      @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterImageGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterImageGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching to the parent happens only when the flag is true, and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.adapter_image_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterImageGridBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the name of the missing view.
    int id;
    String missingId;
    missingId: {
      // The error names the ID, mIvImage, rather than the field imageView, so a failure message
      // reads "Missing required view with ID: mIvImage".
      id = R.id.mIvImage;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        missingId = "mIvImage";
        break missingId;
      }

      // The root must be a SquareRelativeLayout or the cast throws ClassCastException.
      return new AdapterImageGridBinding((SquareRelativeLayout) rootView, imageView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
