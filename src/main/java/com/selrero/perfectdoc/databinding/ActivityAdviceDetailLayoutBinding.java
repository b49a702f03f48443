/*
 * Binds the activity_advice_detail_layout view tree. inflate builds the tree from the resource and
 * passes it to bind. bind finds twelve children by id, using a LinearLayout, RelativeLayout,
 * TextView or the CircleImageView widget type as the code declares. It constructs the binding only
 * after every lookup succeeds. The fields are public and final, so callers reach each child view
 * directly, and a built instance never holds null.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.widget.CircleImageView;

public final class ActivityAdviceDetailLayoutBinding implements ViewBinding {
  /**
   * The view bind received, cast unchecked to RelativeLayout and returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adviceDetailLlBottom;

  @NonNull
  public final LinearLayout adviceDetailLlImage;

  @NonNull
  public final LinearLayout adviceDetailLlPhone;

  /**
   * Declared with the CircleImageView widget type, so the view under iv_doctor_head must be that
   * class or a subclass.
   */
  @NonNull
  public final CircleImageView ivDoctorHead;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Typed RelativeLayout even though its name begins with ll; bind assigns the ll_doctor_info view
   * to a RelativeLayout, and any other class throws ClassCastException there.
   */
  @NonNull
  public final RelativeLayout llDoctorInfo;

  @NonNull
  public final TextView tvAdviceContent;

  @NonNull
  public final TextView tvDoctorHospitalClass;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvDoctorTitle;

  @NonNull
  public final TextView tvImagePrice;

  @NonNull
  public final TextView tvPhonePrice;

  private ActivityAdviceDetailLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout adviceDetailLlBottom, @NonNull LinearLayout adviceDetailLlImage,
      @NonNull LinearLayout adviceDetailLlPhone, @NonNull CircleImageView ivDoctorHead,
      @NonNull LinearLayout llContent, @NonNull RelativeLayout llDoctorInfo,
      @NonNull TextView tvAdviceContent, @NonNull TextView tvDoctorHospitalClass,
      @NonNull TextView tvDoctorName, @NonNull TextView tvDoctorTitle,
      @NonNull TextView tvImagePrice, @NonNull TextView tvPhonePrice) {
    this.rootView = rootView;
    this.adviceDetailLlBottom = adviceDetailLlBottom;
    this.adviceDetailLlImage = adviceDetailLlImage;
    this.adviceDetailLlPhone = adviceDetailLlPhone;
    this.ivDoctorHead = ivDoctorHead;
    this.llContent = llContent;
    this.llDoctorInfo = llDoctorInfo;
    this.tvAdviceContent = tvAdviceContent;
    this.tvDoctorHospitalClass = tvDoctorHospitalClass;
    this.tvDoctorName = tvDoctorName;
    this.tvDoctorTitle = tvDoctorTitle;
    this.tvImagePrice = tvImagePrice;
    this.tvPhonePrice = tvPhonePrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdviceDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdviceDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the inflated root and uses parent only
    // for layout params.
    View root = inflater.inflate(R.layout.activity_advice_detail_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; otherwise NullPointerException is thrown
      // after inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdviceDetailLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by name.
    int id;
    String missingId;
    // Every break jumps past the return to the throw, carrying the last name assigned to
    // missingId; the block otherwise exits only through the return.
    missingId: {
      id = R.id.advice_detail_ll_bottom;
      missingId = "adviceDetailLlBottom";
      LinearLayout adviceDetailLlBottom = rootView.findViewById(id);
      if (adviceDetailLlBottom == null) {
        break missingId;
      }

      id = R.id.advice_detail_ll_image;
      missingId = "adviceDetailLlImage";
      LinearLayout adviceDetailLlImage = rootView.findViewById(id);
      if (adviceDetailLlImage == null) {
        break missingId;
      }

      id = R.id.advice_detail_ll_phone;
      missingId = "adviceDetailLlPhone";
      LinearLayout adviceDetailLlPhone = rootView.findViewById(id);
      if (adviceDetailLlPhone == null) {
        break missingId;
      }

      id = R.id.iv_doctor_head;
      missingId = "ivDoctorHead";
      // The result of findViewById is assigned to CircleImageView, so a plain image view under
      // this id fails here with ClassCastException rather than the missing-view message.
      CircleImageView ivDoctorHead = rootView.findViewById(id);
      if (ivDoctorHead == null) {
        break missingId;
      }

      id = R.id.ll_content;
      missingId = "llContent";
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_doctor_info;
      missingId = "llDoctorInfo";
      // Searched under rootView and its descendants, so nesting inside another container does not
      // hide it.
      RelativeLayout llDoctorInfo = rootView.findViewById(id);
      if (llDoctorInfo == null) {
        break missingId;
      }

      id = R.id.tv_advice_content;
      missingId = "tvAdviceContent";
      TextView tvAdviceContent = rootView.findViewById(id);
      if (tvAdviceContent == null) {
        break missingId;
      }

      // Example: if tv_doctor_hospital_class is missing, the seven earlier lookups succeed,
      // missingId is "tvDoctorHospitalClass" at the break, and the message reads "Missing required
      // view with ID: tvDoctorHospitalClass"; the four later views are never searched.
      id = R.id.tv_doctor_hospital_class;
      missingId = "tvDoctorHospitalClass";
      TextView tvDoctorHospitalClass = rootView.findViewById(id);
      if (tvDoctorHospitalClass == null) {
        break missingId;
      }

      id = R.id.tv_doctor_name;
      missingId = "tvDoctorName";
      TextView tvDoctorName = rootView.findViewById(id);
      if (tvDoctorName == null) {
        break missingId;
      }

      id = R.id.tv_doctor_title;
      missingId = "tvDoctorTitle";
      TextView tvDoctorTitle = rootView.findViewById(id);
      if (tvDoctorTitle == null) {
        break missingId;
      }

      id = R.id.tv_image_price;
      missingId = "tvImagePrice";
      TextView tvImagePrice = rootView.findViewById(id);
      if (tvImagePrice == null) {
        break missingId;
      }

      id = R.id.tv_phone_price;
      missingId = "tvPhonePrice";
      TextView tvPhonePrice = rootView.findViewById(id);
      if (tvPhonePrice == null) {
        break missingId;
      }

      // All twelve locals are non-null here, passed in the same order as the constructor
      // parameters.
      return new ActivityAdviceDetailLayoutBinding((RelativeLayout) rootView, adviceDetailLlBottom,
          adviceDetailLlImage, adviceDetailLlPhone, ivDoctorHead, llContent, llDoctorInfo,
          tvAdviceContent, tvDoctorHospitalClass, tvDoctorName, tvDoctorTitle, tvImagePrice,
          tvPhonePrice);
    }
    // Only reached through a break, so missingId always holds the name of the first child not
    // found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
