/*
 * Gives typed access to the guide_new_3 resource and its two required ImageViews. inflate builds
 * the view tree and passes its root to bind. bind finds both images in order and stores them, with
 * the root, through the private constructor.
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

public final class GuideNew3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView guide3Btn;

  @NonNull
  public final ImageView ivGuide3;

  private GuideNew3Binding(@NonNull RelativeLayout rootView, @NonNull ImageView guide3Btn,
      @NonNull ImageView ivGuide3) {
    this.rootView = rootView;
    this.guide3Btn = guide3Btn;
    this.ivGuide3 = ivGuide3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideNew3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideNew3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; a requested attach is done by addView, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.guide_new_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideNew3Binding bind(@NonNull View rootView) {
    // Breaks out with missingId naming the first required view that is absent.
    int id;
    String missingId;
    missingId: {
      // guide3_btn is checked before iv_guide_3, so if both are missing the error names guide3Btn.
      id = R.id.guide3_btn;
      missingId = "guide3Btn";
      ImageView guide3Btn = rootView.findViewById(id);
      if (guide3Btn == null) {
        break missingId;
      }

      id = R.id.iv_guide_3;
      missingId = "ivGuide3";
      ImageView ivGuide3 = rootView.findViewById(id);
      if (ivGuide3 == null) {
        break missingId;
      }

      // Requires a RelativeLayout root, or the cast throws ClassCastException.
      return new GuideNew3Binding((RelativeLayout) rootView, guide3Btn, ivGuide3);
    }
    // missingId still holds the name set before the lookup that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
