/*
 * Binds the activity_hot_list layout to typed fields. inflate builds the view tree and hands its
 * root to bind, which looks up five required child views by id and wraps them, with the root, in a
 * new instance. Lookups run in a fixed order, and the first absent view stops construction with a
 * NullPointerException naming it, so a returned binding never holds a null field. The root must be
 * a RelativeLayout, because bind casts it.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selrero.perfectdoc.R;

public final class ActivityHotListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout activityHotListBack;

  @NonNull
  public final ImageView activityHotListBg;

  @NonNull
  public final RecyclerView activityHotListRv;

  @NonNull
  public final LinearLayout activityHotListShare;

  /**
   * Typed as the SmartRefreshLayout library widget, so the view under R.id.refreshLayout must be
   * that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActivityHotListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout activityHotListBack, @NonNull ImageView activityHotListBg,
      @NonNull RecyclerView activityHotListRv, @NonNull LinearLayout activityHotListShare,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.activityHotListBack = activityHotListBack;
    this.activityHotListBg = activityHotListBg;
    this.activityHotListRv = activityHotListRv;
    this.activityHotListShare = activityHotListShare;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHotListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent, and bind always receives that root. Attaching happens through addView, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.activity_hot_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHotListBinding bind(@NonNull View rootView) {
    // missingId holds the name of the view being looked up, reported if it is absent.
    String missingId;
    // The labeled block lets each failed lookup jump straight to the throw below; the block ends
    // in a return, so the throw runs only after a break.
    missingId: {
      missingId = "activityHotListBack";
      LinearLayout activityHotListBack = rootView.findViewById(R.id.activity_hot_list_back);
      if (activityHotListBack == null) {
        break missingId;
      }

      missingId = "activityHotListBg";
      ImageView activityHotListBg = rootView.findViewById(R.id.activity_hot_list_bg);
      if (activityHotListBg == null) {
        break missingId;
      }

      missingId = "activityHotListRv";
      RecyclerView activityHotListRv = rootView.findViewById(R.id.activity_hot_list_rv);
      if (activityHotListRv == null) {
        break missingId;
      }

      missingId = "activityHotListShare";
      LinearLayout activityHotListShare = rootView.findViewById(R.id.activity_hot_list_share);
      if (activityHotListShare == null) {
        break missingId;
      }

      missingId = "refreshLayout";
      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      return new ActivityHotListBinding((RelativeLayout) rootView, activityHotListBack,
          activityHotListBg, activityHotListRv, activityHotListShare, refreshLayout);
    }
    // Reports the field name, not the resource name; for example, a missing
    // R.id.activity_hot_list_rv gives "Missing required view with ID: activityHotListRv".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
