/*
 * Holds typed references to the views of the activity_appointment_affirm layout so callers can
 * reach them without their own lookups. Both inflate overloads build the view tree and pass its
 * root to bind. bind resolves every required child by ID in a fixed order and only then calls the
 * private constructor. The first ID it cannot find stops it with a NullPointerException naming
 * that view. getRoot hands back the top RelativeLayout of the tree.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class ActivityAppointmentAffirmBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as RelativeLayout rather
   * than plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is final and set once by the constructor to a view that bind has already
   * checked is non-null, so callers can use it without null checks for the life of the binding.
   */
  @NonNull
  public final FragmentContainerView fcvLayoutRecord;

  @NonNull
  public final FrameLayout layoutBottom;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final TextView tvConfirmAppointment;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDoctorDepartment;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVisitAddress;

  @NonNull
  public final TextView tvVisitName;

  /**
   * Private, so bind is the only way to build a binding and its null checks always run first. The
   * parameter order must match the call in bind: most parameters are TextView, so a swap would
   * still compile but wire the wrong views to the fields.
   */
  private ActivityAppointmentAffirmBinding(@NonNull RelativeLayout rootView,
      @NonNull FragmentContainerView fcvLayoutRecord, @NonNull FrameLayout layoutBottom,
      @NonNull RelativeLayout layoutContent, @NonNull TextView tvConfirmAppointment,
      @NonNull TextView tvDate, @NonNull TextView tvDesc, @NonNull TextView tvDoctorDepartment,
      @NonNull TextView tvDoctorName, @NonNull TextView tvPayType, @NonNull TextView tvPrice,
      @NonNull TextView tvTime, @NonNull TextView tvVisitAddress, @NonNull TextView tvVisitName) {
    this.rootView = rootView;
    this.fcvLayoutRecord = fcvLayoutRecord;
    this.layoutBottom = layoutBottom;
    this.layoutContent = layoutContent;
    this.tvConfirmAppointment = tvConfirmAppointment;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.tvDoctorDepartment = tvDoctorDepartment;
    this.tvDoctorName = tvDoctorName;
    this.tvPayType = tvPayType;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
    this.tvVisitAddress = tvVisitAddress;
    this.tvVisitName = tvVisitName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent supplies layout parameters, and the root is
   * not attached anywhere.
   */
  @NonNull
  public static ActivityAppointmentAffirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is called with attachToRoot false so it returns the new root itself; with true it
   * would return parent, and bind would search the wrong view. Attaching afterwards with addView
   * gives the same placement. If attachToParent is true, parent must not be null, or addView
   * throws NullPointerException.
   */
  @NonNull
  public static ActivityAppointmentAffirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_appointment_affirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppointmentAffirmBinding bind(@NonNull View rootView) {
    String missingId;
    // The labeled block is the single exit for failures. Each lookup that returns null records a
    // name and breaks to the throw below, so only the first missing view in this order is
    // reported. For example, if both tvDate and tvPrice are absent, the message names tvDate.
    missingId: {
      // findViewById checks rootView and then its descendants, so each ID may sit at any depth in
      // the tree.
      FragmentContainerView fcvLayoutRecord = rootView.findViewById(R.id.fcv_layout_record);
      if (fcvLayoutRecord == null) {
        missingId = "fcvLayoutRecord";
        break missingId;
      }
      FrameLayout layoutBottom = rootView.findViewById(R.id.layout_bottom);
      if (layoutBottom == null) {
        missingId = "layoutBottom";
        break missingId;
      }
      RelativeLayout layoutContent = rootView.findViewById(R.id.layoutContent);
      if (layoutContent == null) {
        missingId = "layoutContent";
        break missingId;
      }
      TextView tvConfirmAppointment = rootView.findViewById(R.id.tv_confirm_appointment);
      if (tvConfirmAppointment == null) {
        missingId = "tvConfirmAppointment";
        break missingId;
      }
      TextView tvDate = rootView.findViewById(R.id.tv_date);
      if (tvDate == null) {
        missingId = "tvDate";
        break missingId;
      }
      TextView tvDesc = rootView.findViewById(R.id.tv_desc);
      if (tvDesc == null) {
        missingId = "tvDesc";
        break missingId;
      }
      TextView tvDoctorDepartment = rootView.findViewById(R.id.tv_doctor_department);
      if (tvDoctorDepartment == null) {
        missingId = "tvDoctorDepartment";
        break missingId;
      }
      TextView tvDoctorName = rootView.findViewById(R.id.tv_doctor_name);
      if (tvDoctorName == null) {
        missingId = "tvDoctorName";
        break missingId;
      }
      TextView tvPayType = rootView.findViewById(R.id.tv_pay_type);
      if (tvPayType == null) {
        missingId = "tvPayType";
        break missingId;
      }
      TextView tvPrice = rootView.findViewById(R.id.tv_price);
      if (tvPrice == null) {
        missingId = "tvPrice";
        break missingId;
      }
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        missingId = "tvTime";
        break missingId;
      }
      TextView tvVisitAddress = rootView.findViewById(R.id.tv_visit_address);
      if (tvVisitAddress == null) {
        missingId = "tvVisitAddress";
        break missingId;
      }
      TextView tvVisitName = rootView.findViewById(R.id.tv_visit_name);
      if (tvVisitName == null) {
        missingId = "tvVisitName";
        break missingId;
      }
      // Reached only when all thirteen lookups succeeded. The cast assumes the layout's top
      // element is a RelativeLayout; any other root type fails here with ClassCastException
      // instead of the missing-view message.
      return new ActivityAppointmentAffirmBinding((RelativeLayout) rootView, fcvLayoutRecord,
          layoutBottom, layoutContent, tvConfirmAppointment, tvDate, tvDesc, tvDoctorDepartment,
          tvDoctorName, tvPayType, tvPrice, tvTime, tvVisitAddress, tvVisitName);
    }
    // Reachable only through a break, so missingId is always assigned here. The message is the
    // fixed prefix plus the recorded name, e.g. "Missing required view with ID: tvDesc".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
