/*
 * Wraps the chat-history-for-order layout so callers get its refresh header, contact-doctor frame
 * and label, chat list and refresh container as typed fields. Both inflate overloads end in bind,
 * which looks up every child under the root and either builds the holder or throws. A returned
 * instance therefore never holds a null view, and its final fields keep the views found at bind
 * time.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.app.im.chatnew.widget.ChatListView;
import com.selrero.perfectdoc.ui.IMRefreshHeader;
import com.selrero.perfectdoc.utils.ui.DTextView;

public final class ActivityChatHistoryForOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IMRefreshHeader customRefreshHeader;

  @NonNull
  public final FrameLayout layoutContactDoctor;

  @NonNull
  public final ChatListView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final DTextView tvContactDoctor;

  private ActivityChatHistoryForOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull IMRefreshHeader customRefreshHeader, @NonNull FrameLayout layoutContactDoctor,
      @NonNull ChatListView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull DTextView tvContactDoctor) {
    this.rootView = rootView;
    this.customRefreshHeader = customRefreshHeader;
    this.layoutContactDoctor = layoutContactDoctor;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvContactDoctor = tvContactDoctor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatHistoryForOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatHistoryForOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater only derives layout
    // parameters matching the parent's type, and the attaching stays under this method's control.
    View root = inflater.inflate(R.layout.activity_chat_history_for_order, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatHistoryForOrderBinding bind(@NonNull View rootView) {
    // Each lookup records the name of the view it expects, so a missing one can be reported.
    int id;
    String missingId;
    // A failed lookup breaks out of this labelled block to the throw below, carrying the name of
    // the first missing view; later views are not looked up.
    missingId: {
      id = R.id.customRefreshHeader;
      missingId = "customRefreshHeader";
      IMRefreshHeader customRefreshHeader = rootView.findViewById(id);
      if (customRefreshHeader == null) {
        break missingId;
      }

      id = R.id.layoutContactDoctor;
      missingId = "layoutContactDoctor";
      FrameLayout layoutContactDoctor = rootView.findViewById(id);
      if (layoutContactDoctor == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      missingId = "recyclerView";
      ChatListView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      missingId = "smartRefreshLayout";
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvContactDoctor;
      missingId = "tvContactDoctor";
      DTextView tvContactDoctor = rootView.findViewById(id);
      if (tvContactDoctor == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root fails here
      // with a ClassCastException, not the missing-view message.
      return new ActivityChatHistoryForOrderBinding((ConstraintLayout) rootView, customRefreshHeader,
          layoutContactDoctor, recyclerView, smartRefreshLayout, tvContactDoctor);
    }
    // missingId holds the field name set just before the failed lookup, e.g. "recyclerView" if the
    // chat list is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
