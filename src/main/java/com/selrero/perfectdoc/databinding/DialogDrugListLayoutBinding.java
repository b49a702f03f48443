/*
 * Wraps the dialog_drug_list_layout views: a nested BottomSettlementLayoutBinding, a delTv text, a
 * RecyclerView and a MediumBoldTextView title. Both inflate overloads feed bind. bind finds the
 * included bottom section first and hands it to BottomSettlementLayoutBinding.bind, then resolves
 * the remaining children in order, throwing a NullPointerException with the first missing ID.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.widget.MediumBoldTextView;

public final class DialogDrugListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * A binding rather than a view: the child found under R.id.bottomSettlementCl, wrapped by that
   * class's own bind.
   */
  @NonNull
  public final BottomSettlementLayoutBinding bottomSettlement;

  @NonNull
  public final TextView delTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MediumBoldTextView titleTv;

  /**
   * Private, and called only after every lookup, including the nested bind, has completed.
   */
  private DialogDrugListLayoutBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull BottomSettlementLayoutBinding bottomSettlement, @NonNull TextView delTv,
      @NonNull RecyclerView recyclerView, @NonNull MediumBoldTextView titleTv) {
    this.rootLayout = rootLayout;
    this.bottomSettlement = bottomSettlement;
    this.delTv = delTv;
    this.recyclerView = recyclerView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogDrugListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDrugListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the return value is this layout's root; a requested attach is
    // done with addView on a parent that must not be null.
    View root = inflater.inflate(R.layout.dialog_drug_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDrugListLayoutBinding bind(@NonNull View rootView) {
    // Name of the first required view that is not found, used in the exception message.
    String missingId;
    // A break from the labeled block skips the return and lands on the throw, with missingId
    // naming the ID checked last.
    missingView: {
      missingId = "bottomSettlementCl";
      View bottomSettlement = rootView.findViewById(R.id.bottomSettlementCl);
      if (bottomSettlement == null) {
        break missingView;
      }
      // The nested bind runs before delTv is looked up, so any failure inside it surfaces before
      // the later lookups are attempted.
      BottomSettlementLayoutBinding binding_bottomSettlement = BottomSettlementLayoutBinding.bind(bottomSettlement);

      missingId = "delTv";
      // IDs in this layout are referenced as R.id.delTv, R.id.recyclerView and R.id.titleTv, so
      // the message names match the resource names exactly.
      TextView delTv = rootView.findViewById(R.id.delTv);
      if (delTv == null) {
        break missingView;
      }

      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingView;
      }

      missingId = "titleTv";
      MediumBoldTextView titleTv = rootView.findViewById(R.id.titleTv);
      if (titleTv == null) {
        break missingView;
      }

      // The cast requires rootView to be a ConstraintLayout; getRoot returns this same object.
      return new DialogDrugListLayoutBinding((ConstraintLayout) rootView, binding_bottomSettlement,
          delTv, recyclerView, titleTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
