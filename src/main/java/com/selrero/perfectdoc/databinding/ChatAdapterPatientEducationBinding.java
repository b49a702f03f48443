/*
 * Gives typed access to the eight required views of the chat_adapter_patient_education layout.
 * Both inflate overloads create the tree and pass its root to bind, which finds each child by ID
 * in turn. bind builds the binding only when all children are present; otherwise it throws with
 * the first missing name. Fields are final and set once by the private constructor, and getRoot
 * returns the LinearLayout root.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class ChatAdapterPatientEducationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout chatInfoContent;

  @NonNull
  public final TextView chatTime;

  @NonNull
  public final ImageView ivUserIcon;

  /**
   * Typed as LinearLayout here; the image bindings give ll_content_group the RelativeLayout type
   * instead.
   */
  @NonNull
  public final LinearLayout llContentGroup;

  @NonNull
  public final TextView messageContent;

  @NonNull
  public final ProgressBar messageSending;

  @NonNull
  public final ImageView messageStatus;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so bind, having null-checked every child, is the only source of instances.
   */
  private ChatAdapterPatientEducationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout chatInfoContent, @NonNull TextView chatTime,
      @NonNull ImageView ivUserIcon, @NonNull LinearLayout llContentGroup,
      @NonNull TextView messageContent, @NonNull ProgressBar messageSending,
      @NonNull ImageView messageStatus, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.chatInfoContent = chatInfoContent;
    this.chatTime = chatTime;
    this.ivUserIcon = ivUserIcon;
    this.llContentGroup = llContentGroup;
    this.messageContent = messageContent;
    this.messageSending = messageSending;
    this.messageStatus = messageStatus;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatAdapterPatientEducationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root's layout attributes are not applied against any
    // container, and the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatAdapterPatientEducationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false so the result is this layout's root rather than parent, which bind needs
    // to search and cast; attaching is left to addView.
    View root = inflater.inflate(R.layout.chat_adapter_patient_education, parent, false);
    // Requesting attachment with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatAdapterPatientEducationBinding bind(@NonNull View rootView) {
    // Name of the first required view that could not be found.
    String missingId;
    // missingId names each view before it is looked up, so any break leaves the failing name
    // behind; the return inside the block is the only way out without throwing.
    missingId: {
      missingId = "chatInfoContent";
      LinearLayout chatInfoContent = (LinearLayout) rootView.findViewById(R.id.chat_info_content);
      if (chatInfoContent == null) {
        break missingId;
      }

      missingId = "chatTime";
      TextView chatTime = (TextView) rootView.findViewById(R.id.chat_time);
      if (chatTime == null) {
        break missingId;
      }

      missingId = "ivUserIcon";
      ImageView ivUserIcon = (ImageView) rootView.findViewById(R.id.iv_user_icon);
      if (ivUserIcon == null) {
        break missingId;
      }

      missingId = "llContentGroup";
      LinearLayout llContentGroup = (LinearLayout) rootView.findViewById(R.id.ll_content_group);
      if (llContentGroup == null) {
        break missingId;
      }

      missingId = "messageContent";
      TextView messageContent = (TextView) rootView.findViewById(R.id.message_content);
      if (messageContent == null) {
        break missingId;
      }

      missingId = "messageSending";
      ProgressBar messageSending = (ProgressBar) rootView.findViewById(R.id.message_sending);
      if (messageSending == null) {
        break missingId;
      }

      missingId = "messageStatus";
      ImageView messageStatus = (ImageView) rootView.findViewById(R.id.message_status);
      if (messageStatus == null) {
        break missingId;
      }

      missingId = "tvUserName";
      TextView tvUserName = (TextView) rootView.findViewById(R.id.tv_user_name);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast of rootView happens after all eight lookups, so a non-LinearLayout root surfaces
      // as ClassCastException only at this point.
      return new ChatAdapterPatientEducationBinding((LinearLayout) rootView, chatInfoContent,
          chatTime, ivUserIcon, llContentGroup, messageContent, messageSending, messageStatus,
          tvUserName);
    }
    // Example: if only message_content is absent, the first four lookups pass, missingId is
    // messageContent at the break, and the message ends with that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
