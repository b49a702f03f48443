/*
 * Holds only the root ConstraintLayout of the adapter_select_visits_add layout, with no child
 * views exposed. The inflate overloads end in bind, which callers can also use on a view inflated
 * elsewhere.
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

public final class AdapterSelectVisitsAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private AdapterSelectVisitsAddBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSelectVisitsAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSelectVisitsAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here means parent only supplies layout parameters. addView attaches on request
    // and throws NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.adapter_select_visits_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSelectVisitsAddBinding bind(@NonNull View rootView) {
    // A null view is rejected with the message rootView before the cast. The cast itself throws
    // ClassCastException for a root that is not a ConstraintLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new AdapterSelectVisitsAddBinding((ConstraintLayout) rootView);
  }
}
