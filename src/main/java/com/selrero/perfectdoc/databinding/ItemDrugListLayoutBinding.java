/*
 * Binds the views of the drug list item to typed fields: sixteen child views, several of them
 * custom text, image and layout classes, plus the root. inflate and bind both end in bind, which
 * looks up every child by ID in a fixed order. It either returns a fully populated instance or
 * throws a NullPointerException naming the first view it could not find. Fields are final and set
 * once, so the binding holds only references into the view tree it was built from.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.widget.MediumBoldTextView;

/**
 * An instance exists only after bind has found all sixteen views, so callers can use any field
 * without a null check.
 */
public final class ItemDrugListLayoutBinding implements ViewBinding {
  /**
   * Kept separate from rootLayout: this is the object passed to bind, while rootLayout is whatever
   * view carries the rootView ID.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MediumBoldTextView icRxObscuration;

  @NonNull
  public final TextView itemDelTv;

  @NonNull
  public final TextView itemDrugIndicationTv;

  @NonNull
  public final RTextView itemDrugNumTv;

  @NonNull
  public final ImageView itemDrugTagIv;

  @NonNull
  public final RConstraintLayout itemNumControlCl;

  @NonNull
  public final ImageView itemPicIv;

  @NonNull
  public final MediumBoldTextView itemPriceTv;

  @NonNull
  public final MediumBoldTextView itemPriceUnit;

  @NonNull
  public final TextView itemQuantityTv;

  @NonNull
  public final TextView itemTitleTv;

  /**
   * The binding only exposes numEt, plusIv and reduceIv and attaches no listeners or text watchers
   * to them, so any reaction to them must be wired up by whoever holds the binding.
   */
  @NonNull
  public final EditText numEt;

  @NonNull
  public final RImageView plusIv;

  @NonNull
  public final RImageView reduceIv;

