/*
 * Gives typed access to a LinearLayout and a TextView in the adapter_doctor_register_layout layout
 * under a ConstraintLayout root. Inflating goes through bind, which looks up ll_content before
 * view1 and builds the binding only if both exist.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class AdapterDoctorRegisterLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView view1;

  private AdapterDoctorRegisterLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llContent, @NonNull TextView view1) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDoctorRegisterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no layout params come from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDoctorRegisterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, the parent shapes only the root's layout params. The layout's own root is
    // returned for bind because attaching is deferred to addView.
    View root = inflater.inflate(R.layout.adapter_doctor_register_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDoctorRegisterLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID name so the error can report which view is missing.
    String idName;
    missingId: {
      idName = "llContent";
      LinearLayout llContent = rootView.findViewById(R.id.ll_content);
      if (llContent == null) {
        break missingId;
      }

      idName = "view1";
      TextView view1 = rootView.findViewById(R.id.view1);
      if (view1 == null) {
        break missingId;
      }

      return new AdapterDoctorRegisterLayoutBinding((ConstraintLayout) rootView, llContent, view1);
    }
    // If both views are missing, the message names llContent, the first lookup, since its break
    // skips the second.
    throw new NullPointerException("Missing required view with ID: ".concat(idName));
  }
}
