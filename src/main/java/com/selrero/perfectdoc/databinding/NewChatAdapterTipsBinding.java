/*
 * Wraps the inflated new_chat_adapter_tips layout, a LinearLayout root holding one TextView, so
 * callers reach that text through a field instead of repeated lookups. Either inflate overload
 * builds the view tree and passes it to bind, which finds the child and creates the wrapper; bind
 * can also be called directly on a view inflated elsewhere.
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

public final class NewChatAdapterTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView tvChatTips;

  private NewChatAdapterTipsBinding(@NonNull LinearLayout root, @NonNull TextView tvChatTips) {
    this.root = root;
    this.tvChatTips = tvChatTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static NewChatAdapterTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewChatAdapterTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own root, with
    // parent used only for layout parameters; attaching is then done by hand. A true
    // attachToParent with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.new_chat_adapter_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewChatAdapterTipsBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name so the first missing one can be reported.
    int id;
    String missingName;
    missingId: {
      id = R.id.tv_chat_tips;
      missingName = "tvChatTips";
      TextView tvChatTips = rootView.findViewById(id);
      if (tvChatTips == null) {
        break missingId;
      }

      return new NewChatAdapterTipsBinding((LinearLayout) rootView, tvChatTips);
    }
    // Reached only when the lookup above returned null, so the message ends in tvChatTips.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
