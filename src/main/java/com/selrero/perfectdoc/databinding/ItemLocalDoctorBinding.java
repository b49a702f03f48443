/*
 * Maps the item_local_doctor layout onto a RelativeLayout root, an RImageView, an RTextView and
 * two plain TextViews. Either inflate overload builds the view tree and passes it to bind. bind
 * looks up the four children by ID, casting each to its declared type, and only then calls the
 * private constructor. A binding is returned only when every child is present.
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

import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;
import com.selrero.perfectdoc.R;

public final class ItemLocalDoctorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bind casts the view under iv_doctor_head to RImageView, so the layout must declare that type
   * there.
   */
  @NonNull
  public final RImageView ivDoctorHead;

  /**
   * Stored as RTextView, not TextView, so the layout's rtv_department view must be of that type
   * for the cast in bind to succeed.
   */
  @NonNull
  public final RTextView rtvDepartment;

  @NonNull
  public final TextView tvDoctorHospital;

  @NonNull
  public final TextView tvDoctorName;

  private ItemLocalDoctorBinding(@NonNull RelativeLayout rootView,
      @NonNull RImageView ivDoctorHead, @NonNull RTextView rtvDepartment,
      @NonNull TextView tvDoctorHospital, @NonNull TextView tvDoctorName) {
    this.rootView = rootView;
    this.ivDoctorHead = ivDoctorHead;
    this.rtvDepartment = rtvDepartment;
    this.tvDoctorHospital = tvDoctorHospital;
    this.tvDoctorName = tvDoctorName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocalDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocalDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only supplies layout params. If attachToParent is true the parent
    // must be non-null for addView below.
    View root = inflater.inflate(R.layout.item_local_doctor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocalDoctorBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its field name.
    String missingId;
    missingId: {
      missingId = "ivDoctorHead";
      // A view of another type under this ID throws ClassCastException rather than the
      // missing-view exception.
      RImageView ivDoctorHead = (RImageView) rootView.findViewById(R.id.iv_doctor_head);
      if (ivDoctorHead == null) {
        break missingId;
      }

      missingId = "rtvDepartment";
      RTextView rtvDepartment = (RTextView) rootView.findViewById(R.id.rtv_department);
      if (rtvDepartment == null) {
        break missingId;
      }

      missingId = "tvDoctorHospital";
      TextView tvDoctorHospital = (TextView) rootView.findViewById(R.id.tv_doctor_hospital);
      if (tvDoctorHospital == null) {
        break missingId;
      }

      missingId = "tvDoctorName";
      TextView tvDoctorName = (TextView) rootView.findViewById(R.id.tv_doctor_name);
      if (tvDoctorName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. The cast runs only after all four children are found.
      return new ItemLocalDoctorBinding((RelativeLayout) rootView, ivDoctorHead, rtvDepartment,
          tvDoctorHospital, tvDoctorName);
    }
    // For example, a layout lacking tv_doctor_hospital yields "Missing required view with ID:
    // tvDoctorHospital", even if tv_doctor_name is missing too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
