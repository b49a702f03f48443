/*
 * Binds the activity_binding_phone layout, whose root is a FragmentContainerView, to one field for
 * the container_view ID. inflate builds the tree and calls bind, which throws a
 * NullPointerException naming containerView when that ID cannot be found.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class ActivityBindingPhoneBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  /**
   * findViewById also tests the view it is called on, so if the root itself carries
   * container_view, this field and getRoot() return the same object.
   */
  @NonNull
  public final FragmentContainerView containerView;

  private ActivityBindingPhoneBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView containerView) {
    this.rootView = rootView;
    this.containerView = containerView;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindingPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindingPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, since the root is added to it
    // directly.
    View root = inflater.inflate(R.layout.activity_binding_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindingPhoneBinding bind(@NonNull View rootView) {
    // A missing view is reported by its field name.
    String missingId;
    missingId: {
      missingId = "containerView";
      FragmentContainerView containerView = rootView.findViewById(R.id.container_view);
      if (containerView == null) {
        break missingId;
      }

      // A root of any type other than FragmentContainerView fails this cast with
      // ClassCastException.
      return new ActivityBindingPhoneBinding((FragmentContainerView) rootView, containerView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
