/*
 * Gives typed access to the views of the new_chat_adapter_kefu layout. Either inflate overload
 * builds the layout and passes its root to bind. bind looks up nine child views by ID and throws a
 * NullPointerException naming the first one it cannot find. Only bind calls the private
 * constructor, so every instance holds a complete, non-null set of views from one inflated tree.
 * getRoot returns that tree's root.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.widget.flowlayout.TagFlowLayout;

public final class NewChatAdapterKefuBinding implements ViewBinding {
  /**
   * The view that was bound; bind casts it to LinearLayout, and callers reach it only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout chatInfoContent;

  @NonNull
  public final LinearLayout chatItemRoot;

  @NonNull
  public final TextView chatTime;

  @NonNull
  public final ImageView ivUserIcon;

  @NonNull
  public final LinearLayout llContentGroup;

  @NonNull
  public final LinearLayout llMsgDataGroup;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TagFlowLayout tagLay;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so instances come only from bind, after every lookup has returned non-null; it just
   * stores the references.
   */
  private NewChatAdapterKefuBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout chatInfoContent, @NonNull LinearLayout chatItemRoot,
      @NonNull TextView chatTime, @NonNull ImageView ivUserIcon,
      @NonNull LinearLayout llContentGroup, @NonNull LinearLayout llMsgDataGroup,
      @NonNull RecyclerView recyclerView, @NonNull TagFlowLayout tagLay,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.chatInfoContent = chatInfoContent;
    this.chatItemRoot = chatItemRoot;
    this.chatTime = chatTime;
    this.ivUserIcon = ivUserIcon;
    this.llContentGroup = llContentGroup;
    this.llMsgDataGroup = llMsgDataGroup;
    this.recyclerView = recyclerView;
    this.tagLay = tagLay;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewChatAdapterKefuBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the layout's root layout_* attributes are not turned
    // into LayoutParams; whoever adds the root to a ViewGroup later supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewChatAdapterKefuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given with attachToRoot false so the inflater can build LayoutParams from it
    // without attaching; attaching is done by hand below, and only on request.
    View root = inflater.inflate(R.layout.new_chat_adapter_kefu, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewChatAdapterKefuBinding bind(@NonNull View rootView) {
    // Breaks out with the field name of the first view that is not found.
    String missingId;
    // Each step sets missingId before its lookup, so a break leaves the failing field's name.
    // Lookups run in alphabetical field order. For example, if chat_time and tv_user_name are both
    // absent, the first two lookups pass and the message ends with "chatTime".
    missingId: {
      missingId = "chatInfoContent";
      LinearLayout chatInfoContent = rootView.findViewById(R.id.chat_info_content);
      if (chatInfoContent == null) {
        break missingId;
      }

      missingId = "chatItemRoot";
      LinearLayout chatItemRoot = rootView.findViewById(R.id.chat_item_root);
      if (chatItemRoot == null) {
        break missingId;
      }

      missingId = "chatTime";
      TextView chatTime = rootView.findViewById(R.id.chat_time);
      if (chatTime == null) {
        break missingId;
      }

      missingId = "ivUserIcon";
      ImageView ivUserIcon = rootView.findViewById(R.id.iv_user_icon);
      if (ivUserIcon == null) {
        break missingId;
      }

      missingId = "llContentGroup";
      LinearLayout llContentGroup = rootView.findViewById(R.id.ll_content_group);
      if (llContentGroup == null) {
        break missingId;
      }

      missingId = "llMsgDataGroup";
      LinearLayout llMsgDataGroup = rootView.findViewById(R.id.ll_msg_data_group);
      if (llMsgDataGroup == null) {
        break missingId;
      }

      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "tagLay";
      TagFlowLayout tagLay = rootView.findViewById(R.id.tag_lay);
      if (tagLay == null) {
        break missingId;
      }

      missingId = "tvUserName";
      TextView tvUserName = rootView.findViewById(R.id.tv_user_name);
      if (tvUserName == null) {
        break missingId;
      }

      // findViewById searches the root and all its descendants, so the IDs may sit at any depth.
      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new NewChatAdapterKefuBinding((LinearLayout) rootView, chatInfoContent, chatItemRoot,
          chatTime, ivUserIcon, llContentGroup, llMsgDataGroup, recyclerView, tagLay, tvUserName);
    }
    // Reached only through a break; when every lookup succeeds, the method returns inside the
    // block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
