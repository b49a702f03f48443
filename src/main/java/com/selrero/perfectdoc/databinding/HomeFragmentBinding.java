/*
 * Gives typed access to the views of the home_fragment resource. inflate builds the view tree and
 * passes its root to bind. bind finds two ImageViews, a MyVerticallylRecyclerView and a
 * SmartRefreshLayout, then passes them, with the root, to the private constructor. Instances keep
 * these as final, non-null fields and return the top RelativeLayout from getRoot.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.widget.myrecyclerview.MyVerticallylRecyclerView;

public final class HomeFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backTopIv;

  @NonNull
  public final MyVerticallylRecyclerView homeListRlv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView vipShopImg;

  /**
   * Only assigns; the null checks have already been done in bind.
   */
  private HomeFragmentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backTopIv,
      @NonNull MyVerticallylRecyclerView homeListRlv, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ImageView vipShopImg) {
    this.rootView = rootView;
    this.backTopIv = backTopIv;
    this.homeListRlv = homeListRlv;
    this.refreshLayout = refreshLayout;
    this.vipShopImg = vipShopImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root that gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attachToParent is true. A non-null parent supplies layout
    // params, and the manual addView below throws on a null parent.
    View root = inflater.inflate(R.layout.home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with missingId naming the first required view that is absent.
    int id;
    String missingId;
    missingId: {
      // back_top_iv is checked first and vip_shop_img last, so if both are missing the error names
      // backTopIv.
      id = R.id.back_top_iv;
      missingId = "backTopIv";
      ImageView backTopIv = rootView.findViewById(id);
      if (backTopIv == null) {
        break missingId;
      }

      id = R.id.home_list_rlv;
      missingId = "homeListRlv";
      // The declared type makes the lookup cast to MyVerticallylRecyclerView. A view of another
      // class under home_list_rlv throws ClassCastException instead of the missing-view error.
      MyVerticallylRecyclerView homeListRlv = rootView.findViewById(id);
      if (homeListRlv == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      missingId = "refreshLayout";
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.vip_shop_img;
      missingId = "vipShopImg";
      ImageView vipShopImg = rootView.findViewById(id);
      if (vipShopImg == null) {
        break missingId;
      }

      // Requires a RelativeLayout root for this cast to succeed.
      return new HomeFragmentBinding((RelativeLayout) rootView, backTopIv, homeListRlv,
          refreshLayout, vipShopImg);
    }
    // The message names the field, for example vipShopImg when vip_shop_img is the first view
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
