/*
 * Wraps the adapter_home_ad_activity_item layout, a RelativeLayout with one image and one title,
 * in a holder with typed fields. Both inflate methods inflate that layout and hand its root to
 * bind. bind looks up each child by ID in a fixed order and either builds the holder or throws at
 * the first one missing.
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

public final class AdapterHomeAdActivityItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView activityImage;

  @NonNull
  public final TextView activityTitle;

  /**
   * Only bind calls this, after both lookups succeeded.
   */
  private AdapterHomeAdActivityItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView activityImage, @NonNull TextView activityTitle) {
    this.rootView = rootView;
    this.activityImage = activityImage;
    this.activityTitle = activityTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeAdActivityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeAdActivityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; attaching, if asked, happens
    // through addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_home_ad_activity_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeAdActivityItemBinding bind(@NonNull View rootView) {
    // Reports the binding name of the first required view that is missing.
    int id;
    String missingId;
    missingId: {
      id = R.id.home_adv_activity_img;
      ImageView activityImage = rootView.findViewById(id);
      if (activityImage == null) {
        // The message uses the camel-cased resource ID, not the field name: homeAdvActivityImg
        // here, not activityImage.
        missingId = "homeAdvActivityImg";
        break missingId;
      }

      id = R.id.home_adv_activity__title_tv;
      TextView activityTitle = rootView.findViewById(id);
      if (activityTitle == null) {
        // The doubled underscore in home_adv_activity__title_tv collapses in this name, giving
        // homeAdvActivityTitleTv.
        missingId = "homeAdvActivityTitleTv";
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a RelativeLayout.
      return new AdapterHomeAdActivityItemBinding((RelativeLayout) rootView, activityImage,
          activityTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
