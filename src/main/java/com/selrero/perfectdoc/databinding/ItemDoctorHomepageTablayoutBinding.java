/*
 * Wraps the item_doctor_homepage_tablayout layout, whose root is a RecyclerView, and exposes one
 * RecyclerView found by ID. inflate creates the layout and delegates to bind. bind fails with a
 * NullPointerException naming recyclerViewTitle if the lookup finds nothing, and otherwise stores
 * the root and that view.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class ItemDoctorHomepageTablayoutBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Because findViewById also checks the root itself, this can be the same object as rootView when
   * the root carries the recycler_view_title ID.
   */
  @NonNull
  public final RecyclerView recyclerViewTitle;

  private ItemDoctorHomepageTablayoutBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerViewTitle) {
    this.rootView = rootView;
    this.recyclerViewTitle = recyclerViewTitle;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDoctorHomepageTablayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDoctorHomepageTablayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and then added with addView when requested, so bind
    // always receives the layout's own root; asking to attach with a null parent throws there.
    View root = inflater.inflate(R.layout.item_doctor_homepage_tablayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDoctorHomepageTablayoutBinding bind(@NonNull View rootView) {
    // With a single required view there is no labeled block; the check throws directly, and a view
    // of another class with this ID fails at the cast instead.
    RecyclerView recyclerViewTitle = (RecyclerView) rootView.findViewById(R.id.recycler_view_title);
    if (recyclerViewTitle == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("recyclerViewTitle"));
    }

    // The root cast requires the layout's top element to be a RecyclerView.
    return new ItemDoctorHomepageTablayoutBinding((RecyclerView) rootView, recyclerViewTitle);
  }
}
