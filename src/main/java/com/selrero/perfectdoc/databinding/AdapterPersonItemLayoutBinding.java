/*
 * Gives typed access to the iv_checked image and the tv_patient_name and tv_patient_sex_age text
 * views of the adapter_person_item_layout, whose root is a LinearLayout. Callers get an instance
 * from either inflate overload or by passing an inflated view to bind. bind finds the three views
 * in order and throws a NullPointerException naming the first one that is missing, so every field
 * of a built instance is non-null.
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

public final class AdapterPersonItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checked;

  @NonNull
  public final TextView patientName;

  @NonNull
  public final TextView patientSexAge;

  /**
   * Private, so bind is the only caller and no instance exists with a null field.
   */
  private AdapterPersonItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView checked, @NonNull TextView patientName, @NonNull TextView patientSexAge) {
    this.rootView = rootView;
    this.checked = checked;
    this.patientName = patientName;
    this.patientSexAge = patientSexAge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPersonItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPersonItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching: the parent, if any, only shapes the root's layout params. The
    // manual addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_person_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPersonItemLayoutBinding bind(@NonNull View rootView) {
    // Name of the first required view that is not found
    String missingName;
    missingId: {
      missingName = "ivChecked";
      ImageView checked = (ImageView) rootView.findViewById(R.id.iv_checked);
      if (checked == null) {
        break missingId;
      }

      missingName = "tvPatientName";
      TextView patientName = (TextView) rootView.findViewById(R.id.tv_patient_name);
      if (patientName == null) {
        break missingId;
      }

      missingName = "tvPatientSexAge";
      TextView patientSexAge = (TextView) rootView.findViewById(R.id.tv_patient_sex_age);
      if (patientSexAge == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind receives a view that is not a
      // LinearLayout.
      return new AdapterPersonItemLayoutBinding((LinearLayout) rootView, checked, patientName,
          patientSexAge);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
