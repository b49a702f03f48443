/*
 * Binds chat_long_click_popup_list, a tree rooted in a RelativeLayout that holds a LinearLayout,
 * an ImageView and five TextViews, to typed fields. Callers get the binding from inflate, which
 * creates a tree that is either detached or appended to a parent, or from bind on an existing
 * tree. bind checks the ids in alphabetical order and throws, naming the first absent field.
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

public final class ChatLongClickPopupListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView addPhraseBtn;

  @NonNull
  public final TextView copyBtn;

  @NonNull
  public final ImageView ivPopupListBar;

  @NonNull
  public final LinearLayout popupList;

  @NonNull
  public final TextView resendBtn;

  @NonNull
  public final TextView revokeBtn;

  @NonNull
  public final TextView speakerBtn;

  /**
   * Five parameters are TextViews, so arguments placed in the wrong order at the call in bind
   * would still compile and bind each button field to another view.
   */
  private ChatLongClickPopupListBinding(@NonNull RelativeLayout root,
      @NonNull TextView addPhraseBtn, @NonNull TextView copyBtn, @NonNull ImageView ivPopupListBar,
      @NonNull LinearLayout popupList, @NonNull TextView resendBtn, @NonNull TextView revokeBtn,
      @NonNull TextView speakerBtn) {
    this.root = root;
    this.addPhraseBtn = addPhraseBtn;
    this.copyBtn = copyBtn;
    this.ivPopupListBar = ivPopupListBar;
    this.popupList = popupList;
    this.resendBtn = resendBtn;
    this.revokeBtn = revokeBtn;
    this.speakerBtn = speakerBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ChatLongClickPopupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatLongClickPopupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, the inflater still builds the root's layout params from it even though
    // attach is false; addView below then uses those params.
    View root = inflater.inflate(R.layout.chat_long_click_popup_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatLongClickPopupListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.add_phrase_btn;
      TextView addPhraseBtn = rootView.findViewById(id);
      if (addPhraseBtn == null) {
        missingId = "addPhraseBtn";
        break missingId;
      }

      id = R.id.copy_btn;
      TextView copyBtn = rootView.findViewById(id);
      if (copyBtn == null) {
        missingId = "copyBtn";
        break missingId;
      }

      id = R.id.iv_popup_list_bar;
      ImageView ivPopupListBar = rootView.findViewById(id);
      if (ivPopupListBar == null) {
        missingId = "ivPopupListBar";
        break missingId;
      }

      id = R.id.popup_list;
      LinearLayout popupList = rootView.findViewById(id);
      if (popupList == null) {
        missingId = "popupList";
        break missingId;
      }

      id = R.id.resend_btn;
      TextView resendBtn = rootView.findViewById(id);
      if (resendBtn == null) {
        missingId = "resendBtn";
        break missingId;
      }

      id = R.id.revoke_btn;
      TextView revokeBtn = rootView.findViewById(id);
      if (revokeBtn == null) {
        missingId = "revokeBtn";
        break missingId;
      }

      id = R.id.speaker_btn;
      TextView speakerBtn = rootView.findViewById(id);
      if (speakerBtn == null) {
        missingId = "speakerBtn";
        break missingId;
      }

      // The root must be a RelativeLayout. Calling bind on a view of another class fails here with
      // ClassCastException, after all seven lookups have run.
      return new ChatLongClickPopupListBinding((RelativeLayout) rootView, addPhraseBtn, copyBtn,
          ivPopupListBar, popupList, resendBtn, revokeBtn, speakerBtn);
    }
    // Reached only through a break. If speaker_btn is the only missing id, the message names
    // speakerBtn, so renaming or removing one of these ids in the layout fails as soon as the
    // layout is inflated.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
