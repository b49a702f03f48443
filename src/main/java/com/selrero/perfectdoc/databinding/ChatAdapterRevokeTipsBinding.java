/*
 * Gives typed access to the LinearLayout root and three child views of the
 * chat_adapter_revoke_tips layout. It follows the same path as the other bindings: inflate builds
 * the tree, then bind finds each view by id and fails on the first one that is absent.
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

public final class ChatAdapterRevokeTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id under the root, so it may be the root itself or a descendant, because findViewById
   * also matches the view it is called on.
   */
  @NonNull
  public final LinearLayout chatItemRoot;

  @NonNull
  public final TextView chatTime;

  @NonNull
  public final TextView chatTips;

  private ChatAdapterRevokeTipsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout chatItemRoot, @NonNull TextView chatTime, @NonNull TextView chatTips) {
    this.rootView = rootView;
    this.chatItemRoot = chatItemRoot;
    this.chatTime = chatTime;
    this.chatTips = chatTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatAdapterRevokeTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatAdapterRevokeTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_adapter_revoke_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatAdapterRevokeTipsBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first required view that is missing.
    String missingId;
    // Lookups run in the order chatItemRoot, chatTime, chatTips, so when several are absent the
    // exception names only the first.
    missingId: {
      missingId = "chatItemRoot";
      LinearLayout chatItemRoot = rootView.findViewById(R.id.chat_item_root);
      if (chatItemRoot == null) {
        break missingId;
      }

      missingId = "chatTime";
      TextView chatTime = rootView.findViewById(R.id.chat_time);
      if (chatTime == null) {
        break missingId;
      }

      missingId = "chatTips";
      TextView chatTips = rootView.findViewById(R.id.chat_tips);
      if (chatTips == null) {
        break missingId;
      }

      return new ChatAdapterRevokeTipsBinding((LinearLayout) rootView, chatItemRoot, chatTime,
          chatTips);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
