/*
 * Holds typed references to the twenty views that bind finds in the activity_appointment_info
 * layout. Callers use inflate to build the tree or bind to wrap an existing one. Both paths end in
 * bind, which looks up each ID in a fixed order and builds the binding only when every view is
 * present. In this layout each ID carries the activity_appointment_info_ prefix, but the fields
 * drop it. Failure messages therefore name the camel-cased ID, not the field.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.iwgang.countdownview.CountdownView;

import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.questions.view.SteadyGridView;

public final class ActivityAppointmentInfoBinding implements ViewBinding {
  /**
   * Private and returned only through getRoot, typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final EditText edtContent;

  /**
   * Typed as the app's own SteadyGridView, so the layout must declare that class at this ID, not a
   * plain GridView.
   */
  @NonNull
  public final SteadyGridView gridView;

  @NonNull
  public final ImageView ivHeadPortrait;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Typed as CountdownView, not TextView, despite the tv prefix. It is bound from
   * activity_appointment_info_tv_countDown.
   */
  @NonNull
  public final CountdownView tvCountDown;

  @NonNull
  public final TextView tvHospital;

  /**
   * Bound from activity_appointment_info_tv_keshi and reported as activityAppointmentInfoTvKeshi
   * when missing. Neither the ID nor the error text contains the field name, so search the layout
   * by ID, not by field.
   */
  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneySymbol;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPatient;

  @NonNull
  public final TextView tvPurpose;

  @NonNull
  public final TextView tvServiceAgreement;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle1;

  /**
   * Only bind calls this, after proving each argument non-null. Its twenty view parameters must
   * stay in the same order as the call in bind. Many share the type TextView, so a reordering
   * would compile and silently bind the wrong views.
   */
  private ActivityAppointmentInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox cbAgree, @NonNull EditText edtContent, @NonNull SteadyGridView gridView,
      @NonNull ImageView ivHeadPortrait, @NonNull RelativeLayout layoutTitle,
      @NonNull ScrollView scrollView, @NonNull CountdownView tvCountDown,
      @NonNull TextView tvHospital, @NonNull TextView tvDepartment, @NonNull TextView tvMoney,
      @NonNull TextView tvMoneySymbol, @NonNull TextView tvName, @NonNull TextView tvNum,
      @NonNull TextView tvPatient, @NonNull TextView tvPurpose,
      @NonNull TextView tvServiceAgreement, @NonNull TextView tvSubmit, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull TextView tvTitle1) {
    this.rootView = rootView;
    this.cbAgree = cbAgree;
    this.edtContent = edtContent;
    this.gridView = gridView;
    this.ivHeadPortrait = ivHeadPortrait;
    this.layoutTitle = layoutTitle;
    this.scrollView = scrollView;
    this.tvCountDown = tvCountDown;
    this.tvHospital = tvHospital;
    this.tvDepartment = tvDepartment;
    this.tvMoney = tvMoney;
    this.tvMoneySymbol = tvMoneySymbol;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvPatient = tvPatient;
    this.tvPurpose = tvPurpose;
    this.tvServiceAgreement = tvServiceAgreement;
    this.tvSubmit = tvSubmit;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root gets no parent layout parameters and is left
   * unattached.
   */
  @NonNull
  public static ActivityAppointmentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is passed as false so the inflater returns the new root itself, which bind needs.
   * With true it would return parent instead. addView then attaches the root when requested, and
   * that requires a non-null parent.
   */
  @NonNull
  public static ActivityAppointmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_appointment_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppointmentInfoBinding bind(@NonNull View rootView) {
    // missingId is assigned only on a failure path. Java's definite-assignment rules accept the
    // throw below because that throw is reachable only through a break.
    String missingId;
    missingId: {
      // Lookups run in this fixed order and the first null ends the search. For example, if
      // edtContent and tvSubmit are both missing, only activityAppointmentInfoEdtContent is
      // reported.
      CheckBox cbAgree = rootView.findViewById(R.id.activity_appointment_info_cb_agree);
      if (cbAgree == null) {
        missingId = "activityAppointmentInfoCbAgree";
        break missingId;
      }
      EditText edtContent = rootView.findViewById(R.id.activity_appointment_info_edt_content);
      if (edtContent == null) {
        missingId = "activityAppointmentInfoEdtContent";
        break missingId;
      }
      SteadyGridView gridView = rootView.findViewById(R.id.activity_appointment_info_gv);
      if (gridView == null) {
        missingId = "activityAppointmentInfoGv";
        break missingId;
      }
      // The ID keeps its mixed case (iv_headPortrait); the reported name camel-cases it as
      // activityAppointmentInfoIvHeadPortrait.
      ImageView ivHeadPortrait = rootView.findViewById(R.id.activity_appointment_info_iv_headPortrait);
      if (ivHeadPortrait == null) {
        missingId = "activityAppointmentInfoIvHeadPortrait";
        break missingId;
      }
      RelativeLayout layoutTitle = rootView.findViewById(R.id.activity_appointment_info_rl_title);
      if (layoutTitle == null) {
        missingId = "activityAppointmentInfoRlTitle";
        break missingId;
      }
      ScrollView scrollView = rootView.findViewById(R.id.activity_appointment_info_sv);
      if (scrollView == null) {
        missingId = "activityAppointmentInfoSv";
        break missingId;
      }
      CountdownView tvCountDown = rootView.findViewById(R.id.activity_appointment_info_tv_countDown);
      if (tvCountDown == null) {
        missingId = "activityAppointmentInfoTvCountDown";
        break missingId;
      }
      TextView tvHospital = rootView.findViewById(R.id.activity_appointment_info_tv_hospital);
      if (tvHospital == null) {
        missingId = "activityAppointmentInfoTvHospital";
        break missingId;
      }
      TextView tvDepartment = rootView.findViewById(R.id.activity_appointment_info_tv_keshi);
      if (tvDepartment == null) {
        missingId = "activityAppointmentInfoTvKeshi";
        break missingId;
      }
      TextView tvMoney = rootView.findViewById(R.id.activity_appointment_info_tv_money);
      if (tvMoney == null) {
        missingId = "activityAppointmentInfoTvMoney";
        break missingId;
      }
      // The ID suffix here is tv_moneySymbol in mixed case, which differs from the separate
      // tv_money ID looked up just above.
      TextView tvMoneySymbol = rootView.findViewById(R.id.activity_appointment_info_tv_moneySymbol);
      if (tvMoneySymbol == null) {
        missingId = "activityAppointmentInfoTvMoneySymbol";
        break missingId;
      }
      TextView tvName = rootView.findViewById(R.id.activity_appointment_info_tv_name);
      if (tvName == null) {
        missingId = "activityAppointmentInfoTvName";
        break missingId;
      }
      TextView tvNum = rootView.findViewById(R.id.activity_appointment_info_tv_num);
      if (tvNum == null) {
        missingId = "activityAppointmentInfoTvNum";
        break missingId;
      }
      TextView tvPatient = rootView.findViewById(R.id.activity_appointment_info_tv_patient);
      if (tvPatient == null) {
        missingId = "activityAppointmentInfoTvPatient";
        break missingId;
      }
      TextView tvPurpose = rootView.findViewById(R.id.activity_appointment_info_tv_purpose);
      if (tvPurpose == null) {
        missingId = "activityAppointmentInfoTvPurpose";
        break missingId;
      }
      TextView tvServiceAgreement = rootView.findViewById(R.id.activity_appointment_info_tv_service_agreement);
      if (tvServiceAgreement == null) {
        missingId = "activityAppointmentInfoTvServiceAgreement";
        break missingId;
      }
      TextView tvSubmit = rootView.findViewById(R.id.activity_appointment_info_tv_submit);
      if (tvSubmit == null) {
        missingId = "activityAppointmentInfoTvSubmit";
        break missingId;
      }
      TextView tvTime = rootView.findViewById(R.id.activity_appointment_info_tv_time);
      if (tvTime == null) {
        missingId = "activityAppointmentInfoTvTime";
        break missingId;
      }
      TextView tvTitle = rootView.findViewById(R.id.activity_appointment_info_tv_title);
      if (tvTitle == null) {
        missingId = "activityAppointmentInfoTvTitle";
        break missingId;
      }
      // tvTitle1 is a separate view with its own ID, tv_title1, and is not an alias of tvTitle.
      TextView tvTitle1 = rootView.findViewById(R.id.activity_appointment_info_tv_title1);
      if (tvTitle1 == null) {
        missingId = "activityAppointmentInfoTvTitle1";
        break missingId;
      }
      // Reached only when all twenty lookups succeeded. The cast requires the layout's top element
      // to be a RelativeLayout; otherwise this throws ClassCastException rather than reporting a
      // missing view.
      return new ActivityAppointmentInfoBinding((RelativeLayout) rootView, cbAgree, edtContent,
          gridView, ivHeadPortrait, layoutTitle, scrollView, tvCountDown, tvHospital, tvDepartment,
          tvMoney, tvMoneySymbol, tvName, tvNum, tvPatient, tvPurpose, tvServiceAgreement,
          tvSubmit, tvTime, tvTitle, tvTitle1);
    }
    // Thrown with the first missing name, e.g. "Missing required view with ID:
    // activityAppointmentInfoTvNum".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
