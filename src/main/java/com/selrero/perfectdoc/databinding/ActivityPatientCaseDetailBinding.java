/*
 * Connects the views of the patient case detail layout resource to typed public final fields.
 * inflate builds the tree from R.layout.activity_patient_case_detail without attaching during
 * inflation, adds it to the parent when asked, and passes the root to bind. bind looks up each of
 * the 22 child ids in turn and stops at the first absent one with a NullPointerException naming
 * it. Otherwise the private constructor stores every view and the root, cast to ConstraintLayout.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.app.home.patientcase.PatientWebView;
import com.selrero.perfectdoc.widget.MyScrollView;

public final class ActivityPatientCaseDetailBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to ConstraintLayout, and is what getRoot returns.
   */
  @NonNull
  private final ConstraintLayout root;

  /**
   * Typed as plain View and fetched without a cast, so any view class under the VCenterLine id is
   * accepted. The same holds for doctorSplit and doctorSplitTwo.
   */
  @NonNull
  public final View VCenterLine;

  @NonNull
  public final LinearLayout activityCircleDetailsNetworkError;

  /**
   * Looked up under llBottom. Like several fields here, its name differs from the id reported when
   * it is missing.
   */
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final RelativeLayout caseStatusLayout;

  /**
   * Looked up under llCollect and cast to RelativeLayout. The likeLayout field is found the same
   * way, under llLike.
   */
  @NonNull
  public final RelativeLayout collectLayout;

  @NonNull
  public final ImageView collectIcon;

  @NonNull
  public final TextView collectText;

  /**
   * Filled from the view with id rvDoctor.
   */
  @NonNull
  public final RecyclerView doctorList;

  @NonNull
  public final View doctorSplit;

  @NonNull
  public final View doctorSplitTwo;

  @NonNull
  public final TextView doctorTitle;

  /**
   * Filled from iv_left_back and reported as ivLeftBack when absent.
   */
  @NonNull
  public final ImageView leftBack;

  @NonNull
  public final RelativeLayout likeLayout;

  @NonNull
  public final ImageView likeIcon;

  @NonNull
  public final TextView likeText;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final FrameLayout patientCaseDetailsFlVideo;

  /**
   * Cast to the project's MyScrollView, and patientWebView below is cast to PatientWebView. If the
   * layout puts a different class under either id, bind throws a ClassCastException rather than
   * the missing-id exception.
   */
  @NonNull
  public final MyScrollView patientCaseDetailsSv;

  @NonNull
  public final PatientWebView patientWebView;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this, and the argument order follows these parameters, not the order of
   * lookups in bind. Many arguments share a type, so a swapped pair of ImageView or TextView
   * arguments would compile and tie a field to the wrong view.
   */
  private ActivityPatientCaseDetailBinding(@NonNull ConstraintLayout root, @NonNull View VCenterLine,
      @NonNull LinearLayout activityCircleDetailsNetworkError, @NonNull LinearLayout bottomLayout,
      @NonNull RelativeLayout caseStatusLayout, @NonNull RelativeLayout collectLayout,
      @NonNull ImageView collectIcon, @NonNull TextView collectText, @NonNull RecyclerView doctorList,
      @NonNull View doctorSplit, @NonNull View doctorSplitTwo, @NonNull TextView doctorTitle,
      @NonNull ImageView leftBack, @NonNull RelativeLayout likeLayout, @NonNull ImageView likeIcon,
      @NonNull TextView likeText, @NonNull ProgressBar progress, @NonNull ImageView rightIcon,
      @NonNull FrameLayout patientCaseDetailsFlVideo, @NonNull MyScrollView patientCaseDetailsSv,
      @NonNull PatientWebView patientWebView, @NonNull RelativeLayout titleLayout,
      @NonNull TextView title) {
    this.root = root;
    this.VCenterLine = VCenterLine;
    this.activityCircleDetailsNetworkError = activityCircleDetailsNetworkError;
    this.bottomLayout = bottomLayout;
    this.caseStatusLayout = caseStatusLayout;
    this.collectLayout = collectLayout;
    this.collectIcon = collectIcon;
    this.collectText = collectText;
    this.doctorList = doctorList;
    this.doctorSplit = doctorSplit;
    this.doctorSplitTwo = doctorSplitTwo;
    this.doctorTitle = doctorTitle;
    this.leftBack = leftBack;
    this.likeLayout = likeLayout;
    this.likeIcon = likeIcon;
    this.likeText = likeText;
    this.progress = progress;
    this.rightIcon = rightIcon;
    this.patientCaseDetailsFlVideo = patientCaseDetailsFlVideo;
    this.patientCaseDetailsSv = patientCaseDetailsSv;
    this.patientWebView = patientWebView;
    this.titleLayout = titleLayout;
    this.title = title;
  }

  /**
   * Returns the root typed as ConstraintLayout, narrowing the View return type of
   * ViewBinding.getRoot.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Delegates with a null parent and no attachment. The root comes back detached, and its layout_
   * attributes are not turned into LayoutParams.
   */
  @NonNull
  public static ActivityPatientCaseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatientCaseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root itself. A given parent only shapes
    // its LayoutParams until addView below attaches it.
    View root = inflater.inflate(R.layout.activity_patient_case_detail, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every lookup searches rootView and its descendants. rootView must be a ConstraintLayout, which
   * is checked only by the cast at the end.
   */
  @NonNull
  public static ActivityPatientCaseDetailBinding bind(@NonNull View rootView) {
    String missingId;
    // The labeled block lets a failed lookup jump to the throw, and missingId is set before each
    // lookup so a break carries its name there. Example: if only vDoctorSplitTwo is absent, the 21
    // earlier lookups pass, the last one breaks, and the message ends with vDoctorSplitTwo.
    missingId: {
      missingId = "VCenterLine";
      View VCenterLine = rootView.findViewById(R.id.VCenterLine);
      if (VCenterLine == null) {
        break missingId;
      }

      missingId = "activityCircleDetailsNetworkError";
      LinearLayout activityCircleDetailsNetworkError = (LinearLayout) rootView.findViewById(R.id.activity_circle_details_network_error);
      if (activityCircleDetailsNetworkError == null) {
        break missingId;
      }

      // The reported id is ivCollect while the field is collectIcon. Lookups run in alphabetical
      // order of these reported ids, not in field order.
      missingId = "ivCollect";
      ImageView collectIcon = (ImageView) rootView.findViewById(R.id.ivCollect);
      if (collectIcon == null) {
        break missingId;
      }

      missingId = "ivLeftBack";
      ImageView leftBack = (ImageView) rootView.findViewById(R.id.iv_left_back);
      if (leftBack == null) {
        break missingId;
      }

      missingId = "ivLike";
      ImageView likeIcon = (ImageView) rootView.findViewById(R.id.ivLike);
      if (likeIcon == null) {
        break missingId;
      }

      missingId = "ivRight";
      ImageView rightIcon = (ImageView) rootView.findViewById(R.id.ivRight);
      if (rightIcon == null) {
        break missingId;
      }

      missingId = "llBottom";
      LinearLayout bottomLayout = (LinearLayout) rootView.findViewById(R.id.llBottom);
      if (bottomLayout == null) {
        break missingId;
      }

      missingId = "llCollect";
      RelativeLayout collectLayout = (RelativeLayout) rootView.findViewById(R.id.llCollect);
      if (collectLayout == null) {
        break missingId;
      }

      missingId = "llLike";
      RelativeLayout likeLayout = (RelativeLayout) rootView.findViewById(R.id.llLike);
      if (likeLayout == null) {
        break missingId;
      }

      missingId = "patientCaseDetailsFlVideo";
      FrameLayout patientCaseDetailsFlVideo = (FrameLayout) rootView.findViewById(R.id.patient_case_details_fl_video);
      if (patientCaseDetailsFlVideo == null) {
        break missingId;
      }

      missingId = "patientCaseDetailsSv";
      MyScrollView patientCaseDetailsSv = (MyScrollView) rootView.findViewById(R.id.patient_case_details_sv);
      if (patientCaseDetailsSv == null) {
        break missingId;
      }

      missingId = "patientWebView";
      PatientWebView patientWebView = (PatientWebView) rootView.findViewById(R.id.patientWebView);
      if (patientWebView == null) {
        break missingId;
      }

      missingId = "progress";
      ProgressBar progress = (ProgressBar) rootView.findViewById(R.id.progress);
      if (progress == null) {
        break missingId;
      }

      missingId = "rlCaseStatus";
      RelativeLayout caseStatusLayout = (RelativeLayout) rootView.findViewById(R.id.rlCaseStatus);
      if (caseStatusLayout == null) {
        break missingId;
      }

      missingId = "rlTitle";
      RelativeLayout titleLayout = (RelativeLayout) rootView.findViewById(R.id.rlTitle);
      if (titleLayout == null) {
        break missingId;
      }

      missingId = "rvDoctor";
      RecyclerView doctorList = (RecyclerView) rootView.findViewById(R.id.rvDoctor);
      if (doctorList == null) {
        break missingId;
      }

      missingId = "tvCollect";
      TextView collectText = (TextView) rootView.findViewById(R.id.tvCollect);
      if (collectText == null) {
        break missingId;
      }

      missingId = "tvDoctorTitle";
      TextView doctorTitle = (TextView) rootView.findViewById(R.id.tvDoctorTitle);
      if (doctorTitle == null) {
        break missingId;
      }

      missingId = "tvLike";
      TextView likeText = (TextView) rootView.findViewById(R.id.tvLike);
      if (likeText == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView title = (TextView) rootView.findViewById(R.id.tvTitle);
      if (title == null) {
        break missingId;
      }

      missingId = "vDoctorSplit";
      View doctorSplit = rootView.findViewById(R.id.vDoctorSplit);
      if (doctorSplit == null) {
        break missingId;
      }

      missingId = "vDoctorSplitTwo";
      View doctorSplitTwo = rootView.findViewById(R.id.vDoctorSplitTwo);
      if (doctorSplitTwo == null) {
        break missingId;
      }

      // Reached only when all 22 views were found, so the throw below runs only after a break.
      return new ActivityPatientCaseDetailBinding((ConstraintLayout) rootView, VCenterLine,
          activityCircleDetailsNetworkError, bottomLayout, caseStatusLayout, collectLayout,
          collectIcon, collectText, doctorList, doctorSplit, doctorSplitTwo, doctorTitle, leftBack,
          likeLayout, likeIcon, likeText, progress, rightIcon, patientCaseDetailsFlVideo,
          patientCaseDetailsSv, patientWebView, titleLayout, title);
    }
    // missingId is set before every break, so the message always names the id that was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
