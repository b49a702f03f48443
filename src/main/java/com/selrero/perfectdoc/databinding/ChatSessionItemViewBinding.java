/*
 * Binds chat_session_item_view, whose root is a LinearLayout, to seven typed child-view fields.
 * inflate creates the tree and passes it to bind, which can also be called on a tree that already
 * exists. bind looks up each id in alphabetical field order and stops with a NullPointerException
 * at the first absent one; otherwise it hands every found view to the private constructor.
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

public final class ChatSessionItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView adapterMsgDateTv;

  @NonNull
  public final TextView adapterMsgDescTv;

  /**
   * Typed as the app's CircleImageView, so the adapter_msg_header_iv element must be that class or
   * a subclass; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView adapterMsgHeaderIv;

  @NonNull
  public final TextView adapterMsgInfoTv;

  /**
   * Declared as plain View, so any view class under adapter_msg_item_line is accepted, and callers
   * can use only View methods on it without a cast.
   */
  @NonNull
  public final View adapterMsgItemLine;

  @NonNull
  public final TextView adapterMsgNameTv;

  @NonNull
  public final TextView adapterMsgNewTv;

  private ChatSessionItemViewBinding(@NonNull LinearLayout root, @NonNull TextView adapterMsgDateTv,
      @NonNull TextView adapterMsgDescTv, @NonNull CircleImageView adapterMsgHeaderIv,
      @NonNull TextView adapterMsgInfoTv, @NonNull View adapterMsgItemLine,
      @NonNull TextView adapterMsgNameTv, @NonNull TextView adapterMsgNewTv) {
    this.root = root;
    this.adapterMsgDateTv = adapterMsgDateTv;
    this.adapterMsgDescTv = adapterMsgDescTv;
    this.adapterMsgHeaderIv = adapterMsgHeaderIv;
    this.adapterMsgInfoTv = adapterMsgInfoTv;
    this.adapterMsgItemLine = adapterMsgItemLine;
    this.adapterMsgNameTv = adapterMsgNameTv;
    this.adapterMsgNewTv = adapterMsgNewTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ChatSessionItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not turned into layout params. A caller
    // that needs them should use the three-argument overload with its container and attachToParent
    // set to false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatSessionItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_session_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatSessionItemViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.adapter_msg_date_tv;
      TextView adapterMsgDateTv = rootView.findViewById(id);
      if (adapterMsgDateTv == null) {
        missingId = "adapterMsgDateTv";
        break missingId;
      }

      id = R.id.adapter_msg_desc_tv;
      TextView adapterMsgDescTv = rootView.findViewById(id);
      if (adapterMsgDescTv == null) {
        missingId = "adapterMsgDescTv";
        break missingId;
      }

      id = R.id.adapter_msg_header_iv;
      CircleImageView adapterMsgHeaderIv = rootView.findViewById(id);
      if (adapterMsgHeaderIv == null) {
        missingId = "adapterMsgHeaderIv";
        break missingId;
      }

      id = R.id.adapter_msg_info_tv;
      TextView adapterMsgInfoTv = rootView.findViewById(id);
      if (adapterMsgInfoTv == null) {
        missingId = "adapterMsgInfoTv";
        break missingId;
      }

      id = R.id.adapter_msg_item_line;
      // No cast can fail on this lookup because View is the widest type; only a missing id stops
      // bind here.
      View adapterMsgItemLine = rootView.findViewById(id);
      if (adapterMsgItemLine == null) {
        missingId = "adapterMsgItemLine";
        break missingId;
      }

      id = R.id.adapter_msg_name_tv;
      TextView adapterMsgNameTv = rootView.findViewById(id);
      if (adapterMsgNameTv == null) {
        missingId = "adapterMsgNameTv";
        break missingId;
      }

      id = R.id.adapter_msg_new_tv;
      TextView adapterMsgNewTv = rootView.findViewById(id);
      if (adapterMsgNewTv == null) {
        missingId = "adapterMsgNewTv";
        break missingId;
      }

      return new ChatSessionItemViewBinding((LinearLayout) rootView, adapterMsgDateTv,
          adapterMsgDescTv, adapterMsgHeaderIv, adapterMsgInfoTv, adapterMsgItemLine,
          adapterMsgNameTv, adapterMsgNewTv);
    }
    // Reached only through a break, so missingId is always set. For example, a layout that has
    // every id except adapter_msg_new_tv yields "Missing required view with ID: adapterMsgNewTv".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
