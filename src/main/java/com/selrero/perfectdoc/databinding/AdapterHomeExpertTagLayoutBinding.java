/*
 * Gives typed access to the five views of the adapter_home_expert_tag_layout layout, one of them
 * of the app's own MyHorizontalScrollView class. The inflate overloads create the tree and forward
 * it to bind. bind resolves each view by ID and throws an exception naming the first one not
 * found. Only a complete set reaches the private constructor.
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
import com.selrero.perfectdoc.widget.MyHorizontalScrollView;

public final class AdapterHomeExpertTagLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind requires the root to be a LinearLayout and casts it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout expertDoctorLayout;

  @NonNull
  public final TextView expertTagsMoreTv;

  @NonNull
  public final LinearLayout homeExpertTagsHLay;

  @NonNull
  public final MyHorizontalScrollView homeExpertTagsHScrollview;

  @NonNull
  public final LinearLayout layout;

  private AdapterHomeExpertTagLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout expertDoctorLayout, @NonNull TextView expertTagsMoreTv,
      @NonNull LinearLayout homeExpertTagsHLay,
      @NonNull MyHorizontalScrollView homeExpertTagsHScrollview, @NonNull LinearLayout layout) {
    this.rootView = rootView;
    this.expertDoctorLayout = expertDoctorLayout;
    this.expertTagsMoreTv = expertTagsMoreTv;
    this.homeExpertTagsHLay = homeExpertTagsHLay;
    this.homeExpertTagsHScrollview = homeExpertTagsHScrollview;
    this.layout = layout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeExpertTagLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates adapter_home_expert_tag_layout using parent only for layout parameters. It then adds
   * the root to parent when attachToParent is true, which requires parent to be non-null.
   */
  @NonNull
  public static AdapterHomeExpertTagLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_home_expert_tag_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts either a freshly inflated root or any existing view whose subtree holds all five IDs.
   * A view found under home_expert_tags_h_scrollview must be a MyHorizontalScrollView, or the
   * typed assignment throws ClassCastException.
   */
  @NonNull
  public static AdapterHomeExpertTagLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, recording its name for the exception.
    int id;
    String missingId;
    missingId: {
      id = R.id.expert_doctor_layout;
      LinearLayout expertDoctorLayout = rootView.findViewById(id);
      if (expertDoctorLayout == null) {
        missingId = "expertDoctorLayout";
        break missingId;
      }

      id = R.id.expert_tags_more_tv;
      TextView expertTagsMoreTv = rootView.findViewById(id);
      if (expertTagsMoreTv == null) {
        missingId = "expertTagsMoreTv";
        break missingId;
      }

      id = R.id.home_expert_tags_h_lay;
      LinearLayout homeExpertTagsHLay = rootView.findViewById(id);
      if (homeExpertTagsHLay == null) {
        missingId = "homeExpertTagsHLay";
        break missingId;
      }

      id = R.id.home_expert_tags_h_scrollview;
      MyHorizontalScrollView homeExpertTagsHScrollview = rootView.findViewById(id);
      if (homeExpertTagsHScrollview == null) {
        missingId = "homeExpertTagsHScrollview";
        break missingId;
      }

      // R.id.layout is shared between layouts. Here the view under it must be a LinearLayout,
      // whereas the tags binding reads the same ID as a RelativeLayout.
      id = R.id.layout;
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        missingId = "layout";
        break missingId;
      }

      return new AdapterHomeExpertTagLayoutBinding((LinearLayout) rootView, expertDoctorLayout,
          expertTagsMoreTv, homeExpertTagsHLay, homeExpertTagsHScrollview, layout);
    }
    // Example: if only expert_tags_more_tv is missing, the first lookup succeeds, the second
    // breaks out, and the message ends with "expertTagsMoreTv".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
