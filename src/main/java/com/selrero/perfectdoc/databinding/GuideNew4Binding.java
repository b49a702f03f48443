/*
 * Gives typed access to the guide_new_4 resource, which holds two required ImageViews. inflate
 * turns the layout into a view tree and hands its root to bind. bind looks up both images in order
 * and passes them, with the root, to the private constructor.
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

public final class GuideNew4Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView guide4Btn;

  @NonNull
  public final ImageView ivGuide4;

  private GuideNew4Binding(@NonNull RelativeLayout rootView, @NonNull ImageView guide4Btn,
      @NonNull ImageView ivGuide4) {
    this.rootView = rootView;
    this.guide4Btn = guide4Btn;
    this.ivGuide4 = ivGuide4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideNew4Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideNew4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true the root is added by hand,
    // which fails on a null parent.
    View root = inflater.inflate(R.layout.guide_new_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideNew4Binding bind(@NonNull View rootView) {
    // Breaks out with missingId naming the first required view that is absent.
    int id;
    String missingId;
    missingId: {
      // guide4_btn is looked up first, so if both IDs are absent the message ends with guide4Btn,
      // not ivGuide4.
      id = R.id.guide4_btn;
      missingId = "guide4Btn";
      ImageView guide4Btn = rootView.findViewById(id);
      if (guide4Btn == null) {
        break missingId;
      }

      id = R.id.iv_guide_4;
      missingId = "ivGuide4";
      ImageView ivGuide4 = rootView.findViewById(id);
      if (ivGuide4 == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, otherwise this cast throws ClassCastException.
      return new GuideNew4Binding((RelativeLayout) rootView, guide4Btn, ivGuide4);
    }
    // Reached only via a break, so the message names exactly one missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
