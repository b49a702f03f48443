/*
 * Binds the adapter_health_record_relationship layout, whose root is itself a CircleTextView, to a
 * typed holder. Both inflate methods inflate the layout and end in bind, which can also take an
 * existing view; bind looks up the single child by ID and throws if it is absent.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.widget.CircleTextView;

public final class AdapterHealthRecordRelationshipBinding implements ViewBinding {
  @NonNull
  private final CircleTextView rootView;

  @NonNull
  public final CircleTextView ctvRelationship;

  /**
   * Private, so instances come only from bind after the lookup succeeded.
   */
  private AdapterHealthRecordRelationshipBinding(@NonNull CircleTextView rootView,
      @NonNull CircleTextView ctvRelationship) {
    this.rootView = rootView;
    this.ctvRelationship = ctvRelationship;
  }

  @Override
  @NonNull
  public CircleTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHealthRecordRelationshipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHealthRecordRelationshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root, which bind casts, rather than
    // parent; attaching then goes through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_health_record_relationship, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHealthRecordRelationshipBinding bind(@NonNull View rootView) {
    // Reports the binding name of the first required view that is missing.
    int id;
    String missingId;
    missingId: {
      // findViewById also matches the view it is called on, so if the root carries this ID,
      // ctvRelationship and rootView are the same object.
      id = R.id.ctv_relationship;
      CircleTextView ctvRelationship = rootView.findViewById(id);
      if (ctvRelationship == null) {
        missingId = "ctvRelationship";
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a CircleTextView.
      return new AdapterHealthRecordRelationshipBinding((CircleTextView) rootView, ctvRelationship);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
