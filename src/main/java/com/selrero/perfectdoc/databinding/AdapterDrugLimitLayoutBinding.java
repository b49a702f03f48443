/*
 * Gives typed access to three views of the adapter_drug_limit_layout layout under a
 * ConstraintLayout root: an RImageView, a MediumBoldTextView and a TextView. They reuse the
 * item_drug_iv, item_drug_name and item_drug_num IDs that the drug inventory binding also looks
 * up. IDs are shared app resources, and each binding searches only the tree it is given.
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

import com.ruffian.library.widget.RImageView;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.widget.MediumBoldTextView;

public final class AdapterDrugLimitLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RImageView itemDrugIv;

  @NonNull
  public final MediumBoldTextView itemDrugName;

  @NonNull
  public final TextView itemDrugNum;

  private AdapterDrugLimitLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RImageView itemDrugIv, @NonNull MediumBoldTextView itemDrugName,
      @NonNull TextView itemDrugNum) {
    this.rootView = rootView;
    this.itemDrugIv = itemDrugIv;
    this.itemDrugName = itemDrugName;
    this.itemDrugNum = itemDrugNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDrugLimitLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no container-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDrugLimitLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root, as bind needs, because attachToRoot is false. addView below
    // does any attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_drug_limit_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDrugLimitLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID name so the error can report which view is missing.
    String idName;
    // Lookups run image, name, number; the first one that returns null decides the reported ID.
    missingId: {
      idName = "itemDrugIv";
      RImageView itemDrugIv = rootView.findViewById(R.id.item_drug_iv);
      if (itemDrugIv == null) {
        break missingId;
      }

      idName = "itemDrugName";
      MediumBoldTextView itemDrugName = rootView.findViewById(R.id.item_drug_name);
      if (itemDrugName == null) {
        break missingId;
      }

      idName = "itemDrugNum";
      TextView itemDrugNum = rootView.findViewById(R.id.item_drug_num);
      if (itemDrugNum == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all three
      // lookups succeed.
      return new AdapterDrugLimitLayoutBinding((ConstraintLayout) rootView, itemDrugIv,
          itemDrugName, itemDrugNum);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(idName));
  }
}
