/*
 * Binds the activity_search_doctory_by_condition layout, exposing twenty children as typed fields:
 * three image views, three text views, six RecyclerViews, five LinearLayouts, an EllipsizeLayout,
 * an EmptyView and a SmartRefreshLayout. inflate builds the tree and forwards the root to bind,
 * which can also be used on an already inflated tree. bind resolves the children one by one in the
 * order the fields are declared, and any null stops the sequence with a NullPointerException
 * naming that field. The private constructor then stores all twenty references. The binding only
 * hands over views, so any link between related lists must be set up by the code that uses it.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.widget.EllipsizeLayout;
import com.selrero.perfectdoc.widget.EmptyView;

/**
 * With twenty required children, this has more fields than any other binding here, and every one
 * of them must resolve for bind to succeed.
 */
public final class ActivitySearchDoctoryByConditionBinding implements ViewBinding {
  /**
   * Private root, typed as LinearLayout because bind casts the given view to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSearchAreaIcon;

  @NonNull
  public final ImageView ivSearchDepartmentIcon;

  @NonNull
  public final ImageView ivSearchFilterIcon;

  @NonNull
  public final LinearLayout llSearchByArea;

  @NonNull
  public final LinearLayout llSearchByDepartment;

  /**
   * Typed as the app's EllipsizeLayout rather than LinearLayout like llSearchByArea and
   * llSearchByDepartment. Code that treats the three alike has to go through a common View type.
   */
  @NonNull
  public final EllipsizeLayout llSearchByFilter;

  @NonNull
  public final LinearLayout llToSearch;

  /**
   * Uses the same ID, R.id.mEmptyView, as ActivitySearchBinding. Each lookup searches only its own
   * tree, so the two layouts resolve it separately.
   */
  @NonNull
  public final EmptyView mEmptyView;

  /**
   * The area and department lists come as separate parent and child RecyclerViews. This binding
   * makes no connection between a parent list and its child list.
   */
  @NonNull
  public final RecyclerView rvAreaChild;

  @NonNull
  public final RecyclerView rvAreaParent;

  @NonNull
  public final RecyclerView rvDepartmentChild;

  @NonNull
  public final RecyclerView rvDepartmentParent;

  @NonNull
  public final RecyclerView rvFilter;

  /**
   * Shares the ID rv_search_result with ActivitySearchBinding, which is harmless because each bind
   * searches only the tree it is given.
   */
  @NonNull
  public final RecyclerView rvSearchResult;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvSearchAreaTitle;

  @NonNull
  public final TextView tvSearchDepartmentTitle;

  @NonNull
  public final TextView tvSearchFilterTitle;

  @NonNull
  public final LinearLayout viewArea;

  @NonNull
  public final LinearLayout viewDepartment;

