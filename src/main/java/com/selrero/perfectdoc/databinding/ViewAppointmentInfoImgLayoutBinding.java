/*
 * Binds the view_appointment_info_img_layout layout: a RelativeLayout root with two ImageViews,
 * exposed as deleteImageView and photoImageView. The inflate overloads create the tree, and bind
 * looks up both ids, the delete view first. The binding is returned only if both are found;
 * otherwise bind throws.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class ViewAppointmentInfoImgLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  /**
   * Comes from R.id.view_ask_doctor_iv_del; the field name does not follow the id.
   */
  @NonNull
  public final ImageView deleteImageView;

  /**
   * Comes from R.id.view_ask_doctor_iv_photo and is a plain ImageView here.
   */
  @NonNull
  public final ImageView photoImageView;

  private ViewAppointmentInfoImgLayoutBinding(@NonNull RelativeLayout rootLayout,
      @NonNull ImageView deleteImageView, @NonNull ImageView photoImageView) {
    this.rootLayout = rootLayout;
    this.deleteImageView = deleteImageView;
    this.photoImageView = photoImageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ViewAppointmentInfoImgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Callers attaching to a container must pass a non-null parent, since addView is called on it
   * when attachToParent is true.
   */
  @NonNull
  public static ViewAppointmentInfoImgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_appointment_info_img_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout for the cast at construction to succeed.
   */
  @NonNull
  public static ViewAppointmentInfoImgLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records the name reported if that view is missing.
    String missingId;
    // Lookups run delete-then-photo, and missingId is updated before each so the throw names the
    // failing one.
    missing: {
      missingId = "viewAskDoctorIvDel";
      ImageView viewAskDoctorIvDel = rootView.findViewById(R.id.view_ask_doctor_iv_del);
      if (viewAskDoctorIvDel == null) {
        break missing;
      }

      missingId = "viewAskDoctorIvPhoto";
      ImageView viewAskDoctorIvPhoto = rootView.findViewById(R.id.view_ask_doctor_iv_photo);
      if (viewAskDoctorIvPhoto == null) {
        break missing;
      }

      // Constructor argument order maps the del view to deleteImageView and the photo view to
      // photoImageView.
      return new ViewAppointmentInfoImgLayoutBinding((RelativeLayout) rootView, viewAskDoctorIvDel,
          viewAskDoctorIvPhoto);
    }
    // If both views are absent, only viewAskDoctorIvDel is reported, because the block exits at
    // the first null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
