/*
 * Binds the pop_window_ask_expert_city layout's LinearLayout root and its two RecyclerView
 * children into final fields. Both inflate overloads inflate the layout and then call bind. bind
 * looks up both lists by ID, then builds the instance, or throws if either is absent.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class PopWindowAskExpertCityBinding implements ViewBinding {
  /**
   * bind casts the given view to LinearLayout, so a root of another type fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewFirstCity;

  @NonNull
  public final RecyclerView recyclerViewSecondCity;

  private PopWindowAskExpertCityBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewFirstCity,
      @NonNull RecyclerView recyclerViewSecondCity) {
    this.rootView = rootView;
    this.recyclerViewFirstCity = recyclerViewFirstCity;
    this.recyclerViewSecondCity = recyclerViewSecondCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopWindowAskExpertCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWindowAskExpertCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attachment happens below when requested, so
    // bind always receives the inflated root.
    View root = inflater.inflate(R.layout.pop_window_ask_expert_city, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopWindowAskExpertCityBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its field name.
    int id;
    String missingId;
    // A break skips the return and goes to the throw. recyclerViewFirstCity is checked first, so
    // it is the name reported when both lists are missing.
    missingId: {
      id = R.id.recycler_view_first_city;
      missingId = "recyclerViewFirstCity";
      RecyclerView recyclerViewFirstCity = rootView.findViewById(id);
      if (recyclerViewFirstCity == null) {
        break missingId;
      }

      id = R.id.recycler_view_second_city;
      missingId = "recyclerViewSecondCity";
      RecyclerView recyclerViewSecondCity = rootView.findViewById(id);
      if (recyclerViewSecondCity == null) {
        break missingId;
      }

      // The root cast runs only after both lookups succeeded.
      return new PopWindowAskExpertCityBinding((LinearLayout) rootView, recyclerViewFirstCity,
          recyclerViewSecondCity);
    }
    // For example, without recycler_view_second_city the message is "Missing required view with
    // ID: recyclerViewSecondCity".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
