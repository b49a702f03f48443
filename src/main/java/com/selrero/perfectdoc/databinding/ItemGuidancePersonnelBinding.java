/*
 * Maps the item_guidance_personnel layout onto a ConstraintLayout root and five TextViews.
 * Inflation and lookup share one path: either inflate overload builds the tree and calls bind.
 * bind finds each TextView by ID in a fixed order and only then calls the private constructor. Any
 * missing child stops the process with an exception naming that child's field.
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

public final class ItemGuidancePersonnelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvGuidancePersonAge;

  @NonNull
  public final TextView tvGuidancePersonName;

  @NonNull
  public final TextView tvGuidancePersonPhone;

  @NonNull
  public final TextView tvGuidancePersonSex;

  @NonNull
  public final TextView tvGuidancePersonTag;

  /**
   * All five children are TextViews, so arguments passed in the wrong order would still compile.
   * bind must pass them in exactly this order.
   */
  private ItemGuidancePersonnelBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvGuidancePersonAge, @NonNull TextView tvGuidancePersonName,
      @NonNull TextView tvGuidancePersonPhone, @NonNull TextView tvGuidancePersonSex,
      @NonNull TextView tvGuidancePersonTag) {
    this.rootView = rootView;
    this.tvGuidancePersonAge = tvGuidancePersonAge;
    this.tvGuidancePersonName = tvGuidancePersonName;
    this.tvGuidancePersonPhone = tvGuidancePersonPhone;
    this.tvGuidancePersonSex = tvGuidancePersonSex;
    this.tvGuidancePersonTag = tvGuidancePersonTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuidancePersonnelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuidancePersonnelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; a supplied parent contributes only layout params until addView
    // below.
    View root = inflater.inflate(R.layout.item_guidance_personnel, parent, false);
    // A true flag with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuidancePersonnelBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its field name.
    String missingId;
    missingId: {
      missingId = "tvGuidancePersonAge";
      // Lookups run age, name, phone, sex, tag. That order decides which name is reported when
      // more than one is missing.
      TextView tvGuidancePersonAge = (TextView) rootView.findViewById(R.id.tv_guidance_person_age);
      if (tvGuidancePersonAge == null) {
        break missingId;
      }

      missingId = "tvGuidancePersonName";
      TextView tvGuidancePersonName = (TextView) rootView.findViewById(R.id.tv_guidance_person_name);
      if (tvGuidancePersonName == null) {
        break missingId;
      }

      missingId = "tvGuidancePersonPhone";
      TextView tvGuidancePersonPhone = (TextView) rootView.findViewById(R.id.tv_guidance_person_phone);
      if (tvGuidancePersonPhone == null) {
        break missingId;
      }

      missingId = "tvGuidancePersonSex";
      TextView tvGuidancePersonSex = (TextView) rootView.findViewById(R.id.tv_guidance_person_sex);
      if (tvGuidancePersonSex == null) {
        break missingId;
      }

      missingId = "tvGuidancePersonTag";
      TextView tvGuidancePersonTag = (TextView) rootView.findViewById(R.id.tv_guidance_person_tag);
      if (tvGuidancePersonTag == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. The cast happens only after all five lookups succeed.
      return new ItemGuidancePersonnelBinding((ConstraintLayout) rootView, tvGuidancePersonAge,
          tvGuidancePersonName, tvGuidancePersonPhone, tvGuidancePersonSex, tvGuidancePersonTag);
    }
    // For example, if tv_guidance_person_phone and tv_guidance_person_tag are both absent, the
    // message ends in tvGuidancePersonPhone because that lookup runs first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
