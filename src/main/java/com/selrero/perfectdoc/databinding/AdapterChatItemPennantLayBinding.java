/*
 * Exposes the three child views of a row layout whose root is an RRelativeLayout: two ImageViews
 * and a TextView. Inflation goes through inflate, which hands the new tree to bind. bind looks up
 * the children in order and reaches the private constructor only when all three are found, so
 * every public field is non-null on a returned instance.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RRelativeLayout;
import com.selrero.perfectdoc.R;

public final class AdapterChatItemPennantLayBinding implements ViewBinding {
  @NonNull
  private final RRelativeLayout rootView;

  @NonNull
  public final ImageView imgIv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final ImageView selectedIv;

  private AdapterChatItemPennantLayBinding(@NonNull RRelativeLayout rootView,
      @NonNull ImageView imgIv, @NonNull TextView priceTv, @NonNull ImageView selectedIv) {
    this.rootView = rootView;
    this.imgIv = imgIv;
    this.priceTv = priceTv;
    this.selectedIv = selectedIv;
  }

  @Override
  @NonNull
  public RRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterChatItemPennantLayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterChatItemPennantLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_chat_item_pennant_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterChatItemPennantLayBinding bind(@NonNull View rootView) {
    // The name of the first view that is not found ends up in the exception message.
    String missingId;
    // missingId is overwritten before each lookup, so a break always reports the view just sought.
    // If img_iv and price_tv resolve but selected_iv does not, the message ends in selectedIv.
    missingView: {
      missingId = "imgIv";
      ImageView imgIv = rootView.findViewById(R.id.img_iv);
      if (imgIv == null) {
        break missingView;
      }

      missingId = "priceTv";
      TextView priceTv = rootView.findViewById(R.id.price_tv);
      if (priceTv == null) {
        break missingView;
      }

      missingId = "selectedIv";
      ImageView selectedIv = rootView.findViewById(R.id.selected_iv);
      if (selectedIv == null) {
        break missingView;
      }

      return new AdapterChatItemPennantLayBinding((RRelativeLayout) rootView, imgIv, priceTv,
          selectedIv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
