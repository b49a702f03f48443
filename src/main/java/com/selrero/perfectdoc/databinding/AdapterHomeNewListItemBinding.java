/*
 * Binds adapter_home_new_list_item, a LinearLayout root that holds homeNewsLayout and the
 * RecyclerView homeNewsList. inflate creates the tree, and bind looks both ids up from the root.
 * bind throws on the first id that is missing, so a returned binding always has both fields set.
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

public final class AdapterHomeNewListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout homeNewsLayout;

  /**
   * The binding only references this RecyclerView and sets no adapter or layout manager. The
   * caller must supply both before the list shows items.
   */
  @NonNull
  public final RecyclerView homeNewsList;

  private AdapterHomeNewListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout homeNewsLayout, @NonNull RecyclerView homeNewsList) {
    this.rootView = rootView;
    this.homeNewsLayout = homeNewsLayout;
    this.homeNewsList = homeNewsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeNewListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeNewListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is decided below, and a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_home_new_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeNewListItemBinding bind(@NonNull View rootView) {
    // The first view that is not found is reported by its binding name.
    int id;
    String missingId;
    missingId: {
      id = R.id.home_news_layout;
      missingId = "homeNewsLayout";
      LinearLayout homeNewsLayout = rootView.findViewById(id);
      if (homeNewsLayout == null) {
        break missingId;
      }

      id = R.id.home_news_list;
      missingId = "homeNewsList";
      RecyclerView homeNewsList = rootView.findViewById(id);
      if (homeNewsList == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the root must be a LinearLayout for this cast to
      // pass.
      return new AdapterHomeNewListItemBinding((LinearLayout) rootView, homeNewsLayout,
          homeNewsList);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
