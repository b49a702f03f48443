/*
 * Wraps the view tree of the adapter_hot_expert layout in an object with typed references to a
 * CircleImageView, a LinearLayout and four TextViews under a LinearLayout root. inflate builds the
 * tree and passes its root to bind. bind looks each child up by ID in a fixed order and returns a
 * holder with all six set, or throws naming the first child it could not find. Filling in text and
 * images is left to the caller.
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
import com.selrero.perfectdoc.widget.CircleImageView;

public final class AdapterHotExpertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civDoctorHead;

  @NonNull
  public final LinearLayout layoutOnline;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToConsult;

  /**
   * Private; only bind creates instances, after all six lookups succeed.
   */
  private AdapterHotExpertBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civDoctorHead, @NonNull LinearLayout layoutOnline,
      @NonNull TextView tvDepartment, @NonNull TextView tvDoctorName, @NonNull TextView tvTitle,
      @NonNull TextView tvToConsult) {
    this.rootView = rootView;
    this.civDoctorHead = civDoctorHead;
    this.layoutOnline = layoutOnline;
    this.tvDepartment = tvDepartment;
    this.tvDoctorName = tvDoctorName;
    this.tvTitle = tvTitle;
    this.tvToConsult = tvToConsult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHotExpertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHotExpertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params; a true attachToParent with a null
    // parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.adapter_hot_expert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHotExpertBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the name of the missing view.
    int id;
    String missingId;
    missingId: {
      // Assigning to CircleImageView casts the result, so a view of another type at
      // civ_doctor_head throws ClassCastException rather than the missing-view message.
      id = R.id.civ_doctor_head;
      CircleImageView civDoctorHead = rootView.findViewById(id);
      if (civDoctorHead == null) {
        missingId = "civDoctorHead";
        break missingId;
      }

      id = R.id.layout_online;
      LinearLayout layoutOnline = rootView.findViewById(id);
      if (layoutOnline == null) {
        missingId = "layoutOnline";
        break missingId;
      }

      id = R.id.tv_department;
      TextView tvDepartment = rootView.findViewById(id);
      if (tvDepartment == null) {
        missingId = "tvDepartment";
        break missingId;
      }

      id = R.id.tv_doctor_name;
      TextView tvDoctorName = rootView.findViewById(id);
      if (tvDoctorName == null) {
        missingId = "tvDoctorName";
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        missingId = "tvTitle";
        break missingId;
      }

      // Checked last: if it alone is absent, the other five are found first and the message reads
      // "Missing required view with ID: tvToConsult".
      id = R.id.tv_to_consult;
      TextView tvToConsult = rootView.findViewById(id);
      if (tvToConsult == null) {
        missingId = "tvToConsult";
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new AdapterHotExpertBinding((LinearLayout) rootView, civDoctorHead, layoutOnline,
          tvDepartment, tvDoctorName, tvTitle, tvToConsult);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
