/*
 * Wraps the appointment detail dialog, whose LinearLayout root contains a close icon, a title, a
 * detail container and three time-slot rows for morning, afternoon and night. Each row is a
 * container plus a time label and a status label. Code that fills the dialog reads these twelve
 * fields directly after inflate or bind. bind performs every lookup once, in a fixed order, and
 * never builds a partial binding, so no state beyond the final view references is kept.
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

public final class DialogAppointmentDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final LinearLayout detailLayout;

  @NonNull
  public final LinearLayout afternoonLayout;

  @NonNull
  public final LinearLayout morningLayout;

  @NonNull
  public final LinearLayout nightLayout;

  @NonNull
  public final TextView afternoonStatusTv;

  @NonNull
  public final TextView afternoonTimeTv;

  @NonNull
  public final TextView detailTitleTv;

  @NonNull
  public final TextView morningStatusTv;

  @NonNull
  public final TextView morningTimeTv;

  @NonNull
  public final TextView nightStatusTv;

  @NonNull
  public final TextView nightTimeTv;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already been
   * checked non-null there; arguments arrive in the order bind passes them.
   */
  private DialogAppointmentDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeIv, @NonNull LinearLayout detailLayout,
      @NonNull LinearLayout afternoonLayout, @NonNull LinearLayout morningLayout,
      @NonNull LinearLayout nightLayout, @NonNull TextView afternoonStatusTv,
      @NonNull TextView afternoonTimeTv, @NonNull TextView detailTitleTv,
      @NonNull TextView morningStatusTv, @NonNull TextView morningTimeTv,
      @NonNull TextView nightStatusTv, @NonNull TextView nightTimeTv) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.detailLayout = detailLayout;
    this.afternoonLayout = afternoonLayout;
    this.morningLayout = morningLayout;
    this.nightLayout = nightLayout;
    this.afternoonStatusTv = afternoonStatusTv;
    this.afternoonTimeTv = afternoonTimeTv;
    this.detailTitleTv = detailTitleTv;
    this.morningStatusTv = morningStatusTv;
    this.morningTimeTv = morningTimeTv;
    this.nightStatusTv = nightStatusTv;
    this.nightTimeTv = nightTimeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppointmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppointmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attach false lets the root receive the parent's layout
    // parameters without being added twice. addView below does the attaching and throws
    // NullPointerException if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.dialog_appointment_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppointmentDetailBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Lookups follow the order of the constructor's parameters, with views sorted by resource name
    // rather than grouped by slot. On the first null result, the labeled block is left with that
    // view's name, and the remaining views are not searched.
    missingId: {
      // This resource ID is already camelCase, so the reported name equals the ID itself, unlike
      // the snake_case IDs below.
      id = R.id.ivCloseDialog;
      ImageView closeIv = rootView.findViewById(id);
      if (closeIv == null) {
        missingId = "ivCloseDialog";
        break missingId;
      }

      id = R.id.layout_detail;
      LinearLayout detailLayout = rootView.findViewById(id);
      if (detailLayout == null) {
        missingId = "layoutDetail";
        break missingId;
      }

      id = R.id.ll_afternoon;
      LinearLayout afternoonLayout = rootView.findViewById(id);
      if (afternoonLayout == null) {
        missingId = "llAfternoon";
        break missingId;
      }

      id = R.id.ll_morning;
      LinearLayout morningLayout = rootView.findViewById(id);
      if (morningLayout == null) {
        missingId = "llMorning";
        break missingId;
      }

      id = R.id.ll_night;
      LinearLayout nightLayout = rootView.findViewById(id);
      if (nightLayout == null) {
        missingId = "llNight";
        break missingId;
      }

      id = R.id.tv_afternoon_status;
      TextView afternoonStatusTv = rootView.findViewById(id);
      if (afternoonStatusTv == null) {
        missingId = "tvAfternoonStatus";
        break missingId;
      }

      id = R.id.tv_afternoon_time;
      TextView afternoonTimeTv = rootView.findViewById(id);
      if (afternoonTimeTv == null) {
        missingId = "tvAfternoonTime";
        break missingId;
      }

      id = R.id.tv_detail_title;
      TextView detailTitleTv = rootView.findViewById(id);
      if (detailTitleTv == null) {
        missingId = "tvDetailTitle";
        break missingId;
      }

      id = R.id.tv_morning_status;
      TextView morningStatusTv = rootView.findViewById(id);
      if (morningStatusTv == null) {
        missingId = "tvMorningStatus";
        break missingId;
      }

      id = R.id.tv_morning_time;
      TextView morningTimeTv = rootView.findViewById(id);
      if (morningTimeTv == null) {
        missingId = "tvMorningTime";
        break missingId;
      }

      id = R.id.tv_night_status;
      TextView nightStatusTv = rootView.findViewById(id);
      if (nightStatusTv == null) {
        missingId = "tvNightStatus";
        break missingId;
      }

      id = R.id.tv_night_time;
      TextView nightTimeTv = rootView.findViewById(id);
      if (nightTimeTv == null) {
        missingId = "tvNightTime";
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast then requires the root itself to
      // be a LinearLayout.
      return new DialogAppointmentDetailBinding((LinearLayout) rootView, closeIv, detailLayout,
          afternoonLayout, morningLayout, nightLayout, afternoonStatusTv, afternoonTimeTv,
          detailTitleTv, morningStatusTv, morningTimeTv, nightStatusTv, nightTimeTv);
    }
    // For example, if ll_night and tv_night_time are both missing, the search stops at ll_night
    // and the message reads Missing required view with ID: llNight.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
