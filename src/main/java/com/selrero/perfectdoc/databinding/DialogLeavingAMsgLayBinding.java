/*
 * Wraps dialog_leaving_a_msg_lay: an EditText, five TextViews and three LinearLayout containers
 * named haveMsgLay, leavingAMsgLay and noMsgLay. inflate produces the tree and bind resolves all
 * nine children in declared order, building the binding only when every one is found. The object
 * holds references only; which container is visible, and what text the fields show, stays as the
 * layout XML sets it until a caller changes it.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class DialogLeavingAMsgLayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView haveDescTv;

  /**
   * haveMsgLay, leavingAMsgLay and noMsgLay are held as plain containers; this class never changes
   * their visibility.
   */
  @NonNull
  public final LinearLayout haveMsgLay;

  @NonNull
  public final TextView haveMsgLeaveContent;

  @NonNull
  public final TextView leaveMsgTime;

  @NonNull
  public final LinearLayout leavingAMsgLay;

  @NonNull
  public final LinearLayout noMsgLay;

  @NonNull
  public final TextView submitTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Arguments arrive in the same order bind finds them; because several share a type (five
   * TextViews, three LinearLayouts), swapping two of them still compiles and silently binds the
   * wrong view.
   */
  private DialogLeavingAMsgLayBinding(@NonNull LinearLayout rootView, @NonNull EditText editText,
      @NonNull TextView haveDescTv, @NonNull LinearLayout haveMsgLay,
      @NonNull TextView haveMsgLeaveContent, @NonNull TextView leaveMsgTime,
      @NonNull LinearLayout leavingAMsgLay, @NonNull LinearLayout noMsgLay,
      @NonNull TextView submitTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.editText = editText;
    this.haveDescTv = haveDescTv;
    this.haveMsgLay = haveMsgLay;
    this.haveMsgLeaveContent = haveMsgLeaveContent;
    this.leaveMsgTime = leaveMsgTime;
    this.leavingAMsgLay = leavingAMsgLay;
    this.noMsgLay = noMsgLay;
    this.submitTv = submitTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLeavingAMsgLayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root's XML layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLeavingAMsgLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only guides layout params; attaching happens below and requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_leaving_a_msg_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLeavingAMsgLayBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Nine lookups follow in field order; the first null ends the block with that view's name and
    // skips the rest.
    missingId: {
      id = R.id.edit_text;
      EditText editText = (EditText) rootView.findViewById(id);
      if (editText == null) {
        missingId = "editText";
        break missingId;
      }

      id = R.id.have_desc_tv;
      TextView haveDescTv = (TextView) rootView.findViewById(id);
      if (haveDescTv == null) {
        missingId = "haveDescTv";
        break missingId;
      }

      id = R.id.have_msg_lay;
      LinearLayout haveMsgLay = (LinearLayout) rootView.findViewById(id);
      if (haveMsgLay == null) {
        missingId = "haveMsgLay";
        break missingId;
      }

      id = R.id.have_msg_leave_content;
      TextView haveMsgLeaveContent = (TextView) rootView.findViewById(id);
      if (haveMsgLeaveContent == null) {
        missingId = "haveMsgLeaveContent";
        break missingId;
      }

      id = R.id.leave_msg_time;
      TextView leaveMsgTime = (TextView) rootView.findViewById(id);
      if (leaveMsgTime == null) {
        missingId = "leaveMsgTime";
        break missingId;
      }

      // findViewById also checks the view it is called on, so if the root itself carried the
      // leaving_a_msg_lay id, this would return the root.
      id = R.id.leaving_a_msg_lay;
      LinearLayout leavingAMsgLay = (LinearLayout) rootView.findViewById(id);
      if (leavingAMsgLay == null) {
        missingId = "leavingAMsgLay";
        break missingId;
      }

      id = R.id.no_msg_lay;
      LinearLayout noMsgLay = (LinearLayout) rootView.findViewById(id);
      if (noMsgLay == null) {
        missingId = "noMsgLay";
        break missingId;
      }

      id = R.id.submit_tv;
      TextView submitTv = (TextView) rootView.findViewById(id);
      if (submitTv == null) {
        missingId = "submitTv";
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = (TextView) rootView.findViewById(id);
      if (titleTv == null) {
        missingId = "titleTv";
        break missingId;
      }

      // All nine checks passed; the root cast assumes the layout's top view is a LinearLayout.
      return new DialogLeavingAMsgLayBinding((LinearLayout) rootView, editText, haveDescTv,
          haveMsgLay, haveMsgLeaveContent, leaveMsgTime, leavingAMsgLay, noMsgLay, submitTv,
          titleTv);
    }
    // Example: with only noMsgLay absent, the first six lookups succeed, the seventh breaks out,
    // and the message ends in "noMsgLay"; submitTv and titleTv are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
