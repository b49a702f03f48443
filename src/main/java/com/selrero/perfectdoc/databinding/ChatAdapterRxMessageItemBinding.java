/*
 * Keeps the ten child views of the chat_adapter_rx_message_item layout, plus its LinearLayout
 * root. inflate builds the tree without letting the inflater attach it, adds it to the parent
 * itself when asked, then calls bind. bind resolves each view by id and builds the binding only if
 * all of them are present. The fields are final, so a binding always refers to the tree it was
 * created from.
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

public final class ChatAdapterRxMessageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chatTime;

  @NonNull
  public final TextView diagnosis;

  @NonNull
  public final ImageView ivUserIcon;

  @NonNull
  public final LinearLayout llContentGroup;

  /**
   * A plain LinearLayout; this class adds no children to it, so any rows it shows come from the
   * layout XML or from the caller.
   */
  @NonNull
  public final LinearLayout medicineListLayout;

  @NonNull
  public final ProgressBar messageSending;

  @NonNull
  public final ImageView messageStatus;

  /**
   * Declared as TextView, so a Button or any other TextView subclass with this id also binds here;
   * a view with this id that is not a TextView throws ClassCastException in bind.
   */
  @NonNull
  public final TextView openPrescriptionBtn;

  @NonNull
  public final TextView renewPrescriptionBtn;

  @NonNull
  public final TextView tvUserName;

  private ChatAdapterRxMessageItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chatTime, @NonNull TextView diagnosis, @NonNull ImageView ivUserIcon,
      @NonNull LinearLayout llContentGroup, @NonNull LinearLayout medicineListLayout,
      @NonNull ProgressBar messageSending, @NonNull ImageView messageStatus,
      @NonNull TextView openPrescriptionBtn, @NonNull TextView renewPrescriptionBtn,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.chatTime = chatTime;
    this.diagnosis = diagnosis;
    this.ivUserIcon = ivUserIcon;
    this.llContentGroup = llContentGroup;
    this.medicineListLayout = medicineListLayout;
    this.messageSending = messageSending;
    this.messageStatus = messageStatus;
    this.openPrescriptionBtn = openPrescriptionBtn;
    this.renewPrescriptionBtn = renewPrescriptionBtn;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatAdapterRxMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatAdapterRxMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so that the returned view is the layout root that bind
    // expects. Attaching is done afterwards through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_adapter_rx_message_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatAdapterRxMessageItemBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first required view that is missing.
    String missingId;
    // missingId is overwritten before every lookup. For example, if diagnosis is missing,
    // chat_time is found, missingId becomes "diagnosis", and the break jumps past the constructor
    // to the throw.
    missingId: {
      missingId = "chatTime";
      TextView chatTime = rootView.findViewById(R.id.chat_time);
      if (chatTime == null) {
        break missingId;
      }

      missingId = "diagnosis";
      TextView diagnosis = rootView.findViewById(R.id.diagnosis);
      if (diagnosis == null) {
        break missingId;
      }

      missingId = "ivUserIcon";
      ImageView ivUserIcon = rootView.findViewById(R.id.iv_user_icon);
      if (ivUserIcon == null) {
        break missingId;
      }

      missingId = "llContentGroup";
      LinearLayout llContentGroup = rootView.findViewById(R.id.ll_content_group);
      if (llContentGroup == null) {
        break missingId;
      }

      missingId = "medicineListLayout";
      LinearLayout medicineListLayout = rootView.findViewById(R.id.medicine_list_layout);
      if (medicineListLayout == null) {
        break missingId;
      }

      missingId = "messageSending";
      ProgressBar messageSending = rootView.findViewById(R.id.message_sending);
      if (messageSending == null) {
        break missingId;
      }

      missingId = "messageStatus";
      ImageView messageStatus = rootView.findViewById(R.id.message_status);
      if (messageStatus == null) {
        break missingId;
      }

      missingId = "openPrescriptionBtn";
      TextView openPrescriptionBtn = rootView.findViewById(R.id.open_prescription_btn);
      if (openPrescriptionBtn == null) {
        break missingId;
      }

      missingId = "renewPrescriptionBtn";
      TextView renewPrescriptionBtn = rootView.findViewById(R.id.renew_prescription_btn);
      if (renewPrescriptionBtn == null) {
        break missingId;
      }

      missingId = "tvUserName";
      TextView tvUserName = rootView.findViewById(R.id.tv_user_name);
      if (tvUserName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every lookup passes, so a missing view is
      // reported before a wrong root type would be.
      return new ChatAdapterRxMessageItemBinding((LinearLayout) rootView, chatTime, diagnosis,
          ivUserIcon, llContentGroup, medicineListLayout, messageSending, messageStatus,
          openPrescriptionBtn, renewPrescriptionBtn, tvUserName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
