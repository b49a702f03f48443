/*
 * Binds the evaluation detail layout, whose LinearLayout root holds two TextViews and two
 * LinearLayouts. inflate delegates to bind, which looks up the four views in field order and
 * builds the binding only when every lookup returns non-null. Otherwise it throws
 * NullPointerException naming the first view it could not find.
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

public final class ActivityEvaluateDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final LinearLayout myEvaluateLay;

  @NonNull
  public final LinearLayout ratingTableLay;

  @NonNull
  public final TextView timeTv;

  /**
   * Private, so bind is the only way to create an instance, and it calls this only with four
   * non-null views.
   */
  private ActivityEvaluateDetailBinding(@NonNull LinearLayout rootLayout,
      @NonNull TextView contentTv, @NonNull LinearLayout myEvaluateLay,
      @NonNull LinearLayout ratingTableLay, @NonNull TextView timeTv) {
    this.rootLayout = rootLayout;
    this.contentTv = contentTv;
    this.myEvaluateLay = myEvaluateLay;
    this.ratingTableLay = ratingTableLay;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityEvaluateDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvaluateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so this returns the layout's root, and the parent only supplies
    // layout params. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_evaluate_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvaluateDetailBinding bind(@NonNull View rootView) {
    // Each step records the name of the view it looks up; that name is reported if it is missing.
    String missingId;
    // A break from any step lands on the throw after this block and skips the construction.
    missingId: {
      missingId = "contentTv";
      TextView contentTv = rootView.findViewById(R.id.content_tv);
      if (contentTv == null) {
        break missingId;
      }

      missingId = "myEvaluateLay";
      LinearLayout myEvaluateLay = rootView.findViewById(R.id.my_evaluate_lay);
      if (myEvaluateLay == null) {
        break missingId;
      }

      missingId = "ratingTableLay";
      LinearLayout ratingTableLay = rootView.findViewById(R.id.rating_table_lay);
      if (ratingTableLay == null) {
        break missingId;
      }

      missingId = "timeTv";
      TextView timeTv = rootView.findViewById(R.id.time_tv);
      if (timeTv == null) {
        break missingId;
      }

      // bind accepts any View, so a root that is not a LinearLayout throws ClassCastException
      // here.
      return new ActivityEvaluateDetailBinding((LinearLayout) rootView, contentTv, myEvaluateLay,
          ratingTableLay, timeTv);
    }
    // If content_tv and time_tv are both missing, the message reads "Missing required view with
    // ID: contentTv", because the lookups stop at the first null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
