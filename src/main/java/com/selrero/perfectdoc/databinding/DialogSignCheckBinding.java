/*
 * Wraps the dialog_sign_check resource, whose root is a LinearLayout, in a binding that exposes
 * only that root, since it looks up no child views.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class DialogSignCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DialogSignCheckBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding the root explicitly means the binding always holds the layout
    // root, never the parent.
    View root = inflater.inflate(R.layout.dialog_sign_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignCheckBinding bind(@NonNull View rootView) {
    // With no child lookups, a null root is the only failure bind reports by message; a root that
    // is not a LinearLayout still fails in the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DialogSignCheckBinding((LinearLayout) rootView);
  }
}
