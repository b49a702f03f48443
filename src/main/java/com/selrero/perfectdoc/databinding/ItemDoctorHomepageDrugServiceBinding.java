/*
 * Holds typed references to the views of the item_doctor_homepage_drug_service layout so callers
 * can reach them without repeated lookups. An instance comes either from inflate, which builds the
 * layout and passes its root to bind, or from calling bind on a root that already exists. bind
 * looks up ten child views by ID in a fixed order and throws at the first one it cannot find,
 * naming that field. Otherwise it casts the root to RLinearLayout and stores every view in final
 * fields set once by the private constructor.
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
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;
import com.selrero.perfectdoc.R;

public final class ItemDoctorHomepageDrugServiceBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final ImageView ivServiceImage;

  @NonNull
  public final RLinearLayout layoutItem;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final RRelativeLayout rlViewService;

  @NonNull
  public final RTextView rtvClose;

  @NonNull
  public final TextView rtvProductNum;

  @NonNull
  public final TextView tvServiceContent;

  @NonNull
  public final TextView tvServicePrice;

  @NonNull
  public final TextView tvServiceTitle;

  @NonNull
  public final TextView tvServiceTotalTitle;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded and no field
   * is null.
   */
  private ItemDoctorHomepageDrugServiceBinding(@NonNull RLinearLayout rootView,
      @NonNull ImageView ivServiceImage, @NonNull RLinearLayout layoutItem,
      @NonNull LinearLayout layoutTitle, @NonNull RRelativeLayout rlViewService,
      @NonNull RTextView rtvClose, @NonNull TextView rtvProductNum,
      @NonNull TextView tvServiceContent, @NonNull TextView tvServicePrice,
      @NonNull TextView tvServiceTitle, @NonNull TextView tvServiceTotalTitle) {
    this.rootView = rootView;
    this.ivServiceImage = ivServiceImage;
    this.layoutItem = layoutItem;
    this.layoutTitle = layoutTitle;
    this.rlViewService = rlViewService;
    this.rtvClose = rtvClose;
    this.rtvProductNum = rtvProductNum;
    this.tvServiceContent = tvServiceContent;
    this.tvServicePrice = tvServicePrice;
    this.tvServiceTitle = tvServiceTitle;
    this.tvServiceTotalTitle = tvServiceTotalTitle;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDoctorHomepageDrugServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the inflated root's XML layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDoctorHomepageDrugServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the parent only supplies layout params and the
    // returned view stays the inflated root rather than the parent; attaching is done separately
    // by addView below.
    View root = inflater.inflate(R.layout.item_doctor_homepage_drug_service, parent, false);
    // Passing true with a null parent throws NullPointerException at addView, so callers that ask
    // to attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDoctorHomepageDrugServiceBinding bind(@NonNull View rootView) {
    // id tracks the resource being searched at each step, and missingId records the field name of
    // a failed lookup for the error message.
    int id;
    String missingId;
    // The labeled block lets any failed check jump straight to the throw after it, while full
    // success returns from inside the block.
    missingId: {
      id = R.id.iv_service_image;
      // findViewById also checks the root itself, and the cast throws ClassCastException, which is
      // not caught here, if the view with this ID has another type.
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

      id = R.id.layout_title;
      LinearLayout layoutTitle = (LinearLayout) rootView.findViewById(id);
      if (layoutTitle == null) {
        missingId = "layoutTitle";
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

      id = R.id.rtv_product_num;
      TextView rtvProductNum = (TextView) rootView.findViewById(id);
      if (rtvProductNum == null) {
        missingId = "rtvProductNum";
        break missingId;
      }

      id = R.id.tv_service_content;
      TextView tvServiceContent = (TextView) rootView.findViewById(id);
      if (tvServiceContent == null) {
        missingId = "tvServiceContent";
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

      // Reached only when all ten lookups found a view.
      return new ItemDoctorHomepageDrugServiceBinding((RLinearLayout) rootView, ivServiceImage,
          layoutItem, layoutTitle, rlViewService, rtvClose, rtvProductNum, tvServiceContent,
          tvServicePrice, tvServiceTitle, tvServiceTotalTitle);
    }
    // Only reachable through a break, so missingId is always assigned here; for example, if
    // tv_service_price is absent, the message ends in tvServicePrice, and the two views after it
    // are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
