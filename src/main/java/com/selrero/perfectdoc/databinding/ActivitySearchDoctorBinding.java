/*
 * Binds the activity_search_doctor layout, exposing nine children as typed fields: an edit text,
 * two LinearLayouts, a SmartRefreshLayout, a RecyclerView, a RelativeLayout and three text views.
 * An instance comes from inflate, which inflates the layout and forwards its root to bind, or from
 * bind called on an existing tree. bind looks the children up in a fixed order and stops at the
 * first null, throwing NullPointerException with that field's name. Only a complete set reaches
 * the private constructor, so every public field is non-null once an instance exists.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selrero.perfectdoc.R;

/**
 * 搜索医生界面
 */
public final class ActivitySearchDoctorBinding implements ViewBinding {
  /**
   * Private and typed as RelativeLayout, matching the cast bind applies to the view it receives.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText activitySearchDoctorEt;

  @NonNull
  public final LinearLayout activitySearchDoctorLl;

  @NonNull
  public final SmartRefreshLayout activitySearchDoctorRefreshLayout;

  @NonNull
  public final RecyclerView activitySearchDoctorRv;

  @NonNull
  public final RelativeLayout activitySearchDoctorTitleRl;

  @NonNull
  public final TextView activitySearchDoctorTvEmpty;

  @NonNull
  public final TextView activitySearchDoctorTvSearch;

  /**
   * Resolved directly from this layout's tree, not through a nested binding as the title bar is in
   * ActivityProvacyBinding. Its children, if any, are therefore not exposed here.
   */
  @NonNull
  public final LinearLayout titleViewBack;

  @NonNull
  public final TextView titleViewName;

  /**
   * Ten positional parameters, several of the same type. The call in bind must keep this order, or
   * views land in the wrong fields without a compile error.
   */
  private ActivitySearchDoctorBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText activitySearchDoctorEt,
      @NonNull LinearLayout activitySearchDoctorLl,
      @NonNull SmartRefreshLayout activitySearchDoctorRefreshLayout,
      @NonNull RecyclerView activitySearchDoctorRv,
      @NonNull RelativeLayout activitySearchDoctorTitleRl,
      @NonNull TextView activitySearchDoctorTvEmpty,
      @NonNull TextView activitySearchDoctorTvSearch, @NonNull LinearLayout titleViewBack,
      @NonNull TextView titleViewName) {
    this.rootView = rootView;
    this.activitySearchDoctorEt = activitySearchDoctorEt;
    this.activitySearchDoctorLl = activitySearchDoctorLl;
    this.activitySearchDoctorRefreshLayout = activitySearchDoctorRefreshLayout;
    this.activitySearchDoctorRv = activitySearchDoctorRv;
    this.activitySearchDoctorTitleRl = activitySearchDoctorTitleRl;
    this.activitySearchDoctorTvEmpty = activitySearchDoctorTvEmpty;
    this.activitySearchDoctorTvSearch = activitySearchDoctorTvSearch;
    this.titleViewBack = titleViewBack;
    this.titleViewName = titleViewName;
  }

  /**
   * Part of the ViewBinding contract. It returns the same root that bind wrapped.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root keeps only the layout parameters defined in
    // its own layout.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root itself. Any parent is used
    // only for layout parameters.
    View root = inflater.inflate(R.layout.activity_search_doctor, parent, false);
    if (attachToParent) {
      // Attaching is done by hand. A null parent with attachToParent true throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchDoctorBinding bind(@NonNull View rootView) {
    // Filled in only on the failure path, right before the break that leads to the throw.
    String missingId;
    // Labeled block: success returns from inside it, so falling out of it always means some lookup
    // returned null.
    missingId: {
      // findViewById also searches rootView itself. If a view with this ID has another type, the
      // assignment throws ClassCastException instead of reporting the view as missing.
      EditText activitySearchDoctorEt = rootView.findViewById(R.id.activity_search_doctor_et);
      if (activitySearchDoctorEt == null) {
        missingId = "activitySearchDoctorEt";
        break missingId;
      }
      LinearLayout activitySearchDoctorLl = rootView.findViewById(R.id.activity_search_doctor_ll);
      if (activitySearchDoctorLl == null) {
        missingId = "activitySearchDoctorLl";
        break missingId;
      }
      // The resource ID mixes snake_case and camelCase, and the lookup depends on matching it
      // exactly as written.
      SmartRefreshLayout activitySearchDoctorRefreshLayout = rootView.findViewById(R.id.activity_search_doctor_refreshLayout);
      if (activitySearchDoctorRefreshLayout == null) {
        missingId = "activitySearchDoctorRefreshLayout";
        break missingId;
      }
      RecyclerView activitySearchDoctorRv = rootView.findViewById(R.id.activity_search_doctor_rv);
      if (activitySearchDoctorRv == null) {
        missingId = "activitySearchDoctorRv";
        break missingId;
      }
      RelativeLayout activitySearchDoctorTitleRl = rootView.findViewById(R.id.activity_search_doctor_titleRl);
      if (activitySearchDoctorTitleRl == null) {
        missingId = "activitySearchDoctorTitleRl";
        break missingId;
      }
      TextView activitySearchDoctorTvEmpty = rootView.findViewById(R.id.activity_search_doctor_tv_empty);
      if (activitySearchDoctorTvEmpty == null) {
        missingId = "activitySearchDoctorTvEmpty";
        break missingId;
      }
      TextView activitySearchDoctorTvSearch = rootView.findViewById(R.id.activity_search_doctor_tv_search);
      if (activitySearchDoctorTvSearch == null) {
        missingId = "activitySearchDoctorTvSearch";
        break missingId;
      }
      LinearLayout titleViewBack = rootView.findViewById(R.id.title_view_back);
      if (titleViewBack == null) {
        missingId = "titleViewBack";
        break missingId;
      }
      TextView titleViewName = rootView.findViewById(R.id.title_view_name);
      if (titleViewName == null) {
        missingId = "titleViewName";
        break missingId;
      }
      // The cast fails with ClassCastException if the root is not a RelativeLayout, even after all
      // nine lookups succeed.
      return new ActivitySearchDoctorBinding((RelativeLayout) rootView, activitySearchDoctorEt,
          activitySearchDoctorLl, activitySearchDoctorRefreshLayout, activitySearchDoctorRv,
          activitySearchDoctorTitleRl, activitySearchDoctorTvEmpty, activitySearchDoctorTvSearch,
          titleViewBack, titleViewName);
    }
    // The text names the field, not the ID. For example, a missing title_view_name gives "Missing
    // required view with ID: titleViewName".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
