/*
 * Inflates or binds adapter_order_image_text and exposes its LinearLayout root with eight
 * TextViews as public final fields. inflate turns the layout resource into views and hands the
 * root to bind. bind looks up the eight IDs in sequence and builds the binding through the private
 * constructor when all exist; otherwise it throws a NullPointerException naming the first one it
 * could not find. Several field names here, such as tvOrderStatus and tvPrice, also appear in the
 * appointment and drug order bindings, but each binding searches only the tree it was given.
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

public final class AdapterOrderImageTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDiseaseDescription;

  @NonNull
  public final TextView tvDoctorInfo;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvOrderTips;

  @NonNull
  public final TextView tvPatientInfo;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvToInquiry;

  /**
   * Private; bind is the only caller. The eight TextView parameters share one type, so their order
   * must match the field assignments exactly.
   */
  private AdapterOrderImageTextBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDiseaseDescription, @NonNull TextView tvDoctorInfo,
      @NonNull TextView tvOrderStatus, @NonNull TextView tvOrderTime,
      @NonNull TextView tvOrderTips, @NonNull TextView tvPatientInfo, @NonNull TextView tvPrice,
      @NonNull TextView tvToInquiry) {
    this.rootView = rootView;
    this.tvDiseaseDescription = tvDiseaseDescription;
    this.tvDoctorInfo = tvDoctorInfo;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderTips = tvOrderTips;
    this.tvPatientInfo = tvPatientInfo;
    this.tvPrice = tvPrice;
    this.tvToInquiry = tvToInquiry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterOrderImageTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is returned detached with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterOrderImageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only provides layout params; addView below attaches,
    // and it throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.adapter_order_image_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterOrderImageTextBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    String missingId;
    missingId: {
      // findViewById searches rootView and its descendants. The first of these eight lookups to
      // return null ends the block: a tree without tv_doctor_info reports "tvDoctorInfo", and the
      // remaining six lookups are skipped.
      TextView tvDiseaseDescription = rootView.findViewById(R.id.tv_disease_description);
      if (tvDiseaseDescription == null) {
        missingId = "tvDiseaseDescription";
        break missingId;
      }
      TextView tvDoctorInfo = rootView.findViewById(R.id.tv_doctor_info);
      if (tvDoctorInfo == null) {
        missingId = "tvDoctorInfo";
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
      TextView tvPrice = rootView.findViewById(R.id.tv_price);
      if (tvPrice == null) {
        missingId = "tvPrice";
        break missingId;
      }
      TextView tvToInquiry = rootView.findViewById(R.id.tv_to_inquiry);
      if (tvToInquiry == null) {
        missingId = "tvToInquiry";
        break missingId;
      }
      // The cast throws ClassCastException unless the root is a LinearLayout.
      return new AdapterOrderImageTextBinding((LinearLayout) rootView, tvDiseaseDescription,
          tvDoctorInfo, tvOrderStatus, tvOrderTime, tvOrderTips, tvPatientInfo, tvPrice,
          tvToInquiry);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
