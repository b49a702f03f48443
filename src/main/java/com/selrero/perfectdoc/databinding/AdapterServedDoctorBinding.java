/*
 * Binds the served-doctor list item, a RelativeLayout containing head images, tag labels, several
 * LinearLayout sections, a nested RecyclerView and many text fields. Both inflate overloads build
 * the view tree from R.layout.adapter_served_doctor and hand the root to bind. bind looks up every
 * child by id, in alphabetical order of the reported names, and either builds the binding through
 * the private constructor or throws a NullPointerException naming the first id it could not find.
 * Once built, the binding only holds the views; it sets no text, visibility or adapter itself.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class AdapterServedDoctorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * civHead and liveCivHead are two separate head views, a CircleImageView and a LiveImageView.
   * bind requires both ids, so the layout must contain both.
   */
  @NonNull
  public final CircleImageView civHead;

  @NonNull
  public final RelativeLayout flHead;

  @NonNull
  public final ImageView ivHeadDecorate;

  @NonNull
  public final FrameLayout layoutUnReadMsg;

  @NonNull
  public final LiveImageView liveCivHead;

  @NonNull
  public final RelativeLayout liveRl;

  @NonNull
  public final ConstraintLayout liveStartCl;

  @NonNull
  public final ImageView liveStartIv;

  @NonNull
  public final LinearLayout llBanner;

  @NonNull
  public final LinearLayout llDoctorHonor;

  @NonNull
  public final LinearLayout llLastTime;

  @NonNull
  public final LinearLayout llPraiseRate;

  @NonNull
  public final LinearLayout llServiceCount;

  @NonNull
  public final LinearLayout llServicePrice;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * The three tag fields are RTextView instances. Each id must resolve to that type or a subclass,
   * or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RTextView rtvTagExpert;

  @NonNull
  public final RTextView rtvTagFamousDoctor;

  @NonNull
  public final RTextView rtvTagThreeLevel;

  /**
   * The binding only holds this RecyclerView. It sets no adapter or layout manager, so the list
   * stays empty until the caller supplies them.
   */
  @NonNull
  public final RecyclerView rvDoctorService;

  @NonNull
  public final TextView tvBanner;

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
  public final TextView tvPraiseRate;

  @NonNull
  public final TextView tvPrescribeAble;

  @NonNull
  public final TextView tvReportTime;

  @NonNull
  public final TextView tvServiceCount;

  @NonNull
  public final TextView tvServicePrice;

  @NonNull
  public final TextView tvUnReadMsg;

  @NonNull
  public final TextView tvVisitTime;

  /**
   * extraText is bound from id view2, and a missing view is reported as "view2". Search the layout
   * by that id, not by the field name.
   */
  @NonNull
  public final TextView extraText;

  @NonNull
  public final RLinearLayout viewOnline;

  /**
   * The constructor is private and only bind calls it, so every field is non-null once built. Many
   * parameters share the TextView or LinearLayout type, so the argument order in bind must match
   * this list exactly. A swap would compile and silently bind the wrong views.
   */
  private AdapterServedDoctorBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView civHead, @NonNull RelativeLayout flHead,
      @NonNull ImageView ivHeadDecorate, @NonNull FrameLayout layoutUnReadMsg,
      @NonNull LiveImageView liveCivHead, @NonNull RelativeLayout liveRl,
      @NonNull ConstraintLayout liveStartCl,
      @NonNull ImageView liveStartIv, @NonNull LinearLayout llBanner,
      @NonNull LinearLayout llDoctorHonor, @NonNull LinearLayout llLastTime,
      @NonNull LinearLayout llPraiseRate, @NonNull LinearLayout llServiceCount,
      @NonNull LinearLayout llServicePrice, @NonNull LinearLayout llTitle,
      @NonNull RTextView rtvTagExpert, @NonNull RTextView rtvTagFamousDoctor,
      @NonNull RTextView rtvTagThreeLevel, @NonNull RecyclerView rvDoctorService,
      @NonNull TextView tvBanner, @NonNull TextView tvDoctorJob, @NonNull TextView tvDoctorName,
      @NonNull TextView tvDoctorOpen, @NonNull TextView tvGoodAt, @NonNull TextView tvHospital,
      @NonNull TextView tvPraiseRate, @NonNull TextView tvPrescribeAble,
      @NonNull TextView tvReportTime, @NonNull TextView tvServiceCount,
      @NonNull TextView tvServicePrice, @NonNull TextView tvUnReadMsg, @NonNull TextView tvVisitTime,
      @NonNull TextView extraText, @NonNull RLinearLayout viewOnline) {
    this.rootView = rootView;
    this.civHead = civHead;
    this.flHead = flHead;
    this.ivHeadDecorate = ivHeadDecorate;
    this.layoutUnReadMsg = layoutUnReadMsg;
    this.liveCivHead = liveCivHead;
    this.liveRl = liveRl;
    this.liveStartCl = liveStartCl;
    this.liveStartIv = liveStartIv;
    this.llBanner = llBanner;
    this.llDoctorHonor = llDoctorHonor;
    this.llLastTime = llLastTime;
    this.llPraiseRate = llPraiseRate;
    this.llServiceCount = llServiceCount;
    this.llServicePrice = llServicePrice;
    this.llTitle = llTitle;
    this.rtvTagExpert = rtvTagExpert;
    this.rtvTagFamousDoctor = rtvTagFamousDoctor;
    this.rtvTagThreeLevel = rtvTagThreeLevel;
    this.rvDoctorService = rvDoctorService;
    this.tvBanner = tvBanner;
    this.tvDoctorJob = tvDoctorJob;
    this.tvDoctorName = tvDoctorName;
    this.tvDoctorOpen = tvDoctorOpen;
    this.tvGoodAt = tvGoodAt;
    this.tvHospital = tvHospital;
    this.tvPraiseRate = tvPraiseRate;
    this.tvPrescribeAble = tvPrescribeAble;
    this.tvReportTime = tvReportTime;
    this.tvServiceCount = tvServiceCount;
    this.tvServicePrice = tvServicePrice;
    this.tvUnReadMsg = tvUnReadMsg;
    this.tvVisitTime = tvVisitTime;
    this.extraText = extraText;
    this.viewOnline = viewOnline;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater creates no LayoutParams for the root. Its layout_width and
   * layout_height settings then take effect only once a container assigns params.
   */
  @NonNull
  public static AdapterServedDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterServedDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build LayoutParams for the root. attachToRoot is
    // false so that attaching is decided by the flag below.
    View root = inflater.inflate(R.layout.adapter_served_doctor, parent, false);
    // Attaching is done here instead of inside inflate. Passing attachToParent true with a null
    // parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree contains all the ids and whose own type is RelativeLayout.
   * findViewById also matches the view it is called on.
   */
  @NonNull
  public static AdapterServedDoctorBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported by name.
    String missingId;
    missingId: {
      // The lookups run in alphabetical order of the reported names. If both tv_hospital and
      // tv_good_at are absent, only "tvGoodAt" is reported, because the first failure ends the
      // block.
      missingId = "civHead";
      // If civ_head resolves to a view that is not a CircleImageView, the assignment throws
      // ClassCastException before the null check can run.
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

      missingId = "layoutUnReadMsg";
      // This id, like tvUnReadMsg and tvPrescribeAble, is camelCase in R.id while most others are
      // snake_case. For these three, the reported name is the id itself.
      FrameLayout layoutUnReadMsg = rootView.findViewById(R.id.layoutUnReadMsg);
      if (layoutUnReadMsg == null) {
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
      // liveStartCl must be a ConstraintLayout from the androidx library. A platform layout under
      // the same id would fail the typed assignment.
      ConstraintLayout liveStartCl = rootView.findViewById(R.id.live_start_cl);
      if (liveStartCl == null) {
        break missingId;
      }

      missingId = "liveStartIv";
      ImageView liveStartIv = rootView.findViewById(R.id.live_start_iv);
      if (liveStartIv == null) {
        break missingId;
      }

      missingId = "llBanner";
      LinearLayout llBanner = rootView.findViewById(R.id.ll_banner);
      if (llBanner == null) {
        break missingId;
      }

      missingId = "llDoctorHonor";
      LinearLayout llDoctorHonor = rootView.findViewById(R.id.ll_doctor_honor);
      if (llDoctorHonor == null) {
        break missingId;
      }

      missingId = "llLastTime";
      LinearLayout llLastTime = rootView.findViewById(R.id.ll_last_time);
      if (llLastTime == null) {
        break missingId;
      }

      missingId = "llPraiseRate";
      LinearLayout llPraiseRate = rootView.findViewById(R.id.ll_praise_rate);
      if (llPraiseRate == null) {
        break missingId;
      }

      missingId = "llServiceCount";
      LinearLayout llServiceCount = rootView.findViewById(R.id.ll_service_count);
      if (llServiceCount == null) {
        break missingId;
      }

      missingId = "llServicePrice";
      LinearLayout llServicePrice = rootView.findViewById(R.id.ll_service_price);
      if (llServicePrice == null) {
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

      missingId = "tvBanner";
      TextView tvBanner = rootView.findViewById(R.id.tv_banner);
      if (tvBanner == null) {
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

      missingId = "tvPraiseRate";
      TextView tvPraiseRate = rootView.findViewById(R.id.tv_praise_rate);
      if (tvPraiseRate == null) {
        break missingId;
      }

      missingId = "tvPrescribeAble";
      // The id is used as written, without an underscore form, so a missing view is reported as
      // "tvPrescribeAble".
      TextView tvPrescribeAble = rootView.findViewById(R.id.tvPrescribeAble);
      if (tvPrescribeAble == null) {
        break missingId;
      }

      missingId = "tvReportTime";
      TextView tvReportTime = rootView.findViewById(R.id.tv_report_time);
      if (tvReportTime == null) {
        break missingId;
      }

      missingId = "tvServiceCount";
      TextView tvServiceCount = rootView.findViewById(R.id.tv_service_count);
      if (tvServiceCount == null) {
        break missingId;
      }

      missingId = "tvServicePrice";
      TextView tvServicePrice = rootView.findViewById(R.id.tv_service_price);
      if (tvServicePrice == null) {
        break missingId;
      }

      missingId = "tvUnReadMsg";
      // layoutUnReadMsg and tvUnReadMsg are found independently. Both must exist even though the
      // names suggest one sits inside the other.
      TextView tvUnReadMsg = rootView.findViewById(R.id.tvUnReadMsg);
      if (tvUnReadMsg == null) {
        break missingId;
      }

      missingId = "tvVisitTime";
      TextView tvVisitTime = rootView.findViewById(R.id.tv_visit_time);
      if (tvVisitTime == null) {
        break missingId;
      }

      missingId = "view2";
      // The label is stored in the extraText field, but lookup and error reporting both use view2.
      TextView extraText = rootView.findViewById(R.id.view2);
      if (extraText == null) {
        break missingId;
      }

      missingId = "viewOnline";
      RLinearLayout viewOnline = rootView.findViewById(R.id.view_online);
      if (viewOnline == null) {
        break missingId;
      }

      // The argument order here must follow the constructor's parameter order one for one. The
      // cast requires the root itself to be a RelativeLayout, or ClassCastException is thrown.
      return new AdapterServedDoctorBinding((RelativeLayout) rootView, civHead, flHead,
          ivHeadDecorate, layoutUnReadMsg, liveCivHead, liveRl,
          liveStartCl, liveStartIv, llBanner, llDoctorHonor, llLastTime, llPraiseRate,
          llServiceCount, llServicePrice, llTitle, rtvTagExpert, rtvTagFamousDoctor,
          rtvTagThreeLevel, rvDoctorService, tvBanner, tvDoctorJob, tvDoctorName, tvDoctorOpen,
          tvGoodAt, tvHospital, tvPraiseRate, tvPrescribeAble, tvReportTime, tvServiceCount,
          tvServicePrice, tvUnReadMsg, tvVisitTime, extraText, viewOnline);
    }
    // This line is reached only through a break. For example, a layout lacking only view_online
    // gets through all earlier lookups and fails with "Missing required view with ID: viewOnline".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
