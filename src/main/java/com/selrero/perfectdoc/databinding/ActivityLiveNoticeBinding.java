/*
 * Binds activity_live_notice, a screen with a ConstraintLayout root and nineteen child views, to
 * typed fields. inflate builds the tree and passes its root to bind, which looks the children up
 * one by one in the order the fields are declared; the first absent one ends binding with a
 * NullPointerException naming it. A returned instance therefore holds non-null references for all
 * nineteen views plus the root. Besides platform widgets, the fields use the project's
 * CircleImageView and the countdownview library's CountdownView. Each found view must be of its
 * declared type, or the assignment throws ClassCastException.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.iwgang.countdownview.CountdownView;

import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.widget.CircleImageView;

public final class ActivityLiveNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bottomLayout, doctorInfoCl and noticeCl are ConstraintLayout children found by id, separate
   * from rootView, which getRoot returns.
   */
  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final TextView doctorDepartmentTv;

  @NonNull
  public final ConstraintLayout doctorInfoCl;

  /**
   * Typed as the project's CircleImageView, so R.id.doctor_iv must resolve to that class or a
   * subclass.
   */
  @NonNull
  public final CircleImageView doctorIv;

  @NonNull
  public final TextView doctorNameTv;

  @NonNull
  public final ImageView doctorPageNextIv;

  @NonNull
  public final TextView doctorPageTv;

  @NonNull
  public final TextView doctorTitleTv;

  /**
   * A CountdownView from the cn.iwgang.countdownview library, not a TextView, so the view under
   * R.id.live_date_tv must be that widget type.
   */
  @NonNull
  public final CountdownView liveDateTv;

  @NonNull
  public final TextView liveDoctorTv;

  @NonNull
  public final TextView liveNoticeTvConfirm;

  @NonNull
  public final ConstraintLayout noticeCl;

  /**
   * noticeDate and noticeDateTv are separate TextViews with separate ids, as are the doctor and
   * theme pairs, and bind checks each on its own.
   */
  @NonNull
  public final TextView noticeDate;

  @NonNull
  public final TextView noticeDateTv;

  @NonNull
  public final TextView noticeDoctor;

  @NonNull
  public final TextView noticeDoctorTv;

  @NonNull
  public final TextView noticeTheme;

  @NonNull
  public final TextView noticeThemeTv;

  /**
   * A TextView bound from R.id.view1 and required like every other field.
   */
  @NonNull
  public final TextView view1;

  /**
   * Arguments arrive in the same order bind looks the views up; swapping two of the same type
   * would still compile but wire the wrong view to a field.
   */
  private ActivityLiveNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomLayout, @NonNull TextView doctorDepartmentTv,
      @NonNull ConstraintLayout doctorInfoCl, @NonNull CircleImageView doctorIv,
      @NonNull TextView doctorNameTv, @NonNull ImageView doctorPageNextIv,
      @NonNull TextView doctorPageTv, @NonNull TextView doctorTitleTv,
      @NonNull CountdownView liveDateTv, @NonNull TextView liveDoctorTv,
      @NonNull TextView liveNoticeTvConfirm, @NonNull ConstraintLayout noticeCl,
      @NonNull TextView noticeDate, @NonNull TextView noticeDateTv, @NonNull TextView noticeDoctor,
      @NonNull TextView noticeDoctorTv, @NonNull TextView noticeTheme,
      @NonNull TextView noticeThemeTv, @NonNull TextView view1) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.doctorDepartmentTv = doctorDepartmentTv;
    this.doctorInfoCl = doctorInfoCl;
    this.doctorIv = doctorIv;
    this.doctorNameTv = doctorNameTv;
    this.doctorPageNextIv = doctorPageNextIv;
    this.doctorPageTv = doctorPageTv;
    this.doctorTitleTv = doctorTitleTv;
    this.liveDateTv = liveDateTv;
    this.liveDoctorTv = liveDoctorTv;
    this.liveNoticeTvConfirm = liveNoticeTvConfirm;
    this.noticeCl = noticeCl;
    this.noticeDate = noticeDate;
    this.noticeDateTv = noticeDateTv;
    this.noticeDoctor = noticeDoctor;
    this.noticeDoctorTv = noticeDoctorTv;
    this.noticeTheme = noticeTheme;
    this.noticeThemeTv = noticeThemeTv;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate returns the layout root for bind. When attachToParent
    // is true, addView attaches it afterward, and parent must be non-null.
    View root = inflater.inflate(R.layout.activity_live_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveNoticeBinding bind(@NonNull View rootView) {
    // missingId holds the name of the view being looked up, reported if it is absent.
    String missingId;
    // Nineteen lookups run in order; each sets missingId first, so a break reports the view that
    // was null and skips every later lookup.
    missingId: {
      missingId = "bottomLayout";
      ConstraintLayout bottomLayout = rootView.findViewById(R.id.bottom_layout);
      if (bottomLayout == null) {
        break missingId;
      }

      missingId = "doctorDepartmentTv";
      TextView doctorDepartmentTv = rootView.findViewById(R.id.doctor_department_tv);
      if (doctorDepartmentTv == null) {
        break missingId;
      }

      missingId = "doctorInfoCl";
      ConstraintLayout doctorInfoCl = rootView.findViewById(R.id.doctor_info_cl);
      if (doctorInfoCl == null) {
        break missingId;
      }

      missingId = "doctorIv";
      CircleImageView doctorIv = rootView.findViewById(R.id.doctor_iv);
      if (doctorIv == null) {
        break missingId;
      }

      missingId = "doctorNameTv";
      TextView doctorNameTv = rootView.findViewById(R.id.doctor_name_tv);
      if (doctorNameTv == null) {
        break missingId;
      }

      missingId = "doctorPageNextIv";
      ImageView doctorPageNextIv = rootView.findViewById(R.id.doctor_page_next_iv);
      if (doctorPageNextIv == null) {
        break missingId;
      }

      missingId = "doctorPageTv";
      TextView doctorPageTv = rootView.findViewById(R.id.doctor_page_tv);
      if (doctorPageTv == null) {
        break missingId;
      }

      missingId = "doctorTitleTv";
      TextView doctorTitleTv = rootView.findViewById(R.id.doctor_title_tv);
      if (doctorTitleTv == null) {
        break missingId;
      }

      missingId = "liveDateTv";
      // If the view under this id is not a CountdownView, the assignment from findViewById fails
      // here with ClassCastException instead of a missing-view error.
      CountdownView liveDateTv = rootView.findViewById(R.id.live_date_tv);
      if (liveDateTv == null) {
        break missingId;
      }

      missingId = "liveDoctorTv";
      TextView liveDoctorTv = rootView.findViewById(R.id.live_doctor_tv);
      if (liveDoctorTv == null) {
        break missingId;
      }

      missingId = "liveNoticeTvConfirm";
      TextView liveNoticeTvConfirm = rootView.findViewById(R.id.live_notice_tv_confirm);
      if (liveNoticeTvConfirm == null) {
        break missingId;
      }

      missingId = "noticeCl";
      ConstraintLayout noticeCl = rootView.findViewById(R.id.notice_cl);
      if (noticeCl == null) {
        break missingId;
      }

      missingId = "noticeDate";
      TextView noticeDate = rootView.findViewById(R.id.notice_date);
      if (noticeDate == null) {
        break missingId;
      }

      missingId = "noticeDateTv";
      TextView noticeDateTv = rootView.findViewById(R.id.notice_date_tv);
      if (noticeDateTv == null) {
        break missingId;
      }

      missingId = "noticeDoctor";
      TextView noticeDoctor = rootView.findViewById(R.id.notice_doctor);
      if (noticeDoctor == null) {
        break missingId;
      }

      missingId = "noticeDoctorTv";
      TextView noticeDoctorTv = rootView.findViewById(R.id.notice_doctor_tv);
      if (noticeDoctorTv == null) {
        break missingId;
      }

      missingId = "noticeTheme";
      TextView noticeTheme = rootView.findViewById(R.id.notice_theme);
      if (noticeTheme == null) {
        break missingId;
      }

      missingId = "noticeThemeTv";
      TextView noticeThemeTv = rootView.findViewById(R.id.notice_theme_tv);
      if (noticeThemeTv == null) {
        break missingId;
      }

      missingId = "view1";
      TextView view1 = rootView.findViewById(R.id.view1);
      if (view1 == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed; the root cast needs a ConstraintLayout.
      return new ActivityLiveNoticeBinding((ConstraintLayout) rootView, bottomLayout,
          doctorDepartmentTv, doctorInfoCl, doctorIv, doctorNameTv, doctorPageNextIv, doctorPageTv,
          doctorTitleTv, liveDateTv, liveDoctorTv, liveNoticeTvConfirm, noticeCl, noticeDate,
          noticeDateTv, noticeDoctor, noticeDoctorTv, noticeTheme, noticeThemeTv, view1);
    }
    // For example, a layout lacking R.id.notice_theme gives "Missing required view with ID:
    // noticeTheme", even when noticeThemeTv and view1 exist.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
