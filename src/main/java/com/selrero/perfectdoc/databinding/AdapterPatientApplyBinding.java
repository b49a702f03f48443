/*
 * Binds the ten TextViews of an adapter_patient_apply row to typed fields on a ConstraintLayout
 * root. inflate produces the detached view, attaches it when asked and passes it to bind. bind
 * resolves each id in order and creates the instance only when none is missing. The fields match
 * AdapterHomePatientApplyBinding without itemJzysTv and extraView6, and the shared views use the
 * same ids.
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

public final class AdapterPatientApplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemAgeTv;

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
   * Filled from R.id.view1, so error messages and the layout use view1 while code uses extraView1.
   * The same holds for extraView2 and extraView3.
   */
  @NonNull
  public final TextView extraView1;

  @NonNull
  public final TextView extraView2;

  @NonNull
  public final TextView extraView3;

  private AdapterPatientApplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemAgeTv, @NonNull TextView itemKjsjTv, @NonNull TextView itemLczdTv,
      @NonNull TextView itemNameTv, @NonNull TextView itemSelectedTv, @NonNull TextView itemSexTv,
      @NonNull TextView itemYyjlTv, @NonNull TextView extraView1, @NonNull TextView extraView2,
      @NonNull TextView extraView3) {
    this.rootView = rootView;
    this.itemAgeTv = itemAgeTv;
    this.itemKjsjTv = itemKjsjTv;
    this.itemLczdTv = itemLczdTv;
    this.itemNameTv = itemNameTv;
    this.itemSelectedTv = itemSelectedTv;
    this.itemSexTv = itemSexTv;
    this.itemYyjlTv = itemYyjlTv;
    this.extraView1 = extraView1;
    this.extraView2 = extraView2;
    this.extraView3 = extraView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPatientApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPatientApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated root as the return value, which bind requires. Passing
    // the parent still lets layout params for the root element be created for that parent type.
    View root = inflater.inflate(R.layout.adapter_patient_apply, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, because addView is called on it
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPatientApplyBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Breaking out of this block skips the return and lands on the throw, with missingId set to
    // the view just tried. For a layout without item_sex_tv, the message ends in itemSexTv and
    // view1 to view3 are never looked up.
    missingId: {
      id = R.id.item_age_tv;
      missingId = "itemAgeTv";
      TextView itemAgeTv = rootView.findViewById(id);
      if (itemAgeTv == null) {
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

      // The root cast means this binding works only on a view whose class is ConstraintLayout or a
      // subclass; anything else throws ClassCastException here.
      return new AdapterPatientApplyBinding((ConstraintLayout) rootView, itemAgeTv, itemKjsjTv,
          itemLczdTv, itemNameTv, itemSelectedTv, itemSexTv, itemYyjlTv, extraView1, extraView2,
          extraView3);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
