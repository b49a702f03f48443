/*
 * Connects the views of the order detail layout resource to typed public final fields. The inflate
 * overloads build the view tree from R.layout.activity_order_detail_image_text_and_phone, attach
 * it to a parent only when asked, and pass the root to bind. bind looks up each of the 36 child
 * ids under that root and hands them to the private constructor, which only stores them. If the
 * layout lacks any id, bind throws a NullPointerException naming the first id it missed, so a
 * built instance never holds a null field.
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

import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.widget.CircleImageView;
import com.selrero.perfectdoc.widget.EllipsizeLayout;

/**
 * Instances come only from bind, called directly or through inflate, because the constructor is
 * private. Each field keeps the view found when the binding was built and is never reassigned.
 */
public final class ActivityOrderDetailImageTextAndPhoneBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to RelativeLayout, and is what getRoot returns.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ConstraintLayout callLogCl;

  @NonNull
  public final RecyclerView callLogRecyclerView;

  @NonNull
  public final TextView callLogTitle;

  /**
   * Filled from the view with id mCivDoctorHead. When that view is absent, the error names that
   * id, not this field.
   */
  @NonNull
  public final CircleImageView doctorHead;

  /**
   * Filled from tv_doctor_info and reported as tvDoctorInfo when absent.
   */
  @NonNull
  public final TextView doctorInfo;

  /**
   * Filled from the view with id tv_doctor_name, which is the second-to-last lookup in bind.
   */
  @NonNull
  public final TextView doctorName;

  @NonNull
  public final TextView doctorTitle;

  /**
   * Cast to the project's EllipsizeLayout. If the layout puts another class under el_doctor, bind
   * fails with a ClassCastException rather than the missing-id exception.
   */
  @NonNull
  public final EllipsizeLayout elDoctor;

  @NonNull
  public final RelativeLayout layoutHead;

  @NonNull
  public final LinearLayout layoutPayNum;

  /**
   * Looked up under ll_bottom, while llContent and layoutPayNum use ids spelled exactly like their
   * fields.
   */
  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ImageView mIvBack;

  @NonNull
  public final ImageView mIvOrderStatus;

  @NonNull
  public final RecyclerView mRvPhoto;

  @NonNull
  public final TextView mTvConsultNum;

  @NonNull
  public final TextView mTvConsultPrice;

  @NonNull
  public final TextView mTvConsultType;

  @NonNull
  public final TextView mTvDiscountPrice;

  @NonNull
  public final TextView mTvHospital;

  @NonNull
  public final TextView mTvOrderStatus;

  @NonNull
  public final TextView mTvOrderStatusTips;

  @NonNull
  public final TextView mTvOrderTime;

  @NonNull
  public final TextView mTvPatientInfo;

  @NonNull
  public final TextView mTvPayNum;

  @NonNull
  public final TextView mTvPayPrice;

  @NonNull
  public final TextView mTvPayTime;

  @NonNull
  public final TextView mTvPayType;

  @NonNull
  public final TextView mTvToConsult;

  @NonNull
  public final TextView mTvToConsultBottom;

  @NonNull
  public final LinearLayout mViewDiscountPrice;

  @NonNull
  public final TextView noDoctorDesc;

  /**
   * Filled from view_order_status and reported as viewOrderStatus when absent, so search the
   * layout for that id, not this field name, when the error appears.
   */
  @NonNull
  public final LinearLayout orderStatusLayout;

  @NonNull
  public final TextView tvConsultTime;

  @NonNull
  public final TextView tvDiseaseDescription;

  @NonNull
  public final TextView tvDiseaseDescriptionTitle;

  /**
   * Only bind calls this, passing the views in this parameter order. Many parameters share the
   * type TextView, so swapping two arguments would still compile and silently tie a field to the
   * wrong view. No argument is checked here, because bind has already rejected missing views.
   */
  private ActivityOrderDetailImageTextAndPhoneBinding(@NonNull RelativeLayout root,
      @NonNull ConstraintLayout callLogCl, @NonNull RecyclerView callLogRecyclerView,
      @NonNull TextView callLogTitle, @NonNull CircleImageView doctorHead,
      @NonNull TextView doctorInfo, @NonNull TextView doctorName, @NonNull TextView doctorTitle,
      @NonNull EllipsizeLayout elDoctor, @NonNull RelativeLayout layoutHead,
      @NonNull LinearLayout layoutPayNum, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llContent, @NonNull ImageView mIvBack, @NonNull ImageView mIvOrderStatus,
      @NonNull RecyclerView mRvPhoto, @NonNull TextView mTvConsultNum,
      @NonNull TextView mTvConsultPrice, @NonNull TextView mTvConsultType,
      @NonNull TextView mTvDiscountPrice, @NonNull TextView mTvHospital,
      @NonNull TextView mTvOrderStatus, @NonNull TextView mTvOrderStatusTips,
      @NonNull TextView mTvOrderTime, @NonNull TextView mTvPatientInfo, @NonNull TextView mTvPayNum,
      @NonNull TextView mTvPayPrice, @NonNull TextView mTvPayTime, @NonNull TextView mTvPayType,
      @NonNull TextView mTvToConsult, @NonNull TextView mTvToConsultBottom,
      @NonNull LinearLayout mViewDiscountPrice, @NonNull TextView noDoctorDesc,
      @NonNull LinearLayout orderStatusLayout, @NonNull TextView tvConsultTime,
      @NonNull TextView tvDiseaseDescription, @NonNull TextView tvDiseaseDescriptionTitle) {
    this.root = root;
    this.callLogCl = callLogCl;
    this.callLogRecyclerView = callLogRecyclerView;
    this.callLogTitle = callLogTitle;
    this.doctorHead = doctorHead;
    this.doctorInfo = doctorInfo;
    this.doctorName = doctorName;
    this.doctorTitle = doctorTitle;
    this.elDoctor = elDoctor;
    this.layoutHead = layoutHead;
    this.layoutPayNum = layoutPayNum;
    this.llBottom = llBottom;
    this.llContent = llContent;
    this.mIvBack = mIvBack;
    this.mIvOrderStatus = mIvOrderStatus;
    this.mRvPhoto = mRvPhoto;
    this.mTvConsultNum = mTvConsultNum;
    this.mTvConsultPrice = mTvConsultPrice;
    this.mTvConsultType = mTvConsultType;
    this.mTvDiscountPrice = mTvDiscountPrice;
    this.mTvHospital = mTvHospital;
    this.mTvOrderStatus = mTvOrderStatus;
    this.mTvOrderStatusTips = mTvOrderStatusTips;
    this.mTvOrderTime = mTvOrderTime;
    this.mTvPatientInfo = mTvPatientInfo;
    this.mTvPayNum = mTvPayNum;
    this.mTvPayPrice = mTvPayPrice;
    this.mTvPayTime = mTvPayTime;
    this.mTvPayType = mTvPayType;
    this.mTvToConsult = mTvToConsult;
    this.mTvToConsultBottom = mTvToConsultBottom;
    this.mViewDiscountPrice = mViewDiscountPrice;
    this.noDoctorDesc = noDoctorDesc;
    this.orderStatusLayout = orderStatusLayout;
    this.tvConsultTime = tvConsultTime;
    this.tvDiseaseDescription = tvDiseaseDescription;
    this.tvDiseaseDescriptionTitle = tvDiseaseDescriptionTitle;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to RelativeLayout, so callers can use
   * RelativeLayout methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Same as the three-argument overload with no parent and no attachment. The returned root is
   * detached, and with no parent to build them, the layout root's own layout_ attributes are not
   * turned into LayoutParams.
   */
  @NonNull
  public static ActivityOrderDetailImageTextAndPhoneBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailImageTextAndPhoneBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root rather than the
    // parent. A non-null parent still supplies matching LayoutParams, and attaching happens in the
    // next step.
    View root = inflater.inflate(R.layout.activity_order_detail_image_text_and_phone, parent, false);
    // If attachToParent is true while parent is null, the call to parent.addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if an id is missing, the exception is thrown while the new
    // root is already attached to parent.
    return bind(root);
  }

  /**
   * Each lookup uses findViewById, which searches rootView and its descendants. rootView must
   * itself be a RelativeLayout, or the cast at the end throws a ClassCastException after every
   * child lookup has succeeded.
   */
  @NonNull
  public static ActivityOrderDetailImageTextAndPhoneBinding bind(@NonNull View rootView) {
    String missingId;
    // The labeled block lets any failed lookup jump straight to the throw below. missingId is set
    // before each lookup, so at a break it names the id that failed. Lookups run in alphabetical
    // order of the reported ids, so only the first missing id is reported. Example: if only
    // mRvPhoto is absent, the twelve lookups before it succeed, missingId becomes mRvPhoto, the
    // break skips the rest, and the message reads Missing required view with ID: mRvPhoto.
    missingId: {
      missingId = "callLogCl";
      // Casting null succeeds, so the null check after the cast still catches an absent view. A
      // present view of another class throws a ClassCastException here instead.
      ConstraintLayout callLogCl = (ConstraintLayout) rootView.findViewById(R.id.call_log_cl);
      if (callLogCl == null) {
        break missingId;
      }

      missingId = "callLogRecyclerView";
      RecyclerView callLogRecyclerView = (RecyclerView) rootView.findViewById(R.id.call_log_recycler_view);
      if (callLogRecyclerView == null) {
        break missingId;
      }

      missingId = "callLogTitle";
      TextView callLogTitle = (TextView) rootView.findViewById(R.id.call_log_title);
      if (callLogTitle == null) {
        break missingId;
      }

      missingId = "doctorTitle";
      TextView doctorTitle = (TextView) rootView.findViewById(R.id.doctor_title);
      if (doctorTitle == null) {
        break missingId;
      }

      missingId = "elDoctor";
      EllipsizeLayout elDoctor = (EllipsizeLayout) rootView.findViewById(R.id.el_doctor);
      if (elDoctor == null) {
        break missingId;
      }

      missingId = "layoutHead";
      RelativeLayout layoutHead = (RelativeLayout) rootView.findViewById(R.id.layout_head);
      if (layoutHead == null) {
        break missingId;
      }

      missingId = "layoutPayNum";
      LinearLayout layoutPayNum = (LinearLayout) rootView.findViewById(R.id.layoutPayNum);
      if (layoutPayNum == null) {
        break missingId;
      }

      missingId = "llBottom";
      LinearLayout llBottom = (LinearLayout) rootView.findViewById(R.id.ll_bottom);
      if (llBottom == null) {
        break missingId;
      }

      missingId = "llContent";
      LinearLayout llContent = (LinearLayout) rootView.findViewById(R.id.llContent);
      if (llContent == null) {
        break missingId;
      }

      missingId = "mCivDoctorHead";
      CircleImageView doctorHead = (CircleImageView) rootView.findViewById(R.id.mCivDoctorHead);
      if (doctorHead == null) {
        break missingId;
      }

      missingId = "mIvBack";
      ImageView mIvBack = (ImageView) rootView.findViewById(R.id.mIvBack);
      if (mIvBack == null) {
        break missingId;
      }

      missingId = "mIvOrderStatus";
      ImageView mIvOrderStatus = (ImageView) rootView.findViewById(R.id.mIvOrderStatus);
      if (mIvOrderStatus == null) {
        break missingId;
      }

      missingId = "mRvPhoto";
      RecyclerView mRvPhoto = (RecyclerView) rootView.findViewById(R.id.mRvPhoto);
      if (mRvPhoto == null) {
        break missingId;
      }

      missingId = "mTvConsultNum";
      TextView mTvConsultNum = (TextView) rootView.findViewById(R.id.mTvConsultNum);
      if (mTvConsultNum == null) {
        break missingId;
      }

      missingId = "mTvConsultPrice";
      TextView mTvConsultPrice = (TextView) rootView.findViewById(R.id.mTvConsultPrice);
      if (mTvConsultPrice == null) {
        break missingId;
      }

      missingId = "mTvConsultType";
      TextView mTvConsultType = (TextView) rootView.findViewById(R.id.mTvConsultType);
      if (mTvConsultType == null) {
        break missingId;
      }

      missingId = "mTvDiscountPrice";
      TextView mTvDiscountPrice = (TextView) rootView.findViewById(R.id.mTvDiscountPrice);
      if (mTvDiscountPrice == null) {
        break missingId;
      }

      missingId = "mTvHospital";
      TextView mTvHospital = (TextView) rootView.findViewById(R.id.mTvHospital);
      if (mTvHospital == null) {
        break missingId;
      }

      missingId = "mTvOrderStatus";
      TextView mTvOrderStatus = (TextView) rootView.findViewById(R.id.mTvOrderStatus);
      if (mTvOrderStatus == null) {
        break missingId;
      }

      missingId = "mTvOrderStatusTips";
      TextView mTvOrderStatusTips = (TextView) rootView.findViewById(R.id.mTvOrderStatusTips);
      if (mTvOrderStatusTips == null) {
        break missingId;
      }

      missingId = "mTvOrderTime";
      TextView mTvOrderTime = (TextView) rootView.findViewById(R.id.mTvOrderTime);
      if (mTvOrderTime == null) {
        break missingId;
      }

      missingId = "mTvPatientInfo";
      TextView mTvPatientInfo = (TextView) rootView.findViewById(R.id.mTvPatientInfo);
      if (mTvPatientInfo == null) {
        break missingId;
      }

      missingId = "mTvPayNum";
      TextView mTvPayNum = (TextView) rootView.findViewById(R.id.mTvPayNum);
      if (mTvPayNum == null) {
        break missingId;
      }

      missingId = "mTvPayPrice";
      TextView mTvPayPrice = (TextView) rootView.findViewById(R.id.mTvPayPrice);
      if (mTvPayPrice == null) {
        break missingId;
      }

      missingId = "mTvPayTime";
      TextView mTvPayTime = (TextView) rootView.findViewById(R.id.mTvPayTime);
      if (mTvPayTime == null) {
        break missingId;
      }

      missingId = "mTvPayType";
      TextView mTvPayType = (TextView) rootView.findViewById(R.id.mTvPayType);
      if (mTvPayType == null) {
        break missingId;
      }

      missingId = "mTvToConsult";
      TextView mTvToConsult = (TextView) rootView.findViewById(R.id.mTvToConsult);
      if (mTvToConsult == null) {
        break missingId;
      }

      missingId = "mTvToConsultBottom";
      TextView mTvToConsultBottom = (TextView) rootView.findViewById(R.id.mTvToConsultBottom);
      if (mTvToConsultBottom == null) {
        break missingId;
      }

      missingId = "mViewDiscountPrice";
      LinearLayout mViewDiscountPrice = (LinearLayout) rootView.findViewById(R.id.mViewDiscountPrice);
      if (mViewDiscountPrice == null) {
        break missingId;
      }

      missingId = "noDoctorDesc";
      TextView noDoctorDesc = (TextView) rootView.findViewById(R.id.no_doctor_desc);
      if (noDoctorDesc == null) {
        break missingId;
      }

      missingId = "tvConsultTime";
      TextView tvConsultTime = (TextView) rootView.findViewById(R.id.tv_consult_time);
      if (tvConsultTime == null) {
        break missingId;
      }

      missingId = "tvDiseaseDescription";
      TextView tvDiseaseDescription = (TextView) rootView.findViewById(R.id.tv_disease_description);
      if (tvDiseaseDescription == null) {
        break missingId;
      }

      missingId = "tvDiseaseDescriptionTitle";
      TextView tvDiseaseDescriptionTitle = (TextView) rootView.findViewById(R.id.tv_disease_description_title);
      if (tvDiseaseDescriptionTitle == null) {
        break missingId;
      }

      missingId = "tvDoctorInfo";
      TextView doctorInfo = (TextView) rootView.findViewById(R.id.tv_doctor_info);
      if (doctorInfo == null) {
        break missingId;
      }

      // Field doctorName is reported as tvDoctorName.
      missingId = "tvDoctorName";
      TextView doctorName = (TextView) rootView.findViewById(R.id.tv_doctor_name);
      if (doctorName == null) {
        break missingId;
      }

      missingId = "viewOrderStatus";
      // This is the last lookup, so getting past this check means all 36 views were found.
      LinearLayout orderStatusLayout = (LinearLayout) rootView.findViewById(R.id.view_order_status);
      if (orderStatusLayout == null) {
        break missingId;
      }

      // The return sits inside the labeled block, so the throw below runs only after a break. The
      // cast of rootView to RelativeLayout is checked only here, after every child lookup has
      // passed.
      return new ActivityOrderDetailImageTextAndPhoneBinding((RelativeLayout) rootView, callLogCl,
          callLogRecyclerView, callLogTitle, doctorHead, doctorInfo, doctorName, doctorTitle,
          elDoctor, layoutHead, layoutPayNum, llBottom, llContent, mIvBack, mIvOrderStatus,
          mRvPhoto, mTvConsultNum, mTvConsultPrice, mTvConsultType, mTvDiscountPrice, mTvHospital,
          mTvOrderStatus, mTvOrderStatusTips, mTvOrderTime, mTvPatientInfo, mTvPayNum, mTvPayPrice,
          mTvPayTime, mTvPayType, mTvToConsult, mTvToConsultBottom, mViewDiscountPrice,
          noDoctorDesc, orderStatusLayout, tvConsultTime, tvDiseaseDescription,
          tvDiseaseDescriptionTitle);
    }
    // missingId is assigned before every break, so the message always names a real id. As an
    // unchecked exception, it does not force callers of bind or inflate to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
