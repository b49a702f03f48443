/*
 * Exposes the four text views of view_drugs_order_item (three TextViews and one RTextView) under a
 * ConstraintLayout root. inflate creates the tree and, if asked, adds it to the parent before bind
 * resolves each child by id in a fixed order. The first missing id stops the lookups and is
 * reported in a NullPointerException; otherwise the private constructor stores all five
 * references.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RTextView;
import com.selrero.perfectdoc.R;

public final class ViewDrugsOrderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView drugsOrderDetailsItemTvCount;

  @NonNull
  public final TextView drugsOrderDetailsItemTvName;

  @NonNull
  public final RTextView drugsOrderDetailsItemTvNum;

  @NonNull
  public final TextView ellipsisTv;

  private ViewDrugsOrderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView drugsOrderDetailsItemTvCount, @NonNull TextView drugsOrderDetailsItemTvName,
      @NonNull RTextView drugsOrderDetailsItemTvNum, @NonNull TextView ellipsisTv) {
    this.rootView = rootView;
    this.drugsOrderDetailsItemTvCount = drugsOrderDetailsItemTvCount;
    this.drugsOrderDetailsItemTvName = drugsOrderDetailsItemTvName;
    this.drugsOrderDetailsItemTvNum = drugsOrderDetailsItemTvNum;
    this.ellipsisTv = ellipsisTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDrugsOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDrugsOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to the inflater as false so that adding is decided separately. The
    // parent still supplies layout params, and a null parent with attachToParent true throws at
    // addView.
    View root = inflater.inflate(R.layout.view_drugs_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDrugsOrderItemBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the first view that is missing.
    int id;
    String missingId;
    missingId: {
      // Order matters for the error. With count and name present but tv_num missing, the lookups
      // stop at the third step and the message reads "Missing required view with ID:
      // drugsOrderDetailsItemTvNum", leaving ellipsis_tv unchecked.
      id = R.id.drugs_order_details_item_tv_count;
      missingId = "drugsOrderDetailsItemTvCount";
      TextView drugsOrderDetailsItemTvCount = rootView.findViewById(id);
      if (drugsOrderDetailsItemTvCount == null) {
        break missingId;
      }

      id = R.id.drugs_order_details_item_tv_name;
      missingId = "drugsOrderDetailsItemTvName";
      TextView drugsOrderDetailsItemTvName = rootView.findViewById(id);
      if (drugsOrderDetailsItemTvName == null) {
        break missingId;
      }

      id = R.id.drugs_order_details_item_tv_num;
      missingId = "drugsOrderDetailsItemTvNum";
      RTextView drugsOrderDetailsItemTvNum = rootView.findViewById(id);
      if (drugsOrderDetailsItemTvNum == null) {
        break missingId;
      }

      id = R.id.ellipsis_tv;
      missingId = "ellipsisTv";
      TextView ellipsisTv = rootView.findViewById(id);
      if (ellipsisTv == null) {
        break missingId;
      }

      // The root cast requires the inflated or supplied view to be a ConstraintLayout. Otherwise
      // ClassCastException is thrown after all four children were found.
      return new ViewDrugsOrderItemBinding((ConstraintLayout) rootView,
          drugsOrderDetailsItemTvCount, drugsOrderDetailsItemTvName, drugsOrderDetailsItemTvNum,
          ellipsisTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
