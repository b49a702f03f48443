/*
 * Wraps one inflated adapter_appointment_doctor_hospital layout in an object whose final fields
 * point at twenty-three of its views, with the LinearLayout root held apart. Callers either
 * inflate the layout through one of the two inflate methods, which both end in bind, or pass an
 * already inflated view straight to bind. bind looks up every view in a fixed order and builds the
 * object only when all of them are found. The first missing view stops the lookup and raises a
 * NullPointerException that names it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class AdapterAppointmentDoctorHospitalBinding implements ViewBinding {
  /**
   * Top view of the layout, kept private and reachable only through getRoot; every other field is
   * a descendant found under it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCalendarLast;

  @NonNull
  public final ImageView ivCalendarNext;

  @NonNull
  public final LinearLayout layoutDetail;

  @NonNull
  public final LinearLayout layoutStop;

  @NonNull
  public final LinearLayout llAfternoon;

  @NonNull
  public final LinearLayout llMorning;

  @NonNull
  public final LinearLayout llNight;

  @NonNull
  public final LinearLayout llViewAppointment;

  /**
   * Only found here, never configured: no adapter or layout manager is set on this list by the
   * shown code.
   */
  @NonNull
  public final RecyclerView rvCalendar;

  @NonNull
  public final TextView tvAfternoonStatus;

  @NonNull
  public final TextView tvAfternoonTime;

  @NonNull
  public final TextView tvAppointment;

  @NonNull
  public final TextView tvAppointmentTime;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDetailTitle;

  @NonNull
  public final TextView tvHospitalName;

  @NonNull
  public final TextView tvMorningStatus;

  @NonNull
  public final TextView tvMorningTime;

  @NonNull
  public final TextView tvNightStatus;

  @NonNull
  public final TextView tvNightTime;

  @NonNull
  public final TextView tvStopDesc;

  @NonNull
  public final TextView tvStopTime;

  @NonNull
  public final TextView tvStopTitle;

  /**
   * Private, so instances come only from bind, which has checked every argument for null before
   * calling it.
   */
  private AdapterAppointmentDoctorHospitalBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCalendarLast, @NonNull ImageView ivCalendarNext,
      @NonNull LinearLayout layoutDetail, @NonNull LinearLayout layoutStop,
      @NonNull LinearLayout llAfternoon, @NonNull LinearLayout llMorning,
      @NonNull LinearLayout llNight, @NonNull LinearLayout llViewAppointment,
      @NonNull RecyclerView rvCalendar, @NonNull TextView tvAfternoonStatus,
      @NonNull TextView tvAfternoonTime, @NonNull TextView tvAppointment,
      @NonNull TextView tvAppointmentTime, @NonNull TextView tvDate,
      @NonNull TextView tvDetailTitle, @NonNull TextView tvHospitalName,
      @NonNull TextView tvMorningStatus, @NonNull TextView tvMorningTime,
      @NonNull TextView tvNightStatus, @NonNull TextView tvNightTime, @NonNull TextView tvStopDesc,
      @NonNull TextView tvStopTime, @NonNull TextView tvStopTitle) {
    this.rootView = rootView;
    this.ivCalendarLast = ivCalendarLast;
    this.ivCalendarNext = ivCalendarNext;
    this.layoutDetail = layoutDetail;
    this.layoutStop = layoutStop;
    this.llAfternoon = llAfternoon;
    this.llMorning = llMorning;
    this.llNight = llNight;
    this.llViewAppointment = llViewAppointment;
    this.rvCalendar = rvCalendar;
    this.tvAfternoonStatus = tvAfternoonStatus;
    this.tvAfternoonTime = tvAfternoonTime;
    this.tvAppointment = tvAppointment;
    this.tvAppointmentTime = tvAppointmentTime;
    this.tvDate = tvDate;
    this.tvDetailTitle = tvDetailTitle;
    this.tvHospitalName = tvHospitalName;
    this.tvMorningStatus = tvMorningStatus;
    this.tvMorningTime = tvMorningTime;
    this.tvNightStatus = tvNightStatus;
    this.tvNightTime = tvNightTime;
    this.tvStopDesc = tvStopDesc;
    this.tvStopTime = tvStopTime;
    this.tvStopTitle = tvStopTitle;
  }

  /**
   * Returns the same object bind received, now typed as LinearLayout; this is the view to attach
   * or display.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params from, so the root's own
   * layout_ sizing attributes are not applied until the caller adds it somewhere.
   */
  @NonNull
  public static AdapterAppointmentDoctorHospitalBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAppointmentDoctorHospitalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the inflater can create matching layout params, and false so the call
    // returns the inflated root itself; with true it would return the parent, and bind would
    // search the wrong view.
    View root = inflater.inflate(R.layout.adapter_appointment_doctor_hospital, parent, false);
    // Attaching happens by hand after inflation; a true attachToParent needs a non-null parent,
    // since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that contains these ids, including one inflated elsewhere, because
   * findViewById searches rootView and all its descendants.
   */
  @NonNull
  public static AdapterAppointmentDoctorHospitalBinding bind(@NonNull View rootView) {
    // id holds the name of the view being looked up; a missing view breaks out with it.
    String id;
    // Each failed lookup breaks out of this block to the throw below; only the return at the
    // block's end leaves the method normally.
    missingId: {
      // Lookups run in field order, so when several views are absent the error names the first;
      // with layoutStop and tvDate both missing, the message ends in layoutStop.
      id = "ivCalendarLast";
      ImageView ivCalendarLast = rootView.findViewById(R.id.iv_calendar_last);
      if (ivCalendarLast == null) {
        break missingId;
      }

      id = "ivCalendarNext";
      ImageView ivCalendarNext = rootView.findViewById(R.id.iv_calendar_next);
      if (ivCalendarNext == null) {
        break missingId;
      }

      id = "layoutDetail";
      LinearLayout layoutDetail = rootView.findViewById(R.id.layout_detail);
      if (layoutDetail == null) {
        break missingId;
      }

      id = "layoutStop";
      // This id and the three tvStop ids below are camel-case resource names, unlike the rest, but
      // id still records the field name in every case.
      LinearLayout layoutStop = rootView.findViewById(R.id.layoutStop);
      if (layoutStop == null) {
        break missingId;
      }

      id = "llAfternoon";
      LinearLayout llAfternoon = rootView.findViewById(R.id.ll_afternoon);
      if (llAfternoon == null) {
        break missingId;
      }

      id = "llMorning";
      LinearLayout llMorning = rootView.findViewById(R.id.ll_morning);
      if (llMorning == null) {
        break missingId;
      }

      id = "llNight";
      LinearLayout llNight = rootView.findViewById(R.id.ll_night);
      if (llNight == null) {
        break missingId;
      }

      id = "llViewAppointment";
      LinearLayout llViewAppointment = rootView.findViewById(R.id.ll_view_appointment);
      if (llViewAppointment == null) {
        break missingId;
      }

      id = "rvCalendar";
      RecyclerView rvCalendar = rootView.findViewById(R.id.rv_calendar);
      if (rvCalendar == null) {
        break missingId;
      }

      id = "tvAfternoonStatus";
      TextView tvAfternoonStatus = rootView.findViewById(R.id.tv_afternoon_status);
      if (tvAfternoonStatus == null) {
        break missingId;
      }

      id = "tvAfternoonTime";
      TextView tvAfternoonTime = rootView.findViewById(R.id.tv_afternoon_time);
      if (tvAfternoonTime == null) {
        break missingId;
      }

      id = "tvAppointment";
      TextView tvAppointment = rootView.findViewById(R.id.tv_appointment);
      if (tvAppointment == null) {
        break missingId;
      }

      id = "tvAppointmentTime";
      TextView tvAppointmentTime = rootView.findViewById(R.id.tv_appointment_time);
      if (tvAppointmentTime == null) {
        break missingId;
      }

      id = "tvDate";
      TextView tvDate = rootView.findViewById(R.id.tv_date);
      if (tvDate == null) {
        break missingId;
      }

      id = "tvDetailTitle";
      TextView tvDetailTitle = rootView.findViewById(R.id.tv_detail_title);
      if (tvDetailTitle == null) {
        break missingId;
      }

      id = "tvHospitalName";
      TextView tvHospitalName = rootView.findViewById(R.id.tv_hospital_name);
      if (tvHospitalName == null) {
        break missingId;
      }

      id = "tvMorningStatus";
      TextView tvMorningStatus = rootView.findViewById(R.id.tv_morning_status);
      if (tvMorningStatus == null) {
        break missingId;
      }

      id = "tvMorningTime";
      TextView tvMorningTime = rootView.findViewById(R.id.tv_morning_time);
      if (tvMorningTime == null) {
        break missingId;
      }

      id = "tvNightStatus";
      TextView tvNightStatus = rootView.findViewById(R.id.tv_night_status);
      if (tvNightStatus == null) {
        break missingId;
      }

      id = "tvNightTime";
      TextView tvNightTime = rootView.findViewById(R.id.tv_night_time);
      if (tvNightTime == null) {
        break missingId;
      }

      id = "tvStopDesc";
      TextView tvStopDesc = rootView.findViewById(R.id.tvStopDesc);
      if (tvStopDesc == null) {
        break missingId;
      }

      id = "tvStopTime";
      TextView tvStopTime = rootView.findViewById(R.id.tvStopTime);
      if (tvStopTime == null) {
        break missingId;
      }

      id = "tvStopTitle";
      TextView tvStopTitle = rootView.findViewById(R.id.tvStopTitle);
      if (tvStopTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here even after every lookup succeeded.
      return new AdapterAppointmentDoctorHospitalBinding((LinearLayout) rootView, ivCalendarLast,
          ivCalendarNext, layoutDetail, layoutStop, llAfternoon, llMorning, llNight,
          llViewAppointment, rvCalendar, tvAfternoonStatus, tvAfternoonTime, tvAppointment,
          tvAppointmentTime, tvDate, tvDetailTitle, tvHospitalName, tvMorningStatus, tvMorningTime,
          tvNightStatus, tvNightTime, tvStopDesc, tvStopTime, tvStopTitle);
    }
    // Reached only through break, so id holds the first missing field name; for rvCalendar the
    // message reads Missing required view with ID: rvCalendar.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
