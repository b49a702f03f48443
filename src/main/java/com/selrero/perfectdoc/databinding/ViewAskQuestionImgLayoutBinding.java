/*
 * Binds the view_ask_question_img_layout layout to a delete ImageView and a ProgressImageView
 * under a RelativeLayout root. inflate creates the tree and bind resolves both children by id,
 * delete first, returning a binding only when both are found. Apart from the layout resource it
 * inflates, this class behaves like the binding for view_ask_question_img_layout2.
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
import com.selrero.perfectdoc.widget.ProgressImageView;

public final class ViewAskQuestionImgLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  /**
   * Taken from R.id.view_ask_doctor_iv_del.
   */
  @NonNull
  public final ImageView deleteImageView;

  /**
   * The view with R.id.view_ask_doctor_iv_photo must be a ProgressImageView, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final ProgressImageView photoImageView;

  private ViewAskQuestionImgLayoutBinding(@NonNull RelativeLayout rootLayout,
      @NonNull ImageView deleteImageView, @NonNull ProgressImageView photoImageView) {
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
  public static ViewAskQuestionImgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ViewAskQuestionImgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself, which bind then casts to
    // RelativeLayout.
    View root = inflater.inflate(R.layout.view_ask_question_img_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout, and both child ids must be present beneath it.
   */
  @NonNull
  public static ViewAskQuestionImgLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records the name reported if that view is missing.
    String missingId;
    // missingId is set before each lookup so that a break carries the name of the view just found
    // missing.
    missing: {
      missingId = "viewAskDoctorIvDel";
      ImageView viewAskDoctorIvDel = rootView.findViewById(R.id.view_ask_doctor_iv_del);
      if (viewAskDoctorIvDel == null) {
        break missing;
      }

      missingId = "viewAskDoctorIvPhoto";
      // A plain ImageView carrying this id fails at this assignment with ClassCastException, not
      // with the missing-view exception.
      ProgressImageView viewAskDoctorIvPhoto = rootView.findViewById(R.id.view_ask_doctor_iv_photo);
      if (viewAskDoctorIvPhoto == null) {
        break missing;
      }

      return new ViewAskQuestionImgLayoutBinding((RelativeLayout) rootView, viewAskDoctorIvDel,
          viewAskDoctorIvPhoto);
    }
    // Only the first failed lookup is reported; with both views missing, the message names
    // viewAskDoctorIvDel.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
