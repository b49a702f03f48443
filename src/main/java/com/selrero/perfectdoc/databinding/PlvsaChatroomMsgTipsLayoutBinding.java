/*
 * Binds the chat tips layout, a LinearLayout root with a tips TextView and a generic view. Both
 * are resolved once through bind, whether the root was just inflated or already existed.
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

public final class PlvsaChatroomMsgTipsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chatroomTipsMsgTv;

  @NonNull
  public final View orientedView;

  private PlvsaChatroomMsgTipsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chatroomTipsMsgTv, @NonNull View orientedView) {
    this.rootView = rootView;
    this.chatroomTipsMsgTv = chatroomTipsMsgTv;
    this.orientedView = orientedView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlvsaChatroomMsgTipsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlvsaChatroomMsgTipsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added afterwards only on request, so the parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.plvsa_chatroom_msg_tips_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlvsaChatroomMsgTipsLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // The strings recorded in missingId follow the layout ids, not the field names. A missing
      // plvsa_oriented_view is reported as plvsaOrientedView, not orientedView.
      missingId = "plvsaChatroomTipsMsgTv";
      TextView chatroomTipsMsgTv = rootView.findViewById(R.id.plvsa_chatroom_tips_msg_tv);
      if (chatroomTipsMsgTv == null) {
        break missingId;
      }

      missingId = "plvsaOrientedView";
      // orientedView is typed as a plain View, so no widget type is required under this id.
      View orientedView = rootView.findViewById(R.id.plvsa_oriented_view);
      if (orientedView == null) {
        break missingId;
      }

      return new PlvsaChatroomMsgTipsLayoutBinding((LinearLayout) rootView, chatroomTipsMsgTv,
          orientedView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
