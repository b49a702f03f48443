/*
 * Binds the activity_add_person2 layout. inflate builds the view tree from the resource and hands
 * it to bind. bind finds nine children by id and checks each one for null. Only when all are
 * present does it call the private constructor, which stores them with the root in public final
 * fields. An instance therefore exists only when every field holds a view, and callers read those
 * fields directly.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class ActivityAddPerson2Binding implements ViewBinding {
  /**
   * Set once from the view bind received; getRoot returns it. The cast in bind is unchecked, so a
   * root that is not a LinearLayout throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView birthday2Tv;

  @NonNull
  public final LinearLayout birthdayLl;

  @NonNull
  public final TextView birthdayTv;

  @NonNull
  public final EditText idEdt;

  @NonNull
  public final EditText mobileEdt;

  @NonNull
  public final EditText nameEdt;

  @NonNull
  public final TextView sexNanTv;

  @NonNull
  public final TextView sexNvTv;

  @NonNull
  public final TextView submitTv;

  private ActivityAddPerson2Binding(@NonNull LinearLayout rootView, @NonNull TextView birthday2Tv,
      @NonNull LinearLayout birthdayLl, @NonNull TextView birthdayTv, @NonNull EditText idEdt,
      @NonNull EditText mobileEdt, @NonNull EditText nameEdt, @NonNull TextView sexNanTv,
      @NonNull TextView sexNvTv, @NonNull TextView submitTv) {
    this.rootView = rootView;
    this.birthday2Tv = birthday2Tv;
    this.birthdayLl = birthdayLl;
    this.birthdayTv = birthdayTv;
    this.idEdt = idEdt;
    this.mobileEdt = mobileEdt;
    this.nameEdt = nameEdt;
    this.sexNanTv = sexNanTv;
    this.sexNvTv = sexNvTv;
    this.submitTv = submitTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddPerson2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddPerson2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false keeps the return value the inflated root; parent, when given,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.activity_add_person2, parent, false);
    if (attachToParent) {
      // Callers passing attachToParent true must also pass a parent, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddPerson2Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by name.
    int id;
    String missingId;
    // A break leaves this block and reaches the throw below; the normal path exits through the
    // return inside it, so the throw never runs after a successful bind.
    missingId: {
      id = R.id.birthday2_tv;
      missingId = "birthday2Tv";
      // findViewById searches rootView and its descendants. Its generic result is assigned to
      // TextView unchecked, so a view of another class under this id throws ClassCastException
      // here.
      TextView birthday2Tv = rootView.findViewById(id);
      if (birthday2Tv == null) {
        break missingId;
      }

      id = R.id.birthday_ll;
      missingId = "birthdayLl";
      LinearLayout birthdayLl = rootView.findViewById(id);
      if (birthdayLl == null) {
        break missingId;
      }

      // Example: if birthday_tv is absent, birthday2Tv and birthdayLl are found first, missingId
      // is "birthdayTv" at the break, and the message reads "Missing required view with ID:
      // birthdayTv"; the six later views are never looked up.
      id = R.id.birthday_tv;
      missingId = "birthdayTv";
      TextView birthdayTv = rootView.findViewById(id);
      if (birthdayTv == null) {
        break missingId;
      }

      id = R.id.id_edt;
      missingId = "idEdt";
      EditText idEdt = rootView.findViewById(id);
      if (idEdt == null) {
        break missingId;
      }

      id = R.id.mobile_edt;
      missingId = "mobileEdt";
      EditText mobileEdt = rootView.findViewById(id);
      if (mobileEdt == null) {
        break missingId;
      }

      id = R.id.name_edt;
      missingId = "nameEdt";
      EditText nameEdt = rootView.findViewById(id);
      if (nameEdt == null) {
        break missingId;
      }

      id = R.id.sex_nan_tv;
      missingId = "sexNanTv";
      TextView sexNanTv = rootView.findViewById(id);
      if (sexNanTv == null) {
        break missingId;
      }

      id = R.id.sex_nv_tv;
      missingId = "sexNvTv";
      TextView sexNvTv = rootView.findViewById(id);
      if (sexNvTv == null) {
        break missingId;
      }

      id = R.id.submit_tv;
      missingId = "submitTv";
      TextView submitTv = rootView.findViewById(id);
      if (submitTv == null) {
        break missingId;
      }

      // All nine locals are non-null at this point, matching the @NonNull fields.
      return new ActivityAddPerson2Binding((LinearLayout) rootView, birthday2Tv, birthdayLl,
          birthdayTv, idEdt, mobileEdt, nameEdt, sexNanTv, sexNvTv, submitTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
