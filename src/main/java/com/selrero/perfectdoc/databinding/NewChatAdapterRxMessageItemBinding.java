/*
 * Binds the child views of the new_chat_adapter_rx_message_item layout to typed public fields, so
 * callers reach each child without their own findViewById calls. Both inflate methods end in bind,
 * and callers may also pass an already inflated view to bind directly. bind looks up eighteen
 * child ids in a fixed order and builds the instance through the private constructor. The object
 * holds only final view references, set once at construction.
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

public final class NewChatAdapterRxMessageItemBinding implements ViewBinding {
  /**
   * The layout's top-level view itself, kept private and handed out through getRoot; it is the
   * same view that was passed to bind.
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
  public final ImageView icon;

  @NonNull
  public final ImageView ivUserIcon;

  @NonNull
  public final ImageView lodingGifIv;

  @NonNull
  public final LinearLayout medicineListLayout;

  @NonNull
  public final TextView medicineTypeTv;

  @NonNull
  public final ProgressBar messageSending;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView payTypeTv;

  @NonNull
  public final TextView rxTitleTv;

  @NonNull
  public final TextView seeTv;

  @NonNull
  public final TextView sexTv;

  @NonNull
  public final TextView stateTv;

  @NonNull
  public final TextView totalPriceTv;

  @NonNull
  public final TextView tpisTv;

  private NewChatAdapterRxMessageItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adapterChatRxLayout, @NonNull TextView ageTv, @NonNull TextView buyTv,
      @NonNull TextView chatTime, @NonNull ImageView icon, @NonNull ImageView ivUserIcon,
      @NonNull ImageView lodingGifIv, @NonNull LinearLayout medicineListLayout,
      @NonNull TextView medicineTypeTv, @NonNull ProgressBar messageSending,
      @NonNull TextView nameTv, @NonNull TextView payTypeTv, @NonNull TextView rxTitleTv,
      @NonNull TextView seeTv, @NonNull TextView sexTv, @NonNull TextView stateTv,
      @NonNull TextView totalPriceTv, @NonNull TextView tpisTv) {
    this.rootView = rootView;
    this.adapterChatRxLayout = adapterChatRxLayout;
    this.ageTv = ageTv;
    this.buyTv = buyTv;
    this.chatTime = chatTime;
    this.icon = icon;
    this.ivUserIcon = ivUserIcon;
    this.lodingGifIv = lodingGifIv;
    this.medicineListLayout = medicineListLayout;
    this.medicineTypeTv = medicineTypeTv;
    this.messageSending = messageSending;
    this.nameTv = nameTv;
    this.payTypeTv = payTypeTv;
    this.rxTitleTv = rxTitleTv;
    this.seeTv = seeTv;
    this.sexTv = sexTv;
    this.stateTv = stateTv;
    this.totalPriceTv = totalPriceTv;
    this.tpisTv = tpisTv;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout so callers get the root without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container.
   */
  @NonNull
  public static NewChatAdapterRxMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only while attachToParent is false; passing true with a null parent
   * throws NullPointerException at addView.
   */
  @NonNull
  public static NewChatAdapterRxMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params from it, but attach is always false
    // here; attachment, when requested, is done by the addView call below.
    View root = inflater.inflate(R.layout.new_chat_adapter_rx_message_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so if a lookup fails the view is already inside the parent
    // when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static NewChatAdapterRxMessageItemBinding bind(@NonNull View rootView) {
    // Each lookup records its view name so the exception reports the first missing view.
    String missingName;
    // The labeled block lets each failed lookup jump straight to the throw after the block;
    // falling through to the return means all eighteen lookups found a view.
    missingId: {
      missingName = "adapterChatRxLayout";
      // findViewById is generic over View, so each local's declared type decides the cast; an id
      // that belongs to a different widget type throws ClassCastException here rather than
      // yielding null.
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

      missingName = "lodingGifIv";
      ImageView lodingGifIv = rootView.findViewById(R.id.loding_gif_iv);
      if (lodingGifIv == null) {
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

      missingName = "messageSending";
      ProgressBar messageSending = rootView.findViewById(R.id.message_sending);
      if (messageSending == null) {
        break missingId;
      }

      missingName = "nameTv";
      TextView nameTv = rootView.findViewById(R.id.name_tv);
      if (nameTv == null) {
        break missingId;
      }

      missingName = "payTypeTv";
      TextView payTypeTv = rootView.findViewById(R.id.pay_type_tv);
      if (payTypeTv == null) {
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

      missingName = "stateTv";
      TextView stateTv = rootView.findViewById(R.id.state_tv);
      if (stateTv == null) {
        break missingId;
      }

      missingName = "totalPriceTv";
      TextView totalPriceTv = rootView.findViewById(R.id.total_price_tv);
      if (totalPriceTv == null) {
        break missingId;
      }

      missingName = "tpisTv";
      TextView tpisTv = rootView.findViewById(R.id.tpis_tv);
      if (tpisTv == null) {
        break missingId;
      }

      // The root is cast only here, after every child was found, so a root that is not a
      // LinearLayout fails with ClassCastException instead of the missing-view message.
      return new NewChatAdapterRxMessageItemBinding((LinearLayout) rootView, adapterChatRxLayout,
          ageTv, buyTv, chatTime, icon, ivUserIcon, lodingGifIv, medicineListLayout, medicineTypeTv,
          messageSending, nameTv, payTypeTv, rxTitleTv, seeTv, sexTv, stateTv, totalPriceTv,
          tpisTv);
    }
    // Reached only through a break, with missingName holding the last name assigned; if both
    // age_tv and tpis_tv are absent, the search stops at the second lookup and the message reads
    // "Missing required view with ID: ageTv".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
