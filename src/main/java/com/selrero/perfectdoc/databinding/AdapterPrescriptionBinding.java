/*
 * Binds the adapter_prescription layout, whose root is a LinearLayout, to eight TextViews. Callers
 * inflate through either overload or pass an existing view to bind. bind looks up all eight ids in
 * order and builds the binding only if each one is present; otherwise it throws a
 * NullPointerException naming the first absent field. The class sets no text itself, so callers
 * fill the public fields after binding.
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

public final class AdapterPrescriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDiagnosis;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvDrugsName;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvPatientName;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Private. All eight view parameters have the same type, so the argument order in bind is the
   * only thing that pairs each view with its field.
   */
  private AdapterPrescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDiagnosis, @NonNull TextView tvDoctorName, @NonNull TextView tvDrugsName,
      @NonNull TextView tvEndTime, @NonNull TextView tvOrderNumber, @NonNull TextView tvOrderStatus,
      @NonNull TextView tvPatientName, @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.tvDiagnosis = tvDiagnosis;
    this.tvDoctorName = tvDoctorName;
    this.tvDrugsName = tvDrugsName;
    this.tvEndTime = tvEndTime;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderStatus = tvOrderStatus;
    this.tvPatientName = tvPatientName;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPrescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's XML layout attributes are not
    // applied as LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if non-null, supplies LayoutParams only; attaching is handled by the next lines.
    View root = inflater.inflate(R.layout.adapter_prescription, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPrescriptionBinding bind(@NonNull View rootView) {
    // Each lookup first records the view's name; the first missing view breaks out with it.
    String missingId;
    missingId: {
      missingId = "tvDiagnosis";
      TextView tvDiagnosis = rootView.findViewById(R.id.tv_diagnosis);
      if (tvDiagnosis == null) {
        break missingId;
      }

      missingId = "tvDoctorName";
      // R.id.tv_doctor_name is also looked up by the case-detail binding above; each lookup
      // searches only inside its own rootView's subtree, so the two layouts do not collide.
      TextView tvDoctorName = rootView.findViewById(R.id.tv_doctor_name);
      if (tvDoctorName == null) {
        break missingId;
      }

      missingId = "tvDrugsName";
      TextView tvDrugsName = rootView.findViewById(R.id.tv_drugs_name);
      if (tvDrugsName == null) {
        break missingId;
      }

      missingId = "tvEndTime";
      TextView tvEndTime = rootView.findViewById(R.id.tv_end_time);
      if (tvEndTime == null) {
        break missingId;
      }

      missingId = "tvOrderNumber";
      TextView tvOrderNumber = rootView.findViewById(R.id.tv_order_number);
      if (tvOrderNumber == null) {
        break missingId;
      }

      missingId = "tvOrderStatus";
      TextView tvOrderStatus = rootView.findViewById(R.id.tv_order_status);
      if (tvOrderStatus == null) {
        break missingId;
      }

      missingId = "tvPatientName";
      TextView tvPatientName = rootView.findViewById(R.id.tv_patient_name);
      if (tvPatientName == null) {
        break missingId;
      }

      missingId = "tvStartTime";
      TextView tvStartTime = rootView.findViewById(R.id.tv_start_time);
      if (tvStartTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; otherwise ClassCastException is thrown
      // after all lookups have passed.
      return new AdapterPrescriptionBinding((LinearLayout) rootView, tvDiagnosis, tvDoctorName,
          tvDrugsName, tvEndTime, tvOrderNumber, tvOrderStatus, tvPatientName, tvStartTime);
    }
    // For example, with tv_end_time absent the message is "Missing required view with ID:
    // tvEndTime".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
