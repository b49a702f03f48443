/*
 * Maps the item_guidance_top layout onto its LinearLayout root and one TextView, found by bind
 * after either inflate overload builds the tree.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class ItemGuidanceTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGuidanceDesc;

  private ItemGuidanceTopBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvGuidanceDesc) {
    this.rootView = rootView;
    this.tvGuidanceDesc = tvGuidanceDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuidanceTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuidanceTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params; attaching happens below and needs a non-null
    // parent when requested.
    View root = inflater.inflate(R.layout.item_guidance_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuidanceTopBinding bind(@NonNull View rootView) {
    // With only one child there is no labelled block; a null result throws straight away.
    TextView tvGuidanceDesc = (TextView) rootView.findViewById(R.id.tv_guidance_desc);
    if (tvGuidanceDesc == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("tvGuidanceDesc"));
    }

    // The root must be a LinearLayout, or this cast throws ClassCastException.
    return new ItemGuidanceTopBinding((LinearLayout) rootView, tvGuidanceDesc);
  }
}
