/*
 * Holds typed references to the views of the adapter_petient_case_detail_served_doctor layout: a
 * RelativeLayout root and twenty-one views looked up by id. Callers either inflate the layout
 * through one of the two inflate overloads or pass an already inflated view to bind. Both paths
 * end in bind, which resolves every id in a fixed order and only then calls the private
 * constructor. An instance therefore never exists with a view missing, because the first absent id
 * aborts with a NullPointerException that names the field. All fields are final and set once, so
 * one binding object stays tied to one view tree.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.app.polvywatch.LiveImageView;
import com.selrero.perfectdoc.widget.CircleImageView;

/**
 * Implements ViewBinding so that code handling any binding can reach the layout root through
 * getRoot without knowing this concrete class.
 */
public final class AdapterPetientCaseDetailServedDoctorBinding implements ViewBinding {
  /**
   * The view that bind received, cast to RelativeLayout; it is private and read only through
   * getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView civHead;

  @NonNull
  public final RelativeLayout flHead;

  @NonNull
  public final ImageView ivHeadDecorate;

  @NonNull
  public final LiveImageView liveCivHead;

  @NonNull
  public final RelativeLayout liveRl;

  @NonNull
  public final ConstraintLayout liveStartCl;

  @NonNull
  public final ImageView liveStartIv;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RTextView rtvTagExpert;

  @NonNull
  public final RTextView rtvTagFamousDoctor;

  @NonNull
  public final RTextView rtvTagThreeLevel;

  /**
   * Only the RecyclerView instance is bound here; this class sets no adapter or layout manager on
   * it, so the caller must attach them before it shows items.
   */
  @NonNull
  public final RecyclerView rvDoctorService;

  @NonNull
  public final TextView tvDoctorJob;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvDoctorOpen;

  @NonNull
  public final TextView tvGoodAt;

  @NonNull
  public final TextView tvHospital;

  @NonNull
  public final TextView tvPrescribeAble;

  @NonNull
  public final TextView tvReportTime;

  /**
   * Despite its name, this field is typed TextView, so the layout's view with id view2 must be a
   * TextView or a subclass of it.
   */
  @NonNull
  public final TextView view2;

  @NonNull
  public final RLinearLayout viewOnline;

