/*
 * Inflates or wraps the fragment_home_search_doctor layout and keeps a typed, final reference to
 * each of its named views, so callers read fields instead of repeating findViewById. Control runs
 * from inflate to bind to the private constructor. inflate builds the view tree. bind resolves
 * every required ID against that tree and either builds the binding or throws. The constructor
 * only stores what bind found. An instance holds nothing but references into the one tree passed
 * to bind.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.widget.EllipsizeLayout;

/**
 * Instances come only from bind, so any binding that exists holds a non-null reference in every
 * field below.
 */
public final class FragmentHomeSearchDoctorBinding implements ViewBinding {
  /**
   * This is the top of the tree, exposed through getRoot. bind casts it to RelativeLayout, so a
   * root of another class fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  @NonNull
  public final RecyclerView searchResultList;

  @NonNull
  public final ImageView searchAreaIcon;

  @NonNull
  public final RecyclerView areaParentList;

  @NonNull
  public final RecyclerView areaChildList;

  @NonNull
  public final LinearLayout areaView;

  @NonNull
  public final LinearLayout departmentView;

  @NonNull
  public final LinearLayout searchByDepartmentLayout;

  @NonNull
  public final RecyclerView departmentChildList;

  @NonNull
  public final ImageView searchDepartmentIcon;

  @NonNull
  public final RecyclerView departmentParentList;

  /**
   * This is the one field typed as the project's EllipsizeLayout. Because findViewById is generic,
   * a view with this ID of another class fails with a ClassCastException on assignment in bind,
   * not with the missing-view exception.
   */
  @NonNull
  public final EllipsizeLayout searchByFilterLayout;

  @NonNull
  public final RecyclerView filterList;

  @NonNull
  public final ImageView searchFilterIcon;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final LinearLayout searchByAreaLayout;

  @NonNull
  public final TextView searchAreaTitle;

  @NonNull
  public final TextView searchDepartmentTitle;

  @NonNull
  public final TextView searchFilterTitle;

