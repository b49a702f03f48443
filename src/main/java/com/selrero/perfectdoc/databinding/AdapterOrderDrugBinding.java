/*
 * Inflates or binds adapter_order_drug and exposes its LinearLayout root with fourteen TextViews
 * as public final fields, three numbered serialNum views and three numbered tvDrugInfo views among
 * them. The inflate overloads create the views from the layout resource and pass the root to bind.
 * bind resolves the fourteen IDs in a fixed sequence and constructs the binding only after every
 * one is found; otherwise it throws a NullPointerException that names the first missing ID. A
 * returned binding therefore never carries a null field, and getRoot yields the root the lookups
 * started from.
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

public final class AdapterOrderDrugBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The numbered fields map one-to-one to IDs with the same digits, such as serialNum1 to
   * serial_num_1 and tvDrugInfo1 to tv_drug_info_1.
   */
  @NonNull
  public final TextView serialNum1;

  @NonNull
  public final TextView serialNum2;

  @NonNull
  public final TextView serialNum3;

  @NonNull
  public final TextView tvDiseaseDescription;

  @NonNull
  public final TextView tvDrugInfo1;

  @NonNull
  public final TextView tvDrugInfo2;

  @NonNull
  public final TextView tvDrugInfo3;

  @NonNull
  public final TextView tvGetDrugWay;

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
   * Private: only bind creates an instance, after all fourteen lookups succeed. Every parameter
   * shares the TextView type, so the argument order in bind must match these assignments; a swap
   * would still compile.
   */
  private AdapterOrderDrugBinding(@NonNull LinearLayout rootView, @NonNull TextView serialNum1,
      @NonNull TextView serialNum2, @NonNull TextView serialNum3,
      @NonNull TextView tvDiseaseDescription, @NonNull TextView tvDrugInfo1,
      @NonNull TextView tvDrugInfo2, @NonNull TextView tvDrugInfo3,
      @NonNull TextView tvGetDrugWay, @NonNull TextView tvOrderStatus,
      @NonNull TextView tvOrderTime, @NonNull TextView tvOrderTips,
      @NonNull TextView tvPatientInfo, @NonNull TextView tvPrice, @NonNull TextView tvToInquiry) {
    this.rootView = rootView;
    this.serialNum1 = serialNum1;
    this.serialNum2 = serialNum2;
    this.serialNum3 = serialNum3;
    this.tvDiseaseDescription = tvDiseaseDescription;
    this.tvDrugInfo1 = tvDrugInfo1;
    this.tvDrugInfo2 = tvDrugInfo2;
    this.tvDrugInfo3 = tvDrugInfo3;
    this.tvGetDrugWay = tvGetDrugWay;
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
  public static AdapterOrderDrugBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root is left detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterOrderDrugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot false so the parent only shapes layout params; the addView below
    // attaches, and it needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_order_drug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterOrderDrugBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    String missingId;
    missingId: {
      // The lookups run in this order and stop at the first null, so a layout lacking serial_num_3
      // and tv_price yields "Missing required view with ID: serialNum3".
      TextView serialNum1 = rootView.findViewById(R.id.serial_num_1);
      if (serialNum1 == null) {
        missingId = "serialNum1";
        break missingId;
      }
      TextView serialNum2 = rootView.findViewById(R.id.serial_num_2);
      if (serialNum2 == null) {
        missingId = "serialNum2";
        break missingId;
      }
      TextView serialNum3 = rootView.findViewById(R.id.serial_num_3);
      if (serialNum3 == null) {
        missingId = "serialNum3";
        break missingId;
      }
      TextView tvDiseaseDescription = rootView.findViewById(R.id.tv_disease_description);
      if (tvDiseaseDescription == null) {
        missingId = "tvDiseaseDescription";
        break missingId;
      }
      TextView tvDrugInfo1 = rootView.findViewById(R.id.tv_drug_info_1);
      if (tvDrugInfo1 == null) {
        missingId = "tvDrugInfo1";
        break missingId;
      }
      TextView tvDrugInfo2 = rootView.findViewById(R.id.tv_drug_info_2);
      if (tvDrugInfo2 == null) {
        missingId = "tvDrugInfo2";
        break missingId;
      }
      TextView tvDrugInfo3 = rootView.findViewById(R.id.tv_drug_info_3);
      if (tvDrugInfo3 == null) {
        missingId = "tvDrugInfo3";
        break missingId;
      }
      TextView tvGetDrugWay = rootView.findViewById(R.id.tv_get_drug_way);
      if (tvGetDrugWay == null) {
        missingId = "tvGetDrugWay";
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
      // The cast throws ClassCastException if the root view is not a LinearLayout, even when all
      // children were found.
      return new AdapterOrderDrugBinding((LinearLayout) rootView, serialNum1, serialNum2, serialNum3,
          tvDiseaseDescription, tvDrugInfo1, tvDrugInfo2, tvDrugInfo3, tvGetDrugWay, tvOrderStatus,
          tvOrderTime, tvOrderTips, tvPatientInfo, tvPrice, tvToInquiry);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
