/*
 * Binds a layout whose root is itself a TextView, so the binding carries one field besides the
 * root.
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

public final class AdapterChatKefuKeshiItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textView;

  private AdapterChatKefuKeshiItemBinding(@NonNull TextView rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterChatKefuKeshiItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterChatKefuKeshiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_chat_kefu_keshi_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterChatKefuKeshiItemBinding bind(@NonNull View rootView) {
    // findViewById also matches the view it is called on, and the root is later cast to TextView,
    // which holds no children. So on any successful return, textView and rootView are the same
    // object.
    TextView textView = rootView.findViewById(R.id.text);
    if (textView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("text"));
    }

    // A root that is not a TextView gets past the lookup only if it contains the ID, and then
    // fails this cast with ClassCastException.
    return new AdapterChatKefuKeshiItemBinding((TextView) rootView, textView);
  }
}
