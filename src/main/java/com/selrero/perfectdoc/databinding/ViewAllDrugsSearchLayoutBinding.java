/*
 * Binds the view_all_drugs_search_layout layout, which exposes one ListView beside its
 * LinearLayout root. inflate creates the view tree and bind resolves the list by id, throwing if
 * it is absent.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class ViewAllDrugsSearchLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Found by R.id.view_all_drugs_search_lv, not by an id matching this field's name.
   */
  @NonNull
  public final ListView listView;

  private ViewAllDrugsSearchLayoutBinding(@NonNull LinearLayout rootLayout,
      @NonNull ListView listView) {
    this.rootLayout = rootLayout;
    this.listView = listView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ViewAllDrugsSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAllDrugsSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root for bind, even when a parent is given.
    View root = inflater.inflate(R.layout.view_all_drugs_search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a LinearLayout root, or the cast below throws ClassCastException.
   */
  @NonNull
  public static ViewAllDrugsSearchLayoutBinding bind(@NonNull View rootView) {
    // Only one child is needed, so a single check replaces the labeled-block pattern the
    // multi-view bindings use.
    ListView viewAllDrugsSearchLv = rootView.findViewById(R.id.view_all_drugs_search_lv);
    if (viewAllDrugsSearchLv == null) {
      // The message uses the id-derived name viewAllDrugsSearchLv rather than the field name
      // listView.
      throw new NullPointerException("Missing required view with ID: ".concat("viewAllDrugsSearchLv"));
    }

    return new ViewAllDrugsSearchLayoutBinding((LinearLayout) rootView, viewAllDrugsSearchLv);
  }
}
