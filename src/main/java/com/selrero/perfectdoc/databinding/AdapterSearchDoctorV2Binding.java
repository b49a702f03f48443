/*
 * Gives typed access to the twenty-seven child views of the adapter_search_doctor_v2 layout, whose
 * root is a RelativeLayout. Several children use app or library view classes rather than platform
 * widgets: CircleImageView, EllipsizeLayout, RTextView, RLinearLayout and a RecyclerView. The
 * inflate overloads inflate the layout and hand its root to bind. bind looks up each id in a fixed
 * order and calls the private constructor only after all are found, so a built instance has no
 * null fields and none of them change afterwards.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.widget.CircleImageView;
import com.selrero.perfectdoc.widget.EllipsizeLayout;

public final class AdapterSearchDoctorV2Binding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout and returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as the app's CircleImageView, so the civ_head view in the layout must be of that
   * class. Otherwise the assignment from findViewById in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView civHead;

  /**
   * Declared as RelativeLayout despite its prefix, so the fl_head view must be a RelativeLayout
   * for bind to succeed.
   */
  @NonNull
  public final RelativeLayout flHead;

  @NonNull
  public final ImageView ivHeadDecorate;

  @NonNull
  public final LinearLayout llBanner;

  @NonNull
  public final LinearLayout llDoctorHonor;

  /**
   * Declared as the app's EllipsizeLayout, so the ll_hospital_and_department view must be of that
   * class despite the ll prefix shared with the LinearLayout fields.
   */
  @NonNull
  public final EllipsizeLayout llHospitalAndDepartment;

  @NonNull
  public final LinearLayout llPraiseRate;

  @NonNull
  public final LinearLayout llServiceCount;

  @NonNull
  public final LinearLayout llServicePrice;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RelativeLayout rlHead;

  /**
   * The three tag fields and viewOnline come from com.ruffian.library.widget. The matching layout
   * views must be RTextView or RLinearLayout instances, or bind fails at the assignment.
   */
  @NonNull
  public final RTextView rtvTagExpert;

  @NonNull
  public final RTextView rtvTagFamousDoctor;

  @NonNull
  public final RTextView rtvTagThreeLevel;

  /**
   * bind only locates this RecyclerView. Nothing in this class sets its adapter, so a caller must
   * supply one before the list shows any items.
   */
  @NonNull
  public final RecyclerView rvDoctorService;

  @NonNull
  public final TextView tvBanner;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvDoctorOpen;

  @NonNull
  public final TextView tvDoctorTitle;

  @NonNull
  public final TextView tvGoodAt;

  @NonNull
  public final TextView tvHospital;

  @NonNull
  public final TextView tvPraiseRate;

  @NonNull
  public final TextView tvPrescribeAble;

  @NonNull
  public final TextView tvServiceCount;

  @NonNull
  public final TextView tvServicePrice;

  @NonNull
  public final RLinearLayout viewOnline;

  /**
   * Private, so bind is the only creator. With twenty-seven parameters, many of them TextView, a
   * reordered argument in bind's call would still compile but bind the wrong views; keep both
   * orders in step.
   */
  private AdapterSearchDoctorV2Binding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView civHead, @NonNull RelativeLayout flHead,
      @NonNull ImageView ivHeadDecorate, @NonNull LinearLayout llBanner,
      @NonNull LinearLayout llDoctorHonor, @NonNull EllipsizeLayout llHospitalAndDepartment,
      @NonNull LinearLayout llPraiseRate, @NonNull LinearLayout llServiceCount,
      @NonNull LinearLayout llServicePrice, @NonNull LinearLayout llTitle,
      @NonNull RelativeLayout rlHead, @NonNull RTextView rtvTagExpert,
      @NonNull RTextView rtvTagFamousDoctor, @NonNull RTextView rtvTagThreeLevel,
      @NonNull RecyclerView rvDoctorService, @NonNull TextView tvBanner,
      @NonNull TextView tvDepartment, @NonNull TextView tvDoctorName, @NonNull TextView tvDoctorOpen,
      @NonNull TextView tvDoctorTitle, @NonNull TextView tvGoodAt, @NonNull TextView tvHospital,
      @NonNull TextView tvPraiseRate, @NonNull TextView tvPrescribeAble,
      @NonNull TextView tvServiceCount, @NonNull TextView tvServicePrice,
      @NonNull RLinearLayout viewOnline) {
    this.rootView = rootView;
    this.civHead = civHead;
    this.flHead = flHead;
    this.ivHeadDecorate = ivHeadDecorate;
    this.llBanner = llBanner;
    this.llDoctorHonor = llDoctorHonor;
    this.llHospitalAndDepartment = llHospitalAndDepartment;
    this.llPraiseRate = llPraiseRate;
    this.llServiceCount = llServiceCount;
    this.llServicePrice = llServicePrice;
    this.llTitle = llTitle;
    this.rlHead = rlHead;
    this.rtvTagExpert = rtvTagExpert;
    this.rtvTagFamousDoctor = rtvTagFamousDoctor;
    this.rtvTagThreeLevel = rtvTagThreeLevel;
    this.rvDoctorService = rvDoctorService;
    this.tvBanner = tvBanner;
    this.tvDepartment = tvDepartment;
    this.tvDoctorName = tvDoctorName;
    this.tvDoctorOpen = tvDoctorOpen;
    this.tvDoctorTitle = tvDoctorTitle;
    this.tvGoodAt = tvGoodAt;
    this.tvHospital = tvHospital;
    this.tvPraiseRate = tvPraiseRate;
    this.tvPrescribeAble = tvPrescribeAble;
    this.tvServiceCount = tvServiceCount;
    this.tvServicePrice = tvServicePrice;
    this.viewOnline = viewOnline;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSearchDoctorV2Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSearchDoctorV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the parent only supplies layout parameters. The root
    // is added afterwards only when attachToParent is true, and parent must then be non-null or
    // parent.addView throws NullPointerException.
    View root = inflater.inflate(R.layout.adapter_search_doctor_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSearchDoctorV2Binding bind(@NonNull View rootView) {
    // missingId holds the binding name of the view being looked up
    String missingId;
    // Each lookup writes its field name into missingId before searching, so the first null breaks
    // out with that name. Lookups after it are skipped, and the exception below reports only the
    // first missing view.
    missingId: {
      missingId = "civHead";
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

      missingId = "llHospitalAndDepartment";
      // A view with this id that is not an EllipsizeLayout throws ClassCastException on this
      // assignment, rather than the NullPointerException used for a missing id.
      EllipsizeLayout llHospitalAndDepartment = rootView.findViewById(R.id.ll_hospital_and_department);
      if (llHospitalAndDepartment == null) {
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

      missingId = "rlHead";
      RelativeLayout rlHead = rootView.findViewById(R.id.rl_head);
      if (rlHead == null) {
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
      // A missing rv_doctor_service stops binding here, so the later TextView lookups, including
      // tvBanner and tvDepartment, are not attempted.
      RecyclerView rvDoctorService = rootView.findViewById(R.id.rv_doctor_service);
      if (rvDoctorService == null) {
        break missingId;
      }

      missingId = "tvBanner";
      TextView tvBanner = rootView.findViewById(R.id.tv_banner);
      if (tvBanner == null) {
        break missingId;
      }

      missingId = "tvDepartment";
      // This id is camelCase, as are tvDoctorName, tvHospital and tvPrescribeAble, while the
      // others are snake_case. missingId still uses the field name, so a missing tvDepartment is
      // reported as "Missing required view with ID: tvDepartment".
      TextView tvDepartment = rootView.findViewById(R.id.tvDepartment);
      if (tvDepartment == null) {
        break missingId;
      }

      missingId = "tvDoctorName";
      TextView tvDoctorName = rootView.findViewById(R.id.tvDoctorName);
      if (tvDoctorName == null) {
        break missingId;
      }

      missingId = "tvDoctorOpen";
      TextView tvDoctorOpen = rootView.findViewById(R.id.tv_doctor_open);
      if (tvDoctorOpen == null) {
        break missingId;
      }

      missingId = "tvDoctorTitle";
      TextView tvDoctorTitle = rootView.findViewById(R.id.tv_doctor_title);
      if (tvDoctorTitle == null) {
        break missingId;
      }

      missingId = "tvGoodAt";
      TextView tvGoodAt = rootView.findViewById(R.id.tv_good_at);
      if (tvGoodAt == null) {
        break missingId;
      }

      missingId = "tvHospital";
      TextView tvHospital = rootView.findViewById(R.id.tvHospital);
      if (tvHospital == null) {
        break missingId;
      }

      missingId = "tvPraiseRate";
      TextView tvPraiseRate = rootView.findViewById(R.id.tv_praise_rate);
      if (tvPraiseRate == null) {
        break missingId;
      }

      missingId = "tvPrescribeAble";
      TextView tvPrescribeAble = rootView.findViewById(R.id.tvPrescribeAble);
      if (tvPrescribeAble == null) {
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

      missingId = "viewOnline";
      // Last lookup. Only once viewOnline is found does control reach the constructor call below.
      RLinearLayout viewOnline = rootView.findViewById(R.id.view_online);
      if (viewOnline == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. The cast throws ClassCastException if the
      // bound view is not a RelativeLayout.
      return new AdapterSearchDoctorV2Binding((RelativeLayout) rootView, civHead, flHead,
          ivHeadDecorate, llBanner, llDoctorHonor, llHospitalAndDepartment, llPraiseRate,
          llServiceCount, llServicePrice, llTitle, rlHead, rtvTagExpert, rtvTagFamousDoctor,
          rtvTagThreeLevel, rvDoctorService, tvBanner, tvDepartment, tvDoctorName, tvDoctorOpen,
          tvDoctorTitle, tvGoodAt, tvHospital, tvPraiseRate, tvPrescribeAble, tvServiceCount,
          tvServicePrice, viewOnline);
    }
    // Only reached through a break, so missingId names the first view in lookup order that was
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
