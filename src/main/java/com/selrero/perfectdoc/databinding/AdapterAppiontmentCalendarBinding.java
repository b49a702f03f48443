/*
 * Turns the adapter_appiontment_calendar layout into an object with typed references to three
 * TextViews for status, day and week. inflate creates the tree from the layout resource and passes
 * it to bind. bind resolves the three children in order and throws NullPointerException naming the
 * first one missing. The root must be a LinearLayout, which getRoot returns.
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

public final class AdapterAppiontmentCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appointmentStatusText;

  @NonNull
  public final TextView dayText;

  @NonNull
  public final TextView weekText;

  private AdapterAppiontmentCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull TextView appointmentStatusText, @NonNull TextView dayText,
      @NonNull TextView weekText) {
    this.rootView = rootView;
    this.appointmentStatusText = appointmentStatusText;
    this.dayText = dayText;
    this.weekText = weekText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAppiontmentCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAppiontmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters for the root here. Attaching is left to the addView
    // call below or to the caller.
    View root = inflater.inflate(R.layout.adapter_appiontment_calendar, parent, false);
    // When attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAppiontmentCalendarBinding bind(@NonNull View rootView) {
    // Remembers the name of the view being looked up for the error message.
    String missingId;
    // Example: with tv_appointment_status and tv_day present but tv_week absent, the third check
    // breaks here and the message is "Missing required view with ID: tvWeek".
    missingId: {
      missingId = "tvAppointmentStatus";
      TextView appointmentStatusText = rootView.findViewById(R.id.tv_appointment_status);
      if (appointmentStatusText == null) {
        break missingId;
      }

      missingId = "tvDay";
      TextView dayText = rootView.findViewById(R.id.tv_day);
      if (dayText == null) {
        break missingId;
      }

      missingId = "tvWeek";
      TextView weekText = rootView.findViewById(R.id.tv_week);
      if (weekText == null) {
        break missingId;
      }

      // Reached only when all three TextViews were found. The root is cast to LinearLayout.
      return new AdapterAppiontmentCalendarBinding((LinearLayout) rootView, appointmentStatusText,
          dayText, weekText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
