/*
 * Inflates or binds adapter_my_news_list_item_layout, a tree rooted in a RelativeLayout, and
 * exposes one CircleImageView and five TextViews as non-null fields. inflate creates the views
 * from the layout resource and passes the root to bind. bind resolves the six IDs one after
 * another and constructs the binding only when all are present; otherwise it throws a
 * NullPointerException naming the first ID it could not find. The root returned by getRoot is the
 * same view handed to bind.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.widget.CircleImageView;

public final class AdapterMyNewsListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView ivDoctorHead;

  @NonNull
  public final TextView tvDoctorAdvice;

  @NonNull
  public final TextView tvDoctorDate;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvDoctorTitle;

  @NonNull
  public final TextView tvNewPoint;

  private AdapterMyNewsListItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView ivDoctorHead, @NonNull TextView tvDoctorAdvice,
      @NonNull TextView tvDoctorDate, @NonNull TextView tvDoctorName, @NonNull TextView tvDoctorTitle,
      @NonNull TextView tvNewPoint) {
    this.rootView = rootView;
    this.ivDoctorHead = ivDoctorHead;
    this.tvDoctorAdvice = tvDoctorAdvice;
    this.tvDoctorDate = tvDoctorDate;
    this.tvDoctorName = tvDoctorName;
    this.tvDoctorTitle = tvDoctorTitle;
    this.tvNewPoint = tvNewPoint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMyNewsListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, leaving the root detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMyNewsListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever the flag says; addView below attaches instead, and it
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_my_news_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMyNewsListItemLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    String missingId;
    missingId: {
      // Lookup order matters only for the error: the first null among these six checks decides the
      // reported ID, so a layout lacking both tvDoctorDate and tvNewPoint reports tvDoctorDate.
      CircleImageView ivDoctorHead = rootView.findViewById(R.id.iv_doctor_head);
      if (ivDoctorHead == null) {
        missingId = "ivDoctorHead";
        break missingId;
      }
      TextView tvDoctorAdvice = rootView.findViewById(R.id.tv_doctor_advice);
      if (tvDoctorAdvice == null) {
        missingId = "tvDoctorAdvice";
        break missingId;
      }
      TextView tvDoctorDate = rootView.findViewById(R.id.tv_doctor_date);
      if (tvDoctorDate == null) {
        missingId = "tvDoctorDate";
        break missingId;
      }
      TextView tvDoctorName = rootView.findViewById(R.id.tv_doctor_name);
      if (tvDoctorName == null) {
        missingId = "tvDoctorName";
        break missingId;
      }
      TextView tvDoctorTitle = rootView.findViewById(R.id.tv_doctor_title);
      if (tvDoctorTitle == null) {
        missingId = "tvDoctorTitle";
        break missingId;
      }
      TextView tvNewPoint = rootView.findViewById(R.id.tv_new_point);
      if (tvNewPoint == null) {
        missingId = "tvNewPoint";
        break missingId;
      }
      // The cast throws ClassCastException if the root passed in is not a RelativeLayout, even
      // when all six children were found.
      return new AdapterMyNewsListItemLayoutBinding((RelativeLayout) rootView, ivDoctorHead,
          tvDoctorAdvice, tvDoctorDate, tvDoctorName, tvDoctorTitle, tvNewPoint);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
