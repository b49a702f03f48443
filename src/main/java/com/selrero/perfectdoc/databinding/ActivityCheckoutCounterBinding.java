/*
 * Binds the activity_checkout_counter layout, rooted at a RelativeLayout, to five TextView fields.
 * inflate creates the tree and calls bind. bind resolves tv_pay, tv_price, tv_service_doctor_info,
 * tv_service_price and tv_service_type in that order and builds the binding only if all five are
 * present. Otherwise it throws a NullPointerException naming the first missing field.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class ActivityCheckoutCounterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvServiceDoctorInfo;

  @NonNull
  public final TextView tvServicePrice;

  @NonNull
  public final TextView tvServiceType;

  /**
   * Every argument is a view that bind has already checked for null, and bind is the only path
   * into this constructor.
   */
  private ActivityCheckoutCounterBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvPay,
      @NonNull TextView tvPrice, @NonNull TextView tvServiceDoctorInfo,
      @NonNull TextView tvServicePrice, @NonNull TextView tvServiceType) {
    this.rootView = rootView;
    this.tvPay = tvPay;
    this.tvPrice = tvPrice;
    this.tvServiceDoctorInfo = tvServiceDoctorInfo;
    this.tvServicePrice = tvServicePrice;
    this.tvServiceType = tvServiceType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckoutCounterBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false); the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckoutCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the layout parameters here. Attaching happens in the next step,
    // which needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_checkout_counter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckoutCounterBinding bind(@NonNull View rootView) {
    // A missing view is reported by its field name.
    String missingId;
    // With tv_pay and tv_price present but tv_service_doctor_info absent, the block breaks with
    // missingId set to "tvServiceDoctorInfo", and the last two IDs are never looked up.
    missingId: {
      missingId = "tvPay";
      TextView tvPay = rootView.findViewById(R.id.tv_pay);
      if (tvPay == null) {
        break missingId;
      }

      missingId = "tvPrice";
      TextView tvPrice = rootView.findViewById(R.id.tv_price);
      if (tvPrice == null) {
        break missingId;
      }

      missingId = "tvServiceDoctorInfo";
      TextView tvServiceDoctorInfo = rootView.findViewById(R.id.tv_service_doctor_info);
      if (tvServiceDoctorInfo == null) {
        break missingId;
      }

      missingId = "tvServicePrice";
      TextView tvServicePrice = rootView.findViewById(R.id.tv_service_price);
      if (tvServicePrice == null) {
        break missingId;
      }

      missingId = "tvServiceType";
      TextView tvServiceType = rootView.findViewById(R.id.tv_service_type);
      if (tvServiceType == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ActivityCheckoutCounterBinding((RelativeLayout) rootView, tvPay, tvPrice,
          tvServiceDoctorInfo, tvServicePrice, tvServiceType);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
