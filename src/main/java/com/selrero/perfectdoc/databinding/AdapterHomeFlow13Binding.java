/*
 * Wraps an inflated adapter_home_flow_13 layout, whose root is a LinearLayout, and holds typed
 * references to eight child views so callers can fill them without their own lookups. Both inflate
 * overloads build the view tree and hand its root to bind. bind looks up each child by ID in a
 * fixed order, stops at the first one that is absent and throws with its name, and otherwise
 * passes all of them to the private constructor. Every field is final and set once there, so each
 * binding stays tied to the one view tree it was made from.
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

public final class AdapterHomeFlow13Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView couponTv;

  @NonNull
  public final TextView courseTreamentTv;

  @NonNull
  public final TextView drugPriceTv;

  @NonNull
  public final TextView drugVipPriceTv;

  @NonNull
  public final ImageView imgIv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final LinearLayout vipPriceLay;

  @NonNull
  public final TextView vipTagTv;

  /**
   * Private, so bind is the only way in and has already checked every argument for null before
   * this runs.
   */
  private AdapterHomeFlow13Binding(@NonNull LinearLayout rootView, @NonNull TextView couponTv,
      @NonNull TextView courseTreamentTv, @NonNull TextView drugPriceTv,
      @NonNull TextView drugVipPriceTv, @NonNull ImageView imgIv, @NonNull TextView titleTv,
      @NonNull LinearLayout vipPriceLay, @NonNull TextView vipTagTv) {
    this.rootView = rootView;
    this.couponTv = couponTv;
    this.courseTreamentTv = courseTreamentTv;
    this.drugPriceTv = drugPriceTv;
    this.drugVipPriceTv = drugVipPriceTv;
    this.imgIv = imgIv;
    this.titleTv = titleTv;
    this.vipPriceLay = vipPriceLay;
    this.vipTagTv = vipTagTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout given to bind, typed narrower than the interface's View so
    // callers need no cast.
    return rootView;
  }

  @NonNull
  public static AdapterHomeFlow13Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes from the XML get no parent-specific layout
    // params until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeFlow13Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets matching layout params, but attach is false so the
    // inflater returns the layout's own root rather than the parent; the attach is done by hand
    // below.
    View root = inflater.inflate(R.layout.adapter_home_flow_13, parent, false);
    // Attaching needs a non-null parent; the one-argument overload passes null together with
    // false, so it never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeFlow13Binding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, used in the error message.
    String missingId;
    // Each failed lookup breaks out of this labeled block with missingId still naming that view,
    // which skips the return and lands on the throw. For example, if coupon_tv is found but
    // course_treament_tv is not, the message reads "Missing required view with ID:
    // courseTreamentTv".
    missingId: {
      missingId = "couponTv";
      TextView couponTv = rootView.findViewById(R.id.coupon_tv);
      if (couponTv == null) {
        break missingId;
      }

      missingId = "courseTreamentTv";
      TextView courseTreamentTv = rootView.findViewById(R.id.course_treament_tv);
      if (courseTreamentTv == null) {
        break missingId;
      }

      missingId = "drugPriceTv";
      TextView drugPriceTv = rootView.findViewById(R.id.drug_price_tv);
      if (drugPriceTv == null) {
        break missingId;
      }

      missingId = "drugVipPriceTv";
      TextView drugVipPriceTv = rootView.findViewById(R.id.drug_vip_price_tv);
      if (drugVipPriceTv == null) {
        break missingId;
      }

      missingId = "imgIv";
      ImageView imgIv = rootView.findViewById(R.id.img_iv);
      if (imgIv == null) {
        break missingId;
      }

      missingId = "titleTv";
      TextView titleTv = rootView.findViewById(R.id.title_tv);
      if (titleTv == null) {
        break missingId;
      }

      missingId = "vipPriceLay";
      LinearLayout vipPriceLay = rootView.findViewById(R.id.vip_price_lay);
      if (vipPriceLay == null) {
        break missingId;
      }

      missingId = "vipTagTv";
      TextView vipTagTv = rootView.findViewById(R.id.vip_tag_tv);
      if (vipTagTv == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast still requires the view passed in
      // to be a LinearLayout, or it throws ClassCastException.
      return new AdapterHomeFlow13Binding((LinearLayout) rootView, couponTv, courseTreamentTv,
          drugPriceTv, drugVipPriceTv, imgIv, titleTv, vipPriceLay, vipTagTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
