/*
 * Binds a horizontal list item whose LinearLayout root holds a nested LinearLayout and three
 * TextViews. inflate creates the tree from the item layout and defers to bind. bind resolves the
 * four children by resource ID in declaration order and passes them, with the cast root, to the
 * private constructor. Because the constructor is private and only bind calls it, an instance
 * exists only when all four views were found, which is why each field can be marked non-null.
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

public final class AdapterChooseAppointmentTimeHorizontalRvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adapterChooseAppointmentTimeHorizontalRvChooseLl;

  @NonNull
  public final TextView adapterChooseAppointmentTimeHorizontalRvDayTv;

  @NonNull
  public final TextView adapterChooseAppointmentTimeHorizontalRvTypeTv;

  @NonNull
  public final TextView adapterChooseAppointmentTimeHorizontalRvWeekTv;

  private AdapterChooseAppointmentTimeHorizontalRvBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adapterChooseAppointmentTimeHorizontalRvChooseLl,
      @NonNull TextView adapterChooseAppointmentTimeHorizontalRvDayTv,
      @NonNull TextView adapterChooseAppointmentTimeHorizontalRvTypeTv,
      @NonNull TextView adapterChooseAppointmentTimeHorizontalRvWeekTv) {
    this.rootView = rootView;
    this.adapterChooseAppointmentTimeHorizontalRvChooseLl = adapterChooseAppointmentTimeHorizontalRvChooseLl;
    this.adapterChooseAppointmentTimeHorizontalRvDayTv = adapterChooseAppointmentTimeHorizontalRvDayTv;
    this.adapterChooseAppointmentTimeHorizontalRvTypeTv = adapterChooseAppointmentTimeHorizontalRvTypeTv;
    this.adapterChooseAppointmentTimeHorizontalRvWeekTv = adapterChooseAppointmentTimeHorizontalRvWeekTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, typed more narrowly than the View that
    // ViewBinding declares.
    return rootView;
  }

  @NonNull
  public static AdapterChooseAppointmentTimeHorizontalRvBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent the root is inflated with no container layout params, so the caller must
    // add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterChooseAppointmentTimeHorizontalRvBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_choose_appointment_time_horizontal_rv, parent, false);
    // Attaching is a separate step after inflation. A true flag with a null parent fails here with
    // NullPointerException rather than inside the inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterChooseAppointmentTimeHorizontalRvBinding bind(@NonNull View rootView) {
    // The name of the first view that is not found ends up in the exception message.
    String missingId;
    missingView: {
      // Each missingId value is the field name, not the resource ID. A missing
      // adapter_choose_appointment_time_horizontal_rv_chooseLl is therefore reported as
      // adapterChooseAppointmentTimeHorizontalRvChooseLl.
      missingId = "adapterChooseAppointmentTimeHorizontalRvChooseLl";
      LinearLayout adapterChooseAppointmentTimeHorizontalRvChooseLl = rootView.findViewById(R.id.adapter_choose_appointment_time_horizontal_rv_chooseLl);
      if (adapterChooseAppointmentTimeHorizontalRvChooseLl == null) {
        break missingView;
      }

      missingId = "adapterChooseAppointmentTimeHorizontalRvDayTv";
      TextView adapterChooseAppointmentTimeHorizontalRvDayTv = rootView.findViewById(R.id.adapter_choose_appointment_time_horizontal_rv_dayTv);
      if (adapterChooseAppointmentTimeHorizontalRvDayTv == null) {
        break missingView;
      }

      missingId = "adapterChooseAppointmentTimeHorizontalRvTypeTv";
      TextView adapterChooseAppointmentTimeHorizontalRvTypeTv = rootView.findViewById(R.id.adapter_choose_appointment_time_horizontal_rv_typeTv);
      if (adapterChooseAppointmentTimeHorizontalRvTypeTv == null) {
        break missingView;
      }

      missingId = "adapterChooseAppointmentTimeHorizontalRvWeekTv";
      TextView adapterChooseAppointmentTimeHorizontalRvWeekTv = rootView.findViewById(R.id.adapter_choose_appointment_time_horizontal_rv_weekTv);
      if (adapterChooseAppointmentTimeHorizontalRvWeekTv == null) {
        break missingView;
      }

      // The root cast happens only after all lookups succeed. A root of another type with every ID
      // present throws ClassCastException, not the missing-view error.
      return new AdapterChooseAppointmentTimeHorizontalRvBinding((LinearLayout) rootView,
          adapterChooseAppointmentTimeHorizontalRvChooseLl,
          adapterChooseAppointmentTimeHorizontalRvDayTv,
          adapterChooseAppointmentTimeHorizontalRvTypeTv,
          adapterChooseAppointmentTimeHorizontalRvWeekTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
