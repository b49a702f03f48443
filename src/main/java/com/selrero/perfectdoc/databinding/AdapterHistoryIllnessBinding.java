/*
 * Holds the three TextViews of an adapter_history_illness row under a ConstraintLayout root.
 * inflate creates the view tree and hands it to bind, which checks the three ids in a fixed order.
 * The holder is built only when all three are found, so every public field is non-null once an
 * instance exists.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class AdapterHistoryIllnessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemContentTv;

  @NonNull
  public final TextView itemImportTv;

  @NonNull
  public final TextView itemInfoTv;

  private AdapterHistoryIllnessBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemContentTv, @NonNull TextView itemImportTv,
      @NonNull TextView itemInfoTv) {
    this.rootView = rootView;
    this.itemContentTv = itemContentTv;
    this.itemImportTv = itemImportTv;
    this.itemInfoTv = itemInfoTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHistoryIllnessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHistoryIllnessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so the returned view is the layout root itself rather than
    // the parent, which bind needs. The parent still supplies layout params, and attachToParent
    // adds the root afterwards.
    View root = inflater.inflate(R.layout.adapter_history_illness, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHistoryIllnessBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The labeled block lets each failed lookup jump past the return to the throw, with missingId
    // holding the last name tried. For example, if item_import_tv is absent, the message ends in
    // itemImportTv and item_info_tv is never looked up.
    missingId: {
      id = R.id.item_content_tv;
      missingId = "itemContentTv";
      TextView itemContentTv = rootView.findViewById(id);
      if (itemContentTv == null) {
        break missingId;
      }

      id = R.id.item_import_tv;
      missingId = "itemImportTv";
      TextView itemImportTv = rootView.findViewById(id);
      if (itemImportTv == null) {
        break missingId;
      }

      id = R.id.item_info_tv;
      missingId = "itemInfoTv";
      TextView itemInfoTv = rootView.findViewById(id);
      if (itemInfoTv == null) {
        break missingId;
      }

      return new AdapterHistoryIllnessBinding((ConstraintLayout) rootView, itemContentTv,
          itemImportTv, itemInfoTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
