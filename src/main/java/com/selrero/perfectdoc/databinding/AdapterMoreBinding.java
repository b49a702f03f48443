/*
 * Binds the adapter_more layout: inflate builds the tree and bind checks for its single child,
 * viewMore, before wrapping it with the root. With only one required view, bind throws directly
 * and has no labelled block.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class AdapterMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout viewMore;

  private AdapterMoreBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout viewMore) {
    this.rootView = rootView;
    this.viewMore = viewMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMoreBinding bind(@NonNull View rootView) {
    // The assignment casts the result, so a non-LinearLayout under this ID throws
    // ClassCastException rather than the missing-view error.
    LinearLayout viewMore = rootView.findViewById(R.id.viewMore);
    if (viewMore == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("viewMore"));
    }

    // The root must itself be a LinearLayout or this cast throws.
    return new AdapterMoreBinding((LinearLayout) rootView, viewMore);
  }
}
