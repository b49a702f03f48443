/*
 * Binds the single-button confirmation layout, whose LinearLayout root holds one OK label. The
 * short inflate overload inflates without a parent, the long one optionally adds the root to a
 * parent, and both hand the root to bind, which locates the label and wraps it.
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

public final class DialogAppointmentAffirmTimingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView okTv;

  private DialogAppointmentAffirmTimingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView okTv) {
    this.rootView = rootView;
    this.okTv = okTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppointmentAffirmTimingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppointmentAffirmTimingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself, so the explicit addView that follows needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_appointment_affirm_timing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppointmentAffirmTimingBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.tv_ok;
      TextView okTv = rootView.findViewById(id);
      if (okTv == null) {
        missingId = "tvOk";
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new DialogAppointmentAffirmTimingBinding((LinearLayout) rootView, okTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
