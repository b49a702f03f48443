/*
 * Gives typed access to R.layout.fragment_attention_dortor, which is a RelativeLayout root and six
 * children, among them a RecyclerView and a SmartRefreshLayout. Both inflate overloads hand the
 * tree to bind, which finds each child by id in a fixed order and builds the instance only if all
 * six exist. The field names differ from the names reported on failure, which follow the ids.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selrero.perfectdoc.R;

public final class FragmentAttentionDortorBinding implements ViewBinding {
  /**
   * Reached through getRoot, typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView emptyIcon;

  @NonNull
  public final RelativeLayout emptyViewLayout;

  @NonNull
  public final RecyclerView doctorList;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView emptyTipsText;

  @NonNull
  public final TextView askExpertText;

  /**
   * Only bind calls this, after every argument was found to be non-null.
   */
  private FragmentAttentionDortorBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView emptyIcon, @NonNull RelativeLayout emptyViewLayout,
      @NonNull RecyclerView doctorList, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView emptyTipsText, @NonNull TextView askExpertText) {
    this.rootView = rootView;
    this.emptyIcon = emptyIcon;
    this.emptyViewLayout = emptyViewLayout;
    this.doctorList = doctorList;
    this.smartRefreshLayout = smartRefreshLayout;
    this.emptyTipsText = emptyTipsText;
    this.askExpertText = askExpertText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAttentionDortorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are ignored and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAttentionDortorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and the addView below does the attaching. A true
    // flag with a null parent throws there.
    View root = inflater.inflate(R.layout.fragment_attention_dortor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAttentionDortorBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is named in the exception.
    int id;
    String missingId;
    // Every failed lookup breaks to the throw with missingId set for that view. Example:
    // iv_empty_icon and rl_empty_view resolve but rv_doctor does not, so the message names
    // "rvDoctor", not doctorList, and smartRefreshLayout and the two text views are never looked
    // up.
    missingId: {
      id = R.id.iv_empty_icon;
      missingId = "ivEmptyIcon";
      ImageView emptyIcon = rootView.findViewById(id);
      if (emptyIcon == null) {
        break missingId;
      }

      id = R.id.rl_empty_view;
      missingId = "rlEmptyView";
      RelativeLayout emptyViewLayout = rootView.findViewById(id);
      if (emptyViewLayout == null) {
        break missingId;
      }

      id = R.id.rv_doctor;
      missingId = "rvDoctor";
      RecyclerView doctorList = rootView.findViewById(id);
      if (doctorList == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      missingId = "smartRefreshLayout";
      // The generic findViewById result is cast here, so the view with this id must be a
      // SmartRefreshLayout or ClassCastException is thrown.
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_empty_tips;
      missingId = "tvEmptyTips";
      TextView emptyTipsText = rootView.findViewById(id);
      if (emptyTipsText == null) {
        break missingId;
      }

      id = R.id.tv_to_ask_expert;
      missingId = "tvToAskExpert";
      TextView askExpertText = rootView.findViewById(id);
      if (askExpertText == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; any other type throws ClassCastException.
      return new FragmentAttentionDortorBinding((RelativeLayout) rootView, emptyIcon, emptyViewLayout,
          doctorList, smartRefreshLayout, emptyTipsText, askExpertText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
