/*
 * Binds the activity_update_nickname layout, exposing an EditText for the nickname, a delete
 * image, and three text views for confirm, error and tip text. inflate creates the tree and hands
 * it to bind. bind finds each of the five children in order and constructs the instance only when
 * all are present; otherwise it throws with the first missing view's label. getRoot gives the
 * LinearLayout to install as content.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class ActivityUpdateNicknameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as EditText, so callers can read and change the entered nickname through this field.
   */
  @NonNull
  public final EditText nicknameEdit;

  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final TextView confirmChangeText;

  @NonNull
  public final TextView errorTipsText;

  @NonNull
  public final TextView updateNameTipText;

  /**
   * Private; reached only from bind, once all five views are non-null.
   */
  private ActivityUpdateNicknameBinding(@NonNull LinearLayout rootView,
      @NonNull EditText nicknameEdit, @NonNull ImageView deleteButton,
      @NonNull TextView confirmChangeText, @NonNull TextView errorTipsText,
      @NonNull TextView updateNameTipText) {
    this.rootView = rootView;
    this.nicknameEdit = nicknameEdit;
    this.deleteButton = deleteButton;
    this.confirmChangeText = confirmChangeText;
    this.errorTipsText = errorTipsText;
    this.updateNameTipText = updateNameTipText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the layout root is returned; the manual attach that
    // follows, when requested, requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_update_nickname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateNicknameBinding bind(@NonNull View rootView) {
    // Each lookup records its view name; a missing view breaks out to the error below.
    String missingId;
    // Each break leaves missingId at the label of the lookup that just failed, so later lookups
    // are skipped.
    missingId: {
      missingId = "etNickname";
      EditText nicknameEdit = rootView.findViewById(R.id.et_nickname);
      if (nicknameEdit == null) {
        break missingId;
      }

      missingId = "ivDelete";
      ImageView deleteButton = rootView.findViewById(R.id.iv_delete);
      if (deleteButton == null) {
        break missingId;
      }

      missingId = "tvConfirmChange";
      TextView confirmChangeText = rootView.findViewById(R.id.tv_confirm_change);
      if (confirmChangeText == null) {
        break missingId;
      }

      missingId = "tvErrorTips";
      TextView errorTipsText = rootView.findViewById(R.id.tv_error_tips);
      if (errorTipsText == null) {
        break missingId;
      }

      missingId = "tvUpdateNameTip";
      // This id is camelCase while the others here are snake_case; the R.id name has to match the
      // layout exactly as spelled.
      TextView updateNameTipText = rootView.findViewById(R.id.tvUpdateNameTip);
      if (updateNameTipText == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityUpdateNicknameBinding((LinearLayout) rootView, nicknameEdit, deleteButton,
          confirmChangeText, errorTipsText, updateNameTipText);
    }
    // For example, a layout that has the three earlier views but lacks tv_error_tips fails with a
    // message ending in "tvErrorTips".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
