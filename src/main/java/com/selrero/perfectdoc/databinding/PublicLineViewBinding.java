/*
 * Wraps the public_line_view layout, which exposes no child views, so the binding keeps only its
 * root View. The inflate methods feed the inflated root into bind, and bind just checks it for
 * null before wrapping it.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class PublicLineViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private PublicLineViewBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicLineViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicLineViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.public_line_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicLineViewBinding bind(@NonNull View rootView) {
    // With no child ids to look up, this null check is the only validation, and the root is kept
    // as a plain View with no cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PublicLineViewBinding(rootView);
  }
}
