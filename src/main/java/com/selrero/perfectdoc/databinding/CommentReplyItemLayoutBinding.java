/*
 * Binds comment_reply_item_layout, a LinearLayout root holding an inner LinearLayout and three
 * TextViews for the reply content, the open/close text and the user content. Both inflate
 * overloads funnel into bind, which resolves all four ids before casting the root, so a returned
 * binding always has every field set.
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

public final class CommentReplyItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout commentReplyItemLl;

  @NonNull
  public final TextView replyItemContent;

  @NonNull
  public final TextView replyItemOpenClose;

  @NonNull
  public final TextView replyItemUserContent;

  /**
   * No checks happen here; the only caller is bind, and it passes each argument only after that
   * argument's null check.
   */
  private CommentReplyItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout commentReplyItemLl, @NonNull TextView replyItemContent,
      @NonNull TextView replyItemOpenClose, @NonNull TextView replyItemUserContent) {
    this.rootView = rootView;
    this.commentReplyItemLl = commentReplyItemLl;
    this.replyItemContent = replyItemContent;
    this.replyItemOpenClose = replyItemOpenClose;
    this.replyItemUserContent = replyItemUserContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentReplyItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no parent and no LayoutParams built
    // from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentReplyItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comment_reply_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentReplyItemLayoutBinding bind(@NonNull View rootView) {
    // The order of these checks decides which id the error names when several are missing: if both
    // reply_item_content and reply_item_open_close are absent, only replyItemContent is reported.
    LinearLayout commentReplyItemLl = rootView.findViewById(R.id.comment_reply_item_ll);
    if (commentReplyItemLl == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("commentReplyItemLl"));
    }

    TextView replyItemContent = rootView.findViewById(R.id.reply_item_content);
    if (replyItemContent == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("replyItemContent"));
    }

    TextView replyItemOpenClose = rootView.findViewById(R.id.reply_item_open_close);
    if (replyItemOpenClose == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("replyItemOpenClose"));
    }

    TextView replyItemUserContent = rootView.findViewById(R.id.reply_item_user_content);
    if (replyItemUserContent == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("replyItemUserContent"));
    }

    // findViewById searches only downward from rootView, so passing an inner view of this layout
    // works only if all four ids sit at or below it.
    return new CommentReplyItemLayoutBinding((LinearLayout) rootView, commentReplyItemLl, replyItemContent, replyItemOpenClose, replyItemUserContent);
  }
}
