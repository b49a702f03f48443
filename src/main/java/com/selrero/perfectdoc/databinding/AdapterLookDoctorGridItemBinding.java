/*
 * Gives typed access to the single ImageView of the adapter_look_doctor_grid_item layout, whose
 * root is a LinearLayout. The inflate overloads inflate the layout and pass the result to bind.
 * bind creates the binding only if adapter_look_doctor_grid_item_iv is found.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class AdapterLookDoctorGridItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView adapterLookDoctorGridItemIv;

  private AdapterLookDoctorGridItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView adapterLookDoctorGridItemIv) {
    this.rootView = rootView;
    this.adapterLookDoctorGridItemIv = adapterLookDoctorGridItemIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLookDoctorGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and its layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLookDoctorGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view is the item root because attach is false; addView attaches it only on
    // request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_look_doctor_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLookDoctorGridItemBinding bind(@NonNull View rootView) {
    // Each lookup records its view name so that a missing view can be reported.
    String missingId;
    missingId: {
      missingId = "adapterLookDoctorGridItemIv";
      // The view may sit at any depth under rootView. If it exists but is not an ImageView, the
      // typed assignment throws ClassCastException.
      ImageView adapterLookDoctorGridItemIv =
          rootView.findViewById(R.id.adapter_look_doctor_grid_item_iv);
      if (adapterLookDoctorGridItemIv == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new AdapterLookDoctorGridItemBinding((LinearLayout) rootView,
          adapterLookDoctorGridItemIv);
    }
    // With only one lookup, a failure always reports "adapterLookDoctorGridItemIv".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
