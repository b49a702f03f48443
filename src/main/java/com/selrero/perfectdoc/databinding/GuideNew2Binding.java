/*
 * Gives typed access to the guide_new_2 resource, which has a single required ImageView. inflate
 * builds the view tree and passes its root to bind, which finds that ImageView and stores it, with
 * the root, in a new instance.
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

public final class GuideNew2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGuide2;

  private GuideNew2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView ivGuide2) {
    this.rootView = rootView;
    this.ivGuide2 = ivGuide2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideNew2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideNew2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. If attachToParent is true, addView does it below, and a null
    // parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.guide_new_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideNew2Binding bind(@NonNull View rootView) {
    // Breaks out with missingId naming the first required view that is absent.
    int id;
    String missingId;
    missingId: {
      id = R.id.iv_guide_2;
      missingId = "ivGuide2";
      ImageView ivGuide2 = rootView.findViewById(id);
      if (ivGuide2 == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException.
      return new GuideNew2Binding((RelativeLayout) rootView, ivGuide2);
    }
    // The only possible failure is a missing iv_guide_2, so the message ends with ivGuide2.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
