/*
 * Binds the include_cicle_details_error_layout tree: a RelativeLayout root holding an ImageView
 * and a TextView. inflate builds the tree and delegates to bind. bind resolves both children by ID
 * before the private constructor stores them, so a binding exists only when both children were
 * found.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class IncludeCicleDetailsErrorLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView errorImage;

  @NonNull
  public final TextView netBadText;

  private IncludeCicleDetailsErrorLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView errorImage, @NonNull TextView netBadText) {
    this.rootView = rootView;
    this.errorImage = errorImage;
    this.netBadText = netBadText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent given, any layout_* attributes on the root element are ignored at inflation.
   */
  @NonNull
  public static IncludeCicleDetailsErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCicleDetailsErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so its layout params apply. The tree is attached afterwards by
    // addView if requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.include_cicle_details_error_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCicleDetailsErrorLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    int id;
    String missingId;
    missingId: {
      // The ID is imageView8 although the field is errorImage, so a failure here reports
      // "imageView8".
      id = R.id.imageView8;
      missingId = "imageView8";
      ImageView errorImage = rootView.findViewById(id);
      if (errorImage == null) {
        break missingId;
      }

      // This lookup runs only after the image was found, so a layout missing both views reports
      // only imageView8.
      id = R.id.tv_net_bad;
      missingId = "tvNetBad";
      TextView netBadText = rootView.findViewById(id);
      if (netBadText == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. A root that is not a RelativeLayout fails here
      // with ClassCastException.
      return new IncludeCicleDetailsErrorLayoutBinding((RelativeLayout) rootView, errorImage,
          netBadText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
