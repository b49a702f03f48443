/*
 * Binds the six child views of the new_chat_adapter_see_order layout, whose root is a
 * RelativeLayout, to typed public fields. The inflate methods delegate to bind, which looks the
 * ids up in order, throws on the first one that is absent, and otherwise builds the instance
 * through the private constructor.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class NewChatAdapterSeeOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * circle and circle2 are plain View, so their lookups accept any widget type carrying those ids.
   */
  @NonNull
  public final View circle;

  @NonNull
  public final View circle2;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ImageView messageStatus;

  @NonNull
  public final TextView seeOrderTv;

  @NonNull
  public final TextView tvChatText;

  private NewChatAdapterSeeOrderBinding(@NonNull RelativeLayout rootView, @NonNull View circle,
      @NonNull View circle2, @NonNull LinearLayout layout, @NonNull ImageView messageStatus,
      @NonNull TextView seeOrderTv, @NonNull TextView tvChatText) {
    this.rootView = rootView;
    this.circle = circle;
    this.circle2 = circle2;
    this.layout = layout;
    this.messageStatus = messageStatus;
    this.seeOrderTv = seeOrderTv;
    this.tvChatText = tvChatText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewChatAdapterSeeOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewChatAdapterSeeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; a true attachToParent makes the code below add the view, and
    // with a null parent that throws NullPointerException.
    View root = inflater.inflate(R.layout.new_chat_adapter_see_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewChatAdapterSeeOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its view name so the exception reports the first missing view.
    String missingName;
    missingId: {
      missingName = "circle";
      View circle = rootView.findViewById(R.id.circle);
      if (circle == null) {
        break missingId;
      }

      missingName = "circle2";
      View circle2 = rootView.findViewById(R.id.circle2);
      if (circle2 == null) {
        break missingId;
      }

      // The reported name is the resource id name, not the field name, so a missing lay view
      // yields "Missing required view with ID: lay" even though the field is called layout.
      missingName = "lay";
      LinearLayout layout = rootView.findViewById(R.id.lay);
      if (layout == null) {
        break missingId;
      }

      missingName = "messageStatus";
      ImageView messageStatus = rootView.findViewById(R.id.message_status);
      if (messageStatus == null) {
        break missingId;
      }

      missingName = "seeOrderTv";
      TextView seeOrderTv = rootView.findViewById(R.id.see_order_tv);
      if (seeOrderTv == null) {
        break missingId;
      }

      missingName = "tvChatText";
      TextView tvChatText = rootView.findViewById(R.id.tv_chat_text);
      if (tvChatText == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all six children are found; a root of
      // another type throws ClassCastException here.
      return new NewChatAdapterSeeOrderBinding((RelativeLayout) rootView, circle, circle2, layout,
          messageStatus, seeOrderTv, tvChatText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
