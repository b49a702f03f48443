/*
 * Binds the main chat message row, a LinearLayout root with thirteen required children. They cover
 * the nickname and message text, an image area with loading and failure views, a prohibited-word
 * tip, and a quoted message block. Callers get an instance from inflate or bind and then read the
 * public final fields, each set once in the constructor after a null check. bind is the single
 * path that fills the holder, so a freshly inflated row and a row bound later are checked the same
 * way.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.easefun.polyv.livecommon.ui.widget.gif.GifSpanTextView;
import com.easefun.polyv.livecommon.ui.widget.roundview.PLVCircleProgressView;
import com.easefun.polyv.livecommon.ui.widget.roundview.PLVRoundImageView;
import com.selrero.perfectdoc.R;

public final class PlvsaChatroomMessageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout chatImageItemFl;

  @NonNull
  public final LinearLayout chatItem;

  /**
   * This is a GifSpanTextView rather than a plain TextView. findViewById's generic return is cast
   * to this type, so a different widget under chat_msg_tv throws ClassCastException during bind.
   */
  @NonNull
  public final GifSpanTextView chatMsgTv;

  @NonNull
  public final TextView chatNickTv;

  @NonNull
  public final LinearLayout failedImageLl;

  @NonNull
  public final ImageView failedImageTipsIv;

  @NonNull
  public final PLVCircleProgressView imgLoadingView;

  @NonNull
  public final PLVRoundImageView imgMessageIv;

  @NonNull
  public final ImageView prohibitedWordTipsIv;

  @NonNull
  public final GifSpanTextView quoteChatMsgTv;

  @NonNull
  public final TextView quoteChatNickTv;

  @NonNull
  public final PLVRoundImageView quoteImgMessageIv;

  /**
   * Held as a plain View, so whatever widget carries quote_split_view is accepted without a type
   * check.
   */
  @NonNull
  public final View quoteSplitView;

  /**
   * The constructor is private, so bind is the only way to obtain an instance, and its arguments
   * have already been null-checked there.
   */
  private PlvsaChatroomMessageItemBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout chatImageItemFl, @NonNull LinearLayout chatItem,
      @NonNull GifSpanTextView chatMsgTv, @NonNull TextView chatNickTv,
      @NonNull LinearLayout failedImageLl, @NonNull ImageView failedImageTipsIv,
      @NonNull PLVCircleProgressView imgLoadingView, @NonNull PLVRoundImageView imgMessageIv,
      @NonNull ImageView prohibitedWordTipsIv, @NonNull GifSpanTextView quoteChatMsgTv,
      @NonNull TextView quoteChatNickTv, @NonNull PLVRoundImageView quoteImgMessageIv,
      @NonNull View quoteSplitView) {
    this.rootView = rootView;
    this.chatImageItemFl = chatImageItemFl;
    this.chatItem = chatItem;
    this.chatMsgTv = chatMsgTv;
    this.chatNickTv = chatNickTv;
    this.failedImageLl = failedImageLl;
    this.failedImageTipsIv = failedImageTipsIv;
    this.imgLoadingView = imgLoadingView;
    this.imgMessageIv = imgMessageIv;
    this.prohibitedWordTipsIv = prohibitedWordTipsIv;
    this.quoteChatMsgTv = quoteChatMsgTv;
    this.quoteChatNickTv = quoteChatNickTv;
    this.quoteImgMessageIv = quoteImgMessageIv;
    this.quoteSplitView = quoteSplitView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlvsaChatroomMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlvsaChatroomMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the layout params that parent would
    // generate while returning this layout's own root. A true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.plvsa_chatroom_message_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlvsaChatroomMessageItemBinding bind(@NonNull View rootView) {
    String missingId;
    // Each lookup first records its name in missingId and breaks out on null, so the first of the
    // thirteen that is missing is the one reported. A row with everything except quote_split_view
    // gives "Missing required view with ID: quoteSplitView".
    missingId: {
      missingId = "chatImageItemFl";
      FrameLayout chatImageItemFl = rootView.findViewById(R.id.chat_image_item_fl);
      if (chatImageItemFl == null) {
        break missingId;
      }

      missingId = "chatItem";
      LinearLayout chatItem = rootView.findViewById(R.id.chat_item);
      if (chatItem == null) {
        break missingId;
      }

      missingId = "chatMsgTv";
      GifSpanTextView chatMsgTv = rootView.findViewById(R.id.chat_msg_tv);
      if (chatMsgTv == null) {
        break missingId;
      }

      missingId = "chatNickTv";
      TextView chatNickTv = rootView.findViewById(R.id.chat_nick_tv);
      if (chatNickTv == null) {
        break missingId;
      }

      missingId = "failedImageLl";
      LinearLayout failedImageLl = rootView.findViewById(R.id.failed_image_ll);
      if (failedImageLl == null) {
        break missingId;
      }

      missingId = "failedImageTipsIv";
      ImageView failedImageTipsIv = rootView.findViewById(R.id.failed_image_tips_iv);
      if (failedImageTipsIv == null) {
        break missingId;
      }

      missingId = "imgLoadingView";
      PLVCircleProgressView imgLoadingView = rootView.findViewById(R.id.img_loading_view);
      if (imgLoadingView == null) {
        break missingId;
      }

      missingId = "imgMessageIv";
      PLVRoundImageView imgMessageIv = rootView.findViewById(R.id.img_message_iv);
      if (imgMessageIv == null) {
        break missingId;
      }

      missingId = "prohibitedWordTipsIv";
      ImageView prohibitedWordTipsIv = rootView.findViewById(R.id.prohibited_word_tips_iv);
      if (prohibitedWordTipsIv == null) {
        break missingId;
      }

      missingId = "quoteChatMsgTv";
      GifSpanTextView quoteChatMsgTv = rootView.findViewById(R.id.quote_chat_msg_tv);
      if (quoteChatMsgTv == null) {
        break missingId;
      }

      missingId = "quoteChatNickTv";
      TextView quoteChatNickTv = rootView.findViewById(R.id.quote_chat_nick_tv);
      if (quoteChatNickTv == null) {
        break missingId;
      }

      missingId = "quoteImgMessageIv";
      PLVRoundImageView quoteImgMessageIv = rootView.findViewById(R.id.quote_img_message_iv);
      if (quoteImgMessageIv == null) {
        break missingId;
      }

      missingId = "quoteSplitView";
      View quoteSplitView = rootView.findViewById(R.id.quote_split_view);
      if (quoteSplitView == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The root cast requires the layout's top
      // element to be a LinearLayout.
      return new PlvsaChatroomMessageItemBinding((LinearLayout) rootView, chatImageItemFl, chatItem,
          chatMsgTv, chatNickTv, failedImageLl, failedImageTipsIv, imgLoadingView, imgMessageIv,
          prohibitedWordTipsIv, quoteChatMsgTv, quoteChatNickTv, quoteImgMessageIv, quoteSplitView);
    }
    // A NullPointerException is thrown rather than returning null, so callers never receive a
    // partly bound holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
