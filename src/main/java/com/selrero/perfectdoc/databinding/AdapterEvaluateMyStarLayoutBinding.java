/*
 * Binds the adapter_evaluate_my_star_layout layout to typed final fields: a LinearLayout root
 * holding two TextViews, an MzRatingBar and a TagFlowLayout. Both inflate overloads end in bind.
 * bind finds each child by resource ID and builds the binding only when all four exist. Otherwise
 * it throws with the name of the first missing one.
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
import com.selrero.perfectdoc.widget.MzRatingBar;
import com.selrero.perfectdoc.widget.flowlayout.TagFlowLayout;

public final class AdapterEvaluateMyStarLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView prompt;

  @NonNull
  public final MzRatingBar rating;

  @NonNull
  public final TextView title;

  @NonNull
  public final TagFlowLayout titleDescribe;

  private AdapterEvaluateMyStarLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView prompt, @NonNull MzRatingBar rating, @NonNull TextView title,
      @NonNull TagFlowLayout titleDescribe) {
    this.rootView = rootView;
    this.prompt = prompt;
    this.rating = rating;
    this.title = title;
    this.titleDescribe = titleDescribe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterEvaluateMyStarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterEvaluateMyStarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the layout's own root comes back. A non-null parent only lends
    // LayoutParams, and attaching happens below. attachToParent true with a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.adapter_evaluate_my_star_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterEvaluateMyStarLayoutBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // A null lookup breaks out of this labeled block to the throw. Only the first missing view is
    // reported, in the order prompt, rating, title, title_describe.
    missingId: {
      id = R.id.prompt;
      TextView prompt = rootView.findViewById(id);
      if (prompt == null) {
        missingId = "prompt";
        break missingId;
      }

      id = R.id.rating;
      MzRatingBar rating = rootView.findViewById(id);
      if (rating == null) {
        missingId = "rating";
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        missingId = "title";
        break missingId;
      }

      id = R.id.title_describe;
      TagFlowLayout titleDescribe = rootView.findViewById(id);
      if (titleDescribe == null) {
        missingId = "titleDescribe";
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new AdapterEvaluateMyStarLayoutBinding((LinearLayout) rootView, prompt, rating, title,
          titleDescribe);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