  /**
   * Private, so instances come only from bind, after every lookup has returned non-null; the
   * arguments are stored without further checks.
   */
  private AdapterPetientCaseDetailServedDoctorBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView civHead, @NonNull RelativeLayout flHead,
      @NonNull ImageView ivHeadDecorate, @NonNull LiveImageView liveCivHead,
      @NonNull RelativeLayout liveRl, @NonNull ConstraintLayout liveStartCl,
      @NonNull ImageView liveStartIv, @NonNull LinearLayout llTitle,
      @NonNull RTextView rtvTagExpert, @NonNull RTextView rtvTagFamousDoctor,
      @NonNull RTextView rtvTagThreeLevel, @NonNull RecyclerView rvDoctorService,
      @NonNull TextView tvDoctorJob, @NonNull TextView tvDoctorName, @NonNull TextView tvDoctorOpen,
      @NonNull TextView tvGoodAt, @NonNull TextView tvHospital, @NonNull TextView tvPrescribeAble,
      @NonNull TextView tvReportTime, @NonNull TextView view2, @NonNull RLinearLayout viewOnline) {
    this.rootView = rootView;
    this.civHead = civHead;
    this.flHead = flHead;
    this.ivHeadDecorate = ivHeadDecorate;
    this.liveCivHead = liveCivHead;
    this.liveRl = liveRl;
    this.liveStartCl = liveStartCl;
    this.liveStartIv = liveStartIv;
    this.llTitle = llTitle;
    this.rtvTagExpert = rtvTagExpert;
    this.rtvTagFamousDoctor = rtvTagFamousDoctor;
    this.rtvTagThreeLevel = rtvTagThreeLevel;
    this.rvDoctorService = rvDoctorService;
    this.tvDoctorJob = tvDoctorJob;
    this.tvDoctorName = tvDoctorName;
    this.tvDoctorOpen = tvDoctorOpen;
    this.tvGoodAt = tvGoodAt;
    this.tvHospital = tvHospital;
    this.tvPrescribeAble = tvPrescribeAble;
    this.tvReportTime = tvReportTime;
    this.view2 = view2;
    this.viewOnline = viewOnline;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPetientCaseDetailServedDoctorBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater builds no LayoutParams from the root's XML layout
    // attributes, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPetientCaseDetailServedDoctorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout root itself rather than
    // the parent; the parent, when given, only supplies LayoutParams, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.adapter_petient_case_detail_served_doctor, parent, false);
    // parent must be non-null whenever attachToParent is true, otherwise addView throws a
    // NullPointerException; RecyclerView item views are normally inflated with false because the
    // list adds them itself.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a view is missing the exception is thrown with root
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static AdapterPetientCaseDetailServedDoctorBinding bind(@NonNull View rootView) {
    // Each lookup first records the view's name; the first missing view breaks out with it.
    String missingId;
    missingId: {
      missingId = "civHead";
      // findViewById searches rootView and its whole subtree and returns the first match, so if an
      // id appears twice in the layout, whichever view is found first is used.
      CircleImageView civHead = rootView.findViewById(R.id.civ_head);
      if (civHead == null) {
        break missingId;
      }

      missingId = "flHead";
      RelativeLayout flHead = rootView.findViewById(R.id.fl_head);
      if (flHead == null) {
        break missingId;
      }

      missingId = "ivHeadDecorate";
      ImageView ivHeadDecorate = rootView.findViewById(R.id.iv_head_decorate);
      if (ivHeadDecorate == null) {
        break missingId;
      }

      missingId = "liveCivHead";
      LiveImageView liveCivHead = rootView.findViewById(R.id.live_civ_head);
      if (liveCivHead == null) {
        break missingId;
      }

      missingId = "liveRl";
      RelativeLayout liveRl = rootView.findViewById(R.id.live_rl);
      if (liveRl == null) {
        break missingId;
      }

      missingId = "liveStartCl";
      ConstraintLayout liveStartCl = rootView.findViewById(R.id.live_start_cl);
      if (liveStartCl == null) {
        break missingId;
      }

      missingId = "liveStartIv";
      ImageView liveStartIv = rootView.findViewById(R.id.live_start_iv);
      if (liveStartIv == null) {
        break missingId;
      }

      missingId = "llTitle";
      LinearLayout llTitle = rootView.findViewById(R.id.ll_title);
      if (llTitle == null) {
        break missingId;
      }

      missingId = "rtvTagExpert";
      RTextView rtvTagExpert = rootView.findViewById(R.id.rtv_tag_expert);
      if (rtvTagExpert == null) {
        break missingId;
      }

      missingId = "rtvTagFamousDoctor";
      RTextView rtvTagFamousDoctor = rootView.findViewById(R.id.rtv_tag_famous_doctor);
      if (rtvTagFamousDoctor == null) {
        break missingId;
      }

      missingId = "rtvTagThreeLevel";
      RTextView rtvTagThreeLevel = rootView.findViewById(R.id.rtv_tag_three_level);
      if (rtvTagThreeLevel == null) {
        break missingId;
      }

      missingId = "rvDoctorService";
      RecyclerView rvDoctorService = rootView.findViewById(R.id.rv_doctor_service);
      if (rvDoctorService == null) {
        break missingId;
      }

      missingId = "tvDoctorJob";
      TextView tvDoctorJob = rootView.findViewById(R.id.tv_doctor_job);
      if (tvDoctorJob == null) {
        break missingId;
      }

      missingId = "tvDoctorName";
      TextView tvDoctorName = rootView.findViewById(R.id.tv_doctor_name);
      if (tvDoctorName == null) {
        break missingId;
      }

      missingId = "tvDoctorOpen";
      TextView tvDoctorOpen = rootView.findViewById(R.id.tv_doctor_open);
      if (tvDoctorOpen == null) {
        break missingId;
      }

      missingId = "tvGoodAt";
      TextView tvGoodAt = rootView.findViewById(R.id.tv_good_at);
      if (tvGoodAt == null) {
        break missingId;
      }

      missingId = "tvHospital";
      TextView tvHospital = rootView.findViewById(R.id.tv_hospital);
      if (tvHospital == null) {
        break missingId;
      }

      missingId = "tvPrescribeAble";
      // Unlike its neighbours, this resource id is camelCase; the id in the layout must stay
      // tvPrescribeAble or this reference no longer compiles.
      TextView tvPrescribeAble = rootView.findViewById(R.id.tvPrescribeAble);
      if (tvPrescribeAble == null) {
        break missingId;
      }

      missingId = "tvReportTime";
      TextView tvReportTime = rootView.findViewById(R.id.tv_report_time);
      if (tvReportTime == null) {
        break missingId;
      }

      missingId = "view2";
      // The generic result is cast to TextView on assignment; if the view with this id has another
      // class, a ClassCastException is thrown instead of the NullPointerException below.
      TextView view2 = rootView.findViewById(R.id.view2);
      if (view2 == null) {
        break missingId;
      }

      missingId = "viewOnline";
      RLinearLayout viewOnline = rootView.findViewById(R.id.view_online);
      if (viewOnline == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root view throws
      // ClassCastException here, even after every lookup has succeeded.
      return new AdapterPetientCaseDetailServedDoctorBinding((RelativeLayout) rootView, civHead,
          flHead, ivHeadDecorate, liveCivHead, liveRl, liveStartCl, liveStartIv, llTitle,
          rtvTagExpert, rtvTagFamousDoctor, rtvTagThreeLevel, rvDoctorService, tvDoctorJob,
          tvDoctorName, tvDoctorOpen, tvGoodAt, tvHospital, tvPrescribeAble, tvReportTime, view2,
          viewOnline);
    }
    // This line is reached only through a break, so missingId holds the field of the first absent
    // view. For example, if R.id.tv_hospital is absent the message is "Missing required view with
    // ID: tvHospital", which gives the field name and not the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
