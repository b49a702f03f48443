/*
 * Wraps the adapter_pennant_count layout, whose root is an RTextView from the com.ruffian widget
 * library. bind looks up one RTextView under the tv_pennant_count ID and builds the instance. If
 * that lookup returns null, bind throws a NullPointerException naming tvPennantCount.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RTextView;
import com.selrero.perfectdoc.R;

public final class AdapterPennantCountBinding implements ViewBinding {
  @NonNull
  private final RTextView rootView;

  @NonNull
  public final RTextView pennantCount;

  private AdapterPennantCountBinding(@NonNull RTextView rootView,
      @NonNull RTextView pennantCount) {
    this.rootView = rootView;
    this.pennantCount = pennantCount;
  }

  @Override
  @NonNull
  public RTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPennantCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPennantCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_pennant_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPennantCountBinding bind(@NonNull View rootView) {
    // Name of the first required view that is not found
    String missingName;
    missingId: {
      missingName = "tvPennantCount";
      // findViewById also matches the view it is called on, so if the root carries this ID the
      // field holds the root itself.
      RTextView pennantCount = (RTextView) rootView.findViewById(R.id.tv_pennant_count);
      if (pennantCount == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException when the given view is not an RTextView.
      return new AdapterPennantCountBinding((RTextView) rootView, pennantCount);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
