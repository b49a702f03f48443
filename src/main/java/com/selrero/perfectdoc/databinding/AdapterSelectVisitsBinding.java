/*
 * Binds the adapter_select_visits layout, a ConstraintLayout root with three TextViews and one
 * ImageView exposed as public final fields. The inflate overloads inflate the layout, add it to
 * the parent on request, and pass it to bind. bind resolves the four children in a fixed order and
 * builds the binding only when all four are found.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class AdapterSelectVisitsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView relationshipText;

  @NonNull
  public final ImageView selectedImage;

  private AdapterSelectVisitsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView infoText, @NonNull TextView nameText,
      @NonNull TextView relationshipText, @NonNull ImageView selectedImage) {
    this.rootView = rootView;
    this.infoText = infoText;
    this.nameText = nameText;
    this.relationshipText = relationshipText;
    this.selectedImage = selectedImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSelectVisitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSelectVisitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given for layout parameters only, and adding is done by addView. So attachToParent
    // true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.adapter_select_visits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSelectVisitsBinding bind(@NonNull View rootView) {
    // Each view's name is recorded before the lookup so a missing one can be reported.
    String missingId;
    // Lookups run in the order info, name, relationship, selected image, and the first null one
    // breaks to the throw. If both item_name_tv and item_selected_iv were absent, only itemNameTv
    // would be reported, because the later lookups never run.
    missingId: {
      missingId = "itemInfoTv";
      TextView infoText = rootView.findViewById(R.id.item_info_tv);
      if (infoText == null) {
        break missingId;
      }

      missingId = "itemNameTv";
      TextView nameText = rootView.findViewById(R.id.item_name_tv);
      if (nameText == null) {
        break missingId;
      }

      missingId = "itemRelationshipTv";
      TextView relationshipText = rootView.findViewById(R.id.item_relationship_tv);
      if (relationshipText == null) {
        break missingId;
      }

      missingId = "itemSelectedIv";
      ImageView selectedImage = rootView.findViewById(R.id.item_selected_iv);
      if (selectedImage == null) {
        break missingId;
      }

      // The constructor only stores the references. The root cast throws ClassCastException if the
      // view is not a ConstraintLayout.
      return new AdapterSelectVisitsBinding((ConstraintLayout) rootView, infoText, nameText,
          relationshipText, selectedImage);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
