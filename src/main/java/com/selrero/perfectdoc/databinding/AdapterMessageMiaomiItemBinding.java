/*
 * Binds the adapter_message_miaomi_item layout, whose root is a RelativeLayout. inflate builds the
 * tree and calls bind, which finds three child views by ID and passes them with the root to the
 * private constructor. Callers then use the final public fields and getRoot.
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

public final class AdapterMessageMiaomiItemBinding implements ViewBinding {
  /**
   * Unlike the LinearLayout-rooted bindings, this root is a RelativeLayout, and getRoot returns it
   * as that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView adapterMiaomiCotentTv;

  @NonNull
  public final ImageView adapterMiaomiIvNew;

  @NonNull
  public final TextView adapterMiaomiTimeTv;

  private AdapterMessageMiaomiItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView adapterMiaomiCotentTv, @NonNull ImageView adapterMiaomiIvNew,
      @NonNull TextView adapterMiaomiTimeTv) {
    this.rootView = rootView;
    this.adapterMiaomiCotentTv = adapterMiaomiCotentTv;
    this.adapterMiaomiIvNew = adapterMiaomiIvNew;
    this.adapterMiaomiTimeTv = adapterMiaomiTimeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMessageMiaomiItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMessageMiaomiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens through addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_message_miaomi_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMessageMiaomiItemBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first view that is missing.
    int id;
    String missingId;
    // The three lookups run in this order and stop at the first null; if the content and time
    // views were both missing, the error would name adapterMiaomiCotentTv.
    missingId: {
      id = R.id.adapter_miaomi_cotent_tv;
      missingId = "adapterMiaomiCotentTv";
      TextView adapterMiaomiCotentTv = rootView.findViewById(id);
      if (adapterMiaomiCotentTv == null) {
        break missingId;
      }

      id = R.id.adapter_miaomi_iv_new;
      missingId = "adapterMiaomiIvNew";
      ImageView adapterMiaomiIvNew = rootView.findViewById(id);
      if (adapterMiaomiIvNew == null) {
        break missingId;
      }

      id = R.id.adapter_miaomi_time_tv;
      missingId = "adapterMiaomiTimeTv";
      TextView adapterMiaomiTimeTv = rootView.findViewById(id);
      if (adapterMiaomiTimeTv == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a
      // RelativeLayout, even when all three children were found.
      return new AdapterMessageMiaomiItemBinding((RelativeLayout) rootView, adapterMiaomiCotentTv,
          adapterMiaomiIvNew, adapterMiaomiTimeTv);
    }
    // missingId holds the field name of the first view not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
