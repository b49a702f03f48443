/*
 * Binds the umeng_custom_card_message layout: a RelativeLayout root with a close Button, an
 * ImageView and an ok Button. Either inflate overload creates the tree and passes it to bind. bind
 * looks up the close button, the image and the ok button in that order and constructs the binding
 * only when all three exist.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class UmengCustomCardMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final ImageView image;

  @NonNull
  public final Button okButton;

  private UmengCustomCardMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull Button closeButton, @NonNull ImageView image, @NonNull Button okButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.image = image;
    this.okButton = okButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UmengCustomCardMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UmengCustomCardMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the RelativeLayout root itself rather than the parent,
    // which is what bind casts; adding it to the parent afterwards yields the same tree.
    View root = inflater.inflate(R.layout.umeng_custom_card_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UmengCustomCardMessageBinding bind(@NonNull View rootView) {
    String id;
    missingId: {
      // The generic findViewById is cast by this assignment, so a view under this id that is not a
      // Button throws ClassCastException instead of the missing-view exception.
      Button closeButton = rootView.findViewById(R.id.umeng_card_message_close);
      if (closeButton == null) {
        id = "umengCardMessageClose";
        break missingId;
      }

      ImageView image = rootView.findViewById(R.id.umeng_card_message_image);
      if (image == null) {
        id = "umengCardMessageImage";
        break missingId;
      }

      Button okButton = rootView.findViewById(R.id.umeng_card_message_ok);
      if (okButton == null) {
        id = "umengCardMessageOk";
        break missingId;
      }

      return new UmengCustomCardMessageBinding((RelativeLayout) rootView, closeButton, image,
          okButton);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
