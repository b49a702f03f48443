/*
 * Binds the activity_video_order_pay_layout tree, exposing one LinearLayout and six TextViews
 * under a LinearLayout root. inflate inflates without attaching, optionally adds the root to
 * parent, then passes the root to bind. bind checks the seven children in a fixed order. It either
 * throws naming the first missing one or returns an instance whose fields are each set once.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class ActivityVideoOrderPayLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names drop the video_order_ prefix of their IDs. This one is found by
   * R.id.video_order_ll_coupon, and the other six follow the same pattern.
   */
  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvOrderSn;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  /**
   * Arguments arrive in lookup order. Six of them are TextView, so swapping two would compile but
   * bind the wrong views to fields.
   */
  private ActivityVideoOrderPayLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCoupon, @NonNull TextView tvCode, @NonNull TextView tvDiscount,
      @NonNull TextView tvOrderSn, @NonNull TextView tvPay, @NonNull TextView tvPrice,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.llCoupon = llCoupon;
    this.tvCode = tvCode;
    this.tvDiscount = tvDiscount;
    this.tvOrderSn = tvOrderSn;
    this.tvPay = tvPay;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoOrderPayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoOrderPayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout parameters. When attachToParent is
    // true, parent must be non-null because it is then used directly.
    View root = inflater.inflate(R.layout.activity_video_order_pay_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoOrderPayLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its view name first, so a missing view can be reported by name.
    String missingId;
    missingId: {
      // The recorded names keep the videoOrder prefix of the IDs rather than the shorter field
      // names. For example, if video_order_tv_price is absent, five lookups succeed and the
      // message ends in "videoOrderTvPrice", not "tvPrice".
      missingId = "videoOrderLlCoupon";
      LinearLayout llCoupon = (LinearLayout) rootView.findViewById(R.id.video_order_ll_coupon);
      if (llCoupon == null) {
        break missingId;
      }

      missingId = "videoOrderTvCode";
      TextView tvCode = (TextView) rootView.findViewById(R.id.video_order_tv_code);
      if (tvCode == null) {
        break missingId;
      }

      missingId = "videoOrderTvDiscount";
      TextView tvDiscount = (TextView) rootView.findViewById(R.id.video_order_tv_discount);
      if (tvDiscount == null) {
        break missingId;
      }

      missingId = "videoOrderTvOrderSn";
      TextView tvOrderSn = (TextView) rootView.findViewById(R.id.video_order_tv_order_sn);
      if (tvOrderSn == null) {
        break missingId;
      }

      missingId = "videoOrderTvPay";
      TextView tvPay = (TextView) rootView.findViewById(R.id.video_order_tv_pay);
      if (tvPay == null) {
        break missingId;
      }

      missingId = "videoOrderTvPrice";
      TextView tvPrice = (TextView) rootView.findViewById(R.id.video_order_tv_price);
      if (tvPrice == null) {
        break missingId;
      }

      missingId = "videoOrderTvTime";
      TextView tvTime = (TextView) rootView.findViewById(R.id.video_order_tv_time);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null. The root cast to LinearLayout
      // happens here and fails with ClassCastException for another root type.
      return new ActivityVideoOrderPayLayoutBinding((LinearLayout) rootView, llCoupon, tvCode,
          tvDiscount, tvOrderSn, tvPay, tvPrice, tvTime);
    }
    // Only the first missing view in lookup order is named; the lookups after it never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
