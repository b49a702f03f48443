/*
 * Wraps the activity_ask2_pay_result layout, whose root is a RelativeLayout with one required
 * TextView. inflate builds the tree and passes the root to bind. bind finds that TextView before
 * constructing the binding.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class ActivityAsk2PayResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvEnter;

  private ActivityAsk2PayResultBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvEnter) {
    this.rootView = rootView;
    this.tvEnter = tvEnter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAsk2PayResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAsk2PayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the new root. addView attaches it
    // afterwards only when attachToParent is true, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_ask2_pay_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAsk2PayResultBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // The field is tvEnter, but the ID is enter_tv, so a missing view is reported as "enterTv".
      TextView tvEnter = rootView.findViewById(R.id.enter_tv);
      if (tvEnter == null) {
        missingId = "enterTv";
        break missingId;
      }
      // The cast throws ClassCastException if the layout's top element is not a RelativeLayout.
      return new ActivityAsk2PayResultBinding((RelativeLayout) rootView, tvEnter);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
