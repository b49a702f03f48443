/*
 * Gives typed access to the views of view_diagnose_item_layout. inflate builds the RelativeLayout
 * tree, optionally adds it to a parent, and passes it to bind, which finds the ImageView and
 * RTextView children by id. The binding is created only once both are found, so its public fields
 * are non-null for its lifetime.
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

import com.ruffian.library.widget.RTextView;
import com.selrero.perfectdoc.R;

public final class ViewDiagnoseItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDiagnoseDel;

  @NonNull
  public final RTextView tvDiagnoseName;

  private ViewDiagnoseItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDiagnoseDel, @NonNull RTextView tvDiagnoseName) {
    this.rootView = rootView;
    this.ivDiagnoseDel = ivDiagnoseDel;
    this.tvDiagnoseName = tvDiagnoseName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDiagnoseItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDiagnoseItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the parent's layout params on the root
    // while letting the caller choose whether addView runs.
    View root = inflater.inflate(R.layout.view_diagnose_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDiagnoseItemLayoutBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the first view that is missing.
    int id;
    String missingId;
    missingId: {
      id = R.id.iv_diagnose_del;
      missingId = "ivDiagnoseDel";
      ImageView ivDiagnoseDel = rootView.findViewById(id);
      // If iv_diagnose_del is absent, the name lookup is skipped and the message names
      // ivDiagnoseDel.
      if (ivDiagnoseDel == null) {
        break missingId;
      }

      id = R.id.tv_diagnose_name;
      missingId = "tvDiagnoseName";
      // findViewById infers RTextView from the assignment, so a view of another class under
      // tv_diagnose_name throws ClassCastException rather than breaking to the message.
      RTextView tvDiagnoseName = rootView.findViewById(id);
      if (tvDiagnoseName == null) {
        break missingId;
      }

      return new ViewDiagnoseItemLayoutBinding((RelativeLayout) rootView, ivDiagnoseDel,
          tvDiagnoseName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
