/*
 * Binds activity_interaction. inflate builds the view tree, and bind collects a LinearLayout, a
 * bar, a content frame and two text views from it, checking each in a fixed order. The first
 * missing view ends binding with a NullPointerException that names it, so every field of a
 * constructed instance is non-null. The root is cast to RelativeLayout, matching the return type
 * of getRoot.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class ActivityInteractionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout backLl;

  @NonNull
  public final RelativeLayout barLay;

  /**
   * Looked up under R.id.contentFrame, a camel-case resource name, unlike the snake-case ids of
   * the other four views.
   */
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final TextView topRightBtn;

  @NonNull
  public final TextView topTitleTv;

  private ActivityInteractionBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout backLl,
      @NonNull RelativeLayout barLay, @NonNull FrameLayout contentFrame,
      @NonNull TextView topRightBtn, @NonNull TextView topTitleTv) {
    this.rootView = rootView;
    this.backLl = backLl;
    this.barLay = barLay;
    this.contentFrame = contentFrame;
    this.topRightBtn = topRightBtn;
    this.topTitleTv = topTitleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInteractionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInteractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the inflated root even when a parent is
    // given; the parent only supplies layout params. With attachToParent true, a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.activity_interaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInteractionBinding bind(@NonNull View rootView) {
    // missingId holds the name of the view being looked up, reported if it is absent.
    String missingId;
    // Lookups run backLl, barLay, contentFrame, topRightBtn, topTitleTv; if several views are
    // missing, only the first in this order is reported.
    missingId: {
      missingId = "backLl";
      LinearLayout backLl = rootView.findViewById(R.id.back_ll);
      if (backLl == null) {
        break missingId;
      }

      missingId = "barLay";
      RelativeLayout barLay = rootView.findViewById(R.id.bar_lay);
      if (barLay == null) {
        break missingId;
      }

      missingId = "contentFrame";
      FrameLayout contentFrame = rootView.findViewById(R.id.contentFrame);
      if (contentFrame == null) {
        break missingId;
      }

      missingId = "topRightBtn";
      TextView topRightBtn = rootView.findViewById(R.id.top_right_btn);
      if (topRightBtn == null) {
        break missingId;
      }

      missingId = "topTitleTv";
      TextView topTitleTv = rootView.findViewById(R.id.top_title_tv);
      if (topTitleTv == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException even after
      // all five lookups succeed.
      return new ActivityInteractionBinding((RelativeLayout) rootView, backLl, barLay, contentFrame,
          topRightBtn, topTitleTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
