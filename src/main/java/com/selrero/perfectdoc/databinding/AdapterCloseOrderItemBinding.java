/*
 * Gives typed access to eight child views of the adapter_close_order_item layout, one of them an
 * RTextView and one an ImageView, under a LinearLayout root. The inflate overloads inflate the
 * layout and pass its root to bind. bind finds the views one by one and either returns a binding
 * holding all eight or throws naming the first absent ID.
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

import com.ruffian.library.widget.RTextView;
import com.selrero.perfectdoc.R;

public final class AdapterCloseOrderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as RTextView, so bind's lookup of confrim_tv casts to that type and fails with
   * ClassCastException if the layout holds a plain TextView there.
   */
  @NonNull
  public final RTextView confrimTv;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final TextView feeTv;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView nameSexAgeTv;

  @NonNull
  public final TextView stateTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  private AdapterCloseOrderItemBinding(@NonNull LinearLayout rootView,
      @NonNull RTextView confrimTv, @NonNull TextView descTv, @NonNull TextView feeTv,
      @NonNull ImageView img, @NonNull TextView nameSexAgeTv, @NonNull TextView stateTv,
      @NonNull TextView timeTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.confrimTv = confrimTv;
    this.descTv = descTv;
    this.feeTv = feeTv;
    this.img = img;
    this.nameSexAgeTv = nameSexAgeTv;
    this.stateTv = stateTv;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCloseOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so no layout params are taken from a
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCloseOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_close_order_item, parent, false);
    // A true flag with a null parent fails here on addView, after the layout has already been
    // inflated.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCloseOrderItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID name so the error can report which view is missing.
    String idName;
    // Lookups follow field order. When several IDs are absent, only the first in this order is
    // reported, since each break leaves the block at once.
    missingId: {
      idName = "confrimTv";
      RTextView confrimTv = rootView.findViewById(R.id.confrim_tv);
      if (confrimTv == null) {
        break missingId;
      }

      idName = "descTv";
      TextView descTv = rootView.findViewById(R.id.desc_tv);
      if (descTv == null) {
        break missingId;
      }

      idName = "feeTv";
      TextView feeTv = rootView.findViewById(R.id.fee_tv);
      if (feeTv == null) {
        break missingId;
      }

      idName = "img";
      ImageView img = rootView.findViewById(R.id.img);
      if (img == null) {
        break missingId;
      }

      idName = "nameSexAgeTv";
      TextView nameSexAgeTv = rootView.findViewById(R.id.name_sex_age_tv);
      if (nameSexAgeTv == null) {
        break missingId;
      }

      idName = "stateTv";
      TextView stateTv = rootView.findViewById(R.id.state_tv);
      if (stateTv == null) {
        break missingId;
      }

      idName = "timeTv";
      TextView timeTv = rootView.findViewById(R.id.time_tv);
      if (timeTv == null) {
        break missingId;
      }

      idName = "titleTv";
      TextView titleTv = rootView.findViewById(R.id.title_tv);
      if (titleTv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, matching the return type of
      // getRoot.
      return new AdapterCloseOrderItemBinding((LinearLayout) rootView, confrimTv, descTv, feeTv,
          img, nameSexAgeTv, stateTv, timeTv, titleTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(idName));
  }
}
