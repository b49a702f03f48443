/*
 * Binds the adapter_filter layout, a LinearLayout holding one TextView, to the field filter. The
 * inflater never attaches the root; it is added to the parent only when attachToParent is set.
 * bind throws if tv_filter is absent.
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

public final class AdapterFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView filter;

  private AdapterFilterBinding(@NonNull LinearLayout rootView, @NonNull TextView filter) {
    this.rootView = rootView;
    this.filter = filter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, so the returned root has no
    // container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFilterBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.tv_filter;
      TextView filter = rootView.findViewById(id);
      if (filter == null) {
        missingId = "tvFilter";
        break missingId;
      }

      // Succeeds only when the root passed in is a LinearLayout; any other root type throws
      // ClassCastException on this cast.
      return new AdapterFilterBinding((LinearLayout) rootView, filter);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
