/*
 * Binds the three children of plvec_live_player_nostream_layout under a FrameLayout root. inflate
 * creates the tree and calls bind, which looks up nostreamIv, nostreamTv and parentLy in order. It
 * returns a binding only if all three are found; otherwise it throws NullPointerException naming
 * the first missing field.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

/**
 * A view binding class for the layout file R.layout.plvec_live_player_nostream_layout.
 */
public final class PlvecLivePlayerNostreamLayoutBinding implements ViewBinding {
  /**
   * The root handed to bind and cast to FrameLayout there; getRoot returns it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView nostreamIv;

  @NonNull
  public final TextView nostreamTv;

  @NonNull
  public final LinearLayout parentLy;

  private PlvecLivePlayerNostreamLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView nostreamIv, @NonNull TextView nostreamTv,
      @NonNull LinearLayout parentLy) {
    this.rootView = rootView;
    this.nostreamIv = nostreamIv;
    this.nostreamTv = nostreamTv;
    this.parentLy = parentLy;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlvecLivePlayerNostreamLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlvecLivePlayerNostreamLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the following addView does that when asked, so the returned
    // view is always the layout root. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.plvec_live_player_nostream_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlvecLivePlayerNostreamLayoutBinding bind(@NonNull View rootView) {
    // Every view is required; the first one not found is reported by its field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.nostream_iv;
      missingId = "nostreamIv";
      ImageView nostreamIv = rootView.findViewById(id);
      if (nostreamIv == null) {
        break missingId;
      }

      id = R.id.nostream_tv;
      missingId = "nostreamTv";
      TextView nostreamTv = rootView.findViewById(id);
      if (nostreamTv == null) {
        break missingId;
      }

      // parent_ly also appears in another layout. Searching from rootView keeps this lookup within
      // this tree.
      id = R.id.parent_ly;
      missingId = "parentLy";
      LinearLayout parentLy = rootView.findViewById(id);
      if (parentLy == null) {
        break missingId;
      }

      return new PlvecLivePlayerNostreamLayoutBinding((FrameLayout) rootView, nostreamIv,
          nostreamTv, parentLy);
    }
    // Reached only by a break, after missingId was set for the failing lookup, so the message
    // names that field. For example, it reads Missing required view with ID: nostreamTv when
    // nostream_tv is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
