/*
 * Wraps the item_visit_prescribe_select_diagnosit_add layout, whose RLinearLayout root is its only
 * bound view. bind therefore does no child lookups and can fail only on a null root or one that is
 * not an RLinearLayout. The inflate overloads create the tree and pass it to bind, as the other
 * bindings do.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RLinearLayout;
import com.selrero.perfectdoc.R;

public final class ItemVisitPrescribeSelectDiagnositAddBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  private ItemVisitPrescribeSelectDiagnositAddBinding(@NonNull RLinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVisitPrescribeSelectDiagnositAddBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVisitPrescribeSelectDiagnositAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_visit_prescribe_select_diagnosit_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVisitPrescribeSelectDiagnositAddBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so this check throws a NullPointerException with
    // message rootView instead of storing null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemVisitPrescribeSelectDiagnositAddBinding((RLinearLayout) rootView);
  }
}
