/*
 * Holds typed references to the six views of the plvec_live_more_lines_change_layout layout, which
 * is rooted at a RelativeLayout. inflate builds the tree and passes it to bind. bind looks up each
 * child by ID in field order and throws NullPointerException naming the first one it does not
 * find. Otherwise it wraps the views in a binding whose fields stay fixed.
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

public final class PlvecLiveMoreLinesChangeLayoutBinding implements ViewBinding {
  /**
   * The RelativeLayout given to bind, returned as is by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout changeLinesLy;

  /**
   * The three TextViews each get their own field and lookup, bound to change_lines_tv_1 through
   * change_lines_tv_3, with no indexed access.
   */
  @NonNull
  public final TextView changeLinesTv1;

  @NonNull
  public final TextView changeLinesTv2;

  @NonNull
  public final TextView changeLinesTv3;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final LinearLayout moreLy;

  private PlvecLiveMoreLinesChangeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout changeLinesLy, @NonNull TextView changeLinesTv1,
      @NonNull TextView changeLinesTv2, @NonNull TextView changeLinesTv3,
      @NonNull ImageView closeIv, @NonNull LinearLayout moreLy) {
    this.rootView = rootView;
    this.changeLinesLy = changeLinesLy;
    this.changeLinesTv1 = changeLinesTv1;
    this.changeLinesTv2 = changeLinesTv2;
    this.changeLinesTv3 = changeLinesTv3;
    this.closeIv = closeIv;
    this.moreLy = moreLy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlvecLiveMoreLinesChangeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent inflates the root detached, so its layout_ attributes yield no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlvecLiveMoreLinesChangeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the root for bind.
    View root = inflater.inflate(R.layout.plvec_live_more_lines_change_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlvecLiveMoreLinesChangeLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its name for the error message.
    int id;
    String missingId;
    missingId: {
      // If change_lines_ly resolves but change_lines_tv_1 does not, missingId ends as
      // changeLinesTv1 and none of the later four lookups runs.
      id = R.id.change_lines_ly;
      missingId = "changeLinesLy";
      LinearLayout changeLinesLy = rootView.findViewById(id);
      if (changeLinesLy == null) {
        break missingId;
      }

      id = R.id.change_lines_tv_1;
      missingId = "changeLinesTv1";
      TextView changeLinesTv1 = rootView.findViewById(id);
      if (changeLinesTv1 == null) {
        break missingId;
      }

      id = R.id.change_lines_tv_2;
      missingId = "changeLinesTv2";
      TextView changeLinesTv2 = rootView.findViewById(id);
      if (changeLinesTv2 == null) {
        break missingId;
      }

      id = R.id.change_lines_tv_3;
      missingId = "changeLinesTv3";
      TextView changeLinesTv3 = rootView.findViewById(id);
      if (changeLinesTv3 == null) {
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

      // All six views were found; the RelativeLayout cast throws ClassCastException for any other
      // root type.
      return new PlvecLiveMoreLinesChangeLayoutBinding((RelativeLayout) rootView, changeLinesLy,
          changeLinesTv1, changeLinesTv2, changeLinesTv3, closeIv, moreLy);
    }
    // The message names the field, for example changeLinesTv1, not the resource ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
