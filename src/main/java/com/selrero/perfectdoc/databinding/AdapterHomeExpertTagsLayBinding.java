/*
 * Binds the adapter_home_expert_tags_lay layout: a LinearLayout root plus five views looked up by
 * ID. Among them are a platform HorizontalScrollView and a RelativeLayout under the shared ID
 * layout. inflate produces the tree and delegates to bind. bind checks the views in declaration
 * order and either builds the object with all of them or throws, naming the first absent one.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class AdapterHomeExpertTagsLayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout homeExpertTagsHLay;

  @NonNull
  public final HorizontalScrollView homeExpertTagsHScrollview;

  @NonNull
  public final TextView homeExpertTagsRightBtn;

  @NonNull
  public final ImageView homeExpertTagsRightShadow;

  /**
   * Bound under R.id.layout, the same ID that other bindings here read as a LinearLayout. The
   * class expected in this field comes from this layout alone.
   */
  @NonNull
  public final RelativeLayout layout;

  /**
   * Only bind calls this, after every lookup returned a view, so no field is ever null.
   */
  private AdapterHomeExpertTagsLayBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout homeExpertTagsHLay,
      @NonNull HorizontalScrollView homeExpertTagsHScrollview,
      @NonNull TextView homeExpertTagsRightBtn, @NonNull ImageView homeExpertTagsRightShadow,
      @NonNull RelativeLayout layout) {
    this.rootView = rootView;
    this.homeExpertTagsHLay = homeExpertTagsHLay;
    this.homeExpertTagsHScrollview = homeExpertTagsHScrollview;
    this.homeExpertTagsRightBtn = homeExpertTagsRightBtn;
    this.homeExpertTagsRightShadow = homeExpertTagsRightShadow;
    this.layout = layout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the root is neither attached nor given layout
   * parameters from a container.
   */
  @NonNull
  public static AdapterHomeExpertTagsLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeExpertTagsLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attachToParent is true, because attaching happens
    // through parent.addView on the next lines.
    View root = inflater.inflate(R.layout.adapter_home_expert_tags_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException rather than NullPointerException when rootView is not a
   * LinearLayout, or when a view under one of these IDs is of another class.
   */
  @NonNull
  public static AdapterHomeExpertTagsLayBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, recording its name for the exception.
    int id;
    String missingId;
    missingId: {
      id = R.id.home_expert_tags_h_lay;
      LinearLayout homeExpertTagsHLay = rootView.findViewById(id);
      if (homeExpertTagsHLay == null) {
        missingId = "homeExpertTagsHLay";
        break missingId;
      }

      id = R.id.home_expert_tags_h_scrollview;
      HorizontalScrollView homeExpertTagsHScrollview = rootView.findViewById(id);
      if (homeExpertTagsHScrollview == null) {
        missingId = "homeExpertTagsHScrollview";
        break missingId;
      }

      id = R.id.home_expert_tags_right_btn;
      TextView homeExpertTagsRightBtn = rootView.findViewById(id);
      if (homeExpertTagsRightBtn == null) {
        missingId = "homeExpertTagsRightBtn";
        break missingId;
      }

      id = R.id.home_expert_tags_right_shadow;
      ImageView homeExpertTagsRightShadow = rootView.findViewById(id);
      if (homeExpertTagsRightShadow == null) {
        missingId = "homeExpertTagsRightShadow";
        break missingId;
      }

      id = R.id.layout;
      RelativeLayout layout = rootView.findViewById(id);
      if (layout == null) {
        missingId = "layout";
        break missingId;
      }

      return new AdapterHomeExpertTagsLayBinding((LinearLayout) rootView, homeExpertTagsHLay,
          homeExpertTagsHScrollview, homeExpertTagsRightBtn, homeExpertTagsRightShadow, layout);
    }
    // Example: a tree containing everything except home_expert_tags_right_shadow gets through
    // three lookups, then fails with a message ending in "homeExpertTagsRightShadow".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
