/*
 * Wraps the dialog_phone_consult_lay resource, whose root is a LinearLayout, in a holder for its
 * three text views. inflate builds the tree and defers to bind, which finds each view by id or
 * throws.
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

public final class DialogPhoneConsultLayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView iKnowTv;

  @NonNull
  public final TextView msgCountTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Private, so bind is the only way in, and it can vouch for the non-null annotations.
   */
  private DialogPhoneConsultLayBinding(@NonNull LinearLayout rootView, @NonNull TextView iKnowTv,
      @NonNull TextView msgCountTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.iKnowTv = iKnowTv;
    this.msgCountTv = msgCountTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhoneConsultLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach set to false and adding the root afterwards keeps the layout params from
   * parent while the caller still decides whether to attach.
   */
  @NonNull
  public static DialogPhoneConsultLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_phone_consult_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhoneConsultLayBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by name.
    String missingId;
    missingId: {
      missingId = "iKnowTv";
      // findViewById is generic, so a view under i_know_tv that is not a TextView fails here with
      // ClassCastException rather than returning null.
      TextView iKnowTv = rootView.findViewById(R.id.i_know_tv);
      if (iKnowTv == null) {
        break missingId;
      }

      missingId = "msgCountTv";
      TextView msgCountTv = rootView.findViewById(R.id.msg_count_tv);
      if (msgCountTv == null) {
        break missingId;
      }

      missingId = "titleTv";
      TextView titleTv = rootView.findViewById(R.id.title_tv);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when all three lookups hit; the root cast throws if the layout root is not a
      // LinearLayout.
      return new DialogPhoneConsultLayBinding((LinearLayout) rootView, iKnowTv, msgCountTv,
          titleTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
