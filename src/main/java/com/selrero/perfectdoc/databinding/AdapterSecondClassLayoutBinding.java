/*
 * Binds an adapter_second_class_layout whose root is itself a TextView, and exposes that view
 * through both getRoot and itemNameTv. inflate passes the detached view to bind, which checks the
 * id and wraps the view.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class AdapterSecondClassLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView itemNameTv;

  private AdapterSecondClassLayoutBinding(@NonNull TextView rootView,
      @NonNull TextView itemNameTv) {
    this.rootView = rootView;
    this.itemNameTv = itemNameTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSecondClassLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSecondClassLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_second_class_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSecondClassLayoutBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.item_name_tv;
      missingId = "itemNameTv";
      // A TextView has no children, so findViewById can only match the root itself. Binding
      // succeeds only if the root carries item_name_tv, and then both fields refer to the same
      // view.
      TextView itemNameTv = rootView.findViewById(id);
      if (itemNameTv == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a TextView.
      return new AdapterSecondClassLayoutBinding((TextView) rootView, itemNameTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
