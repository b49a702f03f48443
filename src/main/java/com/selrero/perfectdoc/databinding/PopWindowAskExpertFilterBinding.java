/*
 * Binds the pop_window_ask_expert_filter layout, whose RelativeLayout root holds the single
 * required RecyclerView. Both inflate overloads inflate the layout and call bind. bind finds the
 * list by ID and constructs the instance, or throws if it is absent.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class PopWindowAskExpertFilterBinding implements ViewBinding {
  /**
   * bind casts the incoming view to RelativeLayout, so a root of another type fails with
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewFilter;

  private PopWindowAskExpertFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerViewFilter) {
    this.rootView = rootView;
    this.recyclerViewFilter = recyclerViewFilter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopWindowAskExpertFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWindowAskExpertFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params only. The root is returned detached, and attached below
    // if requested.
    View root = inflater.inflate(R.layout.pop_window_ask_expert_filter, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopWindowAskExpertFilterBinding bind(@NonNull View rootView) {
    // The required view is looked up; if missing it is reported by its field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.recycler_view_filter;
      missingId = "recyclerViewFilter";
      RecyclerView recyclerViewFilter = rootView.findViewById(id);
      if (recyclerViewFilter == null) {
        break missingId;
      }

      // The cast happens only after recycler_view_filter was found.
      return new PopWindowAskExpertFilterBinding((RelativeLayout) rootView, recyclerViewFilter);
    }
    // If the list is absent, the message reads "Missing required view with ID:
    // recyclerViewFilter".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
