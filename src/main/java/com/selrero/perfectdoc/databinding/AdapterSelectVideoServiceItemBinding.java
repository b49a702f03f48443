/*
 * Binds a service-choice row whose root is a RelativeLayout holding an icon, a currency sign,
 * coupon, title and price labels, and two plain divider views. The one- and three-argument inflate
 * methods both end in bind, which checks every required id before building the binding. Callers
 * set text and visibility through the public fields and place the row through getRoot.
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

public final class AdapterSelectVideoServiceItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView selectServiceIcon;

  @NonNull
  public final TextView rmbSignText;

  @NonNull
  public final TextView couponText;

  @NonNull
  public final TextView doctorTitleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final View divider;

  @NonNull
  public final View selectServiceDivider;

  /**
   * The constructor is private and only bind calls it, after each view has been found, so every
   * field is non-null. Most parameters share the TextView type, so the argument order in bind must
   * match this list. Swapping two of them would still compile but bind the wrong labels.
   */
  private AdapterSelectVideoServiceItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView selectServiceIcon, @NonNull TextView rmbSignText,
      @NonNull TextView couponText, @NonNull TextView doctorTitleText,
      @NonNull TextView priceText, @NonNull View divider, @NonNull View selectServiceDivider) {
    this.rootView = rootView;
    this.selectServiceIcon = selectServiceIcon;
    this.rmbSignText = rmbSignText;
    this.couponText = couponText;
    this.doctorTitleText = doctorTitleText;
    this.priceText = priceText;
    this.divider = divider;
    this.selectServiceDivider = selectServiceDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSelectVideoServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSelectVideoServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false while still passing the parent gives the root LayoutParams
    // built from the parent. Attaching, if asked for, is done explicitly below.
    View root = inflater.inflate(R.layout.adapter_select_video_service_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSelectVideoServiceItemBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported by name.
    String missingId;
    // missingId is set just before each lookup, so a break leaves it naming the view that failed.
    // For example, if tv_select_service_coupon is absent after the icon and sign were found, the
    // break follows the assignment of "tvSelectServiceCoupon" and control jumps straight to the
    // throw.
    missingId: {
      // Reported names follow the ids, not the fields. A missing iv_select_service is reported as
      // "ivSelectService", although the field is selectServiceIcon.
      missingId = "ivSelectService";
      ImageView selectServiceIcon = rootView.findViewById(R.id.iv_select_service);
      if (selectServiceIcon == null) {
        break missingId;
      }

      missingId = "tvRmbSign";
      TextView rmbSignText = rootView.findViewById(R.id.tv_rmb_sign);
      if (rmbSignText == null) {
        break missingId;
      }

      missingId = "tvSelectServiceCoupon";
      TextView couponText = rootView.findViewById(R.id.tv_select_service_coupon);
      if (couponText == null) {
        break missingId;
      }

      missingId = "tvSelectServiceDoctorTitle";
      TextView doctorTitleText = rootView.findViewById(R.id.tv_select_service_doctor_title);
      if (doctorTitleText == null) {
        break missingId;
      }

      missingId = "tvSelectServicePrice";
      TextView priceText = rootView.findViewById(R.id.tv_select_service_price);
      if (priceText == null) {
        break missingId;
      }

      missingId = "viewDivider";
      // divider and selectServiceDivider are typed as plain View, so any view type under these ids
      // passes. Only a null result stops binding.
      View divider = rootView.findViewById(R.id.view_divider);
      if (divider == null) {
        break missingId;
      }

      missingId = "viewSelectServiceDivider";
      View selectServiceDivider = rootView.findViewById(R.id.view_select_service_divider);
      if (selectServiceDivider == null) {
        break missingId;
      }

      // This return is the only normal exit from the labeled block. The cast requires the inflated
      // root to be a RelativeLayout.
      return new AdapterSelectVideoServiceItemBinding((RelativeLayout) rootView, selectServiceIcon,
          rmbSignText, couponText, doctorTitleText, priceText, divider, selectServiceDivider);
    }
    // This line is reached only through a break, with missingId holding the name of the first id
    // not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
