/*
 * Binds view_hold_pic_layout, a RelativeLayout root with a single TextView. inflate builds the
 * tree, adds it to the parent on request and passes it to bind, which returns the binding if the
 * TextView is found.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class ViewHoldPicLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView viewHoldPicTvAdd;

  private ViewHoldPicLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView viewHoldPicTvAdd) {
    this.rootView = rootView;
    this.viewHoldPicTvAdd = viewHoldPicTvAdd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHoldPicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHoldPicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only borrows parent for layout params. attachToParent governs addView, and a
    // true value with a null parent throws there.
    View root = inflater.inflate(R.layout.view_hold_pic_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHoldPicLayoutBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the first view that is missing.
    int id;
    String missingId;
    missingId: {
      id = R.id.view_hold_pic_tv_add;
      missingId = "viewHoldPicTvAdd";
      TextView viewHoldPicTvAdd = rootView.findViewById(id);
      if (viewHoldPicTvAdd == null) {
        break missingId;
      }

      // If view_hold_pic_tv_add is absent, the only possible message, "Missing required view with
      // ID: viewHoldPicTvAdd", is thrown. A root that is not a RelativeLayout throws
      // ClassCastException here.
      return new ViewHoldPicLayoutBinding((RelativeLayout) rootView, viewHoldPicTvAdd);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
