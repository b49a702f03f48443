/*
 * Binds toast_custom_layout to typed view references. inflate builds the tree and hands it to
 * bind, which looks up the container, image and title children by id. bind then either returns a
 * binding holding them or throws NullPointerException naming the first one it could not find. The
 * root must be a LinearLayout.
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

public final class ToastCustomLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout toastContainer;

  @NonNull
  public final ImageView tvImageToast;

  @NonNull
  public final TextView tvTitleToast;

  private ToastCustomLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout toastContainer, @NonNull ImageView tvImageToast,
      @NonNull TextView tvTitleToast) {
    this.rootView = rootView;
    this.toastContainer = toastContainer;
    this.tvImageToast = tvImageToast;
    this.tvTitleToast = tvTitleToast;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastCustomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastCustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater size the root from the parent's
    // layout params without adding it. The add happens on the next line only when attachToParent
    // is true, and in that case parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.toast_custom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastCustomLayoutBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the first view that is missing.
    int id;
    String missingId;
    missingId: {
      id = R.id.ll_toast;
      missingId = "llToast";
      // The container field is filled from the id ll_toast, and a miss here reports the name
      // llToast rather than the field name.
      LinearLayout toastContainer = rootView.findViewById(id);
      if (toastContainer == null) {
        break missingId;
      }

      id = R.id.tv_image_toast;
      missingId = "tvImageToast";
      ImageView tvImageToast = rootView.findViewById(id);
      if (tvImageToast == null) {
        break missingId;
      }

      id = R.id.tv_title_toast;
      missingId = "tvTitleToast";
      TextView tvTitleToast = rootView.findViewById(id);
      if (tvTitleToast == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so binding a tree whose root is another view type
      // throws ClassCastException after all three lookups succeed.
      return new ToastCustomLayoutBinding((LinearLayout) rootView, toastContainer, tvImageToast,
          tvTitleToast);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
