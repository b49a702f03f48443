/*
 * Binds adapter_home_placholder_layout, whose LinearLayout root must contain one child with id
 * placholder_view. inflate builds the tree and delegates to bind, which finds that child or
 * throws.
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

public final class AdapterHomePlacholderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so a widget of any class with that id satisfies the lookup.
   */
  @NonNull
  public final View placeholderView;

  private AdapterHomePlacholderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull View placeholderView) {
    this.rootView = rootView;
    this.placeholderView = placeholderView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomePlacholderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomePlacholderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_home_placholder_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomePlacholderLayoutBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.placholder_view;
      // A failure message carries placholderView, the label set here, not the field name
      // placeholderView.
      missingId = "placholderView";
      View placeholderView = rootView.findViewById(id);
      if (placeholderView == null) {
        break missingId;
      }

      // The single lookup succeeded, so only the root's type can still fail, through this
      // LinearLayout cast.
      return new AdapterHomePlacholderLayoutBinding((LinearLayout) rootView, placeholderView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
