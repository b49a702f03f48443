/*
 * Wraps the emoji item layout's root LinearLayout with its image and name views, so callers reach
 * them through typed fields instead of repeated lookups. Callers either call inflate, which
 * creates the layout and delegates to bind, or call bind on a view that already exists. bind looks
 * up each required child once and fails fast when one is absent.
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

public final class PlvsaChatroomEmojiPersonalItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView emotionIv;

  @NonNull
  public final TextView emotionNameTv;

  private PlvsaChatroomEmojiPersonalItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView emotionIv, @NonNull TextView emotionNameTv) {
    this.rootView = rootView;
    this.emotionIv = emotionIv;
    this.emotionNameTv = emotionNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlvsaChatroomEmojiPersonalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlvsaChatroomEmojiPersonalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is left to the next step. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.plvsa_chatroom_emoji_personal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlvsaChatroomEmojiPersonalItemBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is set before each lookup, so breaking out of this block leaves it naming the
    // first child not found. For example, it holds emotionNameTv when only the image exists.
    missingId: {
      missingId = "emotionIv";
      ImageView emotionIv = rootView.findViewById(R.id.emotion_iv);
      if (emotionIv == null) {
        break missingId;
      }

      missingId = "emotionNameTv";
      TextView emotionNameTv = rootView.findViewById(R.id.emotion_name_tv);
      if (emotionNameTv == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout, and any other root type throws
      // ClassCastException here.
      return new PlvsaChatroomEmojiPersonalItemBinding((LinearLayout) rootView, emotionIv,
          emotionNameTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
