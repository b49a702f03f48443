/*
 * Binds the title_layout_new resource: a RelativeLayout root with an inner RelativeLayout, a left
 * ImageView and a title TextView. Both inflate methods lead to bind, which looks up the three
 * children in order and builds the binding only when all three are present.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class TitleLayoutNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final TextView titleTv;

  private TitleLayoutNewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout titleLayout, @NonNull ImageView leftIcon, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.titleLayout = titleLayout;
    this.leftIcon = leftIcon;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleLayoutNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.title_layout_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleLayoutNewBinding bind(@NonNull View rootView) {
    String id;
    missingId: {
      // The error names do not always match the fields: a missing title_lay reports titleLay
      // although the field is titleLayout, and titleLeftIv backs the field leftIcon.
      RelativeLayout titleLayout = rootView.findViewById(R.id.title_lay);
      if (titleLayout == null) {
        id = "titleLay";
        break missingId;
      }

      ImageView leftIcon = rootView.findViewById(R.id.titleLeftIv);
      if (leftIcon == null) {
        id = "titleLeftIv";
        break missingId;
      }

      TextView titleTv = rootView.findViewById(R.id.titleTv);
      if (titleTv == null) {
        id = "titleTv";
        break missingId;
      }

      // Casting the root assumes it is a RelativeLayout; a different root type fails here with
      // ClassCastException even after all three lookups have passed.
      return new TitleLayoutNewBinding((RelativeLayout) rootView, titleLayout, leftIcon, titleTv);
    }
    // This line is reached only via a break, with id naming the first child that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
