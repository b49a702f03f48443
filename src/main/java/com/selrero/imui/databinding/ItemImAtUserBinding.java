package com.selrero.imui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RTextView;
import com.selrero.imui.R;

/**
 * Holds the views of item_im_at_user, one row of the @ list, under a LinearLayout root.
 */
public final class ItemImAtUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final RTextView tvTag;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvDetail;

  private ItemImAtUserBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull TextView tvName, @NonNull RTextView tvTag, @NonNull TextView tvDesc,
      @NonNull TextView tvSubtitle, @NonNull TextView tvDetail) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
    this.tvTag = tvTag;
    this.tvDesc = tvDesc;
    this.tvSubtitle = tvSubtitle;
    this.tvDetail = tvDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImAtUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_im_at_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImAtUserBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "ivAvatar";
      ImageView ivAvatar = rootView.findViewById(R.id.iv_avatar);
      if (ivAvatar == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvTag";
      RTextView tvTag = rootView.findViewById(R.id.tv_tag);
      if (tvTag == null) {
        break missingId;
      }

      missingId = "tvDesc";
      TextView tvDesc = rootView.findViewById(R.id.tv_desc);
      if (tvDesc == null) {
        break missingId;
      }

      missingId = "tvSubtitle";
      TextView tvSubtitle = rootView.findViewById(R.id.tv_subtitle);
      if (tvSubtitle == null) {
        break missingId;
      }

      missingId = "tvDetail";
      TextView tvDetail = rootView.findViewById(R.id.tv_detail);
      if (tvDetail == null) {
        break missingId;
      }

      return new ItemImAtUserBinding((LinearLayout) rootView, ivAvatar, tvName, tvTag, tvDesc,
          tvSubtitle, tvDetail);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
