/*
 * Wraps the coupon-choice layout in a typed holder. inflate loads the layout resource and passes
 * its root to bind. bind looks up the single RecyclerView by ID and pairs it with the LinearLayout
 * root, or throws a NullPointerException naming the ID when that view is absent.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class ActivityChoiceCouponForTopSpeedLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvChoiceCoupon;

  private ActivityChoiceCouponForTopSpeedLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvChoiceCoupon) {
    this.rootView = rootView;
    this.rvChoiceCoupon = rvChoiceCoupon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChoiceCouponForTopSpeedLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChoiceCouponForTopSpeedLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so parent only supplies layout parameters for the
    // root. Attaching is done by hand on the next line, so calling with attachToParent true and a
    // null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.activity_choice_coupon_for_top_speed_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChoiceCouponForTopSpeedLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // missingId is set before the lookup so that breaking out of the label carries the name of
      // the view that was not found into the exception message.
      missingId = "rvChoiceCoupon";
      RecyclerView rvChoiceCoupon = rootView.findViewById(R.id.rvChoiceCoupon);
      if (rvChoiceCoupon == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException instead of the missing-view exception.
      return new ActivityChoiceCouponForTopSpeedLayoutBinding((LinearLayout) rootView,
          rvChoiceCoupon);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
