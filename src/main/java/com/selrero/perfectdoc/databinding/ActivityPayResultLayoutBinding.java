/*
 * Wraps the pay-result screen's view tree and keeps direct references to its two state panels and
 * nine text views, so callers need no lookups of their own. Either inflate overload builds the
 * tree from R.layout.activity_pay_result_layout and hands the root to bind. bind finds each child
 * by id in a fixed order and constructs the binding only once every child is present. A missing
 * child stops the search and raises a NullPointerException naming that child, so nothing is ever
 * partly bound.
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

/**
 * The constructor is private, so instances come only through bind. Every field is final and set
 * once, so a binding always reflects the tree it was built from.
 */
public final class ActivityPayResultLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both failLayout and successLayout must exist in the layout for bind to succeed.
   */
  @NonNull
  public final LinearLayout failLayout;

  @NonNull
  public final LinearLayout successLayout;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView doctorText;

  @NonNull
  public final TextView failLookOrderText;

  @NonNull
  public final TextView goHomeText;

  @NonNull
  public final TextView lookOrderText;

  @NonNull
  public final TextView payText;

  @NonNull
  public final TextView payWayText;

  @NonNull
  public final TextView priceText;

  /**
   * Stores views that bind has already checked for null and does no lookup or check of its own.
   */
  private ActivityPayResultLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout failLayout, @NonNull LinearLayout successLayout,
      @NonNull TextView dateText, @NonNull TextView doctorText, @NonNull TextView failLookOrderText,
      @NonNull TextView goHomeText, @NonNull TextView lookOrderText, @NonNull TextView payText,
      @NonNull TextView payWayText, @NonNull TextView priceText) {
    this.rootView = rootView;
    this.failLayout = failLayout;
    this.successLayout = successLayout;
    this.dateText = dateText;
    this.doctorText = doctorText;
    this.failLookOrderText = failLookOrderText;
    this.goHomeText = goHomeText;
    this.lookOrderText = lookOrderText;
    this.payText = payText;
    this.payWayText = payWayText;
    this.priceText = priceText;
  }

  /**
   * Returns the outer LinearLayout that bind received, which is also the view that inflate may
   * have added to a parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build layout params for the
    // root, and the root view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false makes the inflater return the layout's own root rather than the
    // parent, which bind needs for its cast. A non-null parent is still used to give the root
    // layout params.
    View root = inflater.inflate(R.layout.activity_pay_result_layout, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws a ClassCastException if rootView is not a LinearLayout, because the final constructor
   * call casts it.
   */
  @NonNull
  public static ActivityPayResultLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records the view's binding name; a missing view leaves the block with it set.
    int id;
    String missingId;
    missingId: {
      // The lookups run in this order, so when several ids are missing the message names only the
      // first one, for example activityPayResultLlFail before any text view. The reported name is
      // the camel-cased layout id, not the Java field name.
      id = R.id.activity_pay_result_ll_fail;
      missingId = "activityPayResultLlFail";
      LinearLayout failLayout = rootView.findViewById(id);
      if (failLayout == null) {
        break missingId;
      }

      id = R.id.activity_pay_result_ll_success;
      missingId = "activityPayResultLlSuccess";
      LinearLayout successLayout = rootView.findViewById(id);
      if (successLayout == null) {
        break missingId;
      }

      id = R.id.activity_pay_result_tv_date;
      missingId = "activityPayResultTvDate";
      // Each text id must hold a TextView. A view of another type there throws a
      // ClassCastException on assignment instead of the missing-view error.
      TextView dateText = rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.activity_pay_result_tv_doctor;
      missingId = "activityPayResultTvDoctor";
      TextView doctorText = rootView.findViewById(id);
      if (doctorText == null) {
        break missingId;
      }

      id = R.id.activity_pay_result_tv_fail_look_order;
      missingId = "activityPayResultTvFailLookOrder";
      TextView failLookOrderText = rootView.findViewById(id);
      if (failLookOrderText == null) {
        break missingId;
      }

      id = R.id.activity_pay_result_tv_go_home;
      missingId = "activityPayResultTvGoHome";
      TextView goHomeText = rootView.findViewById(id);
      if (goHomeText == null) {
        break missingId;
      }

      id = R.id.activity_pay_result_tv_look_order;
      missingId = "activityPayResultTvLookOrder";
      TextView lookOrderText = rootView.findViewById(id);
      if (lookOrderText == null) {
        break missingId;
      }

      id = R.id.activity_pay_result_tv_pay;
      missingId = "activityPayResultTvPay";
      TextView payText = rootView.findViewById(id);
      if (payText == null) {
        break missingId;
      }

      id = R.id.activity_pay_result_tv_pay_way;
      missingId = "activityPayResultTvPayWay";
      TextView payWayText = rootView.findViewById(id);
      if (payWayText == null) {
        break missingId;
      }

      id = R.id.activity_pay_result_tv_price;
      missingId = "activityPayResultTvPrice";
      TextView priceText = rootView.findViewById(id);
      if (priceText == null) {
        break missingId;
      }

      // Reached only when all ten lookups return non-null. The root is cast only here, so a
      // missing child is reported before a wrong root type.
      return new ActivityPayResultLayoutBinding((LinearLayout) rootView, failLayout, successLayout,
          dateText, doctorText, failLookOrderText, goHomeText, lookOrderText, payText, payWayText,
          priceText);
    }
    // Only the block's break statements lead here, so missingId always holds the name set just
    // before the failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
