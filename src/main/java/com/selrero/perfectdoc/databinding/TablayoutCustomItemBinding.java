/*
 * Binds the tablayout_custom_item layout, a LinearLayout root with one TextView exposed as itemTv.
 * Inflation and binding follow a single path: inflate creates the tree without attaching it,
 * optionally adds it to the parent, and then bind finds the text view or throws.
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

public final class TablayoutCustomItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemTv;

  private TablayoutCustomItemBinding(@NonNull LinearLayout rootView, @NonNull TextView itemTv) {
    this.rootView = rootView;
    this.itemTv = itemTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TablayoutCustomItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TablayoutCustomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the return value as the inflated LinearLayout rather than the
    // parent, which the cast in bind relies on.
    View root = inflater.inflate(R.layout.tablayout_custom_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TablayoutCustomItemBinding bind(@NonNull View rootView) {
    String id;
    missingId: {
      TextView itemTv = rootView.findViewById(R.id.tablayout_item_tv);
      if (itemTv == null) {
        id = "tablayoutItemTv";
        break missingId;
      }

      return new TablayoutCustomItemBinding((LinearLayout) rootView, itemTv);
    }
    // This line is reachable only through the break above, so id is always set here.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
