/*
 * Binds the three views of the adapter_home_flow_11 layout, a TextView, an ImageView and a second
 * TextView, under a LinearLayout root. inflate creates the tree, and bind looks up each view,
 * throwing on the first one absent.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class AdapterHomeFlow11Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView circleArticleLikeTv;

  @NonNull
  public final ImageView imgIv;

  @NonNull
  public final TextView titleTv;

  /**
   * Reached only through bind, so all three arguments are non-null.
   */
  private AdapterHomeFlow11Binding(@NonNull LinearLayout rootView,
      @NonNull TextView circleArticleLikeTv, @NonNull ImageView imgIv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.circleArticleLikeTv = circleArticleLikeTv;
    this.imgIv = imgIv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeFlow11Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent for layout parameters and attaches only on request. A true
   * attachToParent with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static AdapterHomeFlow11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_home_flow_11, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeFlow11Binding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, recording its name for the exception.
    int id;
    String missingId;
    missingId: {
      // Lookup order decides which name the exception reports when several IDs are missing. With
      // both img_iv and title_tv absent, the message names imgIv.
      id = R.id.circle_article_like_tv;
      TextView circleArticleLikeTv = rootView.findViewById(id);
      if (circleArticleLikeTv == null) {
        missingId = "circleArticleLikeTv";
        break missingId;
      }

      id = R.id.img_iv;
      ImageView imgIv = rootView.findViewById(id);
      if (imgIv == null) {
        missingId = "imgIv";
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        missingId = "titleTv";
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout.
      return new AdapterHomeFlow11Binding((LinearLayout) rootView, circleArticleLikeTv, imgIv,
          titleTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
