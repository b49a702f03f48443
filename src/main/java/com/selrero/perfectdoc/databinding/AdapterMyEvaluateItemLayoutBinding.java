/*
 * Inflates or binds the adapter_my_evaluate_item_layout view tree and hands back its LinearLayout
 * root plus a RatingBar and two TextViews as public final fields. Callers go through inflate,
 * which delegates to bind, or call bind directly on a view they already have. bind checks the
 * three IDs in a fixed order and either constructs the binding or throws, naming the first absent
 * one.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class AdapterMyEvaluateItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RatingBar adapterMyEvaluateRating;

  @NonNull
  public final TextView adapterMyEvaluateTvContent;

  @NonNull
  public final TextView adapterMyEvaluateTvDate;

  private AdapterMyEvaluateItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RatingBar adapterMyEvaluateRating, @NonNull TextView adapterMyEvaluateTvContent,
      @NonNull TextView adapterMyEvaluateTvDate) {
    this.rootView = rootView;
    this.adapterMyEvaluateRating = adapterMyEvaluateRating;
    this.adapterMyEvaluateTvContent = adapterMyEvaluateTvContent;
    this.adapterMyEvaluateTvDate = adapterMyEvaluateTvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMyEvaluateItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the result is detached and has no layout
    // params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMyEvaluateItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params matching it; attaching happens
    // through addView, which throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.adapter_my_evaluate_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMyEvaluateItemLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    String missingId;
    missingId: {
      // findViewById searches rootView and its descendants, so a view with this ID that sits
      // elsewhere in the window is not found.
      RatingBar adapterMyEvaluateRating = rootView.findViewById(R.id.adapter_my_evaluate_rating);
      if (adapterMyEvaluateRating == null) {
        missingId = "adapterMyEvaluateRating";
        break missingId;
      }
      TextView adapterMyEvaluateTvContent = rootView.findViewById(R.id.adapter_my_evaluate_tv_content);
      if (adapterMyEvaluateTvContent == null) {
        missingId = "adapterMyEvaluateTvContent";
        break missingId;
      }
      TextView adapterMyEvaluateTvDate = rootView.findViewById(R.id.adapter_my_evaluate_tv_date);
      // If both the content and date views are missing, the checks stop at content and the message
      // reads "Missing required view with ID: adapterMyEvaluateTvContent".
      if (adapterMyEvaluateTvDate == null) {
        missingId = "adapterMyEvaluateTvDate";
        break missingId;
      }
      // The cast throws ClassCastException unless the root view is a LinearLayout.
      return new AdapterMyEvaluateItemLayoutBinding((LinearLayout) rootView,
          adapterMyEvaluateRating, adapterMyEvaluateTvContent, adapterMyEvaluateTvDate);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
