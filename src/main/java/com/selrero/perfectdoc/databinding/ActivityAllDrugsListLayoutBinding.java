/*
 * Binds the activity_all_drugs_list_layout view tree. inflate creates the views from the resource
 * and passes the root to bind. bind resolves nineteen children by id, checking each in turn, and
 * builds the binding only once all are present. The children are a search EditText, several
 * ImageView and LinearLayout views, TextViews, a ListView, two RecyclerViews, a nested
 * RelativeLayout and a SmartRefreshLayout. All are stored in public final fields, so a constructed
 * binding holds every view and callers read them directly.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selrero.perfectdoc.R;

public final class ActivityAllDrugsListLayoutBinding implements ViewBinding {
  /**
   * The root given to bind, narrowed to RelativeLayout by an unchecked cast; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText activityAllDrugsEdtSearch;

  /**
   * These four ImageView fields come from the activity_all_drugs_iv_* ids and are all resolved
   * before the LinearLayout children.
   */
  @NonNull
  public final ImageView activityAllDrugsIvBottomPrice;

  @NonNull
  public final ImageView activityAllDrugsIvBottomSales;

  @NonNull
  public final ImageView activityAllDrugsIvTopPrice;

  @NonNull
  public final ImageView activityAllDrugsIvTopSales;

  @NonNull
  public final LinearLayout activityAllDrugsLlPrice;

  @NonNull
  public final LinearLayout activityAllDrugsLlSales;

  @NonNull
  public final TextView activityAllDrugsTvDefault;

  @NonNull
  public final TextView activityAllDrugsTvSearch;

  @NonNull
  public final ImageView ivCustomer;

  @NonNull
  public final LinearLayout llClassTopic;

  @NonNull
  public final LinearLayout llDrugsEmptyContent;

  @NonNull
  public final LinearLayout llSearch;

  /**
   * Typed as the framework ListView, unlike the two RecyclerView children, so the view under
   * lv_search_linkage must be a ListView or subclass.
   */
  @NonNull
  public final ListView lvSearchLinkage;

  /**
   * Typed as SmartRefreshLayout from the com.scwang.smartrefresh library, so the layout's
   * refreshLayout view must be that class for the assignment in bind to succeed.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * A RelativeLayout child separate from rootView, found by rl_shopping_cart.
   */
  @NonNull
  public final RelativeLayout rlShoppingCart;

  @NonNull
  public final RecyclerView rvClassTitle;

  @NonNull
  public final RecyclerView rvDrugsList;

  @NonNull
  public final TextView tvShopNum;

  private ActivityAllDrugsListLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText activityAllDrugsEdtSearch,
      @NonNull ImageView activityAllDrugsIvBottomPrice,
      @NonNull ImageView activityAllDrugsIvBottomSales,
      @NonNull ImageView activityAllDrugsIvTopPrice, @NonNull ImageView activityAllDrugsIvTopSales,
      @NonNull LinearLayout activityAllDrugsLlPrice, @NonNull LinearLayout activityAllDrugsLlSales,
      @NonNull TextView activityAllDrugsTvDefault, @NonNull TextView activityAllDrugsTvSearch,
      @NonNull ImageView ivCustomer, @NonNull LinearLayout llClassTopic,
      @NonNull LinearLayout llDrugsEmptyContent, @NonNull LinearLayout llSearch,
      @NonNull ListView lvSearchLinkage, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlShoppingCart, @NonNull RecyclerView rvClassTitle,
      @NonNull RecyclerView rvDrugsList, @NonNull TextView tvShopNum) {
    this.rootView = rootView;
    this.activityAllDrugsEdtSearch = activityAllDrugsEdtSearch;
    this.activityAllDrugsIvBottomPrice = activityAllDrugsIvBottomPrice;
    this.activityAllDrugsIvBottomSales = activityAllDrugsIvBottomSales;
    this.activityAllDrugsIvTopPrice = activityAllDrugsIvTopPrice;
    this.activityAllDrugsIvTopSales = activityAllDrugsIvTopSales;
    this.activityAllDrugsLlPrice = activityAllDrugsLlPrice;
    this.activityAllDrugsLlSales = activityAllDrugsLlSales;
    this.activityAllDrugsTvDefault = activityAllDrugsTvDefault;
    this.activityAllDrugsTvSearch = activityAllDrugsTvSearch;
    this.ivCustomer = ivCustomer;
    this.llClassTopic = llClassTopic;
    this.llDrugsEmptyContent = llDrugsEmptyContent;
    this.llSearch = llSearch;
    this.lvSearchLinkage = lvSearchLinkage;
    this.refreshLayout = refreshLayout;
    this.rlShoppingCart = rlShoppingCart;
    this.rvClassTitle = rvClassTitle;
    this.rvDrugsList = rvDrugsList;
    this.tvShopNum = tvShopNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllDrugsListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root has no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllDrugsListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the inflated root; parent, if supplied, only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.activity_all_drugs_list_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException
      // after inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllDrugsListLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by name.
    int id;
    String missingId;
    // A break exits this block to the throw with missingId set; the block otherwise leaves only
    // through the return, so the two outcomes cannot both happen.
    missingId: {
      id = R.id.activity_all_drugs_edt_search;
      missingId = "activityAllDrugsEdtSearch";
      // findViewById searches rootView and all descendants and returns null when no view has the
      // id. The typed assignment throws ClassCastException when the view found has another class.
      EditText activityAllDrugsEdtSearch = rootView.findViewById(id);
      if (activityAllDrugsEdtSearch == null) {
        break missingId;
      }

      id = R.id.activity_all_drugs_iv_bottom_price;
      missingId = "activityAllDrugsIvBottomPrice";
      ImageView activityAllDrugsIvBottomPrice = rootView.findViewById(id);
      if (activityAllDrugsIvBottomPrice == null) {
        break missingId;
      }

      id = R.id.activity_all_drugs_iv_bottom_sales;
      missingId = "activityAllDrugsIvBottomSales";
      ImageView activityAllDrugsIvBottomSales = rootView.findViewById(id);
      if (activityAllDrugsIvBottomSales == null) {
        break missingId;
      }

      id = R.id.activity_all_drugs_iv_top_price;
      missingId = "activityAllDrugsIvTopPrice";
      ImageView activityAllDrugsIvTopPrice = rootView.findViewById(id);
      if (activityAllDrugsIvTopPrice == null) {
        break missingId;
      }

      id = R.id.activity_all_drugs_iv_top_sales;
      missingId = "activityAllDrugsIvTopSales";
      ImageView activityAllDrugsIvTopSales = rootView.findViewById(id);
      if (activityAllDrugsIvTopSales == null) {
        break missingId;
      }

      id = R.id.activity_all_drugs_ll_price;
      missingId = "activityAllDrugsLlPrice";
      LinearLayout activityAllDrugsLlPrice = rootView.findViewById(id);
      if (activityAllDrugsLlPrice == null) {
        break missingId;
      }

      id = R.id.activity_all_drugs_ll_sales;
      missingId = "activityAllDrugsLlSales";
      LinearLayout activityAllDrugsLlSales = rootView.findViewById(id);
      if (activityAllDrugsLlSales == null) {
        break missingId;
      }

      id = R.id.activity_all_drugs_tv_default;
      missingId = "activityAllDrugsTvDefault";
      TextView activityAllDrugsTvDefault = rootView.findViewById(id);
      if (activityAllDrugsTvDefault == null) {
        break missingId;
      }

      id = R.id.activity_all_drugs_tv_search;
      missingId = "activityAllDrugsTvSearch";
      TextView activityAllDrugsTvSearch = rootView.findViewById(id);
      if (activityAllDrugsTvSearch == null) {
        break missingId;
      }

      id = R.id.iv_customer;
      missingId = "ivCustomer";
      ImageView ivCustomer = rootView.findViewById(id);
      if (ivCustomer == null) {
        break missingId;
      }

      id = R.id.ll_class_topic;
      missingId = "llClassTopic";
      LinearLayout llClassTopic = rootView.findViewById(id);
      if (llClassTopic == null) {
        break missingId;
      }

      id = R.id.ll_drugs_empty_content;
      missingId = "llDrugsEmptyContent";
      LinearLayout llDrugsEmptyContent = rootView.findViewById(id);
      if (llDrugsEmptyContent == null) {
        break missingId;
      }

      id = R.id.ll_search;
      missingId = "llSearch";
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      // The reported name is derived from the resource id, so lv_search_linkage appears as
      // "lvSearchLinkage", which here matches the field name.
      id = R.id.lv_search_linkage;
      missingId = "lvSearchLinkage";
      ListView lvSearchLinkage = rootView.findViewById(id);
      if (lvSearchLinkage == null) {
        break missingId;
      }

      // This id is already camel-case in the resource, so id name, field name and reported name
      // are all "refreshLayout".
      id = R.id.refreshLayout;
      missingId = "refreshLayout";
      // A view of another class under refreshLayout fails here with ClassCastException, before the
      // null check below.
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_shopping_cart;
      missingId = "rlShoppingCart";
      RelativeLayout rlShoppingCart = rootView.findViewById(id);
      if (rlShoppingCart == null) {
        break missingId;
      }

      id = R.id.rv_class_title;
      missingId = "rvClassTitle";
      RecyclerView rvClassTitle = rootView.findViewById(id);
      if (rvClassTitle == null) {
        break missingId;
      }

      id = R.id.rv_drugs_list;
      missingId = "rvDrugsList";
      RecyclerView rvDrugsList = rootView.findViewById(id);
      if (rvDrugsList == null) {
        break missingId;
      }

      // Example: if tv_shop_num alone is missing, the eighteen earlier lookups succeed, missingId
      // becomes "tvShopNum", and the message reads "Missing required view with ID: tvShopNum".
      id = R.id.tv_shop_num;
      missingId = "tvShopNum";
      TextView tvShopNum = rootView.findViewById(id);
      if (tvShopNum == null) {
        break missingId;
      }

      // All nineteen locals are non-null here and are passed in constructor parameter order; a
      // mismatch in order between this call and the constructor would assign views to the wrong
      // fields only where their types match.
      return new ActivityAllDrugsListLayoutBinding((RelativeLayout) rootView,
          activityAllDrugsEdtSearch, activityAllDrugsIvBottomPrice, activityAllDrugsIvBottomSales,
          activityAllDrugsIvTopPrice, activityAllDrugsIvTopSales, activityAllDrugsLlPrice,
          activityAllDrugsLlSales, activityAllDrugsTvDefault, activityAllDrugsTvSearch, ivCustomer,
          llClassTopic, llDrugsEmptyContent, llSearch, lvSearchLinkage, refreshLayout,
          rlShoppingCart, rvClassTitle, rvDrugsList, tvShopNum);
    }
    // Runs only after a break, naming the first child in lookup order that was not found; views
    // after it are never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
