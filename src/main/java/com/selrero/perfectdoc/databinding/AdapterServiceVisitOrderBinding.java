/*
 * Binds the adapter_service_visit_order layout, a ConstraintLayout root with a description
 * TextView and a picture ImageView. Both inflate overloads inflate without attaching, add the view
 * to the parent on request, and pass it to bind. bind resolves the two children and throws if
 * either is absent.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class AdapterServiceVisitOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descText;

  @NonNull
  public final ImageView picImage;

  private AdapterServiceVisitOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descText, @NonNull ImageView picImage) {
    this.rootView = rootView;
    this.descText = descText;
    this.picImage = picImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterServiceVisitOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterServiceVisitOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only. With attachToParent true and a null parent,
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.adapter_service_visit_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterServiceVisitOrderBinding bind(@NonNull View rootView) {
    // Each view's name is recorded before the lookup so a missing one can be reported.
    String missingId;
    // If item_desc_tv is missing, the break happens before item_pic_iv is searched, so the message
    // names itemDescTv even when both are absent.
    missingId: {
      missingId = "itemDescTv";
      TextView descText = rootView.findViewById(R.id.item_desc_tv);
      if (descText == null) {
        break missingId;
      }

      missingId = "itemPicIv";
      ImageView picImage = rootView.findViewById(R.id.item_pic_iv);
      if (picImage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new AdapterServiceVisitOrderBinding((ConstraintLayout) rootView, descText, picImage);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
