/*
 * Binds the child views of the new_chat_adapter_rx_no_order_message_item layout to typed public
 * fields. Both inflate methods funnel into bind, which looks up fourteen child ids in a fixed
 * order. It throws on the first one that is absent and otherwise builds the instance through the
 * private constructor. Compared with the rx message binding it adds diagnosisTv and topLineView,
 * and has no lodingGifIv, messageSending, payTypeTv, stateTv, totalPriceTv or tpisTv.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class NewChatAdapterRxNoOrderMessageItemBinding implements ViewBinding {
  /**
   * Top-level view of the layout, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adapterChatRxLayout;

  @NonNull
  public final TextView ageTv;

  @NonNull
  public final TextView buyTv;

  @NonNull
  public final TextView chatTime;

  @NonNull
  public final TextView diagnosisTv;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView ivUserIcon;

  @NonNull
  public final LinearLayout medicineListLayout;

  @NonNull
  public final TextView medicineTypeTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView rxTitleTv;

  @NonNull
  public final TextView seeTv;

  @NonNull
  public final TextView sexTv;

  /**
   * Typed as plain View, so any widget carrying the top_line_view id satisfies its lookup without
   * a cast failure.
   */
  @NonNull
  public final View topLineView;

  /**
   * Called only from bind once all fourteen lookups are non-null; the argument order matches the
   * lookup order there.
   */
  private NewChatAdapterRxNoOrderMessageItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adapterChatRxLayout, @NonNull TextView ageTv, @NonNull TextView buyTv,
      @NonNull TextView chatTime, @NonNull TextView diagnosisTv, @NonNull ImageView icon,
      @NonNull ImageView ivUserIcon, @NonNull LinearLayout medicineListLayout,
      @NonNull TextView medicineTypeTv, @NonNull TextView nameTv, @NonNull TextView rxTitleTv,
      @NonNull TextView seeTv, @NonNull TextView sexTv, @NonNull View topLineView) {
    this.rootView = rootView;
    this.adapterChatRxLayout = adapterChatRxLayout;
    this.ageTv = ageTv;
    this.buyTv = buyTv;
    this.chatTime = chatTime;
    this.diagnosisTv = diagnosisTv;
    this.icon = icon;
    this.ivUserIcon = ivUserIcon;
    this.medicineListLayout = medicineListLayout;
    this.medicineTypeTv = medicineTypeTv;
    this.nameTv = nameTv;
    this.rxTitleTv = rxTitleTv;
    this.seeTv = seeTv;
    this.sexTv = sexTv;
    this.topLineView = topLineView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static NewChatAdapterRxNoOrderMessageItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewChatAdapterRxNoOrderMessageItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at this call; the parent only supplies layout params. With
    // attachToParent true, a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.new_chat_adapter_rx_no_order_message_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any addView has already happened, so a failed bind leaves the view attached to the parent.
    return bind(root);
  }

  @NonNull
  public static NewChatAdapterRxNoOrderMessageItemBinding bind(@NonNull View rootView) {
    // Each lookup records its view name so the exception reports the first missing view.
    String missingName;
    // A break from any lookup skips the return and lands on the throw; only a full pass constructs
    // the binding.
    missingId: {
      missingName = "adapterChatRxLayout";
      LinearLayout adapterChatRxLayout = rootView.findViewById(R.id.adapter_chat_rx_layout);
      if (adapterChatRxLayout == null) {
        break missingId;
      }

      missingName = "ageTv";
      TextView ageTv = rootView.findViewById(R.id.age_tv);
      if (ageTv == null) {
        break missingId;
      }

      missingName = "buyTv";
      TextView buyTv = rootView.findViewById(R.id.buy_tv);
      if (buyTv == null) {
        break missingId;
      }

      missingName = "chatTime";
      TextView chatTime = rootView.findViewById(R.id.chat_time);
      if (chatTime == null) {
        break missingId;
      }

      missingName = "diagnosisTv";
      // This lookup sits between chatTime and icon, so if diagnosis_tv and a later id are both
      // absent, the exception names diagnosisTv.
      TextView diagnosisTv = rootView.findViewById(R.id.diagnosis_tv);
      if (diagnosisTv == null) {
        break missingId;
      }

      missingName = "icon";
      ImageView icon = rootView.findViewById(R.id.icon);
      if (icon == null) {
        break missingId;
      }

      missingName = "ivUserIcon";
      ImageView ivUserIcon = rootView.findViewById(R.id.iv_user_icon);
      if (ivUserIcon == null) {
        break missingId;
      }

      missingName = "medicineListLayout";
      LinearLayout medicineListLayout = rootView.findViewById(R.id.medicine_list_layout);
      if (medicineListLayout == null) {
        break missingId;
      }

      missingName = "medicineTypeTv";
      TextView medicineTypeTv = rootView.findViewById(R.id.medicine_type_tv);
      if (medicineTypeTv == null) {
        break missingId;
      }

      missingName = "nameTv";
      TextView nameTv = rootView.findViewById(R.id.name_tv);
      if (nameTv == null) {
        break missingId;
      }

      missingName = "rxTitleTv";
      TextView rxTitleTv = rootView.findViewById(R.id.rx_title_tv);
      if (rxTitleTv == null) {
        break missingId;
      }

      missingName = "seeTv";
      TextView seeTv = rootView.findViewById(R.id.see_tv);
      if (seeTv == null) {
        break missingId;
      }

      missingName = "sexTv";
      TextView sexTv = rootView.findViewById(R.id.sex_tv);
      if (sexTv == null) {
        break missingId;
      }

      missingName = "topLineView";
      View topLineView = rootView.findViewById(R.id.top_line_view);
      if (topLineView == null) {
        break missingId;
      }

      // The cast to LinearLayout is applied only after every child is found, so a root of another
      // type raises ClassCastException, not the missing-view message.
      return new NewChatAdapterRxNoOrderMessageItemBinding((LinearLayout) rootView,
          adapterChatRxLayout, ageTv, buyTv, chatTime, diagnosisTv, icon, ivUserIcon,
          medicineListLayout, medicineTypeTv, nameTv, rxTitleTv, seeTv, sexTv, topLineView);
    }
    // For example, a layout lacking only top_line_view passes thirteen lookups and then fails with
    // "Missing required view with ID: topLineView".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