  /**
   * Stores views that bind has already checked and does no lookups of its own. The parameter order
   * differs from bind's lookup order, so new parameters must be matched by name, not by position.
   */
  private FragmentHomeSearchDoctorBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentLayout, @NonNull FragmentContainerView fragmentContainerView,
      @NonNull RecyclerView searchResultList, @NonNull ImageView searchAreaIcon,
      @NonNull RecyclerView areaParentList, @NonNull RecyclerView areaChildList,
      @NonNull LinearLayout areaView, @NonNull LinearLayout departmentView,
      @NonNull LinearLayout searchByDepartmentLayout,
      @NonNull RecyclerView departmentChildList, @NonNull ImageView searchDepartmentIcon,
      @NonNull RecyclerView departmentParentList, @NonNull EllipsizeLayout searchByFilterLayout,
      @NonNull RecyclerView filterList, @NonNull ImageView searchFilterIcon,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull LinearLayout titleLayout,
      @NonNull LinearLayout searchByAreaLayout, @NonNull TextView searchAreaTitle,
      @NonNull TextView searchDepartmentTitle, @NonNull TextView searchFilterTitle) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.fragmentContainerView = fragmentContainerView;
    this.searchResultList = searchResultList;
    this.searchAreaIcon = searchAreaIcon;
    this.areaParentList = areaParentList;
    this.areaChildList = areaChildList;
    this.areaView = areaView;
    this.departmentView = departmentView;
    this.searchByDepartmentLayout = searchByDepartmentLayout;
    this.departmentChildList = departmentChildList;
    this.searchDepartmentIcon = searchDepartmentIcon;
    this.departmentParentList = departmentParentList;
    this.searchByFilterLayout = searchByFilterLayout;
    this.filterList = filterList;
    this.searchFilterIcon = searchFilterIcon;
    this.refreshLayout = refreshLayout;
    this.titleLayout = titleLayout;
    this.searchByAreaLayout = searchByAreaLayout;
    this.searchAreaTitle = searchAreaTitle;
    this.searchDepartmentTitle = searchDepartmentTitle;
    this.searchFilterTitle = searchFilterTitle;
  }

  /**
   * Returns the same RelativeLayout that bind received.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters from XML are ignored, and the caller
   * must add getRoot to a container itself.
   */
  @NonNull
  public static FragmentHomeSearchDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeSearchDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so parent only supplies layout parameters. Letting inflate
    // attach would make it return parent instead of the layout's root, and bind would then search
    // and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_home_search_doctor, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view under rootView in alphabetical order of the camelCase labels and
   * stops at the first null. If both iv_search_area_icon and view_area are absent, the exception
   * names only ivSearchAreaIcon, because the later lookups never run.
   */
  @NonNull
  public static FragmentHomeSearchDoctorBinding bind(@NonNull View rootView) {
    // Assigned before each findViewById, so after a break it names exactly the view that came back
    // null.
    String missingId;
    // The labeled block lets any failed lookup jump straight to the throw below. Only the return
    // inside the block avoids that throw.
    missingId: {
      missingId = "fragmentContainerView";
      FragmentContainerView fragmentContainerView = rootView.findViewById(R.id.fragmentContainerView);
      if (fragmentContainerView == null) {
        break missingId;
      }

      // Labels are camelCase forms of the resource names: R.id.iv_search_area_icon is reported as
      // ivSearchAreaIcon. Search the layout XML for the snake_case spelling when this label
      // appears in an error.
      missingId = "ivSearchAreaIcon";
      ImageView searchAreaIcon = rootView.findViewById(R.id.iv_search_area_icon);
      if (searchAreaIcon == null) {
        break missingId;
      }

      missingId = "ivSearchDepartmentIcon";
      ImageView searchDepartmentIcon = rootView.findViewById(R.id.iv_search_department_icon);
      if (searchDepartmentIcon == null) {
        break missingId;
      }

      missingId = "ivSearchFilterIcon";
      ImageView searchFilterIcon = rootView.findViewById(R.id.iv_search_filter_icon);
      if (searchFilterIcon == null) {
        break missingId;
      }

      missingId = "layoutContent";
      RelativeLayout contentLayout = rootView.findViewById(R.id.layoutContent);
      if (contentLayout == null) {
        break missingId;
      }

      missingId = "layoutTitle";
      LinearLayout titleLayout = rootView.findViewById(R.id.layout_title);
      if (titleLayout == null) {
        break missingId;
      }

      missingId = "llSearchByArea";
      LinearLayout searchByAreaLayout = rootView.findViewById(R.id.ll_search_by_area);
      if (searchByAreaLayout == null) {
        break missingId;
      }

      missingId = "llSearchByDepartment";
      LinearLayout searchByDepartmentLayout = rootView.findViewById(R.id.ll_search_by_department);
      if (searchByDepartmentLayout == null) {
        break missingId;
      }

      missingId = "llSearchByFilter";
      EllipsizeLayout searchByFilterLayout = rootView.findViewById(R.id.ll_search_by_filter);
      if (searchByFilterLayout == null) {
        break missingId;
      }

      missingId = "rvAreaChild";
      RecyclerView areaChildList = rootView.findViewById(R.id.rv_area_child);
      if (areaChildList == null) {
        break missingId;
      }

      missingId = "rvAreaParent";
      RecyclerView areaParentList = rootView.findViewById(R.id.rv_area_parent);
      if (areaParentList == null) {
        break missingId;
      }

      missingId = "rvDepartmentChild";
      RecyclerView departmentChildList = rootView.findViewById(R.id.rv_department_child);
      if (departmentChildList == null) {
        break missingId;
      }

      missingId = "rvDepartmentParent";
      RecyclerView departmentParentList = rootView.findViewById(R.id.rv_department_parent);
      if (departmentParentList == null) {
        break missingId;
      }

      missingId = "rvFilter";
      RecyclerView filterList = rootView.findViewById(R.id.rv_filter);
      if (filterList == null) {
        break missingId;
      }

      missingId = "rvSearchResult";
      RecyclerView searchResultList = rootView.findViewById(R.id.rv_search_result);
      if (searchResultList == null) {
        break missingId;
      }

      missingId = "smartRefreshLayout";
      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.smartRefreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      missingId = "tvSearchAreaTitle";
      TextView searchAreaTitle = rootView.findViewById(R.id.tv_search_area_title);
      if (searchAreaTitle == null) {
        break missingId;
      }

      missingId = "tvSearchDepartmentTitle";
      TextView searchDepartmentTitle = rootView.findViewById(R.id.tv_search_department_title);
      if (searchDepartmentTitle == null) {
        break missingId;
      }

      missingId = "tvSearchFilterTitle";
      TextView searchFilterTitle = rootView.findViewById(R.id.tv_search_filter_title);
      if (searchFilterTitle == null) {
        break missingId;
      }

      missingId = "viewArea";
      LinearLayout areaView = rootView.findViewById(R.id.view_area);
      if (areaView == null) {
        break missingId;
      }

      missingId = "viewDepartment";
      LinearLayout departmentView = rootView.findViewById(R.id.view_department);
      if (departmentView == null) {
        break missingId;
      }

      // Reached only after every lookup returned non-null. Any RelativeLayout containing all these
      // IDs can be bound, not just the layout's own top view.
      return new FragmentHomeSearchDoctorBinding((RelativeLayout) rootView, contentLayout,
          fragmentContainerView, searchResultList, searchAreaIcon, areaParentList, areaChildList,
          areaView, departmentView, searchByDepartmentLayout, departmentChildList,
          searchDepartmentIcon, departmentParentList, searchByFilterLayout, filterList,
          searchFilterIcon, refreshLayout, titleLayout, searchByAreaLayout, searchAreaTitle,
          searchDepartmentTitle, searchFilterTitle);
    }
    // The message carries the first missing label. For example, a tree without R.id.rv_filter
    // yields "Missing required view with ID: rvFilter".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
