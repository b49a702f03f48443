/*
 * Turns the activity_xiaoe_web layout into an object with a typed reference to its web_layout
 * container. inflate creates the tree from the layout resource and passes it to bind. bind
 * requires a LinearLayout root holding a RelativeLayout under web_layout, and throws
 * NullPointerException naming webLayout if that child is absent.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class ActivityXiaoeWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout webLayout;

  private ActivityXiaoeWebBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout webLayout) {
    this.rootView = rootView;
    this.webLayout = webLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityXiaoeWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityXiaoeWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the inflated root, and parent only supplies
    // its layout parameters.
    View root = inflater.inflate(R.layout.activity_xiaoe_web, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityXiaoeWebBinding bind(@NonNull View rootView) {
    // Remembers the name of the view being looked up for the error message.
    String missingId;
    // There is one lookup, so a break here always carries missingId "webLayout" to the throw.
    missingId: {
      missingId = "webLayout";
      RelativeLayout webLayout = rootView.findViewById(R.id.web_layout);
      if (webLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a different root type fails with ClassCastException.
      return new ActivityXiaoeWebBinding((LinearLayout) rootView, webLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
