/*
 * Holds typed references to a CircleImageView and two TextViews inside
 * R.layout.adapter_evaluate_detail_top_layout, rooted at a LinearLayout. inflate builds the tree
 * and calls bind. bind finds each child by ID and throws NullPointerException naming the first one
 * absent. Otherwise it returns the binding, whose getRoot gives the root.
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
import com.selrero.perfectdoc.widget.CircleImageView;

public final class AdapterEvaluateDetailTopLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as CircleImageView, so the view under this ID in the layout must be that class or a
   * subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView adapterEvaluateDetailIvHead;

  @NonNull
  public final TextView adapterEvaluateDetailTvInfo;

  @NonNull
  public final TextView adapterEvaluateDetailTvName;

  private AdapterEvaluateDetailTopLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView adapterEvaluateDetailIvHead,
      @NonNull TextView adapterEvaluateDetailTvInfo,
      @NonNull TextView adapterEvaluateDetailTvName) {
    this.rootView = rootView;
    this.adapterEvaluateDetailIvHead = adapterEvaluateDetailIvHead;
    this.adapterEvaluateDetailTvInfo = adapterEvaluateDetailTvInfo;
    this.adapterEvaluateDetailTvName = adapterEvaluateDetailTvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterEvaluateDetailTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterEvaluateDetailTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies LayoutParams only; addView below attaches on request and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.adapter_evaluate_detail_top_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterEvaluateDetailTopLayoutBinding bind(@NonNull View rootView) {
    String idName;
    missingId: {
      idName = "adapterEvaluateDetailIvHead";
      CircleImageView adapterEvaluateDetailIvHead =
          rootView.findViewById(R.id.adapter_evaluate_detail_iv_head);
      if (adapterEvaluateDetailIvHead == null) {
        break missingId;
      }

      idName = "adapterEvaluateDetailTvInfo";
      TextView adapterEvaluateDetailTvInfo =
          rootView.findViewById(R.id.adapter_evaluate_detail_tv_info);
      if (adapterEvaluateDetailTvInfo == null) {
        break missingId;
      }

      idName = "adapterEvaluateDetailTvName";
      TextView adapterEvaluateDetailTvName =
          rootView.findViewById(R.id.adapter_evaluate_detail_tv_name);
      if (adapterEvaluateDetailTvName == null) {
        break missingId;
      }

      // Reached only after all three lookups returned non-null; the cast requires the root to be a
      // LinearLayout.
      return new AdapterEvaluateDetailTopLayoutBinding((LinearLayout) rootView,
          adapterEvaluateDetailIvHead, adapterEvaluateDetailTvInfo, adapterEvaluateDetailTvName);
    }
    // Example: with the head and info views found but adapter_evaluate_detail_tv_name missing, the
    // message is "Missing required view with ID: adapterEvaluateDetailTvName".
    throw new NullPointerException("Missing required view with ID: ".concat(idName));
  }
}
