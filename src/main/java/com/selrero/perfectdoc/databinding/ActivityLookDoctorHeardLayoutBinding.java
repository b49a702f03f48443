/*
 * Exposes the header views of the doctor listing layout: address and keshi rows, each with a
 * container, an image and a text, plus the title layout, all under a LinearLayout root. The
 * inflate overloads go through bind. ActivityLookDoctorLayoutBinding also calls bind directly on
 * its included header view, so that header's root must be a LinearLayout too.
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

public final class ActivityLookDoctorHeardLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView addressIv;

  @NonNull
  public final LinearLayout addressLl;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final ImageView keshiIv;

  @NonNull
  public final LinearLayout keshiLl;

  @NonNull
  public final TextView keshiTv;

  /**
   * Found by ID inside rootView, so it is a separate view from the root, unless the root itself
   * carries activity_look_doctor_heard_titleLayout, since findViewById also checks the view it is
   * called on.
   */
  @NonNull
  public final LinearLayout titleLayout;

  private ActivityLookDoctorHeardLayoutBinding(@NonNull LinearLayout root,
      @NonNull ImageView addressIv, @NonNull LinearLayout addressLl, @NonNull TextView addressTv,
      @NonNull ImageView keshiIv, @NonNull LinearLayout keshiLl, @NonNull TextView keshiTv,
      @NonNull LinearLayout titleLayout) {
    this.root = root;
    this.addressIv = addressIv;
    this.addressLl = addressLl;
    this.addressTv = addressTv;
    this.keshiIv = keshiIv;
    this.keshiLl = keshiLl;
    this.keshiTv = keshiTv;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityLookDoctorHeardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLookDoctorHeardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. attachToParent true with a null
    // parent leaves addView nothing to call on.
    View root = inflater.inflate(R.layout.activity_look_doctor_heard_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLookDoctorHeardLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    // The seven lookups run address first, then keshi, then title, and stop at the first miss. A
    // header lacking both keshiIv and addressTv reports only "activityLookDoctorHeardAddressTv",
    // since that check comes first.
    missingId: {
      ImageView addressIv = rootView.findViewById(R.id.activity_look_doctor_heard_addressIv);
      if (addressIv == null) {
        missingId = "activityLookDoctorHeardAddressIv";
        break missingId;
      }

      LinearLayout addressLl = rootView.findViewById(R.id.activity_look_doctor_heard_addressLl);
      if (addressLl == null) {
        missingId = "activityLookDoctorHeardAddressLl";
        break missingId;
      }

      TextView addressTv = rootView.findViewById(R.id.activity_look_doctor_heard_addressTv);
      if (addressTv == null) {
        missingId = "activityLookDoctorHeardAddressTv";
        break missingId;
      }

      ImageView keshiIv = rootView.findViewById(R.id.activity_look_doctor_heard_keshiIv);
      if (keshiIv == null) {
        missingId = "activityLookDoctorHeardKeshiIv";
        break missingId;
      }

      LinearLayout keshiLl = rootView.findViewById(R.id.activity_look_doctor_heard_keshiLl);
      if (keshiLl == null) {
        missingId = "activityLookDoctorHeardKeshiLl";
        break missingId;
      }

      TextView keshiTv = rootView.findViewById(R.id.activity_look_doctor_heard_keshiTv);
      if (keshiTv == null) {
        missingId = "activityLookDoctorHeardKeshiTv";
        break missingId;
      }

      LinearLayout titleLayout =
          rootView.findViewById(R.id.activity_look_doctor_heard_titleLayout);
      if (titleLayout == null) {
        missingId = "activityLookDoctorHeardTitleLayout";
        break missingId;
      }

      // The cast is why a header handed in from the outer layout must be a LinearLayout. Any other
      // root type fails here rather than with the missing-ID message.
      return new ActivityLookDoctorHeardLayoutBinding((LinearLayout) rootView, addressIv, addressLl,
          addressTv, keshiIv, keshiLl, keshiTv, titleLayout);
    }
    // Thrown both when this class is inflated on its own and when the outer doctor layout binds
    // its header, so the name may surface from either path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
