/*
 * Binds the adapter_tab_me_menu_layout layout, exposing two ImageViews, a nested ConstraintLayout
 * and two TextViews under a ConstraintLayout root. The inflate overloads inflate the layout
 * without attaching, add it to the parent on request, and hand it to bind. bind resolves the five
 * children by id in a fixed order and builds the binding only when none is missing.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class AdapterTabMeMenuLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowImage;

  /**
   * This is found by id, separately from rootView. Because findViewById also matches the root's
   * own id, the two can be the same object if the root carries content_lay.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView picImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView numTipsText;

  private AdapterTabMeMenuLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowImage, @NonNull ConstraintLayout contentLayout,
      @NonNull ImageView picImage, @NonNull TextView titleText, @NonNull TextView numTipsText) {
    this.rootView = rootView;
    this.arrowImage = arrowImage;
    this.contentLayout = contentLayout;
    this.picImage = picImage;
    this.titleText = titleText;
    this.numTipsText = numTipsText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTabMeMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTabMeMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout parameters during inflation. addView attaches afterwards and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_tab_me_menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTabMeMenuLayoutBinding bind(@NonNull View rootView) {
    // Each view's name is recorded before the lookup so a missing one can be reported.
    String missingId;
    // A null lookup breaks to the throw, which names that view. With arrow_iv and content_lay
    // present but item_pic_iv absent, the message ends in itemPicIv and the last two lookups are
    // skipped.
    missingId: {
      missingId = "arrowIv";
      ImageView arrowImage = rootView.findViewById(R.id.arrow_iv);
      if (arrowImage == null) {
        break missingId;
      }

      missingId = "contentLay";
      ConstraintLayout contentLayout = rootView.findViewById(R.id.content_lay);
      if (contentLayout == null) {
        break missingId;
      }

      missingId = "itemPicIv";
      ImageView picImage = rootView.findViewById(R.id.item_pic_iv);
      if (picImage == null) {
        break missingId;
      }

      missingId = "itemTitleTv";
      TextView titleText = rootView.findViewById(R.id.item_title_tv);
      if (titleText == null) {
        break missingId;
      }

      missingId = "tvNumTips";
      TextView numTipsText = rootView.findViewById(R.id.tv_num_tips);
      if (numTipsText == null) {
        break missingId;
      }

      return new AdapterTabMeMenuLayoutBinding((ConstraintLayout) rootView, arrowImage,
          contentLayout, picImage, titleText, numTipsText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
