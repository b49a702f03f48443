/*
 * Binds the activity_system_permission layout: five ConstraintLayout rows, six text views and an
 * included title bar, each exposed as a typed final field. inflate produces the view tree and
 * passes it to bind. bind looks up each child in a fixed order and wraps the title bar container
 * in its own TopTitleLayoutBinding. It builds the instance only when every lookup succeeded, so no
 * instance holds a null field; the first missing view aborts binding with an exception naming it.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class ActivitySystemPermissionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cameraText;

  @NonNull
  public final TextView floatingText;

  @NonNull
  public final TextView jumpSystemText;

  @NonNull
  public final ConstraintLayout cameraPermissionLayout;

  @NonNull
  public final ConstraintLayout floatingPermissionLayout;

  @NonNull
  public final ConstraintLayout jumpSystemLayout;

  @NonNull
  public final ConstraintLayout locationPermissionLayout;

  @NonNull
  public final ConstraintLayout microPermissionLayout;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final TextView microText;

  @NonNull
  public final TextView storageText;

  /**
   * A nested binding rather than a plain view: the included title bar's children are reached
   * through it, and it is built by TopTitleLayoutBinding.bind on the container view.
   */
  @NonNull
  public final TopTitleLayoutBinding titleBar;

  /**
   * Private; bind is its only caller and supplies each argument after that view's lookup
   * succeeded.
   */
  private ActivitySystemPermissionBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cameraText, @NonNull TextView floatingText, @NonNull TextView jumpSystemText,
      @NonNull ConstraintLayout cameraPermissionLayout,
      @NonNull ConstraintLayout floatingPermissionLayout,
      @NonNull ConstraintLayout jumpSystemLayout,
      @NonNull ConstraintLayout locationPermissionLayout,
      @NonNull ConstraintLayout microPermissionLayout, @NonNull TextView locationText,
      @NonNull TextView microText, @NonNull TextView storageText,
      @NonNull TopTitleLayoutBinding titleBar) {
    this.rootView = rootView;
    this.cameraText = cameraText;
    this.floatingText = floatingText;
    this.jumpSystemText = jumpSystemText;
    this.cameraPermissionLayout = cameraPermissionLayout;
    this.floatingPermissionLayout = floatingPermissionLayout;
    this.jumpSystemLayout = jumpSystemLayout;
    this.locationPermissionLayout = locationPermissionLayout;
    this.microPermissionLayout = microPermissionLayout;
    this.locationText = locationText;
    this.microText = microText;
    this.storageText = storageText;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root instead of the parent, which is the
    // view bind casts.
    View root = inflater.inflate(R.layout.activity_system_permission, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, because addView is called on it
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemPermissionBinding bind(@NonNull View rootView) {
    // Each lookup records its view name; a missing view breaks out to the error below.
    String missingId;
    missingId: {
      missingId = "cameraTv";
      TextView cameraText = rootView.findViewById(R.id.camera_tv);
      if (cameraText == null) {
        break missingId;
      }

      missingId = "floatingTv";
      TextView floatingText = rootView.findViewById(R.id.floating_tv);
      if (floatingText == null) {
        break missingId;
      }

      missingId = "jumpSystemTv";
      TextView jumpSystemText = rootView.findViewById(R.id.jump_system_tv);
      if (jumpSystemText == null) {
        break missingId;
      }

      // The layout1 to layout5 ids map, in order, onto the camera, floating, jump-system, location
      // and micro row fields.
      missingId = "layout1";
      ConstraintLayout cameraPermissionLayout = rootView.findViewById(R.id.layout1);
      if (cameraPermissionLayout == null) {
        break missingId;
      }

      missingId = "layout2";
      ConstraintLayout floatingPermissionLayout = rootView.findViewById(R.id.layout2);
      if (floatingPermissionLayout == null) {
        break missingId;
      }

      missingId = "layout3";
      ConstraintLayout jumpSystemLayout = rootView.findViewById(R.id.layout3);
      if (jumpSystemLayout == null) {
        break missingId;
      }

      missingId = "layout4";
      ConstraintLayout locationPermissionLayout = rootView.findViewById(R.id.layout4);
      if (locationPermissionLayout == null) {
        break missingId;
      }

      missingId = "layout5";
      ConstraintLayout microPermissionLayout = rootView.findViewById(R.id.layout5);
      if (microPermissionLayout == null) {
        break missingId;
      }

      missingId = "locationTv";
      TextView locationText = rootView.findViewById(R.id.location_tv);
      if (locationText == null) {
        break missingId;
      }

      missingId = "microTv";
      TextView microText = rootView.findViewById(R.id.micro_tv);
      if (microText == null) {
        break missingId;
      }

      missingId = "storageTv";
      TextView storageText = rootView.findViewById(R.id.storage_tv);
      if (storageText == null) {
        break missingId;
      }

      missingId = "titleBarContainer";
      // Fetched as a plain View because only the nested binding below works with its children.
      View titleBar = rootView.findViewById(R.id.title_bar_container);
      if (titleBar == null) {
        break missingId;
      }
      // Any exception from this nested bind is not caught here, so it leaves this method directly
      // rather than through the missingId throw below.
      TopTitleLayoutBinding binding_titleBar = TopTitleLayoutBinding.bind(titleBar);

      // The cast needs a RelativeLayout root; any other root type throws ClassCastException here.
      return new ActivitySystemPermissionBinding((RelativeLayout) rootView, cameraText,
          floatingText, jumpSystemText, cameraPermissionLayout, floatingPermissionLayout,
          jumpSystemLayout, locationPermissionLayout, microPermissionLayout, locationText, microText,
          storageText, binding_titleBar);
    }
    // missingId holds the label assigned just before the failing lookup. For example, a layout
    // that has every earlier view but lacks layout3 reports "layout3".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
