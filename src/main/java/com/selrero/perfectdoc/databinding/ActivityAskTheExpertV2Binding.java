/*
 * Binds the ask-the-expert search screen to typed fields. inflate loads the layout, and bind finds
 * each of the seventeen child views by resource id, in order, and passes them with the
 * RelativeLayout root into the private constructor. Besides plain views it holds an app bar, a
 * refresh container, two lists, an empty-state view and a filter entry of type EllipsizeLayout.
 * The title bar is an included layout, so bind finds its container and wraps it in its own
 * TopTitleLayoutBinding. The first lookup that fails stops binding with a NullPointerException
 * naming that id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.widget.EllipsizeLayout;
import com.selrero.perfectdoc.widget.EmptyView;

public final class ActivityAskTheExpertV2Binding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * EmptyView is a project widget; this holder only stores the instance found under
   * R.id.empty_view.
   */
  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final ImageView searchAreaIcon;

  @NonNull
  public final ImageView searchDepartmentIcon;

  @NonNull
  public final ImageView searchFilterIcon;

  /**
   * 按地区查找
   */
  @NonNull
  public final LinearLayout searchByAreaLayout;

  /**
   * 按科室查找
   */
  @NonNull
  public final LinearLayout searchByDepartmentLayout;

  /**
   * 按筛选条件查找
   */
  @NonNull
  public final EllipsizeLayout searchByFilterLayout;

  /**
   * 点击进行搜索操作
   */
  @NonNull
  public final LinearLayout toSearchLayout;

  /**
   * 热门科室列表
   */
  @NonNull
  public final RecyclerView hotDepartmentList;

  /**
   * 搜索结果列表
   */
  @NonNull
  public final RecyclerView searchResultList;

  /**
   * Found by the id smartRefreshLayout, which, unlike most ids here, is not snake case.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Holds a nested binding rather than a view; its views come from the included title bar, not
   * from lookups in this class.
   */
  @NonNull
  public final TopTitleLayoutBinding titleBar;

  /**
   * 热门科室标题
   */
  @NonNull
  public final TextView hotDepartmentTitle;

  @NonNull
  public final TextView searchAreaTitle;

  @NonNull
  public final TextView searchDepartmentTitle;

  @NonNull
  public final TextView searchFilterTitle;

  /**
   * Only bind calls this, and only after every lookup succeeded, so no argument is null.
   */
  private ActivityAskTheExpertV2Binding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull EmptyView emptyView,
      @NonNull ImageView searchAreaIcon, @NonNull ImageView searchDepartmentIcon,
      @NonNull ImageView searchFilterIcon, @NonNull LinearLayout searchByAreaLayout,
      @NonNull LinearLayout searchByDepartmentLayout,
      @NonNull EllipsizeLayout searchByFilterLayout, @NonNull LinearLayout toSearchLayout,
      @NonNull RecyclerView hotDepartmentList, @NonNull RecyclerView searchResultList,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TopTitleLayoutBinding titleBar,
      @NonNull TextView hotDepartmentTitle, @NonNull TextView searchAreaTitle,
      @NonNull TextView searchDepartmentTitle, @NonNull TextView searchFilterTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.emptyView = emptyView;
    this.searchAreaIcon = searchAreaIcon;
    this.searchDepartmentIcon = searchDepartmentIcon;
    this.searchFilterIcon = searchFilterIcon;
    this.searchByAreaLayout = searchByAreaLayout;
    this.searchByDepartmentLayout = searchByDepartmentLayout;
    this.searchByFilterLayout = searchByFilterLayout;
    this.toSearchLayout = toSearchLayout;
    this.hotDepartmentList = hotDepartmentList;
    this.searchResultList = searchResultList;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.hotDepartmentTitle = hotDepartmentTitle;
    this.searchAreaTitle = searchAreaTitle;
    this.searchDepartmentTitle = searchDepartmentTitle;
    this.searchFilterTitle = searchFilterTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument inflate with no parent, so the root is neither attached nor
   * given parent layout params.
   */
  @NonNull
  public static ActivityAskTheExpertV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false; otherwise addView is called on it.
   */
  @NonNull
  public static ActivityAskTheExpertV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so it returns this layout's root for bind;
    // the parent, if given, still supplies layout params.
    View root = inflater.inflate(R.layout.activity_ask_the_expert_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAskTheExpertV2Binding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // A failed lookup breaks out with id and missingId naming that view, so the throw after the
    // block reports which one was absent.
    missingId: {
      // Every lookup follows the same three steps: record the id and its name, find the view,
      // break if it is null.
      id = R.id.app_bar_layout;
      missingId = "appBarLayout";
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.empty_view;
      missingId = "emptyView";
      EmptyView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.iv_search_area_icon;
      missingId = "ivSearchAreaIcon";
      ImageView searchAreaIcon = rootView.findViewById(id);
      if (searchAreaIcon == null) {
        break missingId;
      }

      id = R.id.iv_search_department_icon;
      missingId = "ivSearchDepartmentIcon";
      ImageView searchDepartmentIcon = rootView.findViewById(id);
      if (searchDepartmentIcon == null) {
        break missingId;
      }

      id = R.id.iv_search_filter_icon;
      missingId = "ivSearchFilterIcon";
      ImageView searchFilterIcon = rootView.findViewById(id);
      if (searchFilterIcon == null) {
        break missingId;
      }

      id = R.id.ll_search_by_area;
      missingId = "llSearchByArea";
      LinearLayout searchByAreaLayout = rootView.findViewById(id);
      if (searchByAreaLayout == null) {
        break missingId;
      }

      id = R.id.ll_search_by_department;
      missingId = "llSearchByDepartment";
      LinearLayout searchByDepartmentLayout = rootView.findViewById(id);
      if (searchByDepartmentLayout == null) {
        break missingId;
      }

      // This entry is assigned to an EllipsizeLayout, so the layout must declare that widget type
      // under this id or the assignment throws ClassCastException.
      id = R.id.ll_search_by_filter;
      missingId = "llSearchByFilter";
      EllipsizeLayout searchByFilterLayout = rootView.findViewById(id);
      if (searchByFilterLayout == null) {
        break missingId;
      }

      id = R.id.ll_to_search;
      missingId = "llToSearch";
      LinearLayout toSearchLayout = rootView.findViewById(id);
      if (toSearchLayout == null) {
        break missingId;
      }

      // The id is recycler_view_hot_department but the field is hotDepartmentList; the error
      // message uses recyclerViewHotDepartment.
      id = R.id.recycler_view_hot_department;
      missingId = "recyclerViewHotDepartment";
      RecyclerView hotDepartmentList = rootView.findViewById(id);
      if (hotDepartmentList == null) {
        break missingId;
      }

      id = R.id.rv_search_result;
      missingId = "rvSearchResult";
      RecyclerView searchResultList = rootView.findViewById(id);
      if (searchResultList == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      missingId = "smartRefreshLayout";
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The included title bar is first found as a plain View; if it is absent, binding stops here
      // like any other view.
      id = R.id.title_bar_container;
      missingId = "titleBarContainer";
      View titleBarContainer = rootView.findViewById(id);
      if (titleBarContainer == null) {
        break missingId;
      }
      // Only the container is checked here; any lookups inside it are left to
      // TopTitleLayoutBinding.bind.
      TopTitleLayoutBinding titleBar = TopTitleLayoutBinding.bind(titleBarContainer);

      id = R.id.tv_hot_department_title;
      missingId = "tvHotDepartmentTitle";
      TextView hotDepartmentTitle = rootView.findViewById(id);
      if (hotDepartmentTitle == null) {
        break missingId;
      }

      id = R.id.tv_search_area_title;
      missingId = "tvSearchAreaTitle";
      TextView searchAreaTitle = rootView.findViewById(id);
      if (searchAreaTitle == null) {
        break missingId;
      }

      id = R.id.tv_search_department_title;
      missingId = "tvSearchDepartmentTitle";
      TextView searchDepartmentTitle = rootView.findViewById(id);
      if (searchDepartmentTitle == null) {
        break missingId;
      }

      id = R.id.tv_search_filter_title;
      missingId = "tvSearchFilterTitle";
      TextView searchFilterTitle = rootView.findViewById(id);
      if (searchFilterTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout whose top element is another type fails
      // here with ClassCastException.
      return new ActivityAskTheExpertV2Binding((RelativeLayout) rootView, appBarLayout, emptyView,
          searchAreaIcon, searchDepartmentIcon, searchFilterIcon, searchByAreaLayout,
          searchByDepartmentLayout, searchByFilterLayout, toSearchLayout, hotDepartmentList,
          searchResultList, refreshLayout, titleBar, hotDepartmentTitle, searchAreaTitle,
          searchDepartmentTitle, searchFilterTitle);
    }
    // Only reached through a break; missingId holds the camel-case id name, such as
    // titleBarContainer, not the field name titleBar.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
