/*
 * Binds the evaluation success layout, whose LinearLayout root holds one required TextView.
 * inflate delegates to bind, which returns the binding or throws NullPointerException if that
 * TextView is missing.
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

public final class ActivityEvaluateSucessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TextView gotoMyEvaluateTv;

  /**
   * Only bind calls this, after the single lookup has returned non-null.
   */
  private ActivityEvaluateSucessBinding(@NonNull LinearLayout rootLayout,
      @NonNull TextView gotoMyEvaluateTv) {
    this.rootLayout = rootLayout;
    this.gotoMyEvaluateTv = gotoMyEvaluateTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityEvaluateSucessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvaluateSucessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout's root is returned and then added by hand when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_evaluate_sucess, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvaluateSucessBinding bind(@NonNull View rootView) {
    // The field name is recorded before the lookup, so the exception can say which view was
    // absent.
    String missingId;
    missingId: {
      missingId = "gotoMyEvaluateTv";
      TextView gotoMyEvaluateTv = rootView.findViewById(R.id.goto_my_evaluate_tv);
      if (gotoMyEvaluateTv == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ActivityEvaluateSucessBinding((LinearLayout) rootView, gotoMyEvaluateTv);
    }
    // If goto_my_evaluate_tv is missing, the message reads "Missing required view with ID:
    // gotoMyEvaluateTv".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
