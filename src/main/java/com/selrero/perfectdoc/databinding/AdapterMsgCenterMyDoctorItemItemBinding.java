/*
 * Binds the adapter_msg_center_my_doctor_item_item layout. inflate builds the tree and calls bind,
 * which finds an image and a text view by ID and passes them with the LinearLayout root to the
 * private constructor. Callers set the item's image and name through the final public fields.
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

public final class AdapterMsgCenterMyDoctorItemItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView doctorHeadImg;

  @NonNull
  public final TextView doctorNameTv;

  private AdapterMsgCenterMyDoctorItemItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView doctorHeadImg, @NonNull TextView doctorNameTv) {
    this.rootView = rootView;
    this.doctorHeadImg = doctorHeadImg;
    this.doctorNameTv = doctorNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMsgCenterMyDoctorItemItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMsgCenterMyDoctorItemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching happens through addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_msg_center_my_doctor_item_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMsgCenterMyDoctorItemItemBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first view that is missing.
    int id;
    String missingId;
    // The image is checked before the name, so if both were missing the error would name
    // doctorHeadImg.
    missingId: {
      id = R.id.doctor_head_img;
      missingId = "doctorHeadImg";
      ImageView doctorHeadImg = rootView.findViewById(id);
      if (doctorHeadImg == null) {
        break missingId;
      }

      id = R.id.doctor_name_tv;
      missingId = "doctorNameTv";
      TextView doctorNameTv = rootView.findViewById(id);
      if (doctorNameTv == null) {
        break missingId;
      }

      // Reached only with both views found. The root cast throws ClassCastException if the top
      // element is not a LinearLayout.
      return new AdapterMsgCenterMyDoctorItemItemBinding((LinearLayout) rootView, doctorHeadImg,
          doctorNameTv);
    }
    // missingId holds the field name of the first absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
