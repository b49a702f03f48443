/*
 * Gives typed access to the two TextViews of the adapter_kefu_item layout, whose root is a
 * LinearLayout. Both inflate methods end in bind, which finds each view by id and throws before
 * building anything if either view is absent.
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

public final class AdapterKefuItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView clickText;

  @NonNull
  public final TextView text;

  private AdapterKefuItemBinding(@NonNull LinearLayout rootView, @NonNull TextView clickText,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.clickText = clickText;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterKefuItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout_ attributes are not turned into LayoutParams and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterKefuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the item root itself; when attachToParent is
    // true, addView attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_kefu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterKefuItemBinding bind(@NonNull View rootView) {
    // Each lookup records its view name so that a missing view can be reported.
    String missingId;
    missingId: {
      missingId = "clickText";
      // click_text is checked before text, so when both are missing the exception names
      // "clickText".
      TextView clickText = rootView.findViewById(R.id.click_text);
      if (clickText == null) {
        break missingId;
      }

      missingId = "text";
      TextView text = rootView.findViewById(R.id.text);
      if (text == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new AdapterKefuItemBinding((LinearLayout) rootView, clickText, text);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
