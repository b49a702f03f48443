/*
 * Holds typed references to a RelativeLayout root and the twenty-seven views found under it in the
 * adapter_home_search_doctor layout, so item code can reach each widget through a field instead of
 * repeated findViewById calls. An instance comes from inflate, which builds the view tree and
 * passes its root to bind, or from bind directly for a tree inflated elsewhere. bind looks up
 * every view by resource id and throws at the first one not found, so the constructor only ever
 * runs when all of them exist. All fields are final, so one instance stays tied to one view tree.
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

public final class AdapterHomeSearchDoctorBinding implements ViewBinding {
  /**
   * Holds the exact view bind received, cast to RelativeLayout; it is private and reached from
   * outside only through getRoot, while the views found under it are public final fields.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bannerLayout;

  @NonNull
  public final TextView bannerText;

  @NonNull
  public final LinearLayout doctorHonorLayout;

  @NonNull
  public final TextView doctorNameText;

  @NonNull
  public final TextView doctorOpenText;

  @NonNull
  public final TextView doctorTitleText;

  /**
   * Found by R.id.rv_doctor_service; nothing in this class sets an adapter or layout manager on
   * it, so callers must do that before it shows anything.
   */
  @NonNull
  public final RecyclerView doctorServiceList;

  @NonNull
  public final TextView departmentText;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView goodAtText;

  /**
   * Found by R.id.ll_hospital_and_department; a failed lookup reports llHospitalAndDepartment, the
   * id in camelCase rather than this field name.
   */
  @NonNull
  public final EllipsizeLayout hospitalAndDepartmentLayout;

  @NonNull
  public final TextView hospitalText;

  @NonNull
  public final LinearLayout praiseRateLayout;

  @NonNull
  public final TextView praiseRateText;

  @NonNull
  public final ImageView headDecorate;

  @NonNull
  public final CircleImageView headImage;

  /**
   * Found by R.id.fl_head, though it is typed and cast as a RelativeLayout, so the view under that
   * id must be a RelativeLayout or a subclass.
   */
  @NonNull
  public final RelativeLayout headLayout;

  /**
   * Found by R.id.view_online; if absent, the error names viewOnline, not onlineLayout.
   */
  @NonNull
  public final RLinearLayout onlineLayout;

  @NonNull
  public final TextView prescribeAbleText;

  @NonNull
  public final LinearLayout serviceCountLayout;

  @NonNull
  public final TextView serviceCountText;

  @NonNull
  public final LinearLayout servicePriceLayout;

  @NonNull
  public final TextView servicePriceText;

  @NonNull
  public final RTextView tagExpert;

  @NonNull
  public final RTextView tagFamousDoctor;

  @NonNull
  public final RTextView tagThreeLevel;

  /**
   * Typed as plain View, so any widget class under R.id.top_divider is accepted.
   */
  @NonNull
  public final View topDivider;

  /**
   * Private so that instances come only from bind, which has already checked each argument for
   * null; the references are stored exactly as given.
   */
  private AdapterHomeSearchDoctorBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bannerLayout,
      @NonNull TextView bannerText, @NonNull LinearLayout doctorHonorLayout,
      @NonNull TextView doctorNameText, @NonNull TextView doctorOpenText,
      @NonNull TextView doctorTitleText, @NonNull RecyclerView doctorServiceList,
      @NonNull TextView departmentText, @NonNull LinearLayout titleLayout,
      @NonNull TextView goodAtText, @NonNull EllipsizeLayout hospitalAndDepartmentLayout,
      @NonNull TextView hospitalText, @NonNull LinearLayout praiseRateLayout,
      @NonNull TextView praiseRateText, @NonNull ImageView headDecorate,
      @NonNull CircleImageView headImage, @NonNull RelativeLayout headLayout,
      @NonNull RLinearLayout onlineLayout, @NonNull TextView prescribeAbleText,
      @NonNull LinearLayout serviceCountLayout, @NonNull TextView serviceCountText,
      @NonNull LinearLayout servicePriceLayout, @NonNull TextView servicePriceText,
      @NonNull RTextView tagExpert, @NonNull RTextView tagFamousDoctor,
      @NonNull RTextView tagThreeLevel, @NonNull View topDivider) {
    this.rootView = rootView;
    this.bannerLayout = bannerLayout;
    this.bannerText = bannerText;
    this.doctorHonorLayout = doctorHonorLayout;
    this.doctorNameText = doctorNameText;
    this.doctorOpenText = doctorOpenText;
    this.doctorTitleText = doctorTitleText;
    this.doctorServiceList = doctorServiceList;
    this.departmentText = departmentText;
    this.titleLayout = titleLayout;
    this.goodAtText = goodAtText;
    this.hospitalAndDepartmentLayout = hospitalAndDepartmentLayout;
    this.hospitalText = hospitalText;
    this.praiseRateLayout = praiseRateLayout;
    this.praiseRateText = praiseRateText;
    this.headDecorate = headDecorate;
    this.headImage = headImage;
    this.headLayout = headLayout;
    this.onlineLayout = onlineLayout;
    this.prescribeAbleText = prescribeAbleText;
    this.serviceCountLayout = serviceCountLayout;
    this.serviceCountText = serviceCountText;
    this.servicePriceLayout = servicePriceLayout;
    this.servicePriceText = servicePriceText;
    this.tagExpert = tagExpert;
    this.tagFamousDoctor = tagFamousDoctor;
    this.tagThreeLevel = tagThreeLevel;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params from, so the returned
   * root has none until a container assigns them.
   */
  @NonNull
  public static AdapterHomeSearchDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build the root's layout params from it, while false keeps the
   * returned view as the layout root instead of the parent. When attachToParent is true, parent
   * must be non-null because addView is then called on it.
   */
  @NonNull
  public static AdapterHomeSearchDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_home_search_doctor, parent, false);
    // Attaching by hand after inflation keeps root as the layout's own root; inflating with true
    // would return parent, and bind would then search and cast the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a RelativeLayout. Lookups run in the order below and the
   * first null ends the search, so with both civ_head and tv_banner absent the message names only
   * civHead.
   */
  @NonNull
  public static AdapterHomeSearchDoctorBinding bind(@NonNull View rootView) {
    // A failed lookup records the name of the missing view and leaves the block.
    String missingId;
    missingId: {
      // findViewById searches rootView and its descendants and returns a match typed by the
      // assignment, so a view of a different class under this id throws ClassCastException here
      // rather than yielding null.
      CircleImageView headImage = rootView.findViewById(R.id.civ_head);
      if (headImage == null) {
        missingId = "civHead";
        break missingId;
      }

      RelativeLayout headLayout = rootView.findViewById(R.id.fl_head);
      if (headLayout == null) {
        missingId = "flHead";
        break missingId;
      }

      ImageView headDecorate = rootView.findViewById(R.id.iv_head_decorate);
      if (headDecorate == null) {
        missingId = "ivHeadDecorate";
        break missingId;
      }

      LinearLayout bannerLayout = rootView.findViewById(R.id.ll_banner);
      if (bannerLayout == null) {
        missingId = "llBanner";
        break missingId;
      }

      LinearLayout doctorHonorLayout = rootView.findViewById(R.id.ll_doctor_honor);
      if (doctorHonorLayout == null) {
        missingId = "llDoctorHonor";
        break missingId;
      }

      EllipsizeLayout hospitalAndDepartmentLayout = rootView.findViewById(R.id.ll_hospital_and_department);
      if (hospitalAndDepartmentLayout == null) {
        missingId = "llHospitalAndDepartment";
        break missingId;
      }

      LinearLayout praiseRateLayout = rootView.findViewById(R.id.ll_praise_rate);
      if (praiseRateLayout == null) {
        missingId = "llPraiseRate";
        break missingId;
      }

      LinearLayout serviceCountLayout = rootView.findViewById(R.id.ll_service_count);
      if (serviceCountLayout == null) {
        missingId = "llServiceCount";
        break missingId;
      }

      LinearLayout servicePriceLayout = rootView.findViewById(R.id.ll_service_price);
      if (servicePriceLayout == null) {
        missingId = "llServicePrice";
        break missingId;
      }

      LinearLayout titleLayout = rootView.findViewById(R.id.ll_title);
      if (titleLayout == null) {
        missingId = "llTitle";
        break missingId;
      }

      RTextView tagExpert = rootView.findViewById(R.id.rtv_tag_expert);
      if (tagExpert == null) {
        missingId = "rtvTagExpert";
        break missingId;
      }

      RTextView tagFamousDoctor = rootView.findViewById(R.id.rtv_tag_famous_doctor);
      if (tagFamousDoctor == null) {
        missingId = "rtvTagFamousDoctor";
        break missingId;
      }

      RTextView tagThreeLevel = rootView.findViewById(R.id.rtv_tag_three_level);
      if (tagThreeLevel == null) {
        missingId = "rtvTagThreeLevel";
        break missingId;
      }

      RecyclerView doctorServiceList = rootView.findViewById(R.id.rv_doctor_service);
      if (doctorServiceList == null) {
        missingId = "rvDoctorService";
        break missingId;
      }

      View topDivider = rootView.findViewById(R.id.top_divider);
      if (topDivider == null) {
        missingId = "topDivider";
        break missingId;
      }

      TextView bannerText = rootView.findViewById(R.id.tv_banner);
      if (bannerText == null) {
        missingId = "tvBanner";
        break missingId;
      }

      // This id, like tvHospital and tvPrescribeAble, is camelCase in R while most ids here use
      // underscores; the reported name is a separate string literal, so renaming an id in the
      // layout means changing both the R reference and the string.
      TextView departmentText = rootView.findViewById(R.id.tvDepartment);
      if (departmentText == null) {
        missingId = "tvDepartment";
        break missingId;
      }

      TextView doctorNameText = rootView.findViewById(R.id.tv_doctor_name);
      if (doctorNameText == null) {
        missingId = "tvDoctorName";
        break missingId;
      }

      TextView doctorOpenText = rootView.findViewById(R.id.tv_doctor_open);
      if (doctorOpenText == null) {
        missingId = "tvDoctorOpen";
        break missingId;
      }

      TextView doctorTitleText = rootView.findViewById(R.id.tv_doctor_title);
      if (doctorTitleText == null) {
        missingId = "tvDoctorTitle";
        break missingId;
      }

      TextView goodAtText = rootView.findViewById(R.id.tv_good_at);
      if (goodAtText == null) {
        missingId = "tvGoodAt";
        break missingId;
      }

      TextView hospitalText = rootView.findViewById(R.id.tvHospital);
      if (hospitalText == null) {
        missingId = "tvHospital";
        break missingId;
      }

      TextView praiseRateText = rootView.findViewById(R.id.tv_praise_rate);
      if (praiseRateText == null) {
        missingId = "tvPraiseRate";
        break missingId;
      }

      TextView prescribeAbleText = rootView.findViewById(R.id.tvPrescribeAble);
      if (prescribeAbleText == null) {
        missingId = "tvPrescribeAble";
        break missingId;
      }

      TextView serviceCountText = rootView.findViewById(R.id.tv_service_count);
      if (serviceCountText == null) {
        missingId = "tvServiceCount";
        break missingId;
      }

      TextView servicePriceText = rootView.findViewById(R.id.tv_service_price);
      if (servicePriceText == null) {
        missingId = "tvServicePrice";
        break missingId;
      }

      RLinearLayout onlineLayout = rootView.findViewById(R.id.view_online);
      if (onlineLayout == null) {
        missingId = "viewOnline";
        break missingId;
      }

      // Reached only after all twenty-seven lookups succeeded. The cast throws ClassCastException
      // if the root is not a RelativeLayout. Arguments follow constructor order, not lookup order,
      // so swapping two arguments of the same type, such as two TextViews, would still compile but
      // bind the wrong widget to a field.
      return new AdapterHomeSearchDoctorBinding((RelativeLayout) rootView, bannerLayout, bannerText,
          doctorHonorLayout, doctorNameText, doctorOpenText, doctorTitleText, doctorServiceList,
          departmentText, titleLayout, goodAtText, hospitalAndDepartmentLayout, hospitalText,
          praiseRateLayout, praiseRateText, headDecorate, headImage, headLayout, onlineLayout,
          prescribeAbleText, serviceCountLayout, serviceCountText, servicePriceLayout,
          servicePriceText, tagExpert, tagFamousDoctor, tagThreeLevel, topDivider);
    }
    // Reached only through a break, so missingId is always assigned; a missing tv_banner, for
    // example, yields the message "Missing required view with ID: tvBanner".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
