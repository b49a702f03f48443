/*
 * Binds view_guidance_personnerl, a ConstraintLayout root holding a RecyclerView and two
 * TextViews. inflate creates and optionally attaches the tree, then bind resolves the three
 * children by id in order. bind either builds the binding or throws NullPointerException with the
 * first missing name. Nothing here sets an adapter or layout manager on diseaseRv; the binding
 * only holds references.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class ViewGuidancePersonnerlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView diseaseRv;

  @NonNull
  public final TextView diseaseTvTitle;

  @NonNull
  public final TextView tvDiseaseAddPerson;

  private ViewGuidancePersonnerlBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView diseaseRv, @NonNull TextView diseaseTvTitle,
      @NonNull TextView tvDiseaseAddPerson) {
    this.rootView = rootView;
    this.diseaseRv = diseaseRv;
    this.diseaseTvTitle = diseaseTvTitle;
    this.tvDiseaseAddPerson = tvDiseaseAddPerson;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGuidancePersonnerlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGuidancePersonnerlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params from parent without being added by the inflater. addView follows
    // only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.view_guidance_personnerl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGuidancePersonnerlBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the first view that is missing.
    int id;
    String missingId;
    missingId: {
      id = R.id.disease_rv;
      missingId = "diseaseRv";
      // The assignment casts the found view to RecyclerView, so a different view type under
      // disease_rv throws ClassCastException instead of the missing-view message.
      RecyclerView diseaseRv = rootView.findViewById(id);
      if (diseaseRv == null) {
        break missingId;
      }

      id = R.id.disease_tv_title;
      missingId = "diseaseTvTitle";
      TextView diseaseTvTitle = rootView.findViewById(id);
      if (diseaseTvTitle == null) {
        break missingId;
      }

      id = R.id.tv_disease_add_person;
      missingId = "tvDiseaseAddPerson";
      TextView tvDiseaseAddPerson = rootView.findViewById(id);
      if (tvDiseaseAddPerson == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is reached only after all three children are found.
      return new ViewGuidancePersonnerlBinding((ConstraintLayout) rootView, diseaseRv,
          diseaseTvTitle, tvDiseaseAddPerson);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
