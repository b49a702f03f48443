/*
 * Gives typed access to a popup layout made of a LinearLayout root and one ListView. inflate
 * creates and optionally attaches the root, then bind looks up the list and builds the holder.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class PopuAppointmentPurposeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView appointmentPurposeLv;

  private PopuAppointmentPurposeBinding(@NonNull LinearLayout rootView,
      @NonNull ListView appointmentPurposeLv) {
    this.rootView = rootView;
    this.appointmentPurposeLv = appointmentPurposeLv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopuAppointmentPurposeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopuAppointmentPurposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the root take layout params from parent, while
    // the returned view stays this layout's root.
    View root = inflater.inflate(R.layout.popu_appointment_purpose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopuAppointmentPurposeBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // The recorded name follows the layout id rather than the field name appointmentPurposeLv. A
      // missing popu_appointment_purpose_lv is reported as popuAppointmentPurposeLv.
      missingId = "popuAppointmentPurposeLv";
      ListView appointmentPurposeLv = rootView.findViewById(R.id.popu_appointment_purpose_lv);
      if (appointmentPurposeLv == null) {
        break missingId;
      }

      return new PopuAppointmentPurposeBinding((LinearLayout) rootView, appointmentPurposeLv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
