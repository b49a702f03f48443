/*
 * Binds the circle_adapter_flow_tab_layout layout to a holder that exposes its LinearLayout root
 * and its TabLayout. Both inflate overloads end in bind, which alone looks up the view and builds
 * an instance.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.selrero.perfectdoc.R;

public final class CircleAdapterFlowTabLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TabLayout tabLayout;

  private CircleAdapterFlowTabLayoutBinding(@NonNull LinearLayout root,
      @NonNull TabLayout tabLayout) {
    this.root = root;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static CircleAdapterFlowTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CircleAdapterFlowTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take its layout params from parent
    // without being added to it; adding happens below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.circle_adapter_flow_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CircleAdapterFlowTabLayoutBinding bind(@NonNull View rootView) {
    // Holds the binding name of the first required view that is missing.
    String missingId;
    missingId: {
      missingId = "tabLayout";
      TabLayout tabLayout = (TabLayout) rootView.findViewById(R.id.tabLayout);
      if (tabLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind throws ClassCastException when given a view of
      // another class.
      return new CircleAdapterFlowTabLayoutBinding((LinearLayout) rootView, tabLayout);
    }
    // Reached only via break, so the message names the lookup that came back null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
