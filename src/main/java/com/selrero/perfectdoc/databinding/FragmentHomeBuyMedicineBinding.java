/*
 * Wraps the fragment_home_buy_medicine layout, a LinearLayout root holding a RecyclerView and a
 * text view, and exposes both as typed fields. Inflate builds the tree and hands it to bind, which
 * resolves both children by id and constructs the instance only if both are present.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class FragmentHomeBuyMedicineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvMedicine;

  @NonNull
  public final TextView tvMoreMedicine;

  private FragmentHomeBuyMedicineBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvMedicine, @NonNull TextView tvMoreMedicine) {
    this.rootView = rootView;
    this.rvMedicine = rvMedicine;
    this.tvMoreMedicine = tvMoreMedicine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBuyMedicineBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBuyMedicineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Since false is passed, the parent only lends layout params; attaching is done by addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home_buy_medicine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBuyMedicineBinding bind(@NonNull View rootView) {
    // Each view's field name is recorded before its lookup so a missing one can be reported.
    int id;
    String missingId;
    // Lookups run in order and the first null breaks to the throw; with rvMedicine missing, the
    // message ends in "rvMedicine" whether or not tvMoreMedicine exists.
    missingId: {
      id = R.id.rvMedicine;
      missingId = "rvMedicine";
      RecyclerView rvMedicine = rootView.findViewById(id);
      if (rvMedicine == null) {
        break missingId;
      }

      id = R.id.tvMoreMedicine;
      missingId = "tvMoreMedicine";
      TextView tvMoreMedicine = rootView.findViewById(id);
      if (tvMoreMedicine == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new FragmentHomeBuyMedicineBinding((LinearLayout) rootView, rvMedicine, tvMoreMedicine);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
