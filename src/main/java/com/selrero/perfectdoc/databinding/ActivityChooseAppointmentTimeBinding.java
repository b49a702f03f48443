/*
 * Wraps the appointment-time layout in a typed holder: seven views (three TextViews, two
 * LinearLayouts, a RecyclerView and a GridView) under a LinearLayout root. Both inflate overloads
 * load the layout and pass its root to bind. bind finds each view by ID inside one labeled block.
 * It either builds the binding from all seven or throws a NullPointerException naming the first ID
 * it could not find.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class ActivityChooseAppointmentTimeBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; every public field was found by searching
   * this view and its descendants.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appointmentTv;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final RecyclerView horizontalRecyclerView;

  @NonNull
  public final LinearLayout openLayout;

  @NonNull
  public final GridView timeGridView;

  @NonNull
  public final TextView yymmTv;

  /**
   * Private, so instances come only from bind, which passes non-null views for every argument.
   */
  private ActivityChooseAppointmentTimeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView appointmentTv, @NonNull LinearLayout emptyLayout,
      @NonNull TextView emptyTv, @NonNull RecyclerView horizontalRecyclerView,
      @NonNull LinearLayout openLayout, @NonNull GridView timeGridView,
      @NonNull TextView yymmTv) {
    this.rootView = rootView;
    this.appointmentTv = appointmentTv;
    this.emptyLayout = emptyLayout;
    this.emptyTv = emptyTv;
    this.horizontalRecyclerView = horizontalRecyclerView;
    this.openLayout = openLayout;
    this.timeGridView = timeGridView;
    this.yymmTv = yymmTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseAppointmentTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseAppointmentTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply only the root's layout parameters;
    // the manual addView below does the attaching. That makes a non-null parent a precondition
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_choose_appointment_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseAppointmentTimeBinding bind(@NonNull View rootView) {
    // missingId holds the camel-cased ID name of the lookup in progress. If emptyTv's view is
    // absent, the first two lookups succeed and the third breaks out with missingId set to
    // "activityShooseAppointmentTimeEmptyTv". The message then reads "Missing required view with
    // ID: activityShooseAppointmentTimeEmptyTv".
    String missingId;
    missingId: {
      missingId = "activityShooseAppointmentTimeAppointmentTv";
      // findViewById's generic return is cast to the variable's type on assignment, so a view of
      // another class at this ID throws ClassCastException rather than the missing-view exception.
      TextView appointmentTv = rootView.findViewById(R.id.activity_shoose_appointment_time_appointmentTv);
      if (appointmentTv == null) {
        break missingId;
      }

      missingId = "activityShooseAppointmentTimeEmpty";
      LinearLayout emptyLayout = rootView.findViewById(R.id.activity_shoose_appointment_time_empty);
      if (emptyLayout == null) {
        break missingId;
      }

      missingId = "activityShooseAppointmentTimeEmptyTv";
      TextView emptyTv = rootView.findViewById(R.id.activity_shoose_appointment_time_emptyTv);
      if (emptyTv == null) {
        break missingId;
      }

      missingId = "activityShooseAppointmentTimeGv";
      // Lookups follow the ID names rather than the field order, so the GridView is checked before
      // the RecyclerView; only the first missing view in this order is reported.
      GridView timeGridView = rootView.findViewById(R.id.activity_shoose_appointment_time_gv);
      if (timeGridView == null) {
        break missingId;
      }

      missingId = "activityShooseAppointmentTimeHorizontalRv";
      RecyclerView horizontalRecyclerView = rootView.findViewById(R.id.activity_shoose_appointment_time_horizontalRv);
      if (horizontalRecyclerView == null) {
        break missingId;
      }

      missingId = "activityShooseAppointmentTimeOpenLl";
      LinearLayout openLayout = rootView.findViewById(R.id.activity_shoose_appointment_time_openLl);
      if (openLayout == null) {
        break missingId;
      }

      missingId = "activityShooseAppointmentTimeYymmTv";
      TextView yymmTv = rootView.findViewById(R.id.activity_shoose_appointment_time_yymmTv);
      if (yymmTv == null) {
        break missingId;
      }

      // The arguments are rearranged into the constructor's order. Three of them are TextViews, so
      // a swap would still compile but bind the wrong views. The cast requires the root to be a
      // LinearLayout.
      return new ActivityChooseAppointmentTimeBinding((LinearLayout) rootView, appointmentTv,
          emptyLayout, emptyTv, horizontalRecyclerView, openLayout, timeGridView, yymmTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
