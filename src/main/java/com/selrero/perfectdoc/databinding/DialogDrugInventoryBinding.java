/*
 * Holds typed references to the views of the dialog_drug_inventory layout: the editTv and tipsTv
 * texts, the maxTv MediumBoldTextView, a RecyclerView and two plain Views. Both inflate overloads
 * end in bind. bind resolves the six children by ID in a fixed order and throws a
 * NullPointerException naming the first one that is absent, so a returned instance always has
 * every field set.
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

public final class DialogDrugInventoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final TextView editTv;

  @NonNull
  public final MediumBoldTextView maxTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tipsTv;

  /**
   * Typed only as View, so any widget under R.id.view1 is accepted, and no narrowing cast can fail
   * for this field.
   */
  @NonNull
  public final View firstDivider;

  @NonNull
  public final View secondDivider;

  private DialogDrugInventoryBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView editTv, @NonNull MediumBoldTextView maxTv,
      @NonNull RecyclerView recyclerView, @NonNull TextView tipsTv, @NonNull View firstDivider,
      @NonNull View secondDivider) {
    this.rootLayout = rootLayout;
    this.editTv = editTv;
    this.maxTv = maxTv;
    this.recyclerView = recyclerView;
    this.tipsTv = tipsTv;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogDrugInventoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false). With no parent given, the root's layout params from
    // XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDrugInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the root itself is returned. A true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_drug_inventory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDrugInventoryBinding bind(@NonNull View rootView) {
    // Name of the first required view that is not found, used in the exception message.
    String missingId;
    // Each break carries the missingId set just before it. For example, a layout that lacks
    // recycler_view but has edit_tv and max_tv reports "recyclerView".
    missingView: {
      missingId = "editTv";
      TextView editTv = rootView.findViewById(R.id.edit_tv);
      if (editTv == null) {
        break missingView;
      }

      missingId = "maxTv";
      MediumBoldTextView maxTv = rootView.findViewById(R.id.max_tv);
      if (maxTv == null) {
        break missingView;
      }

      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        break missingView;
      }

      missingId = "tipsTv";
      TextView tipsTv = rootView.findViewById(R.id.tips_tv);
      if (tipsTv == null) {
        break missingView;
      }

      missingId = "view1";
      View firstDivider = rootView.findViewById(R.id.view1);
      if (firstDivider == null) {
        break missingView;
      }

      missingId = "view2";
      View secondDivider = rootView.findViewById(R.id.view2);
      if (secondDivider == null) {
        break missingView;
      }

      // The cast succeeds only if rootView is a ConstraintLayout. Otherwise a ClassCastException
      // is thrown here, after all the lookups have passed.
      return new DialogDrugInventoryBinding((ConstraintLayout) rootView, editTv, maxTv,
          recyclerView, tipsTv, firstDivider, secondDivider);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
