/*
 * Holds typed references to the eight views of the plvec_live_more_layout layout, which is rooted
 * at a RelativeLayout: four ImageViews, three TextViews and one LinearLayout. inflate builds the
 * tree and passes it to bind. bind looks each child up by ID in field order and either builds the
 * binding or throws NullPointerException naming the first view it did not find. The fields are
 * final, so a new binding is needed for a new view tree.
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

public final class PlvecLiveMoreLayoutBinding implements ViewBinding {
  /**
   * The RelativeLayout given to bind; getRoot hands back this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView changeDefinitionIv;

  @NonNull
  public final TextView changeDefinitionTv;

  @NonNull
  public final ImageView changeLinesIv;

  /**
   * changeLinesIv and changeRouteTv are bound to the differently named IDs change_lines_iv and
   * change_route_tv; renaming either ID in the layout also means changing its lookup in bind.
   */
  @NonNull
  public final TextView changeRouteTv;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final LinearLayout moreLy;

  @NonNull
  public final ImageView playModeIv;

  @NonNull
  public final TextView playModeTv;

  private PlvecLiveMoreLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView changeDefinitionIv, @NonNull TextView changeDefinitionTv,
      @NonNull ImageView changeLinesIv, @NonNull TextView changeRouteTv, @NonNull ImageView closeIv,
      @NonNull LinearLayout moreLy, @NonNull ImageView playModeIv, @NonNull TextView playModeTv) {
    this.rootView = rootView;
    this.changeDefinitionIv = changeDefinitionIv;
    this.changeDefinitionTv = changeDefinitionTv;
    this.changeLinesIv = changeLinesIv;
    this.changeRouteTv = changeRouteTv;
    this.closeIv = closeIv;
    this.moreLy = moreLy;
    this.playModeIv = playModeIv;
    this.playModeTv = playModeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlvecLiveMoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent inflates the root detached, with no LayoutParams built from its layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlvecLiveMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the root for bind; a non-null parent only
    // decides the root's LayoutParams.
    View root = inflater.inflate(R.layout.plvec_live_more_layout, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlvecLiveMoreLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its name for the error message.
    int id;
    String missingId;
    missingId: {
      // If the first four IDs resolve but close_iv does not, missingId ends as closeIv, and
      // more_ly, play_mode_iv and play_mode_tv are never looked up.
      id = R.id.change_definition_iv;
      missingId = "changeDefinitionIv";
      ImageView changeDefinitionIv = rootView.findViewById(id);
      if (changeDefinitionIv == null) {
        break missingId;
      }

      id = R.id.change_definition_tv;
      missingId = "changeDefinitionTv";
      TextView changeDefinitionTv = rootView.findViewById(id);
      if (changeDefinitionTv == null) {
        break missingId;
      }

      id = R.id.change_lines_iv;
      missingId = "changeLinesIv";
      ImageView changeLinesIv = rootView.findViewById(id);
      if (changeLinesIv == null) {
        break missingId;
      }

      id = R.id.change_route_tv;
      missingId = "changeRouteTv";
      TextView changeRouteTv = rootView.findViewById(id);
      if (changeRouteTv == null) {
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

      id = R.id.play_mode_iv;
      missingId = "playModeIv";
      ImageView playModeIv = rootView.findViewById(id);
      if (playModeIv == null) {
        break missingId;
      }

      id = R.id.play_mode_tv;
      missingId = "playModeTv";
      TextView playModeTv = rootView.findViewById(id);
      if (playModeTv == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the RelativeLayout cast throws
      // ClassCastException if the root is another type.
      return new PlvecLiveMoreLayoutBinding((RelativeLayout) rootView, changeDefinitionIv,
          changeDefinitionTv, changeLinesIv, changeRouteTv, closeIv, moreLy, playModeIv,
          playModeTv);
    }
    // For the example above the message is "Missing required view with ID: closeIv".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
