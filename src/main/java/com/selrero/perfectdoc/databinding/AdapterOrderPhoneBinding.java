/*
 * Holds typed references to the eight text views of the adapter_order_phone layout, whose root is
 * a LinearLayout. Callers either inflate the layout through one of the two inflate overloads,
 * which both end in bind, or pass an already inflated view straight to bind. bind looks up each
 * child by resource ID in the same order as the fields and builds an instance only when every
 * lookup succeeds, so every public field of an existing instance is non-null. The first missing
 * view stops the work with a NullPointerException that names it.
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

public final class AdapterOrderPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView diseaseDescription;

  @NonNull
  public final TextView doctorInfo;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final TextView orderTime;

  @NonNull
  public final TextView orderTips;

  @NonNull
  public final TextView patientInfo;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView toInquiry;

  /**
   * Private so that bind is the only way to build an instance, which is what keeps the non-null
   * guarantee on every field.
   */
  private AdapterOrderPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull TextView diseaseDescription, @NonNull TextView doctorInfo,
      @NonNull TextView orderStatus, @NonNull TextView orderTime, @NonNull TextView orderTips,
      @NonNull TextView patientInfo, @NonNull TextView price, @NonNull TextView toInquiry) {
    this.rootView = rootView;
    this.diseaseDescription = diseaseDescription;
    this.doctorInfo = doctorInfo;
    this.orderStatus = orderStatus;
    this.orderTime = orderTime;
    this.orderTips = orderTips;
    this.patientInfo = patientInfo;
    this.price = price;
    this.toInquiry = toInquiry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterOrderPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach request, so the root comes back detached from any view
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterOrderPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches: the parent, when given, only supplies layout params for the
    // root, and attaching is done by the separate addView step, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_order_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterOrderPhoneBinding bind(@NonNull View rootView) {
    // Name of the first required view that is not found
    String missingName;
    // Each step records the view's name in missingName before the lookup, so a break leaves the
    // name of the view that came back null. Example: if the layout lacks tv_order_status, the
    // first two lookups succeed, missingName is tvOrderStatus at the break, and the message reads
    // "Missing required view with ID: tvOrderStatus".
    missingId: {
      missingName = "tvDiseaseDescription";
      TextView diseaseDescription = (TextView) rootView.findViewById(R.id.tv_disease_description);
      if (diseaseDescription == null) {
        break missingId;
      }

      missingName = "tvDoctorInfo";
      TextView doctorInfo = (TextView) rootView.findViewById(R.id.tv_doctor_info);
      if (doctorInfo == null) {
        break missingId;
      }

      missingName = "tvOrderStatus";
      TextView orderStatus = (TextView) rootView.findViewById(R.id.tv_order_status);
      if (orderStatus == null) {
        break missingId;
      }

      missingName = "tvOrderTime";
      TextView orderTime = (TextView) rootView.findViewById(R.id.tv_order_time);
      if (orderTime == null) {
        break missingId;
      }

      missingName = "tvOrderTips";
      TextView orderTips = (TextView) rootView.findViewById(R.id.tv_order_tips);
      if (orderTips == null) {
        break missingId;
      }

      missingName = "tvPatientInfo";
      TextView patientInfo = (TextView) rootView.findViewById(R.id.tv_patient_info);
      if (patientInfo == null) {
        break missingId;
      }

      missingName = "tvPrice";
      TextView price = (TextView) rootView.findViewById(R.id.tv_price);
      if (price == null) {
        break missingId;
      }

      missingName = "tvToInquiry";
      TextView toInquiry = (TextView) rootView.findViewById(R.id.tv_to_inquiry);
      if (toInquiry == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null. The root cast throws
      // ClassCastException if the view passed in is not a LinearLayout.
      return new AdapterOrderPhoneBinding((LinearLayout) rootView, diseaseDescription, doctorInfo,
          orderStatus, orderTime, orderTips, patientInfo, price, toInquiry);
    }
    // Only a break reaches this line, so missingName has always been set here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