  /**
   * Twenty positional parameters, with six RecyclerViews and five LinearLayouts among them. A
   * swapped pair in bind's call would compile and silently bind the wrong views, so the order here
   * and there must stay in step.
   */
  private ActivitySearchDoctoryByConditionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSearchAreaIcon, @NonNull ImageView ivSearchDepartmentIcon,
      @NonNull ImageView ivSearchFilterIcon, @NonNull LinearLayout llSearchByArea,
      @NonNull LinearLayout llSearchByDepartment, @NonNull EllipsizeLayout llSearchByFilter,
      @NonNull LinearLayout llToSearch, @NonNull EmptyView mEmptyView,
      @NonNull RecyclerView rvAreaChild, @NonNull RecyclerView rvAreaParent,
      @NonNull RecyclerView rvDepartmentChild, @NonNull RecyclerView rvDepartmentParent,
      @NonNull RecyclerView rvFilter, @NonNull RecyclerView rvSearchResult,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvSearchAreaTitle,
      @NonNull TextView tvSearchDepartmentTitle, @NonNull TextView tvSearchFilterTitle,
      @NonNull LinearLayout viewArea, @NonNull LinearLayout viewDepartment) {
    this.rootView = rootView;
    this.ivSearchAreaIcon = ivSearchAreaIcon;
    this.ivSearchDepartmentIcon = ivSearchDepartmentIcon;
    this.ivSearchFilterIcon = ivSearchFilterIcon;
    this.llSearchByArea = llSearchByArea;
    this.llSearchByDepartment = llSearchByDepartment;
    this.llSearchByFilter = llSearchByFilter;
    this.llToSearch = llToSearch;
    this.mEmptyView = mEmptyView;
    this.rvAreaChild = rvAreaChild;
    this.rvAreaParent = rvAreaParent;
    this.rvDepartmentChild = rvDepartmentChild;
    this.rvDepartmentParent = rvDepartmentParent;
    this.rvFilter = rvFilter;
    this.rvSearchResult = rvSearchResult;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvSearchAreaTitle = tvSearchAreaTitle;
    this.tvSearchDepartmentTitle = tvSearchDepartmentTitle;
    this.tvSearchFilterTitle = tvSearchFilterTitle;
    this.viewArea = viewArea;
    this.viewDepartment = viewDepartment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root that was checked and cast in bind.
    return rootView;
  }

  @NonNull
  public static ActivitySearchDoctoryByConditionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is neither given parent
    // layout parameters nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchDoctoryByConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the return is always the layout's own root. A given parent
    // contributes only layout parameters.
    View root = inflater.inflate(R.layout.activity_search_doctory_by_condition, parent, false);
    if (attachToParent) {
      // Attaches manually. This requires a non-null parent, otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchDoctoryByConditionBinding bind(@NonNull View rootView) {
    // Always assigned on the path to the throw, because each break is preceded by an assignment.
    String missingId;
    // Falling out of this block happens only through a break. With all twenty views found, the
    // return inside the block ends bind.
    missingId: {
      // The order of these lookups decides which name is reported. If both iv_search_area_icon and
      // rv_filter are absent, only ivSearchAreaIcon appears in the message.
      ImageView ivSearchAreaIcon = rootView.findViewById(R.id.iv_search_area_icon);
      if (ivSearchAreaIcon == null) {
        missingId = "ivSearchAreaIcon";
        break missingId;
      }
      ImageView ivSearchDepartmentIcon = rootView.findViewById(R.id.iv_search_department_icon);
      if (ivSearchDepartmentIcon == null) {
        missingId = "ivSearchDepartmentIcon";
        break missingId;
      }
      ImageView ivSearchFilterIcon = rootView.findViewById(R.id.iv_search_filter_icon);
      if (ivSearchFilterIcon == null) {
        missingId = "ivSearchFilterIcon";
        break missingId;
      }
      LinearLayout llSearchByArea = rootView.findViewById(R.id.ll_search_by_area);
      if (llSearchByArea == null) {
        missingId = "llSearchByArea";
        break missingId;
      }
      LinearLayout llSearchByDepartment = rootView.findViewById(R.id.ll_search_by_department);
      if (llSearchByDepartment == null) {
        missingId = "llSearchByDepartment";
        break missingId;
      }
      // Assigning the lookup to EllipsizeLayout inserts a cast, so a view of another type under
      // this ID throws ClassCastException rather than being reported as missing.
      EllipsizeLayout llSearchByFilter = rootView.findViewById(R.id.ll_search_by_filter);
      if (llSearchByFilter == null) {
        missingId = "llSearchByFilter";
        break missingId;
      }
      LinearLayout llToSearch = rootView.findViewById(R.id.ll_to_search);
      if (llToSearch == null) {
        missingId = "llToSearch";
        break missingId;
      }
      EmptyView mEmptyView = rootView.findViewById(R.id.mEmptyView);
      if (mEmptyView == null) {
        missingId = "mEmptyView";
        break missingId;
      }
      RecyclerView rvAreaChild = rootView.findViewById(R.id.rv_area_child);
      if (rvAreaChild == null) {
        missingId = "rvAreaChild";
        break missingId;
      }
      RecyclerView rvAreaParent = rootView.findViewById(R.id.rv_area_parent);
      if (rvAreaParent == null) {
        missingId = "rvAreaParent";
        break missingId;
      }
      RecyclerView rvDepartmentChild = rootView.findViewById(R.id.rv_department_child);
      if (rvDepartmentChild == null) {
        missingId = "rvDepartmentChild";
        break missingId;
      }
      RecyclerView rvDepartmentParent = rootView.findViewById(R.id.rv_department_parent);
      if (rvDepartmentParent == null) {
        missingId = "rvDepartmentParent";
        break missingId;
      }
      RecyclerView rvFilter = rootView.findViewById(R.id.rv_filter);
      if (rvFilter == null) {
        missingId = "rvFilter";
        break missingId;
      }
      RecyclerView rvSearchResult = rootView.findViewById(R.id.rv_search_result);
      if (rvSearchResult == null) {
        missingId = "rvSearchResult";
        break missingId;
      }
      // The refresh layout is resolved independently of the lists, so its position in the tree
      // does not affect binding.
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(R.id.smartRefreshLayout);
      if (smartRefreshLayout == null) {
        missingId = "smartRefreshLayout";
        break missingId;
      }
      TextView tvSearchAreaTitle = rootView.findViewById(R.id.tv_search_area_title);
      if (tvSearchAreaTitle == null) {
        missingId = "tvSearchAreaTitle";
        break missingId;
      }
      TextView tvSearchDepartmentTitle = rootView.findViewById(R.id.tv_search_department_title);
      if (tvSearchDepartmentTitle == null) {
        missingId = "tvSearchDepartmentTitle";
        break missingId;
      }
      TextView tvSearchFilterTitle = rootView.findViewById(R.id.tv_search_filter_title);
      if (tvSearchFilterTitle == null) {
        missingId = "tvSearchFilterTitle";
        break missingId;
      }
      LinearLayout viewArea = rootView.findViewById(R.id.view_area);
      if (viewArea == null) {
        missingId = "viewArea";
        break missingId;
      }
      LinearLayout viewDepartment = rootView.findViewById(R.id.view_department);
      if (viewDepartment == null) {
        missingId = "viewDepartment";
        break missingId;
      }
      // The root must be a LinearLayout or this cast throws ClassCastException after all lookups
      // have already passed.
      return new ActivitySearchDoctoryByConditionBinding((LinearLayout) rootView,
          ivSearchAreaIcon, ivSearchDepartmentIcon, ivSearchFilterIcon, llSearchByArea,
          llSearchByDepartment, llSearchByFilter, llToSearch, mEmptyView, rvAreaChild, rvAreaParent,
          rvDepartmentChild, rvDepartmentParent, rvFilter, rvSearchResult, smartRefreshLayout,
          tvSearchAreaTitle, tvSearchDepartmentTitle, tvSearchFilterTitle, viewArea, viewDepartment
          );
    }
    // The message names the first missing field, e.g. "Missing required view with ID:
    // viewDepartment" when only view_department is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
