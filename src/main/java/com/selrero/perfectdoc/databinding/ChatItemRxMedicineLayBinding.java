/*
 * Binds the chat_item_rx_medicine_lay resource, whose root is a RelativeLayout, to five typed
 * child-view fields. inflate builds the tree, and bind then looks up the ids in alphabetical field
 * order and throws on the first one that is absent. After that, the constructor stores the
 * references.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class ChatItemRxMedicineLayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView ellipsisTv;

  /**
   * Found by its own medicine_lay id within the tree and kept separate from getRoot. The two are
   * the same object only if the layout gives the root element that id, because findViewById checks
   * the root first.
   */
  @NonNull
  public final RelativeLayout medicineLay;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final TextView speciTv;

  @NonNull
  public final TextView titleTv;

  private ChatItemRxMedicineLayBinding(@NonNull RelativeLayout root, @NonNull TextView ellipsisTv,
      @NonNull RelativeLayout medicineLay, @NonNull TextView numTv, @NonNull TextView speciTv,
      @NonNull TextView titleTv) {
    this.root = root;
    this.ellipsisTv = ellipsisTv;
    this.medicineLay = medicineLay;
    this.numTv = numTv;
    this.speciTv = speciTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ChatItemRxMedicineLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemRxMedicineLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the layout's own RelativeLayout. Requesting
    // attachment with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.chat_item_rx_medicine_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemRxMedicineLayBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.ellipsis_tv;
      TextView ellipsisTv = rootView.findViewById(id);
      if (ellipsisTv == null) {
        missingId = "ellipsisTv";
        break missingId;
      }

      id = R.id.medicine_lay;
      RelativeLayout medicineLay = rootView.findViewById(id);
      if (medicineLay == null) {
        missingId = "medicineLay";
        break missingId;
      }

      id = R.id.num_tv;
      TextView numTv = rootView.findViewById(id);
      if (numTv == null) {
        missingId = "numTv";
        break missingId;
      }

      id = R.id.speci_tv;
      TextView speciTv = rootView.findViewById(id);
      if (speciTv == null) {
        missingId = "speciTv";
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        missingId = "titleTv";
        break missingId;
      }

      // Requires the layout's top element to be a RelativeLayout; on success, ellipsisTv, numTv,
      // speciTv and titleTv are all non-null.
      return new ChatItemRxMedicineLayBinding((RelativeLayout) rootView, ellipsisTv, medicineLay,
          numTv, speciTv, titleTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
