/*
 * Binds the layout_guidance_doctor layout, an RLinearLayout root holding a RecyclerView and a
 * TextView. inflate builds the tree, adds it to the parent only when asked, and passes it to bind.
 * bind looks up rvDiseaseDoctor and then tvDiseaseDocTitle, returning the holder or throwing a
 * NullPointerException naming the first missing view.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RLinearLayout;
import com.selrero.perfectdoc.R;

public final class LayoutGuidanceDoctorBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  /**
   * Only the view reference is held; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvDiseaseDoctor;

  @NonNull
  public final TextView tvDiseaseDocTitle;

  private LayoutGuidanceDoctorBinding(@NonNull RLinearLayout rootView,
      @NonNull RecyclerView rvDiseaseDoctor, @NonNull TextView tvDiseaseDocTitle) {
    this.rootView = rootView;
    this.rvDiseaseDoctor = rvDiseaseDoctor;
    this.tvDiseaseDocTitle = tvDiseaseDocTitle;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGuidanceDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGuidanceDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_guidance_doctor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGuidanceDoctorBinding bind(@NonNull View rootView) {
    // missingId names the view looked up last; it is reported if that view is absent.
    String missingId;
    missingId: {
      // Checked first, so if both views are missing the exception names rvDiseaseDoctor.
      missingId = "rvDiseaseDoctor";
      RecyclerView rvDiseaseDoctor = rootView.findViewById(R.id.rv_disease_doctor);
      if (rvDiseaseDoctor == null) {
        break missingId;
      }

      missingId = "tvDiseaseDocTitle";
      TextView tvDiseaseDocTitle = rootView.findViewById(R.id.tv_disease_doc_title);
      if (tvDiseaseDocTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be an RLinearLayout, else ClassCastException.
      return new LayoutGuidanceDoctorBinding((RLinearLayout) rootView, rvDiseaseDoctor,
          tvDiseaseDocTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
