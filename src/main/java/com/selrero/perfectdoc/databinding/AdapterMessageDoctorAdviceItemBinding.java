/*
 * Binds the adapter_message_doctor_advice_item layout. inflate builds the tree from the resource
 * and calls bind, which checks seven child views in a fixed order and passes them with the
 * LinearLayout root to the private constructor. The views are then reachable through final public
 * fields, and getRoot returns the item's top-level view.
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

public final class AdapterMessageDoctorAdviceItemBinding implements ViewBinding {
  /**
   * This is the root that bind received, cast to LinearLayout; getRoot hands back this exact
   * object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView doctorAdviceContentTv;

  @NonNull
  public final ImageView doctorAdviceHeadIv;

  @NonNull
  public final TextView doctorAdviceNameTv;

  @NonNull
  public final TextView doctorAdviceTimeTv;

  @NonNull
  public final TextView doctorAdviceTitleTv;

  /**
   * Typed as plain View, as is unreadRedPoint, so any widget kind under these IDs passes bind.
   */
  @NonNull
  public final View topLineView;

  @NonNull
  public final View unreadRedPoint;

  private AdapterMessageDoctorAdviceItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView doctorAdviceContentTv, @NonNull ImageView doctorAdviceHeadIv,
      @NonNull TextView doctorAdviceNameTv, @NonNull TextView doctorAdviceTimeTv,
      @NonNull TextView doctorAdviceTitleTv, @NonNull View topLineView,
      @NonNull View unreadRedPoint) {
    this.rootView = rootView;
    this.doctorAdviceContentTv = doctorAdviceContentTv;
    this.doctorAdviceHeadIv = doctorAdviceHeadIv;
    this.doctorAdviceNameTv = doctorAdviceNameTv;
    this.doctorAdviceTimeTv = doctorAdviceTimeTv;
    this.doctorAdviceTitleTv = doctorAdviceTitleTv;
    this.topLineView = topLineView;
    this.unreadRedPoint = unreadRedPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMessageDoctorAdviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMessageDoctorAdviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params. Attaching is left to addView below, so
    // with attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.adapter_message_doctor_advice_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMessageDoctorAdviceItemBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first view that is missing.
    int id;
    String missingId;
    // The checks stop at the first null. With both the title and the red point missing, the
    // message names doctorAdviceTitleTv, because it is looked up earlier.
    missingId: {
      id = R.id.doctor_advice_content_tv;
      missingId = "doctorAdviceContentTv";
      TextView doctorAdviceContentTv = rootView.findViewById(id);
      if (doctorAdviceContentTv == null) {
        break missingId;
      }

      id = R.id.doctor_advice_head_iv;
      missingId = "doctorAdviceHeadIv";
      // The assignment casts findViewById's generic result, so a non-ImageView under this ID
      // throws ClassCastException before the null check is reached.
      ImageView doctorAdviceHeadIv = rootView.findViewById(id);
      if (doctorAdviceHeadIv == null) {
        break missingId;
      }

      id = R.id.doctor_advice_name_tv;
      missingId = "doctorAdviceNameTv";
      TextView doctorAdviceNameTv = rootView.findViewById(id);
      if (doctorAdviceNameTv == null) {
        break missingId;
      }

      id = R.id.doctor_advice_time_tv;
      missingId = "doctorAdviceTimeTv";
      TextView doctorAdviceTimeTv = rootView.findViewById(id);
      if (doctorAdviceTimeTv == null) {
        break missingId;
      }

      id = R.id.doctor_advice_title_tv;
      missingId = "doctorAdviceTitleTv";
      TextView doctorAdviceTitleTv = rootView.findViewById(id);
      if (doctorAdviceTitleTv == null) {
        break missingId;
      }

      id = R.id.top_line_view;
      missingId = "topLineView";
      View topLineView = rootView.findViewById(id);
      if (topLineView == null) {
        break missingId;
      }

      id = R.id.unread_red_point;
      missingId = "unreadRedPoint";
      View unreadRedPoint = rootView.findViewById(id);
      if (unreadRedPoint == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast throws ClassCastException if the
      // layout's top element is not a LinearLayout.
      return new AdapterMessageDoctorAdviceItemBinding((LinearLayout) rootView,
          doctorAdviceContentTv, doctorAdviceHeadIv, doctorAdviceNameTv, doctorAdviceTimeTv,
          doctorAdviceTitleTv, topLineView, unreadRedPoint);
    }
    // Only a break reaches here, with missingId set to the field name of the view that was not
    // found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
