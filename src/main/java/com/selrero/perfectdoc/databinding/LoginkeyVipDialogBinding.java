/*
 * Holds typed references to six views of a LinearLayout-rooted dialog layout: two ImageViews, a
 * RelativeLayout, two TextViews and an inner LinearLayout. inflate builds the root and forwards it
 * to bind. bind looks up the six views in field order and only then constructs the binding, so an
 * instance never carries a null field.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class LoginkeyVipDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final ImageView loginkeyVipBtn;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text2;

  @NonNull
  public final LinearLayout topLay;

  /**
   * Private. The two ImageView parameters share a type, as do the two TextView parameters, so
   * their order must match the field assignments or values would land in the wrong field without a
   * compile error.
   */
  private LoginkeyVipDialogBinding(@NonNull LinearLayout root, @NonNull ImageView closeBtn,
      @NonNull RelativeLayout layout, @NonNull ImageView loginkeyVipBtn, @NonNull TextView text,
      @NonNull TextView text2, @NonNull LinearLayout topLay) {
    this.root = root;
    this.closeBtn = closeBtn;
    this.layout = layout;
    this.loginkeyVipBtn = loginkeyVipBtn;
    this.text = text;
    this.text2 = text2;
    this.topLay = topLay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Forwards a null parent and no attach, so the root is returned detached and without layout
   * params derived from a parent.
   */
  @NonNull
  public static LoginkeyVipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginkeyVipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loginkey_vip_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginkeyVipDialogBinding bind(@NonNull View rootView) {
    // On a missing view, missingId holds the name reported in the exception.
    String missingId;
    // The first failing lookup decides the message. With close_btn present but R.id.layout absent,
    // the block breaks at the second step and throws "Missing required view with ID: layout",
    // skipping the last four searches.
    missingId: {
      missingId = "closeBtn";
      ImageView closeBtn = rootView.findViewById(R.id.close_btn);
      if (closeBtn == null) {
        break missingId;
      }

      missingId = "layout";
      RelativeLayout layout = rootView.findViewById(R.id.layout);
      if (layout == null) {
        break missingId;
      }

      missingId = "loginkeyVipBtn";
      ImageView loginkeyVipBtn = rootView.findViewById(R.id.loginkey_vip_btn);
      if (loginkeyVipBtn == null) {
        break missingId;
      }

      missingId = "text";
      TextView text = rootView.findViewById(R.id.text);
      if (text == null) {
        break missingId;
      }

      missingId = "text2";
      TextView text2 = rootView.findViewById(R.id.text2);
      if (text2 == null) {
        break missingId;
      }

      missingId = "topLay";
      LinearLayout topLay = rootView.findViewById(R.id.top_lay);
      if (topLay == null) {
        break missingId;
      }

      // The cast and the construction happen together after all six lookups succeed; a root that
      // is not a LinearLayout fails here with ClassCastException.
      return new LoginkeyVipDialogBinding((LinearLayout) rootView, closeBtn, layout, loginkeyVipBtn,
          text, text2, topLay);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
