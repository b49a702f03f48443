/*
 * Binds item_see_doctor_home_menu, an RFrameLayout wrapping one RecyclerView for the menu. inflate
 * creates the layout and passes it to bind. bind fetches the RecyclerView by recycler_view_menu
 * and throws a NullPointerException naming recyclerViewMenu if it is absent. Nothing here sets an
 * adapter or layout manager; callers set them through menuRecyclerView.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RFrameLayout;
import com.selrero.perfectdoc.R;

public final class ItemSeeDoctorHomeMenuBinding implements ViewBinding {
  @NonNull
  private final RFrameLayout rootLayout;

  @NonNull
  public final RecyclerView menuRecyclerView;

  private ItemSeeDoctorHomeMenuBinding(@NonNull RFrameLayout rootLayout,
      @NonNull RecyclerView menuRecyclerView) {
    this.rootLayout = rootLayout;
    this.menuRecyclerView = menuRecyclerView;
  }

  @Override
  @NonNull
  public RFrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemSeeDoctorHomeMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeeDoctorHomeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater so the returned view is the RFrameLayout root; attaching
    // happens in the next step only when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_see_doctor_home_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeeDoctorHomeMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    int id;
    String missingName;
    missingId: {
      id = R.id.recycler_view_menu;
      missingName = "recyclerViewMenu";
      RecyclerView menuRecyclerView = rootView.findViewById(id);
      if (menuRecyclerView == null) {
        break missingId;
      }

      // The root must be an RFrameLayout for this cast to succeed.
      return new ItemSeeDoctorHomeMenuBinding((RFrameLayout) rootView, menuRecyclerView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
