/*
 * Binds a RelativeLayout-rooted item layout with a plain View and a TextView, giving callers final
 * fields for both. inflate makes the root and passes it to bind. bind either finds both children
 * and constructs the binding, or throws.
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

public final class MainHomtTitleItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final View mainHomeRedPoint;

  @NonNull
  public final TextView textTv;

  /**
   * Called only from bind, after both lookups have returned non-null views.
   */
  private MainHomtTitleItemBinding(@NonNull RelativeLayout root, @NonNull View mainHomeRedPoint,
      @NonNull TextView textTv) {
    this.root = root;
    this.mainHomeRedPoint = mainHomeRedPoint;
    this.textTv = textTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static MainHomtTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainHomtTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. attachToParent drives the addView below, so the return value
    // stays the item root.
    View root = inflater.inflate(R.layout.main_homt_title_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainHomtTitleItemBinding bind(@NonNull View rootView) {
    // On a missing view, missingId holds the name reported in the exception.
    String missingId;
    // mainHomeRedPoint is looked up as a plain View, so a view of any type with that id satisfies
    // it. If it is absent, the message names "mainHomeRedPoint" and textTv is not searched.
    missingId: {
      missingId = "mainHomeRedPoint";
      View mainHomeRedPoint = rootView.findViewById(R.id.main_home_red_point);
      if (mainHomeRedPoint == null) {
        break missingId;
      }

      missingId = "textTv";
      TextView textTv = rootView.findViewById(R.id.text_tv);
      if (textTv == null) {
        break missingId;
      }

      return new MainHomtTitleItemBinding((RelativeLayout) rootView, mainHomeRedPoint, textTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
