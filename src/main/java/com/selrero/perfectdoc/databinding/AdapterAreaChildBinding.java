/*
 * Binds the adapter_area_child layout, a LinearLayout root holding a single TextView, to an object
 * that keeps both. inflate inflates and hands the root to bind, which fails with a
 * NullPointerException naming tvChild if that view is absent.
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

public final class AdapterAreaChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvChild;

  private AdapterAreaChildBinding(@NonNull LinearLayout rootView, @NonNull TextView tvChild) {
    this.rootView = rootView;
    this.tvChild = tvChild;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAreaChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAreaChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the root itself because attaching is false; addView below requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_area_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAreaChildBinding bind(@NonNull View rootView) {
    // With only one view to find, no labelled block is used and the name goes straight into the
    // message.
    TextView tvChild = rootView.findViewById(R.id.tv_child);
    if (tvChild == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("tvChild"));
    }

    // The root must be a LinearLayout, or this cast throws ClassCastException.
    return new AdapterAreaChildBinding((LinearLayout) rootView, tvChild);
  }
}
