/*
 * Holds the five child views of the adapter_live_drag_layout layout, whose root is a
 * RelativeLayout. One of the views is a CircleImageView from the hdodenhof library, and the rest
 * are framework TextViews and ImageViews. bind checks anchor_cotent_tv, anchor_info_tv, anchor_iv,
 * live_status_iv and view1 in that order, and creates the binding only if none is missing.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AdapterLiveDragLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView anchorCotentTv;

  @NonNull
  public final TextView anchorInfoTv;

  /**
   * The circular avatar view. The layout must declare it as a CircleImageView, not a plain
   * ImageView.
   */
  @NonNull
  public final CircleImageView anchorIv;

  @NonNull
  public final ImageView liveStatusIv;

  @NonNull
  public final ImageView view1;

  private AdapterLiveDragLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView anchorCotentTv, @NonNull TextView anchorInfoTv,
      @NonNull CircleImageView anchorIv, @NonNull ImageView liveStatusIv,
      @NonNull ImageView view1) {
    this.rootView = rootView;
    this.anchorCotentTv = anchorCotentTv;
    this.anchorInfoTv = anchorInfoTv;
    this.anchorIv = anchorIv;
    this.liveStatusIv = liveStatusIv;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLiveDragLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root receives no LayoutParams from a container, and it stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLiveDragLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached, if at all, by the addView below. A true attachToParent with a null
    // parent fails there.
    View root = inflater.inflate(R.layout.adapter_live_drag_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLiveDragLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its view name so that a missing view can be reported.
    String missingId;
    missingId: {
      missingId = "anchorCotentTv";
      TextView anchorCotentTv = rootView.findViewById(R.id.anchor_cotent_tv);
      if (anchorCotentTv == null) {
        break missingId;
      }

      missingId = "anchorInfoTv";
      TextView anchorInfoTv = rootView.findViewById(R.id.anchor_info_tv);
      if (anchorInfoTv == null) {
        break missingId;
      }

      missingId = "anchorIv";
      // findViewById casts to the variable's type on assignment. If anchor_iv exists but is not a
      // CircleImageView, this throws ClassCastException instead of taking the missing-view path.
      CircleImageView anchorIv = rootView.findViewById(R.id.anchor_iv);
      if (anchorIv == null) {
        break missingId;
      }

      missingId = "liveStatusIv";
      ImageView liveStatusIv = rootView.findViewById(R.id.live_status_iv);
      if (liveStatusIv == null) {
        break missingId;
      }

      missingId = "view1";
      // view1 is the last lookup, so reaching it means the four earlier views were all found.
      ImageView view1 = rootView.findViewById(R.id.view1);
      if (view1 == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException.
      return new AdapterLiveDragLayoutBinding((RelativeLayout) rootView, anchorCotentTv,
          anchorInfoTv, anchorIv, liveStatusIv, view1);
    }
    // The reported name comes from the last value assigned before the break. For example, a
    // missing live_status_iv reports "liveStatusIv".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
