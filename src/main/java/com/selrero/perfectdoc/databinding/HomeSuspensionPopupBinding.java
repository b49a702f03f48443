/*
 * Wraps one inflated home_suspension_popup tree, holding typed references to its LinearLayout root
 * and five child views found by ID. Both inflate overloads end in bind, and callers can also call
 * bind directly on a tree that is already inflated. bind does every lookup once, so later field
 * reads cost nothing. The private constructor runs only after every lookup has returned a view, so
 * the @NonNull fields never hold null.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class HomeSuspensionPopupBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's top element must be a LinearLayout or a
   * subclass.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView suspensionBtn;

  @NonNull
  public final LinearLayout suspensionWzBtn;

  @NonNull
  public final RelativeLayout suspensionZxBtn;

  @NonNull
  public final ImageView unreadRedPoint;

  @NonNull
  public final ImageView wenzhenImage;

  /**
   * Private, so instances come only from bind, which passes each view only after its null check
   * has passed.
   */
  private HomeSuspensionPopupBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView suspensionBtn, @NonNull LinearLayout suspensionWzBtn,
      @NonNull RelativeLayout suspensionZxBtn, @NonNull ImageView unreadRedPoint,
      @NonNull ImageView wenzhenImage) {
    this.rootView = rootView;
    this.suspensionBtn = suspensionBtn;
    this.suspensionWzBtn = suspensionWzBtn;
    this.suspensionZxBtn = suspensionZxBtn;
    this.unreadRedPoint = unreadRedPoint;
    this.wenzhenImage = wenzhenImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_* attributes on the layout's root element have no
   * parent to build layout params from and are dropped.
   */
  @NonNull
  public static HomeSuspensionPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSuspensionPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching
    // happens below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.home_suspension_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSuspensionPopupBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    int id;
    String missingId;
    // Each break skips the constructor call and lands on the throw, with missingId still naming
    // the view whose lookup failed.
    missingId: {
      id = R.id.suspension_btn;
      missingId = "suspensionBtn";
      ImageView suspensionBtn = rootView.findViewById(id);
      if (suspensionBtn == null) {
        break missingId;
      }

      id = R.id.suspension_wz_btn;
      missingId = "suspensionWzBtn";
      LinearLayout suspensionWzBtn = rootView.findViewById(id);
      if (suspensionWzBtn == null) {
        break missingId;
      }

      id = R.id.suspension_zx_btn;
      missingId = "suspensionZxBtn";
      RelativeLayout suspensionZxBtn = rootView.findViewById(id);
      if (suspensionZxBtn == null) {
        break missingId;
      }

      id = R.id.unread_red_point;
      missingId = "unreadRedPoint";
      ImageView unreadRedPoint = rootView.findViewById(id);
      if (unreadRedPoint == null) {
        break missingId;
      }

      id = R.id.wenzhen_img;
      // The reported name follows the view ID, not the field, so a failure here reads wenzhenImg
      // while the field is wenzhenImage.
      missingId = "wenzhenImg";
      ImageView wenzhenImage = rootView.findViewById(id);
      if (wenzhenImage == null) {
        break missingId;
      }

      // If rootView is not a LinearLayout, this cast throws ClassCastException instead of the
      // NullPointerException below.
      return new HomeSuspensionPopupBinding((LinearLayout) rootView, suspensionBtn,
          suspensionWzBtn, suspensionZxBtn, unreadRedPoint, wenzhenImage);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
