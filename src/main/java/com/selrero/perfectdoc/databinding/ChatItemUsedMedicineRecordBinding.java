/*
 * Binds the one required TextView of the chat_item_used_medicine_record layout. inflate creates
 * the tree, and bind finds the view with id tv_medicine_record under the root. It returns an
 * object holding both, or throws NullPointerException naming tvMedicineRecord when that view is
 * absent.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class ChatItemUsedMedicineRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TextView medicineRecordTv;

  private ChatItemUsedMedicineRecordBinding(@NonNull LinearLayout rootLayout,
      @NonNull TextView medicineRecordTv) {
    this.rootLayout = rootLayout;
    this.medicineRecordTv = medicineRecordTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ChatItemUsedMedicineRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemUsedMedicineRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done below, so a true flag with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.chat_item_used_medicine_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemUsedMedicineRecordBinding bind(@NonNull View rootView) {
    int id;
    // Name of the first required view that is missing
    String missingId;
    missingId: {
      id = R.id.tv_medicine_record;
      missingId = "tvMedicineRecord";
      TextView medicineRecordTv = rootView.findViewById(id);
      if (medicineRecordTv == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast to succeed, even though only its child is
      // looked up.
      return new ChatItemUsedMedicineRecordBinding((LinearLayout) rootView, medicineRecordTv);
    }
    // The message uses the missingId string, so it reads "Missing required view with ID:
    // tvMedicineRecord".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
