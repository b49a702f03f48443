/*
 * Binds the updateactvity layout, whose only bound view is its LinearLayout root. inflate creates
 * the layout and passes its root to bind, which checks it for null and wraps it. getRoot is the
 * only accessor.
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

public final class UpdateactvityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Private; bind is the only caller.
   */
  private UpdateactvityBinding(@NonNull LinearLayout rootLayout) {
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static UpdateactvityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateactvityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the inflated view itself, which bind requires.
    View root = inflater.inflate(R.layout.updateactvity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateactvityBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so without this check a binding with a null root could be
    // returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's top view is not a LinearLayout. There are no child
    // lookups.
    return new UpdateactvityBinding((LinearLayout) rootView);
  }
}
