/*
 * Holds typed references to the five child views of the adapter_interrogation_person_item layout,
 * under a RelativeLayout root. Both inflate methods end in bind, and bind can also take a view
 * that was inflated elsewhere. bind looks up each view by id in a fixed order and builds the
 * object only when every lookup succeeds, so every public field is non-null once an instance
 * exists.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class AdapterInterrogationPersonItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView ageText;

  @NonNull
  public final LinearLayout editLayout;

  @NonNull
  public final ImageView selectImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView sexText;

  /**
   * Private so that every instance goes through bind, which has already checked each argument for
   * null.
   */
  private AdapterInterrogationPersonItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView ageText, @NonNull LinearLayout editLayout,
      @NonNull ImageView selectImage, @NonNull TextView nameText, @NonNull TextView sexText) {
    this.rootView = rootView;
    this.ageText = ageText;
    this.editLayout = editLayout;
    this.selectImage = selectImage;
    this.nameText = nameText;
    this.sexText = sexText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterInterrogationPersonItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes produce no LayoutParams, and the view is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterInterrogationPersonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the inflated root rather than parent, while parent
    // still supplies LayoutParams. Attaching is left to addView below, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_interrogation_person_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterInterrogationPersonItemBinding bind(@NonNull View rootView) {
    // Each lookup records its view name so that a missing view can be reported.
    String missingId;
    missingId: {
      missingId = "personAgeTv";
      // The first failed lookup ends the block. For example, if person_edit_lay is absent,
      // missingId is "personEditLay" at the break, and the three later views are never looked up.
      TextView ageText = rootView.findViewById(R.id.person_age_tv);
      if (ageText == null) {
        break missingId;
      }

      missingId = "personEditLay";
      LinearLayout editLayout = rootView.findViewById(R.id.person_edit_lay);
      if (editLayout == null) {
        break missingId;
      }

      missingId = "personListSelectIv";
      ImageView selectImage = rootView.findViewById(R.id.person_list_select_iv);
      if (selectImage == null) {
        break missingId;
      }

      missingId = "personNameTv";
      TextView nameText = rootView.findViewById(R.id.person_name_tv);
      if (nameText == null) {
        break missingId;
      }

      missingId = "personSexTv";
      TextView sexText = rootView.findViewById(R.id.person_sex_tv);
      if (sexText == null) {
        break missingId;
      }

      // If rootView is not a RelativeLayout, for example a view from a different layout, this cast
      // throws ClassCastException.
      return new AdapterInterrogationPersonItemBinding((RelativeLayout) rootView, ageText,
          editLayout, selectImage, nameText, sexText);
    }
    // Reached only through a break. The reported name follows the layout id, not the field, so a
    // missing ageText is reported as "personAgeTv".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
