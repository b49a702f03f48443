/*
 * Binds include_network_error_layout: a RelativeLayout root holding a Button, an ImageView and a
 * TextView. The inflate paths inflate the tree detached, attach it on request and finish in bind.
 * bind checks the three children in order and stops at the first one that is absent. The
 * imageView8 and tv_net_bad IDs are the same ones the cicle details error binding uses; here a
 * button is the extra child.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class IncludeNetworkErrorLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button refreshButton;

  @NonNull
  public final ImageView errorImage;

  @NonNull
  public final TextView netBadText;

  private IncludeNetworkErrorLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button refreshButton, @NonNull ImageView errorImage, @NonNull TextView netBadText) {
    this.rootView = rootView;
    this.refreshButton = refreshButton;
    this.errorImage = errorImage;
    this.netBadText = netBadText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root element's layout_* attributes are dropped.
   */
  @NonNull
  public static IncludeNetworkErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeNetworkErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true, addView below
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.include_network_error_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeNetworkErrorLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    int id;
    String missingId;
    missingId: {
      // The button is checked first, so a layout missing all three views reports btnRefreshList,
      // not the others.
      id = R.id.btn_refresh_list;
      missingId = "btnRefreshList";
      Button refreshButton = rootView.findViewById(id);
      if (refreshButton == null) {
        break missingId;
      }

      // A failure reports the ID-based name imageView8, not the field name errorImage.
      id = R.id.imageView8;
      missingId = "imageView8";
      ImageView errorImage = rootView.findViewById(id);
      if (errorImage == null) {
        break missingId;
      }

      id = R.id.tv_net_bad;
      missingId = "tvNetBad";
      TextView netBadText = rootView.findViewById(id);
      if (netBadText == null) {
        break missingId;
      }

      // Reached only after all three lookups returned views. A non-RelativeLayout root fails here
      // with ClassCastException.
      return new IncludeNetworkErrorLayoutBinding((RelativeLayout) rootView, refreshButton,
          errorImage, netBadText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
