/*
 * Binds item_dialog_circle_drug, a RelativeLayout root with one ImageView and three TextViews.
 * Callers get an instance from inflate, which inflates the tree detached and optionally attaches
 * it, or from bind on a view that is already inflated. Both paths run the same four ID lookups in
 * a fixed order, and the private constructor stores the results.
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

public final class ItemDialogCircleDrugBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView buyText;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final TextView drugNameText;

  private ItemDialogCircleDrugBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView iconImage, @NonNull TextView buyText, @NonNull TextView moneyText,
      @NonNull TextView drugNameText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.buyText = buyText;
    this.moneyText = moneyText;
    this.drugNameText = drugNameText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogCircleDrugBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root element's layout_* attributes are dropped during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogCircleDrugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The addView below does the attaching and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_dialog_circle_drug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogCircleDrugBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    int id;
    String missingId;
    missingId: {
      // Lookups run icon, buy, money, name. If both the money and name views are missing, the
      // message names itemDialogCircleDrugTvMoney, because the break fires at the first failure.
      id = R.id.item_dialog_circle_drug_iv_icon;
      missingId = "itemDialogCircleDrugIvIcon";
      ImageView iconImage = rootView.findViewById(id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.item_dialog_circle_drug_tv_buy;
      missingId = "itemDialogCircleDrugTvBuy";
      TextView buyText = rootView.findViewById(id);
      if (buyText == null) {
        break missingId;
      }

      // Three TextViews follow with similar IDs, so each id and missingId pair must be edited
      // together to keep the error message accurate.
      id = R.id.item_dialog_circle_drug_tv_money;
      missingId = "itemDialogCircleDrugTvMoney";
      TextView moneyText = rootView.findViewById(id);
      if (moneyText == null) {
        break missingId;
      }

      id = R.id.item_dialog_circle_drug_tv_name;
      missingId = "itemDialogCircleDrugTvName";
      TextView drugNameText = rootView.findViewById(id);
      if (drugNameText == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. A root that is not a RelativeLayout throws
      // ClassCastException here.
      return new ItemDialogCircleDrugBinding((RelativeLayout) rootView, iconImage, buyText,
          moneyText, drugNameText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
