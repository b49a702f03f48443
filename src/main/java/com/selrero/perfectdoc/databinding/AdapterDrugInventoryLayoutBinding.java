/*
 * Gives typed access to four views of the adapter_drug_inventory_layout layout under a
 * ConstraintLayout root, among them an RImageView and a MediumBoldTextView. The inflate overloads
 * hand the inflated root to bind, which resolves the IDs in field order. bind returns a binding
 * only when all four are found and otherwise throws with the first missing one.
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

public final class AdapterDrugInventoryLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemDrugInventory;

  @NonNull
  public final RImageView itemDrugIv;

  @NonNull
  public final MediumBoldTextView itemDrugName;

  @NonNull
  public final TextView itemDrugNum;

  private AdapterDrugInventoryLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemDrugInventory, @NonNull RImageView itemDrugIv,
      @NonNull MediumBoldTextView itemDrugName, @NonNull TextView itemDrugNum) {
    this.rootView = rootView;
    this.itemDrugInventory = itemDrugInventory;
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
  public static AdapterDrugInventoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and no attaching; the root then has no container to build layout
    // params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDrugInventoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_drug_inventory_layout, parent, false);
    // Attaching happens after inflation, so a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDrugInventoryLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID name so the error can report which view is missing.
    String idName;
    missingId: {
      idName = "itemDrugInventory";
      TextView itemDrugInventory = rootView.findViewById(R.id.item_drug_inventory);
      if (itemDrugInventory == null) {
        break missingId;
      }

      idName = "itemDrugIv";
      RImageView itemDrugIv = rootView.findViewById(R.id.item_drug_iv);
      if (itemDrugIv == null) {
        break missingId;
      }

      idName = "itemDrugName";
      // Assigning to MediumBoldTextView casts the found view, so a plain TextView under
      // item_drug_name throws ClassCastException before the null check.
      MediumBoldTextView itemDrugName = rootView.findViewById(R.id.item_drug_name);
      if (itemDrugName == null) {
        break missingId;
      }

      idName = "itemDrugNum";
      TextView itemDrugNum = rootView.findViewById(R.id.item_drug_num);
      if (itemDrugNum == null) {
        break missingId;
      }

      return new AdapterDrugInventoryLayoutBinding((ConstraintLayout) rootView, itemDrugInventory,
          itemDrugIv, itemDrugName, itemDrugNum);
    }
    // Example: with item_drug_inventory found but item_drug_iv absent, the break leaves idName as
    // itemDrugIv and the message names that field.
    throw new NullPointerException("Missing required view with ID: ".concat(idName));
  }
}
