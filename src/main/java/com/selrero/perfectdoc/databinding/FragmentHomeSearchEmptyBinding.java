/*
 * Wraps the fragment_home_search_empty layout, a RelativeLayout root holding one ImageView and
 * five TextViews, and resolves those views once into final fields. inflate builds the tree and
 * hands its root to bind. bind checks every ID in turn and either calls the private constructor
 * with all of them or throws for the first one missing.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class FragmentHomeSearchEmptyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView feedbackText;

  @NonNull
  public final ImageView emptyIcon;

  @NonNull
  public final TextView hospitalRegistrationText;

  @NonNull
  public final TextView healthPopularScienceText;

  @NonNull
  public final TextView toExpertText;

  @NonNull
  public final TextView shoppingMedicineText;

  private FragmentHomeSearchEmptyBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView feedbackText, @NonNull ImageView emptyIcon,
      @NonNull TextView hospitalRegistrationText, @NonNull TextView healthPopularScienceText,
      @NonNull TextView toExpertText, @NonNull TextView shoppingMedicineText) {
    this.rootView = rootView;
    this.feedbackText = feedbackText;
    this.emptyIcon = emptyIcon;
    this.hospitalRegistrationText = hospitalRegistrationText;
    this.healthPopularScienceText = healthPopularScienceText;
    this.toExpertText = toExpertText;
    this.shoppingMedicineText = shoppingMedicineText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeSearchEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeSearchEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout parameters here. The explicit addView below performs any
    // attachment and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home_search_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the six IDs in alphabetical order of their labels, from ivEmpty to tvToExpert. If
   * tv_feedback and tvToExpert are both absent, the exception names only tvFeedback.
   */
  @NonNull
  public static FragmentHomeSearchEmptyBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "ivEmpty";
      ImageView emptyIcon = rootView.findViewById(R.id.iv_empty);
      if (emptyIcon == null) {
        break missingId;
      }

      missingId = "tvFeedback";
      TextView feedbackText = rootView.findViewById(R.id.tvFeedback);
      if (feedbackText == null) {
        break missingId;
      }

      missingId = "tvHealthPopularScience";
      TextView healthPopularScienceText = rootView.findViewById(R.id.tvHealthPopularScience);
      if (healthPopularScienceText == null) {
        break missingId;
      }

      missingId = "tvHospitalRegistration";
      TextView hospitalRegistrationText = rootView.findViewById(R.id.tvHospitalRegistration);
      if (hospitalRegistrationText == null) {
        break missingId;
      }

      missingId = "tvShoppingMedicine";
      TextView shoppingMedicineText = rootView.findViewById(R.id.tvShoppingMedicine);
      if (shoppingMedicineText == null) {
        break missingId;
      }

      missingId = "tvToExpert";
      TextView toExpertText = rootView.findViewById(R.id.tvToExpert);
      if (toExpertText == null) {
        break missingId;
      }

      // Arguments reach the constructor by position, and that order differs from the lookup order.
      // Four of the TextViews sit side by side, so a swap among them would compile and bind the
      // wrong view.
      return new FragmentHomeSearchEmptyBinding((RelativeLayout) rootView, feedbackText, emptyIcon,
          hospitalRegistrationText, healthPopularScienceText, toExpertText, shoppingMedicineText);
    }
    // Runs only after a break out of the labeled block, so missingId holds the label of the view
    // that was null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
