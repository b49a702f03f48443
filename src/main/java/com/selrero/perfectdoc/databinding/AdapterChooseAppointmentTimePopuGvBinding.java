/*
 * Binds a grid cell whose LinearLayout root holds a nested LinearLayout and two TextViews. Both
 * inflate overloads end in bind, and bind is also the entry point for a view tree inflated
 * elsewhere. It resolves the three children in a fixed order and either returns a fully populated
 * binding or throws NullPointerException naming the first one missing.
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

public final class AdapterChooseAppointmentTimePopuGvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adapterChooseAppointmentTimePopuGvChooseLl;

  @NonNull
  public final TextView adapterChooseAppointmentTimePopuGvDayTv;

  @NonNull
  public final TextView adapterChooseAppointmentTimePopuGvTypeTv;

  private AdapterChooseAppointmentTimePopuGvBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adapterChooseAppointmentTimePopuGvChooseLl,
      @NonNull TextView adapterChooseAppointmentTimePopuGvDayTv,
      @NonNull TextView adapterChooseAppointmentTimePopuGvTypeTv) {
    this.rootView = rootView;
    this.adapterChooseAppointmentTimePopuGvChooseLl = adapterChooseAppointmentTimePopuGvChooseLl;
    this.adapterChooseAppointmentTimePopuGvDayTv = adapterChooseAppointmentTimePopuGvDayTv;
    this.adapterChooseAppointmentTimePopuGvTypeTv = adapterChooseAppointmentTimePopuGvTypeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root held since construction; the binding keeps no other state.
    return rootView;
  }

  @NonNull
  public static AdapterChooseAppointmentTimePopuGvBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment, which leaves the cell detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterChooseAppointmentTimePopuGvBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here, even without attaching, lets the inflater build layout params for the
    // root from that parent.
    View root = inflater.inflate(R.layout.adapter_choose_appointment_time_popu_gv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterChooseAppointmentTimePopuGvBinding bind(@NonNull View rootView) {
    // The name of the first view that is not found ends up in the exception message.
    String missingId;
    // Trace: if adapter_choose_appointment_time_popu_gv_chooseLl is found but the day TextView is
    // not, missingId has just been set to adapterChooseAppointmentTimePopuGvDayTv. The break then
    // skips the type lookup, and that name is appended to the message.
    missingView: {
      missingId = "adapterChooseAppointmentTimePopuGvChooseLl";
      LinearLayout adapterChooseAppointmentTimePopuGvChooseLl = rootView.findViewById(R.id.adapter_choose_appointment_time_popu_gv_chooseLl);
      if (adapterChooseAppointmentTimePopuGvChooseLl == null) {
        break missingView;
      }

      missingId = "adapterChooseAppointmentTimePopuGvDayTv";
      TextView adapterChooseAppointmentTimePopuGvDayTv = rootView.findViewById(R.id.adapter_choose_appointment_time_popu_gv_dayTv);
      if (adapterChooseAppointmentTimePopuGvDayTv == null) {
        break missingView;
      }

      missingId = "adapterChooseAppointmentTimePopuGvTypeTv";
      TextView adapterChooseAppointmentTimePopuGvTypeTv = rootView.findViewById(R.id.adapter_choose_appointment_time_popu_gv_typeTv);
      if (adapterChooseAppointmentTimePopuGvTypeTv == null) {
        break missingView;
      }

      // All three fields come from lookups under this root, so the binding never refers to views
      // outside the tree passed in.
      return new AdapterChooseAppointmentTimePopuGvBinding((LinearLayout) rootView,
          adapterChooseAppointmentTimePopuGvChooseLl, adapterChooseAppointmentTimePopuGvDayTv,
          adapterChooseAppointmentTimePopuGvTypeTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
