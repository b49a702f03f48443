/*
 * Binds an inflated new_chat_adapter_revoke_tips layout to a LinearLayout root and three children:
 * chatItemRoot, chatTime and chatTips. The inflate overloads and bind follow one path: inflate,
 * look up each child by ID, then construct the binding. The first missing child makes bind throw a
 * NullPointerException naming it.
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

public final class NewChatAdapterRevokeTipsBinding implements ViewBinding {
  /**
   * The view bind received, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout chatItemRoot;

  @NonNull
  public final TextView chatTime;

  @NonNull
  public final TextView chatTips;

  /**
   * Private; bind passes the three children only after each has passed its null check.
   */
  private NewChatAdapterRevokeTipsBinding(@NonNull LinearLayout rootView,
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
  public static NewChatAdapterRevokeTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment, so the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewChatAdapterRevokeTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater; the parent only informs layout params, and the next
    // step attaches when asked.
    View root = inflater.inflate(R.layout.new_chat_adapter_revoke_tips, parent, false);
    // With attachToParent true and a null parent, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewChatAdapterRevokeTipsBinding bind(@NonNull View rootView) {
    // Holds the binding name of the view currently being looked up, reported if it is missing.
    String missingId;
    // A failed lookup breaks here to the throw; the return runs only when all three views were
    // found.
    missingView: {
      missingId = "chatItemRoot";
      LinearLayout chatItemRoot = rootView.findViewById(R.id.chat_item_root);
      if (chatItemRoot == null) {
        break missingView;
      }

      missingId = "chatTime";
      TextView chatTime = rootView.findViewById(R.id.chat_time);
      if (chatTime == null) {
        break missingView;
      }

      missingId = "chatTips";
      TextView chatTips = rootView.findViewById(R.id.chat_tips);
      if (chatTips == null) {
        break missingView;
      }

      // The cast throws a ClassCastException if the layout root is not a LinearLayout.
      return new NewChatAdapterRevokeTipsBinding((LinearLayout) rootView, chatItemRoot, chatTime,
          chatTips);
    }
    // If R.id.chat_tips is absent, missingId is "chatTips" and the message reads "Missing required
    // view with ID: chatTips".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
