/*
 * Binds the adapter_home_search_popular_science layout, keeping its LinearLayout root and six
 * TextViews found under it. inflate builds the tree and passes the root to bind. bind looks up
 * every id in order, throws at the first one absent, and otherwise returns an instance holding all
 * six views.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class AdapterHomeSearchPopularScienceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by R.id.tvContent, an id the medicine binding also looks up; each binding searches only
   * under its own root, so the shared name does not mix their views.
   */
  @NonNull
  public final TextView contentText;

  /**
   * Found by R.id.tvDepartment, the same id the doctor binding uses for its department text.
   */
  @NonNull
  public final TextView departmentText;

  @NonNull
  public final TextView doctorHospitalNameText;

  @NonNull
  public final TextView doctorNameText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView typeText;

  private AdapterHomeSearchPopularScienceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentText, @NonNull TextView departmentText,
      @NonNull TextView doctorHospitalNameText, @NonNull TextView doctorNameText,
      @NonNull TextView titleText, @NonNull TextView typeText) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.departmentText = departmentText;
    this.doctorHospitalNameText = doctorHospitalNameText;
    this.doctorNameText = doctorNameText;
    this.titleText = titleText;
    this.typeText = typeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeSearchPopularScienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Here parent only supplies layout params; adding the root to it is a separate step taken when
   * attachToParent is true, which then requires parent to be non-null.
   */
  @NonNull
  public static AdapterHomeSearchPopularScienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_home_search_popular_science, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Reports only the first missing id in lookup order; with tvTitle and tvType both absent, for
   * example, the message ends in tvTitle.
   */
  @NonNull
  public static AdapterHomeSearchPopularScienceBinding bind(@NonNull View rootView) {
    // A failed lookup records the name of the missing view and leaves the block.
    String missingId;
    missingId: {
      TextView contentText = rootView.findViewById(R.id.tvContent);
      if (contentText == null) {
        missingId = "tvContent";
        break missingId;
      }

      TextView departmentText = rootView.findViewById(R.id.tvDepartment);
      if (departmentText == null) {
        missingId = "tvDepartment";
        break missingId;
      }

      TextView doctorHospitalNameText = rootView.findViewById(R.id.tvDoctorHospitalName);
      if (doctorHospitalNameText == null) {
        missingId = "tvDoctorHospitalName";
        break missingId;
      }

      TextView doctorNameText = rootView.findViewById(R.id.tvDoctorName);
      if (doctorNameText == null) {
        missingId = "tvDoctorName";
        break missingId;
      }

      TextView titleText = rootView.findViewById(R.id.tvTitle);
      if (titleText == null) {
        missingId = "tvTitle";
        break missingId;
      }

      TextView typeText = rootView.findViewById(R.id.tvType);
      if (typeText == null) {
        missingId = "tvType";
        break missingId;
      }

      // Throws ClassCastException unless the root is a LinearLayout.
      return new AdapterHomeSearchPopularScienceBinding((LinearLayout) rootView, contentText,
          departmentText, doctorHospitalNameText, doctorNameText, titleText, typeText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
