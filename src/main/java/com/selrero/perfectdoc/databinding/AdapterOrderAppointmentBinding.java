/*
 * Inflates or binds adapter_order_appointment and exposes its LinearLayout root and ten TextViews
 * as public final fields. Every path to an instance passes through bind. The one-argument inflate
 * forwards to the three-argument one with no parent, which inflates the resource, optionally adds
 * the root to the parent, then calls bind. bind fetches the ten children in declaration order and
 * throws a NullPointerException naming the first absent ID rather than returning a partly filled
 * binding.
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

public final class AdapterOrderAppointmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAppointmentDate;

  @NonNull
  public final TextView tvAppointmentTime;

  @NonNull
  public final TextView tvAppointmentType;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvOrderTips;

  @NonNull
  public final TextView tvPatientInfo;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvPrice;

  /**
   * Private, and called only from bind after all ten lookups pass, so none of the fields can hold
   * null.
   */
  private AdapterOrderAppointmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAppointmentDate, @NonNull TextView tvAppointmentTime,
      @NonNull TextView tvAppointmentType, @NonNull TextView tvCancel,
      @NonNull TextView tvOrderStatus, @NonNull TextView tvOrderTime, @NonNull TextView tvOrderTips,
      @NonNull TextView tvPatientInfo, @NonNull TextView tvPayType, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.tvAppointmentDate = tvAppointmentDate;
    this.tvAppointmentTime = tvAppointmentTime;
    this.tvAppointmentType = tvAppointmentType;
    this.tvCancel = tvCancel;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderTips = tvOrderTips;
    this.tvPatientInfo = tvPatientInfo;
    this.tvPayType = tvPayType;
    this.tvPrice = tvPrice;
  }

  /**
   * Returns the same LinearLayout reference that bind received, whether it came from inflate or
   * from the caller.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterOrderAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is detached and its layout params are not taken from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterOrderAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps attaching under this method's control: addView runs
    // only when attachToParent is true, and then parent must be non-null or the call throws.
    View root = inflater.inflate(R.layout.adapter_order_appointment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterOrderAppointmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    String missingId;
    missingId: {
      // The ten checks run in order: if tvOrderTips (the seventh) and tvPrice (the tenth) are both
      // missing, the message is "Missing required view with ID: tvOrderTips" and tvPrice is never
      // looked up.
      TextView tvAppointmentDate = rootView.findViewById(R.id.tv_appointment_date);
      if (tvAppointmentDate == null) {
        missingId = "tvAppointmentDate";
        break missingId;
      }
      TextView tvAppointmentTime = rootView.findViewById(R.id.tv_appointment_time);
      if (tvAppointmentTime == null) {
        missingId = "tvAppointmentTime";
        break missingId;
      }
      TextView tvAppointmentType = rootView.findViewById(R.id.tv_appointment_type);
      if (tvAppointmentType == null) {
        missingId = "tvAppointmentType";
        break missingId;
      }
      TextView tvCancel = rootView.findViewById(R.id.tv_cancel);
      if (tvCancel == null) {
        missingId = "tvCancel";
        break missingId;
      }
      TextView tvOrderStatus = rootView.findViewById(R.id.tv_order_status);
      if (tvOrderStatus == null) {
        missingId = "tvOrderStatus";
        break missingId;
      }
      TextView tvOrderTime = rootView.findViewById(R.id.tv_order_time);
      if (tvOrderTime == null) {
        missingId = "tvOrderTime";
        break missingId;
      }
      TextView tvOrderTips = rootView.findViewById(R.id.tv_order_tips);
      if (tvOrderTips == null) {
        missingId = "tvOrderTips";
        break missingId;
      }
      TextView tvPatientInfo = rootView.findViewById(R.id.tv_patient_info);
      if (tvPatientInfo == null) {
        missingId = "tvPatientInfo";
        break missingId;
      }
      TextView tvPayType = rootView.findViewById(R.id.tv_pay_type);
      if (tvPayType == null) {
        missingId = "tvPayType";
        break missingId;
      }
      TextView tvPrice = rootView.findViewById(R.id.tv_price);
      if (tvPrice == null) {
        missingId = "tvPrice";
        break missingId;
      }
      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new AdapterOrderAppointmentBinding((LinearLayout) rootView, tvAppointmentDate,
          tvAppointmentTime, tvAppointmentType, tvCancel, tvOrderStatus, tvOrderTime, tvOrderTips,
          tvPatientInfo, tvPayType, tvPrice);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
