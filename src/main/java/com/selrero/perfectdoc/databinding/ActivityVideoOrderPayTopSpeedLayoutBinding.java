/*
 * Binds the activity_video_order_pay_top_speed_layout tree: an ImageView, a LinearLayout and nine
 * TextViews under a LinearLayout root. Callers either inflate the layout, optionally adding it to
 * a parent, or hand an existing tree to bind. bind looks the eleven children up in a fixed order
 * and throws naming the first one not found. Otherwise it returns one instance whose fields are
 * each set once.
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

public final class ActivityVideoOrderPayTopSpeedLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvChoiceCoupon;

  @NonNull
  public final TextView tvRedPrice;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvVideoOrderTopSpeedPay;

  @NonNull
  public final TextView tvWxPay;

  /**
   * The last four fields come from IDs that begin with video_order_tv_, the same IDs the pay
   * layout binding looks up. Their field names reorder the words, so tvVideoOrderPrice is found by
   * R.id.video_order_tv_price.
   */
  @NonNull
  public final TextView tvVideoOrderPrice;

  @NonNull
  public final TextView tvVideoOrderTime;

  @NonNull
  public final TextView tvVideoOrderTimeEnd;

  @NonNull
  public final TextView tvVideoOrderTimeStart;

  /**
   * The parameter order matches the lookup order in bind. Ten of the eleven children are TextView,
   * so a swapped pair of arguments would compile silently and mislabel views.
   */
  private ActivityVideoOrderPayTopSpeedLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIcon, @NonNull LinearLayout llContent, @NonNull TextView tvChoiceCoupon,
      @NonNull TextView tvRedPrice, @NonNull TextView tvType,
      @NonNull TextView tvVideoOrderTopSpeedPay, @NonNull TextView tvWxPay,
      @NonNull TextView tvVideoOrderPrice, @NonNull TextView tvVideoOrderTime,
      @NonNull TextView tvVideoOrderTimeEnd, @NonNull TextView tvVideoOrderTimeStart) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llContent = llContent;
    this.tvChoiceCoupon = tvChoiceCoupon;
    this.tvRedPrice = tvRedPrice;
    this.tvType = tvType;
    this.tvVideoOrderTopSpeedPay = tvVideoOrderTopSpeedPay;
    this.tvWxPay = tvWxPay;
    this.tvVideoOrderPrice = tvVideoOrderPrice;
    this.tvVideoOrderTime = tvVideoOrderTime;
    this.tvVideoOrderTimeEnd = tvVideoOrderTimeEnd;
    this.tvVideoOrderTimeStart = tvVideoOrderTimeStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoOrderPayTopSpeedLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent, so layout parameters declared on the XML root are dropped and the
    // returned view is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoOrderPayTopSpeedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false. When attachToParent is true, the root is added to parent below,
    // and parent must then be non-null because it is used without a check.
    View root = inflater.inflate(R.layout.activity_video_order_pay_top_speed_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoOrderPayTopSpeedLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its view name first, so a missing view can be reported by name.
    String missingId;
    missingId: {
      // The first seven recorded names match their field names; the last four use the ID-derived
      // form instead. For example, a missing R.id.video_order_tv_time_end is reported as
      // "videoOrderTvTimeEnd", not as "tvVideoOrderTimeEnd".
      missingId = "ivIcon";
      ImageView ivIcon = (ImageView) rootView.findViewById(R.id.iv_icon);
      if (ivIcon == null) {
        break missingId;
      }

      missingId = "llContent";
      LinearLayout llContent = (LinearLayout) rootView.findViewById(R.id.ll_content);
      if (llContent == null) {
        break missingId;
      }

      missingId = "tvChoiceCoupon";
      TextView tvChoiceCoupon = (TextView) rootView.findViewById(R.id.tv_choice_coupon);
      if (tvChoiceCoupon == null) {
        break missingId;
      }

      missingId = "tvRedPrice";
      TextView tvRedPrice = (TextView) rootView.findViewById(R.id.tv_red_price);
      if (tvRedPrice == null) {
        break missingId;
      }

      missingId = "tvType";
      TextView tvType = (TextView) rootView.findViewById(R.id.tv_type);
      if (tvType == null) {
        break missingId;
      }

      missingId = "tvVideoOrderTopSpeedPay";
      TextView tvVideoOrderTopSpeedPay = (TextView) rootView.findViewById(R.id.tv_video_order_top_speed_pay);
      if (tvVideoOrderTopSpeedPay == null) {
        break missingId;
      }

      missingId = "tvWxPay";
      TextView tvWxPay = (TextView) rootView.findViewById(R.id.tv_wx_pay);
      if (tvWxPay == null) {
        break missingId;
      }

      missingId = "videoOrderTvPrice";
      TextView tvVideoOrderPrice = (TextView) rootView.findViewById(R.id.video_order_tv_price);
      if (tvVideoOrderPrice == null) {
        break missingId;
      }

      missingId = "videoOrderTvTime";
      TextView tvVideoOrderTime = (TextView) rootView.findViewById(R.id.video_order_tv_time);
      if (tvVideoOrderTime == null) {
        break missingId;
      }

      missingId = "videoOrderTvTimeEnd";
      TextView tvVideoOrderTimeEnd = (TextView) rootView.findViewById(R.id.video_order_tv_time_end);
      if (tvVideoOrderTimeEnd == null) {
        break missingId;
      }

      missingId = "videoOrderTvTimeStart";
      TextView tvVideoOrderTimeStart = (TextView) rootView.findViewById(R.id.video_order_tv_time_start);
      if (tvVideoOrderTimeStart == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the root is cast to LinearLayout only at
      // this point.
      return new ActivityVideoOrderPayTopSpeedLayoutBinding((LinearLayout) rootView, ivIcon,
          llContent, tvChoiceCoupon, tvRedPrice, tvType, tvVideoOrderTopSpeedPay, tvWxPay,
          tvVideoOrderPrice, tvVideoOrderTime, tvVideoOrderTimeEnd, tvVideoOrderTimeStart);
    }
    // The message names only the first missing view, so after adding one absent view back to the
    // layout, another may still be reported on the next run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
