/*
 * Holds typed references to the four text views of the item_doctor_pai_ban_layout layout under a
 * ConstraintLayout root. inflate creates the layout unattached, optionally adds it to a parent,
 * and then calls bind. bind resolves tvAm, tvDate, tvPm and tvWeek in that order, and the first
 * one not found stops the lookups and causes a NullPointerException naming it. On success, the
 * views are stored in final fields through the private constructor.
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

public final class ItemDoctorPaiBanLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAm;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPm;

  @NonNull
  public final TextView tvWeek;

  /**
   * Private, so every instance has passed the lookups in bind and holds no null fields.
   */
  private ItemDoctorPaiBanLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvAm,
      @NonNull TextView tvDate, @NonNull TextView tvPm, @NonNull TextView tvWeek) {
    this.rootView = rootView;
    this.tvAm = tvAm;
    this.tvDate = tvDate;
    this.tvPm = tvPm;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDoctorPaiBanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDoctorPaiBanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the result is the item root itself; when attachToParent
    // is true, addView needs a non-null parent or throws.
    View root = inflater.inflate(R.layout.item_doctor_pai_ban_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDoctorPaiBanLayoutBinding bind(@NonNull View rootView) {
    // id tracks the resource being looked up, and missingId is the name reported if a lookup
    // fails.
    int id;
    String missingId;
    // Each failed check breaks to the throw after this block; success returns from inside it, so
    // the throw runs only on a miss.
    missingId: {
      id = R.id.tvAm;
      TextView tvAm = (TextView) rootView.findViewById(id);
      if (tvAm == null) {
        missingId = "tvAm";
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = (TextView) rootView.findViewById(id);
      if (tvDate == null) {
        missingId = "tvDate";
        break missingId;
      }

      // For example, if tvPm is absent, tvAm and tvDate are found, the break skips the tvWeek
      // lookup, and the message ends in tvPm.
      id = R.id.tvPm;
      TextView tvPm = (TextView) rootView.findViewById(id);
      if (tvPm == null) {
        missingId = "tvPm";
        break missingId;
      }

      id = R.id.tvWeek;
      TextView tvWeek = (TextView) rootView.findViewById(id);
      if (tvWeek == null) {
        missingId = "tvWeek";
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a
      // ConstraintLayout.
      return new ItemDoctorPaiBanLayoutBinding((ConstraintLayout) rootView, tvAm, tvDate, tvPm,
          tvWeek);
    }
    // missingId is always assigned here, because the only way to reach this line is a break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
