/*
 * Holds typed references to an EditText, an ImageView and a TextView inside
 * R.layout.adapter_evaluate_detail_content_layout under a RelativeLayout root. inflate builds the
 * tree and calls bind. bind finds each view by ID and throws NullPointerException naming the first
 * absent one. Otherwise it returns a binding whose getRoot gives the root.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class AdapterEvaluateDetailContentLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText adapterEvaluateDetailEdtContent;

  @NonNull
  public final ImageView adapterEvaluateDetailContentIvPen;

  @NonNull
  public final TextView adapterEvaluateDetailTvInputNum;

  /**
   * Argument order differs from bind's lookup order: the pen icon is looked up first but passed
   * second. Keep the call in bind matched to this parameter list.
   */
  private AdapterEvaluateDetailContentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText adapterEvaluateDetailEdtContent,
      @NonNull ImageView adapterEvaluateDetailContentIvPen,
      @NonNull TextView adapterEvaluateDetailTvInputNum) {
    this.rootView = rootView;
    this.adapterEvaluateDetailEdtContent = adapterEvaluateDetailEdtContent;
    this.adapterEvaluateDetailContentIvPen = adapterEvaluateDetailContentIvPen;
    this.adapterEvaluateDetailTvInputNum = adapterEvaluateDetailTvInputNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterEvaluateDetailContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so nothing is attached and the root gets no parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterEvaluateDetailContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so parent only supplies LayoutParams; addView below does any attaching
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_evaluate_detail_content_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterEvaluateDetailContentLayoutBinding bind(@NonNull View rootView) {
    String idName;
    // Lookups run icon, edit text, then counter text; a null at any step breaks to the throw, with
    // idName naming that step's view.
    missingId: {
      idName = "adapterEvaluateDetailContentIvPen";
      ImageView adapterEvaluateDetailContentIvPen =
          rootView.findViewById(R.id.adapter_evaluate_detail_content_iv_pen);
      if (adapterEvaluateDetailContentIvPen == null) {
        break missingId;
      }

      idName = "adapterEvaluateDetailEdtContent";
      EditText adapterEvaluateDetailEdtContent =
          rootView.findViewById(R.id.adapter_evaluate_detail_edt_content);
      if (adapterEvaluateDetailEdtContent == null) {
        break missingId;
      }

      idName = "adapterEvaluateDetailTvInputNum";
      TextView adapterEvaluateDetailTvInputNum =
          rootView.findViewById(R.id.adapter_evaluate_detail_tv_input_num);
      if (adapterEvaluateDetailTvInputNum == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException for any other root type.
      return new AdapterEvaluateDetailContentLayoutBinding((RelativeLayout) rootView,
          adapterEvaluateDetailEdtContent, adapterEvaluateDetailContentIvPen,
          adapterEvaluateDetailTvInputNum);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(idName));
  }
}
