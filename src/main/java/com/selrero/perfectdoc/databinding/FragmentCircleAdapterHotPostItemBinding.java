/*
 * Binds the fragment_circle_adapter_hot_post_item layout: one image view and two text views under
 * a LinearLayout root. Inflate creates the tree and passes it to bind, which finds each of the
 * three children by id in a fixed order. A missing child ends in a NullPointerException that names
 * it, so a constructed instance never holds a null view.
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

public final class FragmentCircleAdapterHotPostItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type narrows ViewBinding's View to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView circleTopHotPostTitleTagNumIv;

  @NonNull
  public final TextView circleTopHotPostTitleTagTypeTv;

  @NonNull
  public final TextView circleTopHotPostTitleTv;

  private FragmentCircleAdapterHotPostItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView circleTopHotPostTitleTagNumIv,
      @NonNull TextView circleTopHotPostTitleTagTypeTv,
      @NonNull TextView circleTopHotPostTitleTv) {
    this.rootView = rootView;
    this.circleTopHotPostTitleTagNumIv = circleTopHotPostTitleTagNumIv;
    this.circleTopHotPostTitleTagTypeTv = circleTopHotPostTitleTagTypeTv;
    this.circleTopHotPostTitleTv = circleTopHotPostTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCircleAdapterHotPostItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout params are not resolved against any container and the
    // view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCircleAdapterHotPostItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params because false is passed; attaching is
    // done by addView below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_circle_adapter_hot_post_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCircleAdapterHotPostItemBinding bind(@NonNull View rootView) {
    // Each view's field name is recorded before its lookup so a missing one can be reported.
    int id;
    String missingId;
    // Each failed lookup breaks straight to the throw after this block; with the image found but
    // both text views absent, only "circleTopHotPostTitleTagTypeTv" is reported, since it is
    // checked first.
    missingId: {
      id = R.id.circle_top_hot_post_title_tag_num_iv;
      missingId = "circleTopHotPostTitleTagNumIv";
      ImageView circleTopHotPostTitleTagNumIv = rootView.findViewById(id);
      if (circleTopHotPostTitleTagNumIv == null) {
        break missingId;
      }

      id = R.id.circle_top_hot_post_title_tag_type_tv;
      missingId = "circleTopHotPostTitleTagTypeTv";
      TextView circleTopHotPostTitleTagTypeTv = rootView.findViewById(id);
      if (circleTopHotPostTitleTagTypeTv == null) {
        break missingId;
      }

      id = R.id.circle_top_hot_post_title_tv;
      missingId = "circleTopHotPostTitleTv";
      TextView circleTopHotPostTitleTv = rootView.findViewById(id);
      if (circleTopHotPostTitleTv == null) {
        break missingId;
      }

      // Runs only when all three children exist; the cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new FragmentCircleAdapterHotPostItemBinding((LinearLayout) rootView,
          circleTopHotPostTitleTagNumIv, circleTopHotPostTitleTagTypeTv, circleTopHotPostTitleTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
