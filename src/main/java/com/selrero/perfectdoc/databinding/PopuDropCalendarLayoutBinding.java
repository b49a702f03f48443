/*
 * Binds the drop calendar popup, a LinearLayout root holding one GridView and seven TextViews
 * numbered week1 through week7. inflate builds the root unattached, optionally adds it to the
 * parent and delegates to bind. bind looks up the eight children in a fixed order and passes them
 * to the private constructor. Every field is final and was null-checked before construction, so
 * callers can use the fields without checks.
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
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class PopuDropCalendarLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView dropCalendarGv;

  /**
   * The seven numbered TextViews are separate fields rather than an array, so code that touches
   * all of them must name each one.
   */
  @NonNull
  public final TextView dropCalendarWeek1Tv;

  @NonNull
  public final TextView dropCalendarWeek2Tv;

  @NonNull
  public final TextView dropCalendarWeek3Tv;

  @NonNull
  public final TextView dropCalendarWeek4Tv;

  @NonNull
  public final TextView dropCalendarWeek5Tv;

  @NonNull
  public final TextView dropCalendarWeek6Tv;

  @NonNull
  public final TextView dropCalendarWeek7Tv;

  /**
   * This constructor is private and reached only from bind, after all eight views were found.
   */
  private PopuDropCalendarLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull GridView dropCalendarGv, @NonNull TextView dropCalendarWeek1Tv,
      @NonNull TextView dropCalendarWeek2Tv, @NonNull TextView dropCalendarWeek3Tv,
      @NonNull TextView dropCalendarWeek4Tv, @NonNull TextView dropCalendarWeek5Tv,
      @NonNull TextView dropCalendarWeek6Tv, @NonNull TextView dropCalendarWeek7Tv) {
    this.rootView = rootView;
    this.dropCalendarGv = dropCalendarGv;
    this.dropCalendarWeek1Tv = dropCalendarWeek1Tv;
    this.dropCalendarWeek2Tv = dropCalendarWeek2Tv;
    this.dropCalendarWeek3Tv = dropCalendarWeek3Tv;
    this.dropCalendarWeek4Tv = dropCalendarWeek4Tv;
    this.dropCalendarWeek5Tv = dropCalendarWeek5Tv;
    this.dropCalendarWeek6Tv = dropCalendarWeek6Tv;
    this.dropCalendarWeek7Tv = dropCalendarWeek7Tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopuDropCalendarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopuDropCalendarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, because addView is called on it directly
    // instead of letting the inflater attach.
    View root = inflater.inflate(R.layout.popu_drop_calendar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopuDropCalendarLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // Each name stored here is the layout id in camel case, keeping its popu prefix, so error
      // messages name the id and not the field. For example, the field dropCalendarWeek3Tv is
      // reported as popuDropCalendarWeek3Tv.
      missingId = "popuDropCalendarGv";
      GridView dropCalendarGv = rootView.findViewById(R.id.popu_drop_calendar_gv);
      if (dropCalendarGv == null) {
        break missingId;
      }

      missingId = "popuDropCalendarWeek1Tv";
      TextView dropCalendarWeek1Tv = rootView.findViewById(R.id.popu_drop_calendar_week1Tv);
      if (dropCalendarWeek1Tv == null) {
        break missingId;
      }

      missingId = "popuDropCalendarWeek2Tv";
      TextView dropCalendarWeek2Tv = rootView.findViewById(R.id.popu_drop_calendar_week2Tv);
      if (dropCalendarWeek2Tv == null) {
        break missingId;
      }

      missingId = "popuDropCalendarWeek3Tv";
      TextView dropCalendarWeek3Tv = rootView.findViewById(R.id.popu_drop_calendar_week3Tv);
      if (dropCalendarWeek3Tv == null) {
        break missingId;
      }

      missingId = "popuDropCalendarWeek4Tv";
      TextView dropCalendarWeek4Tv = rootView.findViewById(R.id.popu_drop_calendar_week4Tv);
      if (dropCalendarWeek4Tv == null) {
        break missingId;
      }

      missingId = "popuDropCalendarWeek5Tv";
      TextView dropCalendarWeek5Tv = rootView.findViewById(R.id.popu_drop_calendar_week5Tv);
      if (dropCalendarWeek5Tv == null) {
        break missingId;
      }

      missingId = "popuDropCalendarWeek6Tv";
      TextView dropCalendarWeek6Tv = rootView.findViewById(R.id.popu_drop_calendar_week6Tv);
      if (dropCalendarWeek6Tv == null) {
        break missingId;
      }

      missingId = "popuDropCalendarWeek7Tv";
      // This is the last check. A layout missing both week5 and week7 reports only
      // popuDropCalendarWeek5Tv, because the block exits at the first miss.
      TextView dropCalendarWeek7Tv = rootView.findViewById(R.id.popu_drop_calendar_week7Tv);
      if (dropCalendarWeek7Tv == null) {
        break missingId;
      }

      // The root cast means the layout's top element must be a LinearLayout, or this line throws
      // ClassCastException.
      return new PopuDropCalendarLayoutBinding((LinearLayout) rootView, dropCalendarGv,
          dropCalendarWeek1Tv, dropCalendarWeek2Tv, dropCalendarWeek3Tv, dropCalendarWeek4Tv,
          dropCalendarWeek5Tv, dropCalendarWeek6Tv, dropCalendarWeek7Tv);
    }
    // The exception is thrown instead of returning null, so a partial binding never reaches the
    // caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
