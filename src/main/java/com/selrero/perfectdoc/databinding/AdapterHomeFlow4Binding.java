/*
 * Wraps an inflated adapter_home_flow_4 layout and exposes a LinearLayout root, one ImageView and
 * five TextViews as final fields. Callers either inflate through one of the two inflate overloads
 * or pass an existing view to bind; both paths end in bind, which looks up each child by ID in
 * order. A missing child stops the lookups and throws naming it, so a binding is never built with
 * a null field.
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

public final class AdapterHomeFlow4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView diseaseAnalysisTv;

  @NonNull
  public final ImageView doctorHeadIv;

  @NonNull
  public final TextView doctorNameTv;

  @NonNull
  public final TextView doctorTitleTv;

  @NonNull
  public final TextView listenNumTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Called only from bind once all six children are confirmed non-null.
   */
  private AdapterHomeFlow4Binding(@NonNull LinearLayout rootView,
      @NonNull TextView diseaseAnalysisTv, @NonNull ImageView doctorHeadIv,
      @NonNull TextView doctorNameTv, @NonNull TextView doctorTitleTv,
      @NonNull TextView listenNumTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.diseaseAnalysisTv = diseaseAnalysisTv;
    this.doctorHeadIv = doctorHeadIv;
    this.doctorNameTv = doctorNameTv;
    this.doctorTitleTv = doctorTitleTv;
    this.listenNumTv = listenNumTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root as a LinearLayout, the concrete type the constructor was given.
    return rootView;
  }

  @NonNull
  public static AdapterHomeFlow4Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root is returned without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeFlow4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout params; attach is left to the check below
    // so the returned view stays the layout root.
    View root = inflater.inflate(R.layout.adapter_home_flow_4, parent, false);
    // Callers passing true must also pass a parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeFlow4Binding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, used in the error message.
    String missingId;
    // Each lookup first records its field name in missingId, so the break out of this block
    // reports exactly the view that was absent, for example "Missing required view with ID:
    // listenNumTv" when only listen_num_tv is absent.
    missingId: {
      missingId = "diseaseAnalysisTv";
      TextView diseaseAnalysisTv = rootView.findViewById(R.id.disease_analysis_tv);
      if (diseaseAnalysisTv == null) {
        break missingId;
      }

      missingId = "doctorHeadIv";
      ImageView doctorHeadIv = rootView.findViewById(R.id.doctor_head_iv);
      if (doctorHeadIv == null) {
        break missingId;
      }

      missingId = "doctorNameTv";
      TextView doctorNameTv = rootView.findViewById(R.id.doctor_name_tv);
      if (doctorNameTv == null) {
        break missingId;
      }

      missingId = "doctorTitleTv";
      TextView doctorTitleTv = rootView.findViewById(R.id.doctor_title_tv);
      if (doctorTitleTv == null) {
        break missingId;
      }

      missingId = "listenNumTv";
      TextView listenNumTv = rootView.findViewById(R.id.listen_num_tv);
      if (listenNumTv == null) {
        break missingId;
      }

      missingId = "titleTv";
      TextView titleTv = rootView.findViewById(R.id.title_tv);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; rootView must be a LinearLayout for the cast.
      return new AdapterHomeFlow4Binding((LinearLayout) rootView, diseaseAnalysisTv, doctorHeadIv,
          doctorNameTv, doctorTitleTv, listenNumTv, titleTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
