/*
 * Binds the fragment_circle_top_lay_adapter layout: three LinearLayout sections and a custom
 * horizontal recycler view under a LinearLayout root. Inflate builds the tree and passes it to
 * bind, which finds the four children by id in a fixed order and throws, naming the first absent
 * one, before any instance is made. A constructed binding therefore holds four non-null children
 * plus its root.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.widget.myrecyclerview.MyHorizontalRecyclerView;

public final class FragmentCircleTopLayAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Of the same type as the root; the root and the three section layouts are separate objects
   * found by distinct lookups.
   */
  @NonNull
  public final LinearLayout circleHotArticleLayout;

  @NonNull
  public final LinearLayout circleHotMoreLayout;

  @NonNull
  public final LinearLayout circleHotPostLayout;

  /**
   * A MyHorizontalRecyclerView from the project's widget package, found by id
   * circle_tag_recyclerview.
   */
  @NonNull
  public final MyHorizontalRecyclerView circleTagRecyclerview;

  private FragmentCircleTopLayAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout circleHotArticleLayout, @NonNull LinearLayout circleHotMoreLayout,
      @NonNull LinearLayout circleHotPostLayout,
      @NonNull MyHorizontalRecyclerView circleTagRecyclerview) {
    this.rootView = rootView;
    this.circleHotArticleLayout = circleHotArticleLayout;
    this.circleHotMoreLayout = circleHotMoreLayout;
    this.circleHotPostLayout = circleHotPostLayout;
    this.circleTagRecyclerview = circleTagRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCircleTopLayAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCircleTopLayAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching, so the parent only lends layout params; the view is
    // added by hand, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_circle_top_lay_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCircleTopLayAdapterBinding bind(@NonNull View rootView) {
    // Each view's field name is recorded before its lookup so a missing one can be reported.
    int id;
    String missingId;
    // A null from any lookup breaks to the throw; if circle_hot_more_layout and
    // circle_hot_post_layout are both absent, the message names only "circleHotMoreLayout".
    missingId: {
      id = R.id.circle_hot_article_layout;
      missingId = "circleHotArticleLayout";
      LinearLayout circleHotArticleLayout = rootView.findViewById(id);
      if (circleHotArticleLayout == null) {
        break missingId;
      }

      id = R.id.circle_hot_more_layout;
      missingId = "circleHotMoreLayout";
      LinearLayout circleHotMoreLayout = rootView.findViewById(id);
      if (circleHotMoreLayout == null) {
        break missingId;
      }

      id = R.id.circle_hot_post_layout;
      missingId = "circleHotPostLayout";
      LinearLayout circleHotPostLayout = rootView.findViewById(id);
      if (circleHotPostLayout == null) {
        break missingId;
      }

      id = R.id.circle_tag_recyclerview;
      missingId = "circleTagRecyclerview";
      MyHorizontalRecyclerView circleTagRecyclerview = rootView.findViewById(id);
      if (circleTagRecyclerview == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new FragmentCircleTopLayAdapterBinding((LinearLayout) rootView, circleHotArticleLayout,
          circleHotMoreLayout, circleHotPostLayout, circleTagRecyclerview);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