  /**
   * Looked up by the rootView ID; since findViewById also checks the view it is called on, this is
   * the same object as rootView when the outer layout itself carries that ID.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView shadowTv;

  /**
   * Private, so bind is the only way to build one; the arguments arrive already checked for null.
   */
  private ItemDrugListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MediumBoldTextView icRxObscuration, @NonNull TextView itemDelTv,
      @NonNull TextView itemDrugIndicationTv, @NonNull RTextView itemDrugNumTv,
      @NonNull ImageView itemDrugTagIv, @NonNull RConstraintLayout itemNumControlCl,
      @NonNull ImageView itemPicIv, @NonNull MediumBoldTextView itemPriceTv,
      @NonNull MediumBoldTextView itemPriceUnit, @NonNull TextView itemQuantityTv,
      @NonNull TextView itemTitleTv, @NonNull EditText numEt, @NonNull RImageView plusIv,
      @NonNull RImageView reduceIv, @NonNull ConstraintLayout rootLayout,
      @NonNull TextView shadowTv) {
    this.rootView = rootView;
    this.icRxObscuration = icRxObscuration;
    this.itemDelTv = itemDelTv;
    this.itemDrugIndicationTv = itemDrugIndicationTv;
    this.itemDrugNumTv = itemDrugNumTv;
    this.itemDrugTagIv = itemDrugTagIv;
    this.itemNumControlCl = itemNumControlCl;
    this.itemPicIv = itemPicIv;
    this.itemPriceTv = itemPriceTv;
    this.itemPriceUnit = itemPriceUnit;
    this.itemQuantityTv = itemQuantityTv;
    this.itemTitleTv = itemTitleTv;
    this.numEt = numEt;
    this.plusIv = plusIv;
    this.reduceIv = reduceIv;
    this.rootLayout = rootLayout;
    this.shadowTv = shadowTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the object bind received, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ItemDrugListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDrugListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the item's root and not the parent, while a
    // given parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.item_drug_list_layout, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDrugListLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name so a missing view can be reported.
    int id;
    String missingId;
    // A failed lookup leaves this labeled block early and falls through to the throw; the return
    // inside runs only if no break happened.
    missingId: {
      // Lookups run in this order, which decides which name is reported when more than one view is
      // missing.
      id = R.id.icRxObscuration;
      missingId = "icRxObscuration";
      MediumBoldTextView icRxObscuration = rootView.findViewById(id);
      if (icRxObscuration == null) {
        break missingId;
      }

      id = R.id.itemDelTv;
      missingId = "itemDelTv";
      TextView itemDelTv = rootView.findViewById(id);
      if (itemDelTv == null) {
        break missingId;
      }

      id = R.id.itemDrugIndicationTv;
      missingId = "itemDrugIndicationTv";
      TextView itemDrugIndicationTv = rootView.findViewById(id);
      if (itemDrugIndicationTv == null) {
        break missingId;
      }

      id = R.id.itemDrugNumTv;
      missingId = "itemDrugNumTv";
      RTextView itemDrugNumTv = rootView.findViewById(id);
      if (itemDrugNumTv == null) {
        break missingId;
      }

      id = R.id.itemDrugTagIv;
      missingId = "itemDrugTagIv";
      ImageView itemDrugTagIv = rootView.findViewById(id);
      if (itemDrugTagIv == null) {
        break missingId;
      }

      id = R.id.itemNumControlCl;
      missingId = "itemNumControlCl";
      RConstraintLayout itemNumControlCl = rootView.findViewById(id);
      if (itemNumControlCl == null) {
        break missingId;
      }

      id = R.id.itemPicIv;
      missingId = "itemPicIv";
      ImageView itemPicIv = rootView.findViewById(id);
      if (itemPicIv == null) {
        break missingId;
      }

      id = R.id.itemPriceTv;
      missingId = "itemPriceTv";
      MediumBoldTextView itemPriceTv = rootView.findViewById(id);
      if (itemPriceTv == null) {
        break missingId;
      }

      id = R.id.itemPriceUnit;
      missingId = "itemPriceUnit";
      MediumBoldTextView itemPriceUnit = rootView.findViewById(id);
      if (itemPriceUnit == null) {
        break missingId;
      }

      id = R.id.itemQuantityTv;
      missingId = "itemQuantityTv";
      TextView itemQuantityTv = rootView.findViewById(id);
      if (itemQuantityTv == null) {
        break missingId;
      }

      id = R.id.itemTitleTv;
      missingId = "itemTitleTv";
      TextView itemTitleTv = rootView.findViewById(id);
      if (itemTitleTv == null) {
        break missingId;
      }

      id = R.id.numEt;
      missingId = "numEt";
      EditText numEt = rootView.findViewById(id);
      if (numEt == null) {
        break missingId;
      }

      id = R.id.plusIv;
      missingId = "plusIv";
      RImageView plusIv = rootView.findViewById(id);
      if (plusIv == null) {
        break missingId;
      }

      id = R.id.reduceIv;
      missingId = "reduceIv";
      RImageView reduceIv = rootView.findViewById(id);
      if (reduceIv == null) {
        break missingId;
      }

      // The ID and the reported name here are rootView, not rootLayout, so an error for this view
      // reads "Missing required view with ID: rootView".
      id = R.id.rootView;
      missingId = "rootView";
      ConstraintLayout rootLayout = rootView.findViewById(id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.shadowTv;
      missingId = "shadowTv";
      TextView shadowTv = rootView.findViewById(id);
      if (shadowTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast, or ClassCastException is thrown after
      // all lookups succeeded.
      return new ItemDrugListLayoutBinding((ConstraintLayout) rootView, icRxObscuration, itemDelTv,
          itemDrugIndicationTv, itemDrugNumTv, itemDrugTagIv, itemNumControlCl, itemPicIv,
          itemPriceTv, itemPriceUnit, itemQuantityTv, itemTitleTv, numEt, plusIv, reduceIv,
          rootLayout, shadowTv);
    }
    // If itemPriceUnit and numEt were both absent, the block breaks at itemPriceUnit and the
    // message ends in itemPriceUnit; numEt is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
