/*
 * Binds the adapter_appointment_popu_purpose layout to an object exposing its one TextView and one
 * ImageView as final fields, with the LinearLayout root behind getRoot. Both inflate methods
 * inflate the layout and end in bind. bind finds the text view first and then the image view, and
 * throws a NullPointerException naming the first one absent.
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

public final class AdapterAppointmentPopuPurposeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adapterAppointmentPopuPurposeContentTv;

  @NonNull
  public final ImageView adapterAppointmentPopuPurposeIv;

  private AdapterAppointmentPopuPurposeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView adapterAppointmentPopuPurposeContentTv,
      @NonNull ImageView adapterAppointmentPopuPurposeIv) {
    this.rootView = rootView;
    this.adapterAppointmentPopuPurposeContentTv = adapterAppointmentPopuPurposeContentTv;
    this.adapterAppointmentPopuPurposeIv = adapterAppointmentPopuPurposeIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAppointmentPopuPurposeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes get no layout params until the caller attaches
    // the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAppointmentPopuPurposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the root, not parent, comes back; parent only shapes the layout
    // params, and addView then needs it non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_appointment_popu_purpose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAppointmentPopuPurposeBinding bind(@NonNull View rootView) {
    // id holds the name of the view being looked up; a missing view breaks out with it.
    String id;
    // A break from this block skips the return and reaches the throw, with id set to the view not
    // found.
    missingId: {
      id = "adapterAppointmentPopuPurposeContentTv";
      TextView adapterAppointmentPopuPurposeContentTv =
          rootView.findViewById(R.id.adapter_appointment_popu_purpose_contentTv);
      if (adapterAppointmentPopuPurposeContentTv == null) {
        break missingId;
      }

      id = "adapterAppointmentPopuPurposeIv";
      ImageView adapterAppointmentPopuPurposeIv =
          rootView.findViewById(R.id.adapter_appointment_popu_purpose_iv);
      if (adapterAppointmentPopuPurposeIv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, or ClassCastException follows
      // once both lookups have passed.
      return new AdapterAppointmentPopuPurposeBinding((LinearLayout) rootView,
          adapterAppointmentPopuPurposeContentTv, adapterAppointmentPopuPurposeIv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
