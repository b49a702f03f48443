/*
 * Binds the activity_add_person_layout tree. inflate creates the views and delegates to bind,
 * which resolves six children, three EditText and three TextView, and builds the binding only when
 * every one is present. A missing child ends bind with a NullPointerException naming it. Fields
 * are final, so a binding always refers to the tree it was built from.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class ActivityAddPersonLayoutBinding implements ViewBinding {
  /**
   * The root passed to bind, narrowed to RelativeLayout by an unchecked cast; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names here are shorter than the resource ids they come from, for example idCardEdt holds
   * add_person_edt_id_card.
   */
  @NonNull
  public final EditText idCardEdt;

  @NonNull
  public final EditText nameEdt;

  @NonNull
  public final EditText phoneEdt;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView sexTv;

  @NonNull
  public final TextView submitTv;

  private ActivityAddPersonLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText idCardEdt, @NonNull EditText nameEdt, @NonNull EditText phoneEdt,
      @NonNull TextView dateTv, @NonNull TextView sexTv, @NonNull TextView submitTv) {
    this.rootView = rootView;
    this.idCardEdt = idCardEdt;
    this.nameEdt = nameEdt;
    this.phoneEdt = phoneEdt;
    this.dateTv = dateTv;
    this.sexTv = sexTv;
    this.submitTv = submitTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddPersonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddPersonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the inflated root, not parent.
    View root = inflater.inflate(R.layout.activity_add_person_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddPersonLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by name.
    int id;
    String missingId;
    missingId: {
      id = R.id.add_person_edt_id_card;
      // The name reported on failure follows the resource id, so a missing add_person_edt_id_card
      // shows as "addPersonEdtIdCard", not as the field name idCardEdt.
      missingId = "addPersonEdtIdCard";
      EditText idCardEdt = rootView.findViewById(id);
      if (idCardEdt == null) {
        break missingId;
      }

      id = R.id.add_person_edt_name;
      missingId = "addPersonEdtName";
      EditText nameEdt = rootView.findViewById(id);
      if (nameEdt == null) {
        break missingId;
      }

      id = R.id.add_person_edt_phone;
      missingId = "addPersonEdtPhone";
      EditText phoneEdt = rootView.findViewById(id);
      if (phoneEdt == null) {
        break missingId;
      }

      id = R.id.add_person_tv_date;
      missingId = "addPersonTvDate";
      TextView dateTv = rootView.findViewById(id);
      if (dateTv == null) {
        break missingId;
      }

      // Example: with add_person_tv_sex missing, the first four lookups succeed, the break leaves
      // missingId as "addPersonTvSex", and the exception message ends with that name; submitTv is
      // not checked.
      id = R.id.add_person_tv_sex;
      missingId = "addPersonTvSex";
      TextView sexTv = rootView.findViewById(id);
      if (sexTv == null) {
        break missingId;
      }

      id = R.id.add_person_tv_submit;
      missingId = "addPersonTvSubmit";
      TextView submitTv = rootView.findViewById(id);
      if (submitTv == null) {
        break missingId;
      }

      // Only reached when all six lookups are non-null; any child of the wrong class would have
      // failed earlier with ClassCastException at its assignment.
      return new ActivityAddPersonLayoutBinding((RelativeLayout) rootView, idCardEdt, nameEdt,
          phoneEdt, dateTv, sexTv, submitTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
