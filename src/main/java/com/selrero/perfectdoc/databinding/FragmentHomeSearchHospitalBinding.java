/*
 * Inflates or wraps the fragment_home_search_hospital layout and exposes its named views as final,
 * non-null fields. inflate creates the tree. bind walks the required IDs in a fixed order and,
 * only if all are found, passes them to the private constructor, which stores them without further
 * checks. A caller therefore gets either a fully populated binding or a NullPointerException
 * naming the first absent view. No partially bound instance can exist.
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

/**
 * Holds the same area controls as the doctor search binding. In place of the department and filter
 * groups, it has a hospital-level group and a divider view.
 */
public final class FragmentHomeSearchHospitalBinding implements ViewBinding {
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
  public final ImageView searchHospitalLevelIcon;

  @NonNull
  public final LinearLayout searchByHospitalLevelLayout;

  @NonNull
  public final RecyclerView hospitalLevelList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final LinearLayout searchByAreaLayout;

  /**
   * Typed as plain View, so any view class with ID view_divider satisfies bind. The other fields'
   * declared types must match the layout, or assignment throws ClassCastException.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView searchAreaTitle;

  @NonNull
  public final TextView searchByHospitalLevelTitle;

  /**
   * Only bind calls this, after checking every argument for null.
   */
  private FragmentHomeSearchHospitalBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentLayout, @NonNull FragmentContainerView fragmentContainerView,
      @NonNull RecyclerView searchResultList, @NonNull ImageView searchAreaIcon,
      @NonNull RecyclerView areaParentList, @NonNull RecyclerView areaChildList,
      @NonNull LinearLayout areaView, @NonNull ImageView searchHospitalLevelIcon,
      @NonNull LinearLayout searchByHospitalLevelLayout,
      @NonNull RecyclerView hospitalLevelList, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull LinearLayout titleLayout, @NonNull LinearLayout searchByAreaLayout,
      @NonNull View dividerView, @NonNull TextView searchAreaTitle,
      @NonNull TextView searchByHospitalLevelTitle) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.fragmentContainerView = fragmentContainerView;
    this.searchResultList = searchResultList;
    this.searchAreaIcon = searchAreaIcon;
    this.areaParentList = areaParentList;
    this.areaChildList = areaChildList;
    this.areaView = areaView;
    this.searchHospitalLevelIcon = searchHospitalLevelIcon;
    this.searchByHospitalLevelLayout = searchByHospitalLevelLayout;
    this.hospitalLevelList = hospitalLevelList;
    this.refreshLayout = refreshLayout;
    this.titleLayout = titleLayout;
    this.searchByAreaLayout = searchByAreaLayout;
    this.dividerView = dividerView;
    this.searchAreaTitle = searchAreaTitle;
    this.searchByHospitalLevelTitle = searchByHospitalLevelTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeSearchHospitalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeSearchHospitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so root is the layout's own top view. If inflate attached it,
    // the returned view would be parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_home_search_hospital, parent, false);
    // addView is called on parent directly. A null parent with attachToParent true therefore fails
    // here, before any binding.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the IDs from fragmentContainerView to viewDivider in alphabetical order of their
   * camelCase labels, and the first null ends the walk. With both rv_hospital_level and
   * view_divider absent, only rvHospitalLevel is reported.
   */
  @NonNull
  public static FragmentHomeSearchHospitalBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so it names the lookup that ran last.
    String missingId;
    missingId: {
      missingId = "fragmentContainerView";
      FragmentContainerView fragmentContainerView = rootView.findViewById(R.id.fragmentContainerView);
      if (fragmentContainerView == null) {
        break missingId;
      }

      missingId = "ivSearchAreaIcon";
      ImageView searchAreaIcon = rootView.findViewById(R.id.iv_search_area_icon);
      if (searchAreaIcon == null) {
        break missingId;
      }

      missingId = "ivSearchHospitalLevelIcon";
      ImageView searchHospitalLevelIcon = rootView.findViewById(R.id.iv_search_hospital_level_icon);
      if (searchHospitalLevelIcon == null) {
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

      missingId = "llSearchByHospitalLevel";
      LinearLayout searchByHospitalLevelLayout = rootView.findViewById(R.id.ll_search_by_hospital_level);
      if (searchByHospitalLevelLayout == null) {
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

      missingId = "rvHospitalLevel";
      RecyclerView hospitalLevelList = rootView.findViewById(R.id.rv_hospital_level);
      if (hospitalLevelList == null) {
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

      // The label tvSearchByHospitalLevelTitle is derived from tv_search_by_hospital_level_title.
      // Failure messages use this form, not the XML spelling.
      missingId = "tvSearchByHospitalLevelTitle";
      TextView searchByHospitalLevelTitle = rootView.findViewById(R.id.tv_search_by_hospital_level_title);
      if (searchByHospitalLevelTitle == null) {
        break missingId;
      }

      missingId = "viewArea";
      LinearLayout areaView = rootView.findViewById(R.id.view_area);
      if (areaView == null) {
        break missingId;
      }

      missingId = "viewDivider";
      View dividerView = rootView.findViewById(R.id.view_divider);
      if (dividerView == null) {
        break missingId;
      }

      // Reached only when no break occurred. Arguments go to parameters by position, and adjacent
      // ones such as areaParentList and areaChildList share a type, so a swap would compile and
      // bind the wrong list.
      return new FragmentHomeSearchHospitalBinding((RelativeLayout) rootView, contentLayout,
          fragmentContainerView, searchResultList, searchAreaIcon, areaParentList, areaChildList,
          areaView, searchHospitalLevelIcon, searchByHospitalLevelLayout, hospitalLevelList,
          refreshLayout, titleLayout, searchByAreaLayout, dividerView, searchAreaTitle,
          searchByHospitalLevelTitle);
    }
    // Never reached on success, because the return inside the block exits first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
