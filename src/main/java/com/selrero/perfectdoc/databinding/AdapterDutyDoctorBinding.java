/*
 * Wraps one inflated adapter_duty_doctor layout, a RelativeLayout root holding an ImageView, so
 * callers reach the image through a field instead of repeated lookups. Both inflate overloads lead
 * into bind, which finds the ImageView by id and either builds the holder or throws an exception
 * naming the missing view.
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

public final class AdapterDutyDoctorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemPicIv;

  private AdapterDutyDoctorBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemPicIv) {
    this.rootView = rootView;
    this.itemPicIv = itemPicIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDutyDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDutyDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params for the root, and inflate
    // never attaches the view itself. Because of this, attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.adapter_duty_doctor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDutyDoctorBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.item_pic_iv;
      missingId = "itemPicIv";
      ImageView itemPicIv = rootView.findViewById(id);
      if (itemPicIv == null) {
        break missingId;
      }

      return new AdapterDutyDoctorBinding((RelativeLayout) rootView, itemPicIv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
