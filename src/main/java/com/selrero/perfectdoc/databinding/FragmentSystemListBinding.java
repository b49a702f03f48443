/*
 * Binds the fragment_system_list layout: inflate builds the tree, and bind looks up eight child
 * views by ID in order, stopping at the first one that is absent. The title area is not stored as
 * a plain view. The view found under R.id.title_lay is wrapped by TitleLayoutNewBinding.bind, and
 * callers reach it through that nested binding. getRoot returns the RelativeLayout root that all
 * the public fields sit under.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selrero.perfectdoc.R;

public final class FragmentSystemListBinding implements ViewBinding {
  /**
   * Cast to RelativeLayout in bind, so the layout's top element must be that type or bind throws a
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView disconnectText;

  @NonNull
  public final RelativeLayout emptyLay;

  @NonNull
  public final RelativeLayout layoutNoNetwork;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ProgressBar progressbarReconnect;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Holds a nested binding built from the title_lay view rather than the view itself.
   */
  @NonNull
  public final TitleLayoutNewBinding titleLayout;

  @NonNull
  public final View topLine;

  private FragmentSystemListBinding(@NonNull RelativeLayout rootView, @NonNull TextView disconnectText,
      @NonNull RelativeLayout emptyLay, @NonNull RelativeLayout layoutNoNetwork,
      @NonNull RecyclerView list, @NonNull ProgressBar progressbarReconnect,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TitleLayoutNewBinding titleLayout,
      @NonNull View topLine) {
    this.rootView = rootView;
    this.disconnectText = disconnectText;
    this.emptyLay = emptyLay;
    this.layoutNoNetwork = layoutNoNetwork;
    this.list = list;
    this.progressbarReconnect = progressbarReconnect;
    this.refreshLayout = refreshLayout;
    this.titleLayout = titleLayout;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSystemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSystemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is this layout's root rather than
    // parent, which bind needs; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_system_list, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSystemListBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is not found.
    String missingId;
    missingId: {
      missingId = "disconnectText";
      TextView disconnectText = rootView.findViewById(R.id.disconnect_text);
      if (disconnectText == null) {
        break missingId;
      }

      missingId = "emptyLay";
      RelativeLayout emptyLay = rootView.findViewById(R.id.empty_lay);
      if (emptyLay == null) {
        break missingId;
      }

      missingId = "layoutNoNetwork";
      RelativeLayout layoutNoNetwork = rootView.findViewById(R.id.layout_no_network);
      if (layoutNoNetwork == null) {
        break missingId;
      }

      missingId = "list";
      RecyclerView list = rootView.findViewById(R.id.list);
      if (list == null) {
        break missingId;
      }

      missingId = "progressbarReconnect";
      ProgressBar progressbarReconnect = rootView.findViewById(R.id.progressbar_reconnect);
      if (progressbarReconnect == null) {
        break missingId;
      }

      missingId = "refreshLayout";
      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refresh_layout);
      if (refreshLayout == null) {
        break missingId;
      }

      // The label "titleLay" is what an error reports, while the stored field is named
      // titleLayout.
      missingId = "titleLay";
      View titleLay = rootView.findViewById(R.id.title_lay);
      if (titleLay == null) {
        break missingId;
      }
      // Runs before topLine is looked up, so any exception thrown by the nested bind surfaces
      // ahead of a missing top_line.
      TitleLayoutNewBinding titleLayout = TitleLayoutNewBinding.bind(titleLay);

      missingId = "topLine";
      View topLine = rootView.findViewById(R.id.top_line);
      if (topLine == null) {
        break missingId;
      }

      // Reached only once all eight lookups and the nested bind have finished without a break or
      // exception.
      return new FragmentSystemListBinding((RelativeLayout) rootView, disconnectText, emptyLay,
          layoutNoNetwork, list, progressbarReconnect, refreshLayout, titleLayout, topLine);
    }
    // missingId names the first view that came back null, e.g. "Missing required view with ID:
    // emptyLay" when empty_lay is absent but disconnect_text is present.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
