/*
 * Gives typed access to the twelve views of the item_doctor_homepage_appointment_service layout,
 * whose root must be an RLinearLayout. inflate builds the tree and attaches it to a parent only on
 * request. bind then looks up each view by id in declaration order and throws NullPointerException
 * with the field name of the first one that is absent. Only after all twelve lookups succeed does
 * it call the private constructor, which fills the final public fields. getRoot and those fields
 * then expose the bound views with no further searching.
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

public final class ItemDoctorHomepageAppointmentServiceBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to RLinearLayout, and it is what getRoot returns.
   */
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
  public final TextView tvServicePrice;

  @NonNull
  public final TextView tvServiceTitle;

  @NonNull
  public final TextView tvServiceTotalTitle;

  @NonNull
  public final RelativeLayout viewServiceSelected;

  /**
   * The constructor is reachable only through bind. Several parameters share the TextView type, so
   * the argument order in bind is what decides which field gets which view.
   */
  private ItemDoctorHomepageAppointmentServiceBinding(@NonNull RLinearLayout rootView,
      @NonNull ImageView ivServiceImage, @NonNull RLinearLayout layoutItem,
      @NonNull LinearLayout llStatusClosed, @NonNull RRelativeLayout rlViewService,
      @NonNull RTextView rtvClose, @NonNull TextView tvInviteText, @NonNull TextView tvLookInvite,
      @NonNull TextView tvServiceContent, @NonNull TextView tvServicePrice,
      @NonNull TextView tvServiceTitle, @NonNull TextView tvServiceTotalTitle,
      @NonNull RelativeLayout viewServiceSelected) {
    this.rootView = rootView;
    this.ivServiceImage = ivServiceImage;
    this.layoutItem = layoutItem;
    this.llStatusClosed = llStatusClosed;
    this.rlViewService = rlViewService;
    this.rtvClose = rtvClose;
    this.tvInviteText = tvInviteText;
    this.tvLookInvite = tvLookInvite;
    this.tvServiceContent = tvServiceContent;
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
  public static ItemDoctorHomepageAppointmentServiceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDoctorHomepageAppointmentServiceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach the view. When attachToParent is true the root is
    // added afterwards with addView, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.item_doctor_homepage_appointment_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches rootView and everything below it, including rootView itself. The first
   * null result stops the sequence, so later ids are not checked at all.
   */
  @NonNull
  public static ItemDoctorHomepageAppointmentServiceBinding bind(@NonNull View rootView) {
    // Each lookup records its binding name so the first missing view can be reported.
    String missingId;
    missingId: {
      missingId = "ivServiceImage";
      ImageView ivServiceImage = rootView.findViewById(R.id.iv_service_image);
      if (ivServiceImage == null) {
        break missingId;
      }

      missingId = "layoutItem";
      // Here the view with id layout_item must be an RLinearLayout. A view of another type makes
      // the implicit cast throw ClassCastException inside bind.
      RLinearLayout layoutItem = rootView.findViewById(R.id.layout_item);
      if (layoutItem == null) {
        break missingId;
      }

      missingId = "llStatusClosed";
      LinearLayout llStatusClosed = rootView.findViewById(R.id.ll_status_closed);
      if (llStatusClosed == null) {
        break missingId;
      }

      missingId = "rlViewService";
      RRelativeLayout rlViewService = rootView.findViewById(R.id.rl_view_service);
      if (rlViewService == null) {
        break missingId;
      }

      missingId = "rtvClose";
      RTextView rtvClose = rootView.findViewById(R.id.rtv_close);
      if (rtvClose == null) {
        break missingId;
      }

      missingId = "tvInviteText";
      TextView tvInviteText = rootView.findViewById(R.id.tv_invite_text);
      if (tvInviteText == null) {
        break missingId;
      }

      missingId = "tvLookInvite";
      TextView tvLookInvite = rootView.findViewById(R.id.tv_look_invite);
      if (tvLookInvite == null) {
        break missingId;
      }

      missingId = "tvServiceContent";
      TextView tvServiceContent = rootView.findViewById(R.id.tv_service_content);
      if (tvServiceContent == null) {
        break missingId;
      }

      missingId = "tvServicePrice";
      TextView tvServicePrice = rootView.findViewById(R.id.tv_service_price);
      if (tvServicePrice == null) {
        break missingId;
      }

      missingId = "tvServiceTitle";
      TextView tvServiceTitle = rootView.findViewById(R.id.tv_service_title);
      if (tvServiceTitle == null) {
        break missingId;
      }

      missingId = "tvServiceTotalTitle";
      TextView tvServiceTotalTitle = rootView.findViewById(R.id.tv_service_total_title);
      if (tvServiceTotalTitle == null) {
        break missingId;
      }

      missingId = "viewServiceSelected";
      RelativeLayout viewServiceSelected = rootView.findViewById(R.id.view_service_selected);
      if (viewServiceSelected == null) {
        break missingId;
      }

      // This is reached only when all twelve lookups returned a view. It throws ClassCastException
      // if the root is not an RLinearLayout.
      return new ItemDoctorHomepageAppointmentServiceBinding((RLinearLayout) rootView, ivServiceImage,
          layoutItem, llStatusClosed, rlViewService, rtvClose, tvInviteText, tvLookInvite,
          tvServiceContent, tvServicePrice, tvServiceTitle, tvServiceTotalTitle,
          viewServiceSelected);
    }
    // The reported name is the field name: for example, an absent R.id.rtv_close is reported as
    // "rtvClose".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
