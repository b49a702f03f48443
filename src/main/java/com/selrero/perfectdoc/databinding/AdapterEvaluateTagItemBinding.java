/*
 * Binds the adapter_evaluate_tag_item layout, a LinearLayout root with two TextViews, to the
 * fields title and subTitle. The inflate overloads inflate the root detached and optionally add it
 * to a parent. bind then looks up both children and throws if either is absent.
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

public final class AdapterEvaluateTagItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subTitle;

  private AdapterEvaluateTagItemBinding(@NonNull LinearLayout rootView, @NonNull TextView title,
      @NonNull TextView subTitle) {
    this.rootView = rootView;
    this.title = title;
    this.subTitle = subTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterEvaluateTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterEvaluateTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is allowed only while attachToParent is false; otherwise addView below throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.adapter_evaluate_tag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterEvaluateTagItemBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Lookups go title_tv, then title_tv2, and the first null one stops the search. The message
    // uses the resource-style names titleTv or titleTv2, not the field names title and subTitle.
    missingId: {
      id = R.id.title_tv;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        missingId = "titleTv";
        break missingId;
      }

      id = R.id.title_tv2;
      TextView subTitle = rootView.findViewById(id);
      if (subTitle == null) {
        missingId = "titleTv2";
        break missingId;
      }

      return new AdapterEvaluateTagItemBinding((LinearLayout) rootView, title, subTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
