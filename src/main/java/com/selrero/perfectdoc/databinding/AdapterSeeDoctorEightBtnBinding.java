/*
 * Wraps a layout whose root is a RelativeLayout holding one image and one label. inflate builds
 * the views from R.layout.adapter_see_doctor_eight_btn and passes the root to bind. bind finds
 * each child by id and returns a binding that keeps them in final fields, or throws if one is
 * absent.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class AdapterSeeDoctorEightBtnBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView eightBtnImage;

  @NonNull
  public final TextView eightBtnText;

  private AdapterSeeDoctorEightBtnBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView eightBtnImage, @NonNull TextView eightBtnText) {
    this.rootView = rootView;
    this.eightBtnImage = eightBtnImage;
    this.eightBtnText = eightBtnText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSeeDoctorEightBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSeeDoctorEightBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it. Attaching is
    // left to addView below, so calling with attachToParent true and a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.adapter_see_doctor_eight_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSeeDoctorEightBtnBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported by name.
    String missingId;
    missingId: {
      missingId = "ivEightBtnImage";
      // The typed assignment means that if ivEightBtnImage points at a view that is not an
      // ImageView, a ClassCastException is thrown here, not the missing-view error.
      ImageView eightBtnImage = rootView.findViewById(R.id.ivEightBtnImage);
      if (eightBtnImage == null) {
        break missingId;
      }

      missingId = "tvEightBtnText";
      TextView eightBtnText = rootView.findViewById(R.id.tvEightBtnText);
      if (eightBtnText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type fails here
      // with ClassCastException.
      return new AdapterSeeDoctorEightBtnBinding((RelativeLayout) rootView, eightBtnImage,
          eightBtnText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
