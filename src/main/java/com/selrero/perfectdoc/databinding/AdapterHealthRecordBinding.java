/*
 * Binds the adapter_health_record layout, a RelativeLayout root, to seven required children: a
 * CircleTextView, a FrameLayout and five TextViews. The inflate overloads produce a detached root
 * and attach it when asked. bind then resolves every child by ID, or throws with the first missing
 * ID's name.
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

public final class AdapterHealthRecordBinding implements ViewBinding {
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
  public final TextView sex;

  @NonNull
  public final TextView status;

  /**
   * Parameter order is relationship, then relationshipContainer, then the TextViews, which differs
   * from field order. bind calls it in exactly this order.
   */
  private AdapterHealthRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleTextView relationship, @NonNull FrameLayout relationshipContainer,
      @NonNull TextView age, @NonNull TextView name, @NonNull TextView phone, @NonNull TextView sex,
      @NonNull TextView status) {
    this.rootView = rootView;
    this.relationship = relationship;
    this.relationshipContainer = relationshipContainer;
    this.age = age;
    this.name = name;
    this.phone = phone;
    this.sex = sex;
    this.status = status;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHealthRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHealthRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the layout root, and a given parent only
    // supplies LayoutParams. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.adapter_health_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHealthRecordBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // IDs are checked ctv_relationship, fl_relationship, then tv_age through tv_status. The first
    // null stops the checks, and its resource-style name, such as tvStatus, becomes the exception
    // message.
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

      id = R.id.tv_sex;
      TextView sex = rootView.findViewById(id);
      if (sex == null) {
        missingId = "tvSex";
        break missingId;
      }

      // tv_status is the last lookup, so its message appears only when all six earlier IDs were
      // found.
      id = R.id.tv_status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        missingId = "tvStatus";
        break missingId;
      }

      // Fails with ClassCastException unless the root view is a RelativeLayout.
      return new AdapterHealthRecordBinding((RelativeLayout) rootView, relationship,
          relationshipContainer, age, name, phone, sex, status);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
