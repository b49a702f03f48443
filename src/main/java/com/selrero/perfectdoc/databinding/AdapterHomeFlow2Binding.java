/*
 * Holds typed references into an inflated adapter_home_flow_2 layout: a LinearLayout root, one
 * ImageView and five TextViews. inflate builds the tree under an optional parent and calls bind;
 * bind finds each child by ID and either constructs the binding or throws naming the first view it
 * could not find. The references are final, so one binding serves one view tree for as long as it
 * is kept.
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

public final class AdapterHomeFlow2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView audioDurationTv;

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
   * Private; bind is the single caller and passes only non-null views.
   */
  private AdapterHomeFlow2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView audioDurationTv, @NonNull ImageView doctorHeadIv,
      @NonNull TextView doctorNameTv, @NonNull TextView doctorTitleTv,
      @NonNull TextView listenNumTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.audioDurationTv = audioDurationTv;
    this.doctorHeadIv = doctorHeadIv;
    this.doctorNameTv = doctorNameTv;
    this.doctorTitleTv = doctorTitleTv;
    this.listenNumTv = listenNumTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeFlow2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the returned root carries no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeFlow2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here even when the caller asked for it, so inflate returns the layout root;
    // the requested attach happens on the next lines.
    View root = inflater.inflate(R.layout.adapter_home_flow_2, parent, false);
    // Needs a non-null parent when true; addView on null would throw before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeFlow2Binding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, used in the error message.
    String missingId;
    // missingId is set before every lookup, so breaking out leaves the name of the failing view;
    // the order of lookups decides which name is reported when several are missing.
    missingId: {
      missingId = "audioDurationTv";
      // findViewById searches rootView and its descendants, and returns null when no view carries
      // this ID.
      TextView audioDurationTv = rootView.findViewById(R.id.audio_duration_tv);
      if (audioDurationTv == null) {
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

      // Only reached after all six lookups returned views; the root cast requires a LinearLayout.
      return new AdapterHomeFlow2Binding((LinearLayout) rootView, audioDurationTv, doctorHeadIv,
          doctorNameTv, doctorTitleTv, listenNumTv, titleTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
