/*
 * Gives typed access to the views of the adapter_question2_top_lay layout, whose root is a
 * LinearLayout. Either inflate overload inflates that layout and hands its root to bind, and bind
 * can also be called directly on a view inflated elsewhere. bind finds each of the four child
 * views by id and only then calls the private constructor, so every field of a built instance is
 * set once and is never null.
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

public final class AdapterQuestion2TopLayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout closeLay;

  @NonNull
  public final ImageView topImg;

  @NonNull
  public final RelativeLayout vipTipsLay;

  @NonNull
  public final TextView vipTipsTv;

  private AdapterQuestion2TopLayBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout closeLay, @NonNull ImageView topImg, @NonNull RelativeLayout vipTipsLay,
      @NonNull TextView vipTipsTv) {
    this.rootView = rootView;
    this.closeLay = closeLay;
    this.topImg = topImg;
    this.vipTipsLay = vipTipsLay;
    this.vipTipsTv = vipTipsTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterQuestion2TopLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent always false, so the parent only supplies layout parameters. The
   * root is added afterwards only when attachToParent is true, and then parent must be non-null or
   * parent.addView throws NullPointerException.
   */
  @NonNull
  public static AdapterQuestion2TopLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_question2_top_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterQuestion2TopLayBinding bind(@NonNull View rootView) {
    // missingId holds the binding name of the view being looked up
    String missingId;
    // Each lookup stores its name in missingId before searching, so breaking out of this labeled
    // block at the first null leaves that name for the exception below. For example, if
    // vip_tips_lay is absent the message ends in vipTipsLay, and vipTipsTv is never looked up.
    missingId: {
      missingId = "closeLay";
      LinearLayout closeLay = rootView.findViewById(R.id.close_lay);
      if (closeLay == null) {
        break missingId;
      }

      missingId = "topImg";
      ImageView topImg = rootView.findViewById(R.id.top_img);
      if (topImg == null) {
        break missingId;
      }

      missingId = "vipTipsLay";
      RelativeLayout vipTipsLay = rootView.findViewById(R.id.vip_tips_lay);
      if (vipTipsLay == null) {
        break missingId;
      }

      missingId = "vipTipsTv";
      TextView vipTipsTv = rootView.findViewById(R.id.vip_tips_tv);
      if (vipTipsTv == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The cast throws ClassCastException if the view
      // given to bind is not a LinearLayout.
      return new AdapterQuestion2TopLayBinding((LinearLayout) rootView, closeLay, topImg,
          vipTipsLay, vipTipsTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
