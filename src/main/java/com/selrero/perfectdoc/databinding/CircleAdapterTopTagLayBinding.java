/*
 * Binds the circle_adapter_top_tag_lay layout, a RelativeLayout root that holds a LinearLayout and
 * a RecyclerView. The inflate overloads inflate the layout, optionally add it to a parent and pass
 * the root to bind. bind resolves both children or throws, and the private constructor is reached
 * only from bind.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class CircleAdapterTopTagLayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final LinearLayout tagMore;

  /**
   * Uses the same ids, circle_tag_more and circle_tag_recyclerview, as CircleAdapterTopLayBinding,
   * but types the list as a plain RecyclerView.
   */
  @NonNull
  public final RecyclerView tagRecyclerview;

  private CircleAdapterTopTagLayBinding(@NonNull RelativeLayout root,
      @NonNull LinearLayout tagMore, @NonNull RecyclerView tagRecyclerview) {
    this.root = root;
    this.tagMore = tagMore;
    this.tagRecyclerview = tagRecyclerview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static CircleAdapterTopTagLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CircleAdapterTopTagLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater only derives layout params from parent;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.circle_adapter_top_tag_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CircleAdapterTopTagLayBinding bind(@NonNull View rootView) {
    // Holds the binding name of the first required view that is missing.
    String missingId;
    missingId: {
      missingId = "circleTagMore";
      LinearLayout tagMore = (LinearLayout) rootView.findViewById(R.id.circle_tag_more);
      if (tagMore == null) {
        break missingId;
      }

      missingId = "circleTagRecyclerview";
      RecyclerView tagRecyclerview = (RecyclerView) rootView.findViewById(R.id.circle_tag_recyclerview);
      if (tagRecyclerview == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout here, unlike the LinearLayout roots of the sibling
      // bindings, or the cast throws.
      return new CircleAdapterTopTagLayBinding((RelativeLayout) rootView, tagMore, tagRecyclerview);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
