/*
 * Binds the adapter_health_record_has_btn layout, a RelativeLayout root, to seven required
 * children: a CircleTextView, a FrameLayout and five TextViews. It shares the IDs
 * ctv_relationship, fl_relationship, tv_age, tv_name, tv_phone and tv_sex with
 * AdapterHealthRecordBinding's layout. Where that layout has tv_status, this one has tv_select.
 * Inflation and lookup follow the same pattern: detached inflate, optional manual attach, then
 * bind, which throws naming the first missing ID.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.widget.CircleTextView;

public final class AdapterHealthRecordHasBtnBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView age;

  @NonNull
  public final CircleTextView relationship;

  @NonNull
  public final FrameLayout relationshipContainer;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView select;

  @NonNull
  public final TextView sex;

  /**
   * bind passes arguments in this order, which is not the field order. With five TextView
   * parameters, a swap would still compile.
   */
  private AdapterHealthRecordHasBtnBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleTextView relationship, @NonNull FrameLayout relationshipContainer,
      @NonNull TextView age, @NonNull TextView name,
      @NonNull TextView phone, @NonNull TextView select, @NonNull TextView sex) {
    this.rootView = rootView;
    this.relationship = relationship;
    this.relationshipContainer = relationshipContainer;
    this.age = age;
    this.name = name;
    this.phone = phone;
    this.select = select;
    this.sex = sex;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHealthRecordHasBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHealthRecordHasBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent lends LayoutParams only. Attaching is done by hand below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.adapter_health_record_has_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHealthRecordHasBtnBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Checks stop at the first null. For example, a layout without tv_select fails with tvSelect
    // before tv_sex is looked up.
    missingId: {
      id = R.id.ctv_relationship;
      CircleTextView relationship = rootView.findViewById(id);
      if (relationship == null) {
        missingId = "ctvRelationship";
        break missingId;
      }

      id = R.id.fl_relationship;
      FrameLayout relationshipContainer = rootView.findViewById(id);
      if (relationshipContainer == null) {
        missingId = "flRelationship";
        break missingId;
      }

      id = R.id.tv_age;
      TextView age = rootView.findViewById(id);
      if (age == null) {
        missingId = "tvAge";
        break missingId;
      }

      id = R.id.tv_name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        missingId = "tvName";
        break missingId;
      }

      id = R.id.tv_phone;
      TextView phone = rootView.findViewById(id);
      if (phone == null) {
        missingId = "tvPhone";
        break missingId;
      }

      id = R.id.tv_select;
      TextView select = rootView.findViewById(id);
      if (select == null) {
        missingId = "tvSelect";
        break missingId;
      }

      id = R.id.tv_sex;
      TextView sex = rootView.findViewById(id);
      if (sex == null) {
        missingId = "tvSex";
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new AdapterHealthRecordHasBtnBinding((RelativeLayout) rootView, relationship,
          relationshipContainer, age, name, phone, select, sex);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
