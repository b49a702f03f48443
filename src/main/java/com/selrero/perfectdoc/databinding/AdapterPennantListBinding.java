/*
 * Holds the banner image, creation-time text and title text of the adapter_pennant_list layout
 * under a LinearLayout root. Both inflate overloads end in bind. bind resolves the three views in
 * field order and constructs the instance only when all are present. Otherwise it throws a
 * NullPointerException naming the first missing view.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class AdapterPennantListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView banner;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final TextView title;

  private AdapterPennantListBinding(@NonNull LinearLayout rootView, @NonNull ImageView banner,
      @NonNull TextView createTime, @NonNull TextView title) {
    this.rootView = rootView;
    this.banner = banner;
    this.createTime = createTime;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPennantListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPennantListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done by addView below and needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_pennant_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPennantListBinding bind(@NonNull View rootView) {
    // Name of the first required view that is not found
    String missingName;
    // Example: if iv_banner exists but tv_create_time does not, missingName is tvCreateTime at the
    // break and tvTitle is never looked up.
    missingId: {
      missingName = "ivBanner";
      ImageView banner = (ImageView) rootView.findViewById(R.id.iv_banner);
      if (banner == null) {
        break missingId;
      }

      missingName = "tvCreateTime";
      TextView createTime = (TextView) rootView.findViewById(R.id.tv_create_time);
      if (createTime == null) {
        break missingId;
      }

      missingName = "tvTitle";
      TextView title = (TextView) rootView.findViewById(R.id.tvTitle);
      if (title == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new AdapterPennantListBinding((LinearLayout) rootView, banner, createTime, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
