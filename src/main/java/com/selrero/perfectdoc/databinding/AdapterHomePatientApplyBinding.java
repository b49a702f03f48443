/*
 * Gives typed access to the twelve TextViews of an adapter_home_patient_apply row, whose root is a
 * ConstraintLayout. inflate builds the view tree without attaching it, optionally adds it to a
 * parent and passes it to bind. bind resolves the twelve ids one after another and only then calls
 * the private constructor, so a partly bound instance cannot exist. Four of the fields carry an
 * extra prefix that their ids and error names lack.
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

import com.selrero.perfectdoc.R;

public final class AdapterHomePatientApplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemAgeTv;

  @NonNull
  public final TextView itemJzysTv;

  @NonNull
  public final TextView itemKjsjTv;

  @NonNull
  public final TextView itemLczdTv;

  @NonNull
  public final TextView itemNameTv;

  @NonNull
  public final TextView itemSelectedTv;

  @NonNull
  public final TextView itemSexTv;

  @NonNull
  public final TextView itemYyjlTv;

  /**
   * Bound from R.id.view1. The field name differs from the id, so search the layout for view1, not
   * extraView1, when tracing this view.
   */
  @NonNull
  public final TextView extraView1;

  @NonNull
  public final TextView extraView2;

  @NonNull
  public final TextView extraView3;

  @NonNull
  public final TextView extraView6;

  /**
   * Private, so the only way to get an instance is through bind, which ensures each argument was
   * found.
   */
  private AdapterHomePatientApplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemAgeTv, @NonNull TextView itemJzysTv, @NonNull TextView itemKjsjTv,
      @NonNull TextView itemLczdTv, @NonNull TextView itemNameTv,
      @NonNull TextView itemSelectedTv, @NonNull TextView itemSexTv,
      @NonNull TextView itemYyjlTv, @NonNull TextView extraView1, @NonNull TextView extraView2,
      @NonNull TextView extraView3, @NonNull TextView extraView6) {
    this.rootView = rootView;
    this.itemAgeTv = itemAgeTv;
    this.itemJzysTv = itemJzysTv;
    this.itemKjsjTv = itemKjsjTv;
    this.itemLczdTv = itemLczdTv;
    this.itemNameTv = itemNameTv;
    this.itemSelectedTv = itemSelectedTv;
    this.itemSexTv = itemSexTv;
    this.itemYyjlTv = itemYyjlTv;
    this.extraView1 = extraView1;
    this.extraView2 = extraView2;
    this.extraView3 = extraView3;
    this.extraView6 = extraView6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomePatientApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so layout_
    // attributes on the root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomePatientApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_home_patient_apply, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomePatientApplyBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Lookups run in declaration order and stop at the first absent id, and missingId then names
    // that view. For example, a layout lacking item_lczd_tv fails with "Missing required view with
    // ID: itemLczdTv" after only itemAgeTv, itemJzysTv and itemKjsjTv were found.
    missingId: {
      id = R.id.item_age_tv;
      missingId = "itemAgeTv";
      TextView itemAgeTv = rootView.findViewById(id);
      if (itemAgeTv == null) {
        break missingId;
      }

      id = R.id.item_jzys_tv;
      missingId = "itemJzysTv";
      TextView itemJzysTv = rootView.findViewById(id);
      if (itemJzysTv == null) {
        break missingId;
      }

      id = R.id.item_kjsj_tv;
      missingId = "itemKjsjTv";
      TextView itemKjsjTv = rootView.findViewById(id);
      if (itemKjsjTv == null) {
        break missingId;
      }

      id = R.id.item_lczd_tv;
      missingId = "itemLczdTv";
      TextView itemLczdTv = rootView.findViewById(id);
      if (itemLczdTv == null) {
        break missingId;
      }

      id = R.id.item_name_tv;
      missingId = "itemNameTv";
      TextView itemNameTv = rootView.findViewById(id);
      if (itemNameTv == null) {
        break missingId;
      }

      id = R.id.item_selected_tv;
      missingId = "itemSelectedTv";
      TextView itemSelectedTv = rootView.findViewById(id);
      if (itemSelectedTv == null) {
        break missingId;
      }

      id = R.id.item_sex_tv;
      missingId = "itemSexTv";
      TextView itemSexTv = rootView.findViewById(id);
      if (itemSexTv == null) {
        break missingId;
      }

      id = R.id.item_yyjl_tv;
      missingId = "itemYyjlTv";
      TextView itemYyjlTv = rootView.findViewById(id);
      if (itemYyjlTv == null) {
        break missingId;
      }

      id = R.id.view1;
      // The error name here is view1, matching the id rather than the field extraView1. The same
      // holds for view2, view3 and view6 below.
      missingId = "view1";
      TextView extraView1 = rootView.findViewById(id);
      if (extraView1 == null) {
        break missingId;
      }

      id = R.id.view2;
      missingId = "view2";
      TextView extraView2 = rootView.findViewById(id);
      if (extraView2 == null) {
        break missingId;
      }

      id = R.id.view3;
      missingId = "view3";
      TextView extraView3 = rootView.findViewById(id);
      if (extraView3 == null) {
        break missingId;
      }

      id = R.id.view6;
      missingId = "view6";
      TextView extraView6 = rootView.findViewById(id);
      if (extraView6 == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; a different root type throws
      // ClassCastException instead of the missing-view error.
      return new AdapterHomePatientApplyBinding((ConstraintLayout) rootView, itemAgeTv, itemJzysTv,
          itemKjsjTv, itemLczdTv, itemNameTv, itemSelectedTv, itemSexTv, itemYyjlTv, extraView1,
          extraView2, extraView3, extraView6);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
