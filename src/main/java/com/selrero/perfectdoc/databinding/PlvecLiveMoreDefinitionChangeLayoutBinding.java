/*
 * Holds typed references to the six views of the plvec_live_more_definition_change_layout layout,
 * which is rooted at a RelativeLayout. inflate builds the tree and delegates to bind. bind
 * resolves the children by ID in field order and throws NullPointerException naming the first one
 * that is absent. On success it wraps them in a binding whose fields never change.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class PlvecLiveMoreDefinitionChangeLayoutBinding implements ViewBinding {
  /**
   * The RelativeLayout given to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout changeDefinitionLy;

  /**
   * Each of the three TextViews has its own field and lookup, bound to change_definition_tv_1
   * through change_definition_tv_3; the binding offers no indexed access to them.
   */
  @NonNull
  public final TextView changeDefinitionTv1;

  @NonNull
  public final TextView changeDefinitionTv2;

  @NonNull
  public final TextView changeDefinitionTv3;

  /**
   * Bound to close_iv; the lookup searches only this binding's root, so the same ID in another
   * layout has no effect here.
   */
  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final LinearLayout moreLy;

  private PlvecLiveMoreDefinitionChangeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout changeDefinitionLy, @NonNull TextView changeDefinitionTv1,
      @NonNull TextView changeDefinitionTv2, @NonNull TextView changeDefinitionTv3,
      @NonNull ImageView closeIv, @NonNull LinearLayout moreLy) {
    this.rootView = rootView;
    this.changeDefinitionLy = changeDefinitionLy;
    this.changeDefinitionTv1 = changeDefinitionTv1;
    this.changeDefinitionTv2 = changeDefinitionTv2;
    this.changeDefinitionTv3 = changeDefinitionTv3;
    this.closeIv = closeIv;
    this.moreLy = moreLy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlvecLiveMoreDefinitionChangeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent inflates the root detached, so its layout_ attributes are not turned into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlvecLiveMoreDefinitionChangeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the root for bind; the parent, if
    // given, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.plvec_live_more_definition_change_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlvecLiveMoreDefinitionChangeLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its name for the error message.
    int id;
    String missingId;
    // If change_definition_ly and change_definition_tv_1 resolve but change_definition_tv_2 does
    // not, missingId ends as changeDefinitionTv2 and the three later lookups never run.
    missingId: {
      id = R.id.change_definition_ly;
      missingId = "changeDefinitionLy";
      LinearLayout changeDefinitionLy = rootView.findViewById(id);
      if (changeDefinitionLy == null) {
        break missingId;
      }

      id = R.id.change_definition_tv_1;
      missingId = "changeDefinitionTv1";
      TextView changeDefinitionTv1 = rootView.findViewById(id);
      if (changeDefinitionTv1 == null) {
        break missingId;
      }

      id = R.id.change_definition_tv_2;
      missingId = "changeDefinitionTv2";
      TextView changeDefinitionTv2 = rootView.findViewById(id);
      if (changeDefinitionTv2 == null) {
        break missingId;
      }

      id = R.id.change_definition_tv_3;
      missingId = "changeDefinitionTv3";
      TextView changeDefinitionTv3 = rootView.findViewById(id);
      if (changeDefinitionTv3 == null) {
        break missingId;
      }

      id = R.id.close_iv;
      missingId = "closeIv";
      ImageView closeIv = rootView.findViewById(id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.more_ly;
      missingId = "moreLy";
      LinearLayout moreLy = rootView.findViewById(id);
      if (moreLy == null) {
        break missingId;
      }

      // All six views exist at this point; the RelativeLayout cast throws ClassCastException for
      // any other root type.
      return new PlvecLiveMoreDefinitionChangeLayoutBinding((RelativeLayout) rootView,
          changeDefinitionLy, changeDefinitionTv1, changeDefinitionTv2, changeDefinitionTv3,
          closeIv, moreLy);
    }
    // The message ends with the field name, for example changeDefinitionTv2, rather than the
    // numeric ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
