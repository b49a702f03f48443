/*
 * Gives typed access to the views of the fragment_tab_message_layout resource. A caller gets an
 * instance from one of the inflate overloads or from bind. inflate turns the layout into a view
 * tree and hands its root to bind, which looks up ten child views by ID and passes them, with the
 * root, to the private constructor. The object keeps these references in final fields, so callers
 * reach each view without their own findViewById calls, and getRoot returns the top
 * RelativeLayout.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

/**
 * The constructor is private, so the only way to get an instance is through bind, and every field
 * has passed bind's null check.
 */
public final class FragmentTabMessageLayoutBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout headTabLay;

  @NonNull
  public final RelativeLayout tabMessageLlAsk;

  @NonNull
  public final RelativeLayout tabMessageLlInteraction;

  @NonNull
  public final TextView tabMessageTvAskNews;

  @NonNull
  public final TextView tabMessageTvInteractionNews;

  @NonNull
  public final View tabMessageViewAskLine;

  @NonNull
  public final View tabMessageViewInteractionLine;

  @NonNull
  public final View topLine;

  @NonNull
  public final View unreadRedPoint;

  /**
   * Only stores the references it is given and checks nothing itself, so the non-null promise on
   * the fields depends on bind.
   */
  private FragmentTabMessageLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull LinearLayout headTabLay,
      @NonNull RelativeLayout tabMessageLlAsk, @NonNull RelativeLayout tabMessageLlInteraction,
      @NonNull TextView tabMessageTvAskNews, @NonNull TextView tabMessageTvInteractionNews,
      @NonNull View tabMessageViewAskLine, @NonNull View tabMessageViewInteractionLine,
      @NonNull View topLine, @NonNull View unreadRedPoint) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.headTabLay = headTabLay;
    this.tabMessageLlAsk = tabMessageLlAsk;
    this.tabMessageLlInteraction = tabMessageLlInteraction;
    this.tabMessageTvAskNews = tabMessageTvAskNews;
    this.tabMessageTvInteractionNews = tabMessageTvInteractionNews;
    this.tabMessageViewAskLine = tabMessageViewAskLine;
    this.tabMessageViewInteractionLine = tabMessageViewInteractionLine;
    this.topLine = topLine;
    this.unreadRedPoint = unreadRedPoint;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when the caller asks to attach. A non-null parent is
    // only used by LayoutInflater to build layout params for the root, and attaching happens by
    // hand below.
    View root = inflater.inflate(R.layout.fragment_tab_message_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabMessageLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with missingId naming the first required view that is absent.
    int id;
    String missingId;
    // Lookups run in a fixed order, so if several views are absent the error names the earliest
    // one. For example, if both top_line and unread_red_point are missing, the message ends with
    // topLine.
    missingId: {
      id = R.id.frame_layout;
      missingId = "frameLayout";
      // findViewById searches rootView and all its descendants, so a view with this ID anywhere in
      // the tree passes the check.
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.head_tab_lay;
      missingId = "headTabLay";
      LinearLayout headTabLay = rootView.findViewById(id);
      if (headTabLay == null) {
        break missingId;
      }

      id = R.id.tab_message_ll_ask;
      missingId = "tabMessageLlAsk";
      RelativeLayout tabMessageLlAsk = rootView.findViewById(id);
      if (tabMessageLlAsk == null) {
        break missingId;
      }

      id = R.id.tab_message_ll_interaction;
      missingId = "tabMessageLlInteraction";
      RelativeLayout tabMessageLlInteraction = rootView.findViewById(id);
      if (tabMessageLlInteraction == null) {
        break missingId;
      }

      id = R.id.tab_message_tv_ask_news;
      missingId = "tabMessageTvAskNews";
      TextView tabMessageTvAskNews = rootView.findViewById(id);
      if (tabMessageTvAskNews == null) {
        break missingId;
      }

      id = R.id.tab_message_tv_interaction_news;
      missingId = "tabMessageTvInteractionNews";
      TextView tabMessageTvInteractionNews = rootView.findViewById(id);
      if (tabMessageTvInteractionNews == null) {
        break missingId;
      }

      id = R.id.tab_message_view_ask_line;
      missingId = "tabMessageViewAskLine";
      View tabMessageViewAskLine = rootView.findViewById(id);
      if (tabMessageViewAskLine == null) {
        break missingId;
      }

      id = R.id.tab_message_view_interaction_line;
      missingId = "tabMessageViewInteractionLine";
      View tabMessageViewInteractionLine = rootView.findViewById(id);
      if (tabMessageViewInteractionLine == null) {
        break missingId;
      }

      id = R.id.top_line;
      missingId = "topLine";
      View topLine = rootView.findViewById(id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.unread_red_point;
      missingId = "unreadRedPoint";
      View unreadRedPoint = rootView.findViewById(id);
      if (unreadRedPoint == null) {
        break missingId;
      }

      // The root view must be a RelativeLayout; any other root type makes this cast throw
      // ClassCastException instead of the missing-view error.
      return new FragmentTabMessageLayoutBinding((RelativeLayout) rootView, frameLayout,
          headTabLay, tabMessageLlAsk, tabMessageLlInteraction, tabMessageTvAskNews,
          tabMessageTvInteractionNews, tabMessageViewAskLine, tabMessageViewInteractionLine,
          topLine, unreadRedPoint);
    }
    // Reached only through a break, so missingId holds the name that was set just before the
    // lookup that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
