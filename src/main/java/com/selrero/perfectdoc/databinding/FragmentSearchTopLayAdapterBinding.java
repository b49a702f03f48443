/*
 * Wraps the fragment_search_top_lay_adapter layout, a LinearLayout root holding an EditText and a
 * TextView, and exposes both children as final fields. Both inflate overloads lead into bind,
 * which finds each child by ID and builds the holder through the private constructor, or throws
 * when a child is absent.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class FragmentSearchTopLayAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final TextView searchTv;

  private FragmentSearchTopLayAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull EditText searchEditText, @NonNull TextView searchTv) {
    this.rootView = rootView;
    this.searchEditText = searchEditText;
    this.searchTv = searchTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchTopLayAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchTopLayAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it. Attaching stays
    // false so the call returns the inflated root itself, and addView attaches it by hand. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_search_top_lay_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchTopLayAdapterBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    String missingId;
    missingId: {
      missingId = "searchEditText";
      EditText searchEditText = rootView.findViewById(R.id.search_edit_text);
      if (searchEditText == null) {
        break missingId;
      }

      missingId = "searchTv";
      TextView searchTv = rootView.findViewById(R.id.search_tv);
      if (searchTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of any other type throws ClassCastException.
      // Example: if search_tv is absent, break leaves the block with missingId "searchTv".
      return new FragmentSearchTopLayAdapterBinding((LinearLayout) rootView, searchEditText,
          searchTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
