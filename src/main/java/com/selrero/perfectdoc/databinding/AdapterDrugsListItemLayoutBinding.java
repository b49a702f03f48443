/*
 * Holds typed references to the icon, two RelativeLayouts and three text views of
 * R.layout.adapter_drugs_list_item_layout. inflate turns the layout into a view tree and passes
 * its root to bind. bind finds every child by ID, checking each for null before the next, and only
 * then builds the binding. getRoot returns the RelativeLayout passed to bind.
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
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class AdapterDrugsListItemLayoutBinding implements ViewBinding {
  /**
   * Cast from the view passed to bind, so that view must be a RelativeLayout or bind throws
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView adapterDrugsListItemIcon;

  @NonNull
  public final RelativeLayout adapterDrugsListItemRl;

  @NonNull
  public final RelativeLayout adapterDrugsListItemRlContent;

  @NonNull
  public final TextView adapterDrugsListItemTvPrice;

  @NonNull
  public final TextView adapterDrugsListItemTvPrompt;

  @NonNull
  public final TextView adapterDrugsListItemTvTitle;

  /**
   * Parameters line up with bind's lookups one to one; reordering them without updating the call
   * in bind would swap views of the same type, such as the price, prompt and title TextViews, with
   * no compile error.
   */
  private AdapterDrugsListItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView adapterDrugsListItemIcon, @NonNull RelativeLayout adapterDrugsListItemRl,
      @NonNull RelativeLayout adapterDrugsListItemRlContent,
      @NonNull TextView adapterDrugsListItemTvPrice,
      @NonNull TextView adapterDrugsListItemTvPrompt, @NonNull TextView adapterDrugsListItemTvTitle) {
    this.rootView = rootView;
    this.adapterDrugsListItemIcon = adapterDrugsListItemIcon;
    this.adapterDrugsListItemRl = adapterDrugsListItemRl;
    this.adapterDrugsListItemRlContent = adapterDrugsListItemRlContent;
    this.adapterDrugsListItemTvPrice = adapterDrugsListItemTvPrice;
    this.adapterDrugsListItemTvPrompt = adapterDrugsListItemTvPrompt;
    this.adapterDrugsListItemTvTitle = adapterDrugsListItemTvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDrugsListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDrugsListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root LayoutParams matching parent; when
    // attachToParent is true, addView below attaches it and parent must not be null.
    View root = inflater.inflate(R.layout.adapter_drugs_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDrugsListItemLayoutBinding bind(@NonNull View rootView) {
    String idName;
    // Any null lookup breaks out of this block to the throw; idName, set just before each lookup,
    // names the missing view.
    missingId: {
      idName = "adapterDrugsListItemIcon";
      ImageView adapterDrugsListItemIcon = rootView.findViewById(R.id.adapter_drugs_list_item_icon);
      if (adapterDrugsListItemIcon == null) {
        break missingId;
      }

      idName = "adapterDrugsListItemRl";
      RelativeLayout adapterDrugsListItemRl = rootView.findViewById(R.id.adapter_drugs_list_item_rl);
      if (adapterDrugsListItemRl == null) {
        break missingId;
      }

      idName = "adapterDrugsListItemRlContent";
      // The two RelativeLayouts are looked up by separate IDs; findViewById searches the root and
      // its descendants, so either could sit at any depth.
      RelativeLayout adapterDrugsListItemRlContent =
          rootView.findViewById(R.id.adapter_drugs_list_item_rl_content);
      if (adapterDrugsListItemRlContent == null) {
        break missingId;
      }

      idName = "adapterDrugsListItemTvPrice";
      TextView adapterDrugsListItemTvPrice =
          rootView.findViewById(R.id.adapter_drugs_list_item_tv_price);
      if (adapterDrugsListItemTvPrice == null) {
        break missingId;
      }

      idName = "adapterDrugsListItemTvPrompt";
      TextView adapterDrugsListItemTvPrompt =
          rootView.findViewById(R.id.adapter_drugs_list_item_tv_prompt);
      if (adapterDrugsListItemTvPrompt == null) {
        break missingId;
      }

      idName = "adapterDrugsListItemTvTitle";
      TextView adapterDrugsListItemTvTitle =
          rootView.findViewById(R.id.adapter_drugs_list_item_tv_title);
      if (adapterDrugsListItemTvTitle == null) {
        break missingId;
      }

      return new AdapterDrugsListItemLayoutBinding((RelativeLayout) rootView,
          adapterDrugsListItemIcon, adapterDrugsListItemRl, adapterDrugsListItemRlContent,
          adapterDrugsListItemTvPrice, adapterDrugsListItemTvPrompt, adapterDrugsListItemTvTitle);
    }
    // Example: with the icon and adapter_drugs_list_item_rl found but
    // adapter_drugs_list_item_rl_content missing, the message ends in
    // "adapterDrugsListItemRlContent".
    throw new NullPointerException("Missing required view with ID: ".concat(idName));
  }
}
