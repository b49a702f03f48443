/*
 * Binds the activity_video_interrogation_search layout, rooted in a LinearLayout, to six children:
 * searchDoctorEt, searchDoctorLl and searchDoctorTvSearch, followed by emptyLayout, refreshLayout
 * and recyclerView. The last three are looked up with the same R.id constants that
 * ActivityVideoInterrogationBinding uses. Both inflate overloads end in bind, which checks the six
 * IDs in that order. bind returns a binding only when all are present and otherwise throws
 * NullPointerException with the name recorded for the first absent one.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.widget.CleanableEditText;

public final class ActivityVideoInterrogationSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as CleanableEditText, so the view under activity_search_doctor_et must be that class or
   * a subclass. Otherwise the assignment in bind throws ClassCastException instead of reporting a
   * missing view.
   */
  @NonNull
  public final CleanableEditText searchDoctorEt;

  @NonNull
  public final LinearLayout searchDoctorLl;

  @NonNull
  public final TextView searchDoctorTvSearch;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityVideoInterrogationSearchBinding(@NonNull LinearLayout rootView,
      @NonNull CleanableEditText searchDoctorEt, @NonNull LinearLayout searchDoctorLl,
      @NonNull TextView searchDoctorTvSearch, @NonNull LinearLayout emptyLayout,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.searchDoctorEt = searchDoctorEt;
    this.searchDoctorLl = searchDoctorLl;
    this.searchDoctorTvSearch = searchDoctorTvSearch;
    this.emptyLayout = emptyLayout;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoInterrogationSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoInterrogationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root itself is returned. A true attachToParent
    // needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_video_interrogation_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoInterrogationSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its binding name first, so a failed lookup reports it.
    String missingId;
    missingId: {
      missingId = "activitySearchDoctorEt";
      CleanableEditText searchDoctorEt = rootView.findViewById(R.id.activity_search_doctor_et);
      if (searchDoctorEt == null) {
        break missingId;
      }

      missingId = "activitySearchDoctorLl";
      LinearLayout searchDoctorLl = rootView.findViewById(R.id.activity_search_doctor_ll);
      if (searchDoctorLl == null) {
        break missingId;
      }

      missingId = "activitySearchDoctorTvSearch";
      TextView searchDoctorTvSearch = rootView.findViewById(R.id.activity_search_doctor_tv_search);
      if (searchDoctorTvSearch == null) {
        break missingId;
      }

      // These three lookups use the same IDs as ActivityVideoInterrogationBinding, so both layouts
      // must keep a view of the matching type under each of these IDs for their bindings to
      // succeed. The reported names follow the IDs, not the fields.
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

      // Reached only after all six lookups succeeded. The root must be a LinearLayout, or the cast
      // throws ClassCastException.
      return new ActivityVideoInterrogationSearchBinding((LinearLayout) rootView, searchDoctorEt,
          searchDoctorLl, searchDoctorTvSearch, emptyLayout, refreshLayout, recyclerView);
    }
    // Only a break reaches this line, so missingId holds the name set just before the failing
    // lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
