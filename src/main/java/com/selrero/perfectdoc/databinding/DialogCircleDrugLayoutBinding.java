/*
 * Binds the drug list dialog, a LinearLayout root holding a cancel icon and a ListView. Either
 * inflate overload produces the root and passes it to bind, which finds both children by ID and
 * wraps them. The list's contents and adapter are not touched here and are left to the caller.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class DialogCircleDrugLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cancelIv;

  @NonNull
  public final ListView drugListView;

  private DialogCircleDrugLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cancelIv, @NonNull ListView drugListView) {
    this.rootView = rootView;
    this.cancelIv = cancelIv;
    this.drugListView = drugListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCircleDrugLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCircleDrugLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false for the inflater itself; addView then attaches only on request and
    // needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.dialog_circle_drug_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCircleDrugLayoutBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The cancel icon is checked before the list, so when both are absent the message names
    // dialogCircleDrugLayoutIvCancel.
    missingId: {
      id = R.id.dialog_circle_drug_layout_iv_cancel;
      ImageView cancelIv = rootView.findViewById(id);
      if (cancelIv == null) {
        missingId = "dialogCircleDrugLayoutIvCancel";
        break missingId;
      }

      id = R.id.dialog_circle_drug_layout_lv;
      ListView drugListView = rootView.findViewById(id);
      if (drugListView == null) {
        missingId = "dialogCircleDrugLayoutLv";
        break missingId;
      }

      // A root of any type other than LinearLayout fails this cast with ClassCastException.
      return new DialogCircleDrugLayoutBinding((LinearLayout) rootView, cancelIv, drugListView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
