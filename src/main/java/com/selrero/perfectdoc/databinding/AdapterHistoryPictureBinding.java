/*
 * Binds an adapter_history_picture row: a ConstraintLayout root with a CheckedTextView, an
 * RCImageView from the app's widget package and two plain Views. Callers get an instance through
 * inflate or bind and then use the public fields directly. getRoot returns the same
 * ConstraintLayout that bind was given.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.widget.RCImageView;

public final class AdapterHistoryPictureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckedTextView itemCheckBox;

  /**
   * Typed only as View, so any widget class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View itemClickView;

  @NonNull
  public final RCImageView itemPicIv;

  @NonNull
  public final View itemShadowIv;

  private AdapterHistoryPictureBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckedTextView itemCheckBox, @NonNull View itemClickView,
      @NonNull RCImageView itemPicIv, @NonNull View itemShadowIv) {
    this.rootView = rootView;
    this.itemCheckBox = itemCheckBox;
    this.itemClickView = itemClickView;
    this.itemPicIv = itemPicIv;
    this.itemShadowIv = itemShadowIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHistoryPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHistoryPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the row root even when a parent is given, so
    // bind receives the ConstraintLayout. Adding the view to the parent is left to the explicit
    // addView.
    View root = inflater.inflate(R.layout.adapter_history_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHistoryPictureBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.item_check_box;
      missingId = "itemCheckBox";
      CheckedTextView itemCheckBox = rootView.findViewById(id);
      if (itemCheckBox == null) {
        break missingId;
      }

      id = R.id.item_click_view;
      missingId = "itemClickView";
      View itemClickView = rootView.findViewById(id);
      if (itemClickView == null) {
        break missingId;
      }

      id = R.id.item_pic_iv;
      missingId = "itemPicIv";
      // The generic findViewById casts to RCImageView at assignment. A view with this id but of
      // another class therefore throws ClassCastException instead of reaching the null check.
      RCImageView itemPicIv = rootView.findViewById(id);
      if (itemPicIv == null) {
        break missingId;
      }

      id = R.id.item_shadow_iv;
      missingId = "itemShadowIv";
      View itemShadowIv = rootView.findViewById(id);
      if (itemShadowIv == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout. Any other root
      // type throws ClassCastException here, not the NullPointerException used for missing
      // children.
      return new AdapterHistoryPictureBinding((ConstraintLayout) rootView, itemCheckBox,
          itemClickView, itemPicIv, itemShadowIv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
