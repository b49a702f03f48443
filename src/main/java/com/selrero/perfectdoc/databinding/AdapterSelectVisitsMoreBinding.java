/*
 * Holds just the root ConstraintLayout of the adapter_select_visits_more layout, with no child
 * views exposed. Both inflate overloads pass the inflated view to bind, which callers can also
 * call directly.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class AdapterSelectVisitsMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private AdapterSelectVisitsMoreBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSelectVisitsMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSelectVisitsMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets parent supply layout parameters only. addView then attaches
    // on request and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.adapter_select_visits_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSelectVisitsMoreBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
    return new AdapterSelectVisitsMoreBinding((ConstraintLayout) rootView);
  }
}
