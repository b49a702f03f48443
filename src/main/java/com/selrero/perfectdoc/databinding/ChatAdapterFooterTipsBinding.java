/*
 * Gives typed access to the one TextView in the chat_adapter_footer_tips layout under a
 * LinearLayout root. inflate creates the view and defers to bind, which returns the wrapper or
 * throws a NullPointerException naming tvChatTips.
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

public final class ChatAdapterFooterTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView tipsTv;

  private ChatAdapterFooterTipsBinding(@NonNull LinearLayout root, @NonNull TextView tipsTv) {
    this.root = root;
    this.tipsTv = tipsTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ChatAdapterFooterTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatAdapterFooterTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. Attaching is left to the addView call, so
    // bind gets this layout's root.
    View root = inflater.inflate(R.layout.chat_adapter_footer_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatAdapterFooterTipsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its name.
    String missingId;
    missingId: {
      // The reported name is tvChatTips, not the field name tipsTv.
      missingId = "tvChatTips";
      TextView tipsTv = rootView.findViewById(R.id.tv_chat_tips);
      if (tipsTv == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the layout's root is another type.
      return new ChatAdapterFooterTipsBinding((LinearLayout) rootView, tipsTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
