/*
 * Binds the layout_doctor_homepage_barrage layout, a LinearLayout root with a CircleImageView,
 * civHead, and a TextView, tvContent. The inflate overloads build the tree and pass it to bind.
 * bind resolves civHead and then tvContent, returning the holder or throwing a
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
import com.selrero.perfectdoc.widget.CircleImageView;

public final class LayoutDoctorHomepageBarrageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civHead;

  @NonNull
  public final TextView tvContent;

  private LayoutDoctorHomepageBarrageBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civHead, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.civHead = civHead;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDoctorHomepageBarrageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDoctorHomepageBarrageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_doctor_homepage_barrage, parent, false);
    if (attachToParent) {
      // Added after inflation so the returned root is the new view; a null parent with
      // attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDoctorHomepageBarrageBinding bind(@NonNull View rootView) {
    // missingId names the view looked up last; it is reported if that view is absent.
    String missingId;
    missingId: {
      missingId = "civHead";
      CircleImageView civHead = rootView.findViewById(R.id.civHead);
      if (civHead == null) {
        break missingId;
      }

      missingId = "tvContent";
      TextView tvContent = rootView.findViewById(R.id.tvContent);
      if (tvContent == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, else ClassCastException.
      return new LayoutDoctorHomepageBarrageBinding((LinearLayout) rootView, civHead, tvContent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
