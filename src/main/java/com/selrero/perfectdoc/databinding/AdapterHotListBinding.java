/*
 * Wraps the view tree of the adapter_hot_list layout in an object with typed references to one
 * ImageView and two TextViews under a LinearLayout root. inflate builds the tree and hands its
 * root to bind, which resolves the three children in order and either returns the holder or
 * throws, naming the first absent view.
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

public final class AdapterHotListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView adapterHotListNumIv;

  @NonNull
  public final TextView adapterHotListNumTv;

  @NonNull
  public final TextView adapterHotListTitleTv;

  /**
   * Private, so instances exist only after bind has found all three children.
   */
  private AdapterHotListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView adapterHotListNumIv, @NonNull TextView adapterHotListNumTv,
      @NonNull TextView adapterHotListTitleTv) {
    this.rootView = rootView;
    this.adapterHotListNumIv = adapterHotListNumIv;
    this.adapterHotListNumTv = adapterHotListNumTv;
    this.adapterHotListTitleTv = adapterHotListTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHotListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHotListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params for that parent;
    // a true attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_hot_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHotListBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the name of the missing view.
    int id;
    String missingId;
    missingId: {
      // Example: if adapter_hot_list_num_iv is absent, the exception names adapterHotListNumIv at
      // once and neither TextView is searched.
      id = R.id.adapter_hot_list_num_iv;
      ImageView adapterHotListNumIv = rootView.findViewById(id);
      if (adapterHotListNumIv == null) {
        missingId = "adapterHotListNumIv";
        break missingId;
      }

      id = R.id.adapter_hot_list_num_tv;
      // A view at this ID that is not a TextView throws ClassCastException on assignment, not the
      // missing-view exception.
      TextView adapterHotListNumTv = rootView.findViewById(id);
      if (adapterHotListNumTv == null) {
        missingId = "adapterHotListNumTv";
        break missingId;
      }

      id = R.id.adapter_hot_list_title_tv;
      TextView adapterHotListTitleTv = rootView.findViewById(id);
      if (adapterHotListTitleTv == null) {
        missingId = "adapterHotListTitleTv";
        break missingId;
      }

      // Throws ClassCastException when the root is not a LinearLayout.
      return new AdapterHotListBinding((LinearLayout) rootView, adapterHotListNumIv,
          adapterHotListNumTv, adapterHotListTitleTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
