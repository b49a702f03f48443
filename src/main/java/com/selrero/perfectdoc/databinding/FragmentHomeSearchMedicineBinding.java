/*
 * Resolves the named views of the fragment_home_search_medicine layout. The root is a
 * RelativeLayout holding a result list, a refresh container, a divider, and price and sales
 * groups, each made of a LinearLayout, a TextView and an ImageView. inflate builds the tree and
 * passes the root to bind. bind looks up every ID and either constructs the binding through the
 * private constructor or throws for the first one missing.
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

public final class FragmentHomeSearchMedicineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  @NonNull
  public final RecyclerView searchResultList;

  @NonNull
  public final LinearLayout orderByPriceLayout;

  @NonNull
  public final TextView orderByPriceText;

  @NonNull
  public final ImageView orderByPriceIcon;

  @NonNull
  public final LinearLayout orderBySalesLayout;

  @NonNull
  public final ImageView orderBySalesIcon;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView orderBySalesText;

  private FragmentHomeSearchMedicineBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentLayout, @NonNull FragmentContainerView fragmentContainerView,
      @NonNull RecyclerView searchResultList, @NonNull LinearLayout orderByPriceLayout,
      @NonNull TextView orderByPriceText, @NonNull ImageView orderByPriceIcon,
      @NonNull LinearLayout orderBySalesLayout, @NonNull ImageView orderBySalesIcon,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull LinearLayout titleLayout,
      @NonNull View dividerView, @NonNull TextView orderBySalesText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.fragmentContainerView = fragmentContainerView;
    this.searchResultList = searchResultList;
    this.orderByPriceLayout = orderByPriceLayout;
    this.orderByPriceText = orderByPriceText;
    this.orderByPriceIcon = orderByPriceIcon;
    this.orderBySalesLayout = orderBySalesLayout;
    this.orderBySalesIcon = orderBySalesIcon;
    this.refreshLayout = refreshLayout;
    this.titleLayout = titleLayout;
    this.dividerView = dividerView;
    this.orderBySalesText = orderBySalesText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeSearchMedicineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeSearchMedicineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to inflate. Layout parameters come from parent if one is
    // given, and attachment happens through addView, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home_search_medicine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the IDs from fragmentContainerView to viewDivider alphabetically by label and stops
   * at the first null. With layoutOrderByPrice and tvOrderBySales both absent, the message names
   * layoutOrderByPrice.
   */
  @NonNull
  public static FragmentHomeSearchMedicineBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "fragmentContainerView";
      FragmentContainerView fragmentContainerView = rootView.findViewById(R.id.fragmentContainerView);
      if (fragmentContainerView == null) {
        break missingId;
      }

      // This ID and most others here are already camelCase, so the label equals the resource name.
      // Only layout_title and view_divider are reported in converted form, as layoutTitle and
      // viewDivider.
      missingId = "ivOrderByPrice";
      ImageView orderByPriceIcon = rootView.findViewById(R.id.ivOrderByPrice);
      if (orderByPriceIcon == null) {
        break missingId;
      }

      missingId = "ivOrderBySales";
      ImageView orderBySalesIcon = rootView.findViewById(R.id.ivOrderBySales);
      if (orderBySalesIcon == null) {
        break missingId;
      }

      missingId = "layoutContent";
      RelativeLayout contentLayout = rootView.findViewById(R.id.layoutContent);
      if (contentLayout == null) {
        break missingId;
      }

      missingId = "layoutOrderByPrice";
      LinearLayout orderByPriceLayout = rootView.findViewById(R.id.layoutOrderByPrice);
      if (orderByPriceLayout == null) {
        break missingId;
      }

      missingId = "layoutOrderBySales";
      LinearLayout orderBySalesLayout = rootView.findViewById(R.id.layoutOrderBySales);
      if (orderBySalesLayout == null) {
        break missingId;
      }

      missingId = "layoutTitle";
      LinearLayout titleLayout = rootView.findViewById(R.id.layout_title);
      if (titleLayout == null) {
        break missingId;
      }

      missingId = "rvSearchResult";
      // The result list here is R.id.rvSearchResult, while the doctor and hospital bindings look
      // up R.id.rv_search_result. The searchResultList field hides that difference from callers.
      RecyclerView searchResultList = rootView.findViewById(R.id.rvSearchResult);
      if (searchResultList == null) {
        break missingId;
      }

      missingId = "smartRefreshLayout";
      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.smartRefreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      missingId = "tvOrderByPrice";
      TextView orderByPriceText = rootView.findViewById(R.id.tvOrderByPrice);
      if (orderByPriceText == null) {
        break missingId;
      }

      missingId = "tvOrderBySales";
      TextView orderBySalesText = rootView.findViewById(R.id.tvOrderBySales);
      if (orderBySalesText == null) {
        break missingId;
      }

      missingId = "viewDivider";
      // Bound as plain View, so any view class carrying this ID passes the check.
      View dividerView = rootView.findViewById(R.id.view_divider);
      if (dividerView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. dividerView's parameter accepts any View, so a
      // positional mix-up involving it would still compile.
      return new FragmentHomeSearchMedicineBinding((RelativeLayout) rootView, contentLayout,
          fragmentContainerView, searchResultList, orderByPriceLayout, orderByPriceText,
          orderByPriceIcon, orderBySalesLayout, orderBySalesIcon, refreshLayout, titleLayout,
          dividerView, orderBySalesText);
    }
    // Only the first absent view is reported. After that view is added to the layout, a later run
    // may report the next absent one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
