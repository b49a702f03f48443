/*
 * Binds a one-label layout whose root is a LinearLayout. inflate builds
 * R.layout.adapter_single_textview_item_layout, and bind either wraps its single TextView or
 * throws if it is missing.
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

public final class AdapterSingleTextviewItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  private AdapterSingleTextviewItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSingleTextviewItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSingleTextviewItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's LayoutParams. Attaching is done below, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_single_textview_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSingleTextviewItemLayoutBinding bind(@NonNull View rootView) {
    // With only one required view, a plain null check is enough. A missing tv_title is reported as
    // "tvTitle".
    TextView titleText = (TextView) rootView.findViewById(R.id.tv_title);
    if (titleText == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("tvTitle"));
    }
    // The cast requires the root to be a LinearLayout, or a ClassCastException is thrown instead
    // of the missing-view error.
    return new AdapterSingleTextviewItemLayoutBinding((LinearLayout) rootView, titleText);
  }
}
