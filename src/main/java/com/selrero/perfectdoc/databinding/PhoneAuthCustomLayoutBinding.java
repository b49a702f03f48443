/*
 * Gives typed access to the phone_auth_custom_layout view tree: a RelativeLayout root containing a
 * close image and the RelativeLayout around it. inflate builds the tree and passes it to bind,
 * which finds both children by id in order and returns the binding, or throws naming the first one
 * it cannot find.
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

public final class PhoneAuthCustomLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final RelativeLayout closeImageLayout;

  private PhoneAuthCustomLayoutBinding(@NonNull RelativeLayout root,
      @NonNull ImageView closeImage, @NonNull RelativeLayout closeImageLayout) {
    this.root = root;
    this.closeImage = closeImage;
    this.closeImageLayout = closeImageLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static PhoneAuthCustomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is detached and its XML layout parameters are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneAuthCustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the layout root itself; with attachToParent true, parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.phone_auth_custom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneAuthCustomLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name so the first missing one can be reported.
    int id;
    String missingName;
    missingId: {
      // Labels follow the ids, phoneAuthCloseImg and phoneAuthCloseImgLay, not the fields
      // closeImage and closeImageLayout.
      id = R.id.phone_auth_close_img;
      missingName = "phoneAuthCloseImg";
      ImageView closeImage = rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.phone_auth_close_img_lay;
      missingName = "phoneAuthCloseImgLay";
      RelativeLayout closeImageLayout = rootView.findViewById(id);
      if (closeImageLayout == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other type throws ClassCastException instead
      // of the missing-view error.
      return new PhoneAuthCustomLayoutBinding((RelativeLayout) rootView, closeImage,
          closeImageLayout);
    }
    // If phone_auth_close_img is absent the message ends in phoneAuthCloseImg and the surrounding
    // layout is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
