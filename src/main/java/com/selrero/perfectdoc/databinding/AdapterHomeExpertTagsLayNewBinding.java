/*
 * Holds the four child views of the adapter_home_expert_tags_lay_new layout together with its
 * LinearLayout root. The inflate overloads inflate that resource and pass the result to bind. bind
 * resolves the views by ID in order and constructs the binding only when all four are present;
 * otherwise it throws with the missing field's name.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class AdapterHomeExpertTagsLayNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView expertTagsMoreTv;

  @NonNull
  public final LinearLayout homeExpertTagsHLay;

  /**
   * Declared as the platform HorizontalScrollView, whereas the tag layout binding expects a
   * MyHorizontalScrollView under the same ID. The class of the view actually inflated must match
   * the binding used.
   */
  @NonNull
  public final HorizontalScrollView homeExpertTagsHScrollview;

  @NonNull
  public final LinearLayout layout;

  private AdapterHomeExpertTagsLayNewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView expertTagsMoreTv, @NonNull LinearLayout homeExpertTagsHLay,
      @NonNull HorizontalScrollView homeExpertTagsHScrollview, @NonNull LinearLayout layout) {
    this.rootView = rootView;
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
  public static AdapterHomeExpertTagsLayNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent controls only whether the root is added to parent afterwards. Either way, the
   * returned binding's getRoot is the layout's own root.
   */
  @NonNull
  public static AdapterHomeExpertTagsLayNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_home_expert_tags_lay_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Usable on any view whose subtree contains the four IDs, as long as the view itself is a
   * LinearLayout, since the constructor call casts it.
   */
  @NonNull
  public static AdapterHomeExpertTagsLayNewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, recording its name for the exception.
    int id;
    String missingId;
    missingId: {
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
      HorizontalScrollView homeExpertTagsHScrollview = rootView.findViewById(id);
      if (homeExpertTagsHScrollview == null) {
        missingId = "homeExpertTagsHScrollview";
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        missingId = "layout";
        break missingId;
      }

      return new AdapterHomeExpertTagsLayNewBinding((LinearLayout) rootView, expertTagsMoreTv,
          homeExpertTagsHLay, homeExpertTagsHScrollview, layout);
    }
    // missingId is assigned on every path that leaves the block by break, so the message always
    // names a field. For example, a missing layout ID yields "Missing required view with ID:
    // layout".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
