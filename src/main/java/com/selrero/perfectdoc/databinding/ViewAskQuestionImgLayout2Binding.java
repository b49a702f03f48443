/*
 * Binds the view_ask_question_img_layout2 layout: a RelativeLayout root holding a delete ImageView
 * and a ProgressImageView, exposed as deleteImageView and photoImageView. The inflate overloads
 * build the tree and pass its root to bind, which resolves both ids in order and throws if either
 * is missing. The ids are the same ones the appointment-info image binding uses, but the photo
 * view here must be a ProgressImageView.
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

public final class ViewAskQuestionImgLayout2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  /**
   * Taken from R.id.view_ask_doctor_iv_del.
   */
  @NonNull
  public final ImageView deleteImageView;

  /**
   * Declared as ProgressImageView, so the view with R.id.view_ask_doctor_iv_photo must be that
   * class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ProgressImageView photoImageView;

  private ViewAskQuestionImgLayout2Binding(@NonNull RelativeLayout rootLayout,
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
  public static ViewAskQuestionImgLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null for addView; with false, parent only informs
   * the root's layout params.
   */
  @NonNull
  public static ViewAskQuestionImgLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_ask_question_img_layout2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing id, or ClassCastException for a wrongly
   * typed photo view or a root that is not a RelativeLayout.
   */
  @NonNull
  public static ViewAskQuestionImgLayout2Binding bind(@NonNull View rootView) {
    // Each lookup records the name reported if that view is missing.
    String missingId;
    // Each null lookup exits this labeled block directly to the throw, skipping the constructor.
    missing: {
      missingId = "viewAskDoctorIvDel";
      ImageView viewAskDoctorIvDel = rootView.findViewById(R.id.view_ask_doctor_iv_del);
      if (viewAskDoctorIvDel == null) {
        break missing;
      }

      missingId = "viewAskDoctorIvPhoto";
      // The generic findViewById result is cast on assignment to ProgressImageView, so a plain
      // ImageView under this id fails here rather than later.
      ProgressImageView viewAskDoctorIvPhoto = rootView.findViewById(R.id.view_ask_doctor_iv_photo);
      if (viewAskDoctorIvPhoto == null) {
        break missing;
      }

      return new ViewAskQuestionImgLayout2Binding((RelativeLayout) rootView, viewAskDoctorIvDel,
          viewAskDoctorIvPhoto);
    }
    // missingId names the view that was not found, for example "viewAskDoctorIvPhoto" when only
    // the photo view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
