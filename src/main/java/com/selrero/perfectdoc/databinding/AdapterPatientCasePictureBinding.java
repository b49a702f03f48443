/*
 * Wraps the adapter_patient_case_picture layout, whose ConstraintLayout root holds one ImageView
 * found under the ivPicture ID. Both inflate overloads end in bind, which finds that image and
 * builds the instance. If the image is absent, bind throws a NullPointerException naming
 * ivPicture.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class AdapterPatientCasePictureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView picture;

  private AdapterPatientCasePictureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView picture) {
    this.rootView = rootView;
    this.picture = picture;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPatientCasePictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPatientCasePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens in the addView step, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_patient_case_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPatientCasePictureBinding bind(@NonNull View rootView) {
    // Name of the first required view that is not found
    String missingName;
    missingId: {
      missingName = "ivPicture";
      ImageView picture = (ImageView) rootView.findViewById(R.id.ivPicture);
      if (picture == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the given root is not a ConstraintLayout.
      return new AdapterPatientCasePictureBinding((ConstraintLayout) rootView, picture);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
