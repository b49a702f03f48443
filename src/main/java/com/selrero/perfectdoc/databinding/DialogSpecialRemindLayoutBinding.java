/*
 * Binds the dialog_special_remind_layout resource, a LinearLayout root with one required TextView
 * under positive_btn. It follows the inflate-then-bind path and throws a NullPointerException
 * naming positiveBtn when that view is absent.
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

public final class DialogSpecialRemindLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null in every instance, since the constructor is reached only after bind's lookup
   * succeeds.
   */
  @NonNull
  public final TextView positiveBtn;

  private DialogSpecialRemindLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView positiveBtn) {
    this.rootView = rootView;
    this.positiveBtn = positiveBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSpecialRemindLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSpecialRemindLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below; with attachToParent true and a null parent, that
    // call throws.
    View root = inflater.inflate(R.layout.dialog_special_remind_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSpecialRemindLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by name.
    String missingId;
    missingId: {
      missingId = "positiveBtn";
      // A view under positive_btn whose class is not TextView throws ClassCastException at this
      // assignment, not the missing-view exception.
      TextView positiveBtn = rootView.findViewById(R.id.positive_btn);
      if (positiveBtn == null) {
        break missingId;
      }

      return new DialogSpecialRemindLayoutBinding((LinearLayout) rootView, positiveBtn);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
