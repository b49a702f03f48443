/*
 * Gives typed access to the fourteen views of the item_doctor_homepage_inquiry_service layout,
 * including the root. inflate builds the layout, optionally adds it to a parent, and hands the
 * root to bind. bind resolves thirteen child views by ID one after another, records the field name
 * of the first one that is missing, and throws a NullPointerException carrying that name. When
 * every lookup succeeds, the root is cast to RLinearLayout, and the views are stored in final
 * fields that never change afterwards.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;
import com.selrero.perfectdoc.R;

public final class ItemDoctorHomepageInquiryServiceBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final ImageView ivServiceImage;

  @NonNull
  public final RLinearLayout layoutItem;

  @NonNull
  public final LinearLayout llStatusClosed;

  @NonNull
  public final RRelativeLayout rlViewService;

  @NonNull
  public final RTextView rtvClose;

  @NonNull
  public final TextView tvInviteText;

  @NonNull
  public final TextView tvLookInvite;

  @NonNull
  public final TextView tvServiceContent;

  @NonNull
  public final TextView tvServiceExplain;

  @NonNull
  public final TextView tvServicePrice;

  @NonNull
  public final TextView tvServiceTitle;

  @NonNull
  public final TextView tvServiceTotalTitle;

  @NonNull
  public final RelativeLayout viewServiceSelected;

  /**
   * Private, so the only way to build an instance is through bind, which guarantees that each
   * argument was found and is non-null.
   */
  private ItemDoctorHomepageInquiryServiceBinding(@NonNull RLinearLayout rootView,
      @NonNull ImageView ivServiceImage, @NonNull RLinearLayout layoutItem,
      @NonNull LinearLayout llStatusClosed, @NonNull RRelativeLayout rlViewService,
      @NonNull RTextView rtvClose, @NonNull TextView tvInviteText, @NonNull TextView tvLookInvite,
      @NonNull TextView tvServiceContent, @NonNull TextView tvServiceExplain,
      @NonNull TextView tvServicePrice, @NonNull TextView tvServiceTitle,
      @NonNull TextView tvServiceTotalTitle, @NonNull RelativeLayout viewServiceSelected) {
    this.rootView = rootView;
    this.ivServiceImage = ivServiceImage;
    this.layoutItem = layoutItem;
    this.llStatusClosed = llStatusClosed;
    this.rlViewService = rlViewService;
    this.rtvClose = rtvClose;
    this.tvInviteText = tvInviteText;
    this.tvLookInvite = tvLookInvite;
    this.tvServiceContent = tvServiceContent;
    this.tvServiceExplain = tvServiceExplain;
    this.tvServicePrice = tvServicePrice;
    this.tvServiceTitle = tvServiceTitle;
    this.tvServiceTotalTitle = tvServiceTotalTitle;
    this.viewServiceSelected = viewServiceSelected;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDoctorHomepageInquiryServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root's XML layout params are dropped and the caller
    // must add the view wherever it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDoctorHomepageInquiryServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the result is always the layout's own root; attaching
    // happens afterwards with addView, so the returned binding wraps the item and not the parent.
    View root = inflater.inflate(R.layout.item_doctor_homepage_inquiry_service, parent, false);
    // A true flag together with a null parent fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDoctorHomepageInquiryServiceBinding bind(@NonNull View rootView) {
    // id keeps the resource ID of the current step, and missingId holds the name reported when a
    // lookup fails.
    int id;
    String missingId;
    // Every failed check breaks out of this labeled block to the single throw below, so the
    // lookups stop at the first miss.
    missingId: {
      id = R.id.iv_service_image;
      // Lookups run in the order the fields are declared; a view with this ID but the wrong class
      // throws ClassCastException at the cast rather than the NullPointerException below.
      ImageView ivServiceImage = (ImageView) rootView.findViewById(id);
      if (ivServiceImage == null) {
        missingId = "ivServiceImage";
        break missingId;
      }

      id = R.id.layout_item;
      RLinearLayout layoutItem = (RLinearLayout) rootView.findViewById(id);
      if (layoutItem == null) {
        missingId = "layoutItem";
        break missingId;
      }

      id = R.id.ll_status_closed;
      LinearLayout llStatusClosed = (LinearLayout) rootView.findViewById(id);
      if (llStatusClosed == null) {
        missingId = "llStatusClosed";
        break missingId;
      }

      id = R.id.rl_view_service;
      RRelativeLayout rlViewService = (RRelativeLayout) rootView.findViewById(id);
      if (rlViewService == null) {
        missingId = "rlViewService";
        break missingId;
      }

      id = R.id.rtv_close;
      RTextView rtvClose = (RTextView) rootView.findViewById(id);
      if (rtvClose == null) {
        missingId = "rtvClose";
        break missingId;
      }

      id = R.id.tv_invite_text;
      TextView tvInviteText = (TextView) rootView.findViewById(id);
      if (tvInviteText == null) {
        missingId = "tvInviteText";
        break missingId;
      }

      id = R.id.tv_look_invite;
      TextView tvLookInvite = (TextView) rootView.findViewById(id);
      if (tvLookInvite == null) {
        missingId = "tvLookInvite";
        break missingId;
      }

      id = R.id.tv_service_content;
      TextView tvServiceContent = (TextView) rootView.findViewById(id);
      if (tvServiceContent == null) {
        missingId = "tvServiceContent";
        break missingId;
      }

      id = R.id.tv_service_explain;
      TextView tvServiceExplain = (TextView) rootView.findViewById(id);
      if (tvServiceExplain == null) {
        missingId = "tvServiceExplain";
        break missingId;
      }

      id = R.id.tv_service_price;
      TextView tvServicePrice = (TextView) rootView.findViewById(id);
      if (tvServicePrice == null) {
        missingId = "tvServicePrice";
        break missingId;
      }

      id = R.id.tv_service_title;
      TextView tvServiceTitle = (TextView) rootView.findViewById(id);
      if (tvServiceTitle == null) {
        missingId = "tvServiceTitle";
        break missingId;
      }

      id = R.id.tv_service_total_title;
      TextView tvServiceTotalTitle = (TextView) rootView.findViewById(id);
      if (tvServiceTotalTitle == null) {
        missingId = "tvServiceTotalTitle";
        break missingId;
      }

      id = R.id.view_service_selected;
      // The casts must match the layout exactly: this one expects a plain RelativeLayout, while
      // rl_view_service above expects RRelativeLayout.
      RelativeLayout viewServiceSelected = (RelativeLayout) rootView.findViewById(id);
      if (viewServiceSelected == null) {
        missingId = "viewServiceSelected";
        break missingId;
      }

      // Runs only after all thirteen children were found; the root cast still throws if the
      // layout's top element is not an RLinearLayout.
      return new ItemDoctorHomepageInquiryServiceBinding((RLinearLayout) rootView, ivServiceImage,
          layoutItem, llStatusClosed, rlViewService, rtvClose, tvInviteText, tvLookInvite,
          tvServiceContent, tvServiceExplain, tvServicePrice, tvServiceTitle, tvServiceTotalTitle,
          viewServiceSelected);
    }
    // Reached only through a break, so missingId is set; if, say, tv_look_invite is absent, the
    // message ends in tvLookInvite, and the six lookups after it are skipped.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
