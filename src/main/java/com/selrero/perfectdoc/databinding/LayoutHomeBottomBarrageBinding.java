/*
 * Wraps the home bottom barrage item, a LinearLayout holding a CircleImageView head and a content
 * text, in typed fields. Both inflate overloads funnel into bind, which looks the two children up
 * by id in order. bind returns the holder, or throws on the first child it cannot find.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.widget.CircleImageView;

/**
 * 首页底部弹幕
 */
public final class LayoutHomeBottomBarrageBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the given view to LinearLayout, so any
   * other root type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final CircleImageView head;

  @NonNull
  public final TextView content;

  private LayoutHomeBottomBarrageBinding(@NonNull LinearLayout root,
      @NonNull CircleImageView head, @NonNull TextView content) {
    this.root = root;
    this.head = head;
    this.content = content;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutHomeBottomBarrageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeBottomBarrageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate never attaches the root itself, so the returned view is the layout's own root rather
    // than parent. When attachToParent is true, the root is then added with addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_home_bottom_barrage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeBottomBarrageBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing
    String missingId;
    missingId: {
      missingId = "civHead";
      CircleImageView head = rootView.findViewById(R.id.civHead);
      if (head == null) {
        break missingId;
      }

      missingId = "tvContent";
      TextView content = rootView.findViewById(R.id.tvContent);
      if (content == null) {
        break missingId;
      }

      return new LayoutHomeBottomBarrageBinding((LinearLayout) rootView, head, content);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
