/*
 * Turns the activity_wait_ask layout into an object with typed references to its text, image,
 * list, input and button views. The inflate methods build the tree from the layout resource, add
 * it to a parent only on request, and then call bind. bind resolves the seven children in a fixed
 * order and throws NullPointerException naming the first missing one. A returned instance
 * therefore never holds a null view.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class ActivityWaitAskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chatTipsText;

  @NonNull
  public final ImageView cameraImage;

  @NonNull
  public final ImageView pickImage;

  @NonNull
  public final LinearLayout topSpeedImageLayout;

  @NonNull
  public final AppCompatEditText waitAskInput;

  @NonNull
  public final RecyclerView waitAskList;

  @NonNull
  public final Button waitAskSendButton;

  private ActivityWaitAskBinding(@NonNull LinearLayout rootView, @NonNull TextView chatTipsText,
      @NonNull ImageView cameraImage, @NonNull ImageView pickImage,
      @NonNull LinearLayout topSpeedImageLayout, @NonNull AppCompatEditText waitAskInput,
      @NonNull RecyclerView waitAskList, @NonNull Button waitAskSendButton) {
    this.rootView = rootView;
    this.chatTipsText = chatTipsText;
    this.cameraImage = cameraImage;
    this.pickImage = pickImage;
    this.topSpeedImageLayout = topSpeedImageLayout;
    this.waitAskInput = waitAskInput;
    this.waitAskList = waitAskList;
    this.waitAskSendButton = waitAskSendButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a parent and is left
   * detached for the caller to place, for example as the content view.
   */
  @NonNull
  public static ActivityWaitAskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaitAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false gives the root layout parameters from that parent
    // without attaching it. The return value is then the inflated root itself, which is what bind
    // expects.
    View root = inflater.inflate(R.layout.activity_wait_ask, parent, false);
    // Attaching is a separate step, and parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWaitAskBinding bind(@NonNull View rootView) {
    // Remembers the name of the view being looked up for the error message.
    String missingId;
    // The labelled block lets each null check jump straight to the single throw below. missingId
    // is set just before each lookup so the message names the right view.
    missingId: {
      missingId = "chatTipsTv";
      TextView chatTipsText = rootView.findViewById(R.id.chat_tips_tv);
      if (chatTipsText == null) {
        break missingId;
      }

      missingId = "ivCamera";
      ImageView cameraImage = rootView.findViewById(R.id.iv_camera);
      if (cameraImage == null) {
        break missingId;
      }

      missingId = "ivPickImage";
      ImageView pickImage = rootView.findViewById(R.id.iv_pick_image);
      if (pickImage == null) {
        break missingId;
      }

      missingId = "llTopSpeedImage";
      LinearLayout topSpeedImageLayout = rootView.findViewById(R.id.ll_top_speed_image);
      if (topSpeedImageLayout == null) {
        break missingId;
      }

      missingId = "waitAskInputEdt";
      // Typed as AppCompatEditText. If the view with this ID is another type, the assignment
      // throws ClassCastException before the null check is reached.
      AppCompatEditText waitAskInput = rootView.findViewById(R.id.wait_ask_input_edt);
      if (waitAskInput == null) {
        break missingId;
      }

      missingId = "waitAskList";
      RecyclerView waitAskList = rootView.findViewById(R.id.wait_ask_list);
      if (waitAskList == null) {
        break missingId;
      }

      missingId = "waitAskSendTv";
      Button waitAskSendButton = rootView.findViewById(R.id.wait_ask_send_tv);
      if (waitAskSendButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root element has another type fails
      // here with ClassCastException.
      return new ActivityWaitAskBinding((LinearLayout) rootView, chatTipsText, cameraImage,
          pickImage, topSpeedImageLayout, waitAskInput, waitAskList, waitAskSendButton);
    }
    // Example: if every lookup succeeds up to wait_ask_list but wait_ask_send_tv is absent, this
    // throws "Missing required view with ID: waitAskSendTv".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
