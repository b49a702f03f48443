/*
 * Binds the activity_video_interrogation layout, whose root is a LinearLayout, to the four
 * children held in emptyLayout, refreshLayout, recyclerView and searchLl. Both inflate overloads
 * build the view tree and delegate to bind. bind resolves the children by ID in that order and
 * either returns a complete binding or throws NullPointerException naming the first one it could
 * not find.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selrero.perfectdoc.R;

public final class ActivityVideoInterrogationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout searchLl;

  private ActivityVideoInterrogationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyLayout, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout searchLl) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.searchLl = searchLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoInterrogationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoInterrogationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment happens below and needs a non-null parent
    // whenever attachToParent is true; if bind then throws, the view stays attached.
    View root = inflater.inflate(R.layout.activity_video_interrogation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoInterrogationBinding bind(@NonNull View rootView) {
    // Each lookup records its binding name first, so a failed lookup reports it.
    String missingId;
    missingId: {
      // The recorded name follows the resource ID, not the field name. A message naming
      // activityVideoInterrogationEmptyLayout, RefreshLayout, Rv or SearchLl points at
      // emptyLayout, refreshLayout, recyclerView or searchLl respectively.
      missingId = "activityVideoInterrogationEmptyLayout";
      LinearLayout emptyLayout = rootView.findViewById(R.id.activity_video_interrogation_emptyLayout);
      if (emptyLayout == null) {
        break missingId;
      }

      missingId = "activityVideoInterrogationRefreshLayout";
      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.activity_video_interrogation_refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      missingId = "activityVideoInterrogationRv";
      RecyclerView recyclerView = rootView.findViewById(R.id.activity_video_interrogation_rv);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "activityVideoInterrogationSearchLl";
      LinearLayout searchLl = rootView.findViewById(R.id.activity_video_interrogation_searchLl);
      if (searchLl == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityVideoInterrogationBinding((LinearLayout) rootView, emptyLayout,
          refreshLayout, recyclerView, searchLl);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
