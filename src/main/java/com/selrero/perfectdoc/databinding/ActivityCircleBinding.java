/*
 * Wraps the circle layout in a typed holder: two ImageViews, a MyVerticallylRecyclerView and a
 * SmartRefreshLayout under a RelativeLayout root. inflate loads the layout and hands its root to
 * bind. bind looks up the four views by ID in turn. It returns a binding only when all four are
 * found, and otherwise throws a NullPointerException naming the first missing ID.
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

public final class ActivityCircleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backTopIv;

  /**
   * Typed as the app's own widget class. The lookup casts findViewById's generic result to this
   * type, so a view of another class at home_circle_rlv throws ClassCastException.
   */
  @NonNull
  public final MyVerticallylRecyclerView homeCircleRlv;

  @NonNull
  public final ImageView homeSuspensionBtn;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Private; bind is the only caller, and it passes every view only after its null check.
   */
  private ActivityCircleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backTopIv,
      @NonNull MyVerticallylRecyclerView homeCircleRlv, @NonNull ImageView homeSuspensionBtn,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.backTopIv = backTopIv;
    this.homeCircleRlv = homeCircleRlv;
    this.homeSuspensionBtn = homeSuspensionBtn;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only provides layout parameters; attachToParent true with a
    // null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCircleBinding bind(@NonNull View rootView) {
    String missingId;
    // Each missingId assignment precedes its lookup, so a break names exactly the view that was
    // absent. For example, a layout lacking refreshLayout passes the first three lookups and
    // throws "Missing required view with ID: refreshLayout".
    missingId: {
      missingId = "backTopIv";
      ImageView backTopIv = rootView.findViewById(R.id.back_top_iv);
      if (backTopIv == null) {
        break missingId;
      }

      missingId = "homeCircleRlv";
      MyVerticallylRecyclerView homeCircleRlv = rootView.findViewById(R.id.home_circle_rlv);
      if (homeCircleRlv == null) {
        break missingId;
      }

      missingId = "homeSuspensionBtn";
      ImageView homeSuspensionBtn = rootView.findViewById(R.id.home_suspension_btn);
      if (homeSuspensionBtn == null) {
        break missingId;
      }

      missingId = "refreshLayout";
      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed; otherwise ClassCastException
      // is thrown.
      return new ActivityCircleBinding((RelativeLayout) rootView, backTopIv, homeCircleRlv,
          homeSuspensionBtn, refreshLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
