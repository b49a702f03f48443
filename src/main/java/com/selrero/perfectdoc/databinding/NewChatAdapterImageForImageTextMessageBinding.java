/*
 * Inflates or binds a layout whose root must itself be an ImageView, and exposes the view found
 * under it with id ivImage. Both inflate overloads end in bind, which throws naming ivImage when
 * that id is absent.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class NewChatAdapterImageForImageTextMessageBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivImage;

  private NewChatAdapterImageForImageTextMessageBinding(@NonNull ImageView rootView,
      @NonNull ImageView ivImage) {
    this.rootView = rootView;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewChatAdapterImageForImageTextMessageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewChatAdapterImageForImageTextMessageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the ImageView root, not the parent, comes back. attachToParent true
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.new_chat_adapter_image_for_image_text_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewChatAdapterImageForImageTextMessageBinding bind(@NonNull View rootView) {
    ImageView ivImage = (ImageView) rootView.findViewById(R.id.ivImage);
    if (ivImage == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("ivImage"));
    }

    // Casting the root throws ClassCastException when the layout's root is not an ImageView.
    return new NewChatAdapterImageForImageTextMessageBinding((ImageView) rootView, ivImage);
  }
}
