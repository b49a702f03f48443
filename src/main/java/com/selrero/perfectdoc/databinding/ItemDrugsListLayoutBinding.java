/*
 * Binds the views of the drugs list item layout to typed fields: fourteen child views plus the
 * root. Both inflate overloads end in bind, which looks up each child by ID in field order and
 * stops at the first one missing, throwing a NullPointerException with its name. Only when all are
 * found does it cast the root and call the private constructor. The resulting object holds final
 * references and no other state.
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
 * bind is the only path to an instance, so all fourteen fields are set and non-null for any
 * binding a caller holds.
 */
public final class ItemDrugsListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RTextView itemAddDrugTv;

  @NonNull
  public final TextView itemDrugIndicationTv;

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
  public final MediumBoldTextView itemTitleTv;

  /**
   * Though its name starts with iv, ivChufangDrugLayer is a MediumBoldTextView, and bind looks it
   * up with that type.
   */
  @NonNull
  public final MediumBoldTextView ivChufangDrugLayer;

  @NonNull
  public final EditText numEt;

  @NonNull
  public final RImageView plusIv;

  @NonNull
  public final RImageView reduceIv;

  /**
   * Found by the rootView ID; when the outer layout carries that ID itself, findViewById returns
   * the root, and this field and rootView are the same object.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView shadowTv;

  /**
   * Only bind calls this, after every lookup has returned a non-null view.
   */
  private ItemDrugsListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RTextView itemAddDrugTv, @NonNull TextView itemDrugIndicationTv,
      @NonNull RConstraintLayout itemNumControlCl, @NonNull ImageView itemPicIv,
      @NonNull MediumBoldTextView itemPriceTv, @NonNull MediumBoldTextView itemPriceUnit,
      @NonNull TextView itemQuantityTv, @NonNull MediumBoldTextView itemTitleTv,
      @NonNull MediumBoldTextView ivChufangDrugLayer, @NonNull EditText numEt,
      @NonNull RImageView plusIv, @NonNull RImageView reduceIv,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView shadowTv) {
    this.rootView = rootView;
    this.itemAddDrugTv = itemAddDrugTv;
    this.itemDrugIndicationTv = itemDrugIndicationTv;
    this.itemNumControlCl = itemNumControlCl;
    this.itemPicIv = itemPicIv;
    this.itemPriceTv = itemPriceTv;
    this.itemPriceUnit = itemPriceUnit;
    this.itemQuantityTv = itemQuantityTv;
    this.itemTitleTv = itemTitleTv;
    this.ivChufangDrugLayer = ivChufangDrugLayer;
    this.numEt = numEt;
    this.plusIv = plusIv;
    this.reduceIv = reduceIv;
    this.rootLayout = rootLayout;
    this.shadowTv = shadowTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root exactly as given to bind.
    return rootView;
  }

  @NonNull
  public static ItemDrugsListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDrugsListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value as the item's root, which bind needs; the
    // parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.item_drugs_list_layout, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDrugsListLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name so a missing view can be reported.
    int id;
    String missingId;
    // Each null lookup breaks to the throw after this block; the return is reached only when none
    // broke.
    missingId: {
      id = R.id.itemAddDrugTv;
      missingId = "itemAddDrugTv";
      RTextView itemAddDrugTv = rootView.findViewById(id);
      if (itemAddDrugTv == null) {
        break missingId;
      }

      id = R.id.itemDrugIndicationTv;
      missingId = "itemDrugIndicationTv";
      TextView itemDrugIndicationTv = rootView.findViewById(id);
      if (itemDrugIndicationTv == null) {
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
      MediumBoldTextView itemTitleTv = rootView.findViewById(id);
      if (itemTitleTv == null) {
        break missingId;
      }

      id = R.id.ivChufangDrugLayer;
      missingId = "ivChufangDrugLayer";
      MediumBoldTextView ivChufangDrugLayer = rootView.findViewById(id);
      if (ivChufangDrugLayer == null) {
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

      // The ID and the reported name are rootView even though the field is rootLayout, so a
      // failure here reports "rootView".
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

      // The cast requires a ConstraintLayout root; any other type throws ClassCastException.
      return new ItemDrugsListLayoutBinding((ConstraintLayout) rootView, itemAddDrugTv,
          itemDrugIndicationTv, itemNumControlCl, itemPicIv, itemPriceTv, itemPriceUnit,
          itemQuantityTv, itemTitleTv, ivChufangDrugLayer, numEt, plusIv, reduceIv, rootLayout,
          shadowTv);
    }
    // If itemTitleTv is missing, the seven views before it are found, the message ends in
    // itemTitleTv, and the views after it are not checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
