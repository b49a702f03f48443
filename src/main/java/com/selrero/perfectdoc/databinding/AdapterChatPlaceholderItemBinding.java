/*
 * Gives typed access to the two child views of the adapter_chat_placeholder_item layout and to its
 * LinearLayout root. Both inflate overloads build the hierarchy and hand it to bind. bind looks up
 * each ID in turn and calls the private constructor only when every ID is found; it can also wrap
 * a hierarchy inflated elsewhere.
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

public final class AdapterChatPlaceholderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  private AdapterChatPlaceholderItemBinding(@NonNull LinearLayout rootView, @NonNull View view,
      @NonNull View view2) {
    this.rootView = rootView;
    this.view = view;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterChatPlaceholderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterChatPlaceholderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by addView below, so passing
    // attachToParent as true requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_chat_placeholder_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterChatPlaceholderItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID name so the error can report which view is missing.
    String idName;
    missingId: {
      idName = "view";
      View view = rootView.findViewById(R.id.view);
      if (view == null) {
        break missingId;
      }

      idName = "view2";
      View view2 = rootView.findViewById(R.id.view2);
      if (view2 == null) {
        break missingId;
      }

      return new AdapterChatPlaceholderItemBinding((LinearLayout) rootView, view, view2);
    }
    // Reached only by a break, so idName holds the first ID not found: with view present and view2
    // absent, the message ends in view2.
    throw new NullPointerException("Missing required view with ID: ".concat(idName));
  }
}
