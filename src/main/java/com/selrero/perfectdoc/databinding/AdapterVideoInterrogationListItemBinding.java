/*
 * Exposes twelve child views of a list item layout with a LinearLayout root, ten TextViews and two
 * ImageViews, as public final fields. bind looks them up one at a time in a fixed order and
 * returns only when all twelve exist. inflate builds the tree from the layout resource and routes
 * it through bind, so both entry points run the same checks. The instance keeps no other state,
 * and each field points into the tree that getRoot returns.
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

import com.selrero.perfectdoc.R;

public final class AdapterVideoInterrogationListItemBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is kept private and exposed through getRoot with its concrete
   * LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adapterVideoInterrogationListItemGoodTv;

  @NonNull
  public final TextView adapterVideoInterrogationListItemHoslevelTv;

  @NonNull
  public final TextView adapterVideoInterrogationListItemHospitalTv;

  @NonNull
  public final TextView adapterVideoInterrogationListItemKeshiTv;

  @NonNull
  public final TextView adapterVideoInterrogationListItemMoneyTv;

  @NonNull
  public final TextView adapterVideoInterrogationListItemNameTv;

  @NonNull
  public final TextView adapterVideoInterrogationListItemPercentTv;

  @NonNull
  public final ImageView adapterVideoInterrogationListItemPhotoIv;

  @NonNull
  public final TextView adapterVideoInterrogationListItemServiceCountTv;

  @NonNull
  public final TextView adapterVideoInterrogationListItemTitleTv;

  @NonNull
  public final TextView adapterVideoInterrogationListItemTypeTv;

  @NonNull
  public final ImageView adapterVideoInterrogationListItemVipIv;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is null on that path.
   * The fields are final and keep the same views for the life of the binding.
   */
  private AdapterVideoInterrogationListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView adapterVideoInterrogationListItemGoodTv,
      @NonNull TextView adapterVideoInterrogationListItemHoslevelTv,
      @NonNull TextView adapterVideoInterrogationListItemHospitalTv,
      @NonNull TextView adapterVideoInterrogationListItemKeshiTv,
      @NonNull TextView adapterVideoInterrogationListItemMoneyTv,
      @NonNull TextView adapterVideoInterrogationListItemNameTv,
      @NonNull TextView adapterVideoInterrogationListItemPercentTv,
      @NonNull ImageView adapterVideoInterrogationListItemPhotoIv,
      @NonNull TextView adapterVideoInterrogationListItemServiceCountTv,
      @NonNull TextView adapterVideoInterrogationListItemTitleTv,
      @NonNull TextView adapterVideoInterrogationListItemTypeTv,
      @NonNull ImageView adapterVideoInterrogationListItemVipIv) {
    this.rootView = rootView;
    this.adapterVideoInterrogationListItemGoodTv = adapterVideoInterrogationListItemGoodTv;
    this.adapterVideoInterrogationListItemHoslevelTv = adapterVideoInterrogationListItemHoslevelTv;
    this.adapterVideoInterrogationListItemHospitalTv = adapterVideoInterrogationListItemHospitalTv;
    this.adapterVideoInterrogationListItemKeshiTv = adapterVideoInterrogationListItemKeshiTv;
    this.adapterVideoInterrogationListItemMoneyTv = adapterVideoInterrogationListItemMoneyTv;
    this.adapterVideoInterrogationListItemNameTv = adapterVideoInterrogationListItemNameTv;
    this.adapterVideoInterrogationListItemPercentTv = adapterVideoInterrogationListItemPercentTv;
    this.adapterVideoInterrogationListItemPhotoIv = adapterVideoInterrogationListItemPhotoIv;
    this.adapterVideoInterrogationListItemServiceCountTv = adapterVideoInterrogationListItemServiceCountTv;
    this.adapterVideoInterrogationListItemTitleTv = adapterVideoInterrogationListItemTitleTv;
    this.adapterVideoInterrogationListItemTypeTv = adapterVideoInterrogationListItemTypeTv;
    this.adapterVideoInterrogationListItemVipIv = adapterVideoInterrogationListItemVipIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterVideoInterrogationListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment. The resulting root carries no
    // layout params from a container until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterVideoInterrogationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only, with attachToRoot false, so the inflater
    // returns the layout's own root rather than the parent. That root is what bind casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.adapter_video_interrogation_list_item, parent, false);
    // Attaching here, after inflation, keeps bind working on the inflated root. A null parent with
    // attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterVideoInterrogationListItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its field name.
    int id;
    String missingId;
    missingId: {
      // missingId is set before the search, not after, so the break below reports the view being
      // looked up now. If the assignment moved after the null check, the message would carry the
      // previous view's name.
      id = R.id.adapter_video_interrogation_list_item_good_tv;
      missingId = "adapterVideoInterrogationListItemGoodTv";
      // findViewById is generic, so its result is cast to TextView here. A view with this id but
      // of another type throws ClassCastException instead of reaching the break.
      TextView adapterVideoInterrogationListItemGoodTv = rootView.findViewById(id);
      if (adapterVideoInterrogationListItemGoodTv == null) {
        break missingId;
      }

      // From here on the ids use camelCase suffixes while the field names stay camelCase. The
      // missingId strings follow the field names, not the ids.
      id = R.id.adapter_video_interrogation_list_item_hoslevelTv;
      missingId = "adapterVideoInterrogationListItemHoslevelTv";
      TextView adapterVideoInterrogationListItemHoslevelTv = rootView.findViewById(id);
      if (adapterVideoInterrogationListItemHoslevelTv == null) {
        break missingId;
      }

      id = R.id.adapter_video_interrogation_list_item_hospitalTv;
      missingId = "adapterVideoInterrogationListItemHospitalTv";
      TextView adapterVideoInterrogationListItemHospitalTv = rootView.findViewById(id);
      if (adapterVideoInterrogationListItemHospitalTv == null) {
        break missingId;
      }

      id = R.id.adapter_video_interrogation_list_item_keshiTv;
      missingId = "adapterVideoInterrogationListItemKeshiTv";
      TextView adapterVideoInterrogationListItemKeshiTv = rootView.findViewById(id);
      if (adapterVideoInterrogationListItemKeshiTv == null) {
        break missingId;
      }

      id = R.id.adapter_video_interrogation_list_item_moneyTv;
      missingId = "adapterVideoInterrogationListItemMoneyTv";
      TextView adapterVideoInterrogationListItemMoneyTv = rootView.findViewById(id);
      if (adapterVideoInterrogationListItemMoneyTv == null) {
        break missingId;
      }

      id = R.id.adapter_video_interrogation_list_item_nameTv;
      missingId = "adapterVideoInterrogationListItemNameTv";
      TextView adapterVideoInterrogationListItemNameTv = rootView.findViewById(id);
      if (adapterVideoInterrogationListItemNameTv == null) {
        break missingId;
      }

      id = R.id.adapter_video_interrogation_list_item_percentTv;
      missingId = "adapterVideoInterrogationListItemPercentTv";
      TextView adapterVideoInterrogationListItemPercentTv = rootView.findViewById(id);
      if (adapterVideoInterrogationListItemPercentTv == null) {
        break missingId;
      }

      // This is the first ImageView lookup. Here and for the vip field below, a match of another
      // view type fails with ClassCastException, just as the TextView lookups do.
      id = R.id.adapter_video_interrogation_list_item_photoIv;
      missingId = "adapterVideoInterrogationListItemPhotoIv";
      ImageView adapterVideoInterrogationListItemPhotoIv = rootView.findViewById(id);
      if (adapterVideoInterrogationListItemPhotoIv == null) {
        break missingId;
      }

      id = R.id.adapter_video_interrogation_list_item_serviceCountTv;
      missingId = "adapterVideoInterrogationListItemServiceCountTv";
      TextView adapterVideoInterrogationListItemServiceCountTv = rootView.findViewById(id);
      if (adapterVideoInterrogationListItemServiceCountTv == null) {
        break missingId;
      }

      id = R.id.adapter_video_interrogation_list_item_titleTv;
      missingId = "adapterVideoInterrogationListItemTitleTv";
      TextView adapterVideoInterrogationListItemTitleTv = rootView.findViewById(id);
      if (adapterVideoInterrogationListItemTitleTv == null) {
        break missingId;
      }

      id = R.id.adapter_video_interrogation_list_item_typeTv;
      missingId = "adapterVideoInterrogationListItemTypeTv";
      TextView adapterVideoInterrogationListItemTypeTv = rootView.findViewById(id);
      if (adapterVideoInterrogationListItemTypeTv == null) {
        break missingId;
      }

      // Example: if every view except the vipIv id is present, eleven lookups succeed, missingId
      // is "adapterVideoInterrogationListItemVipIv" when the break fires, and no binding is
      // created.
      id = R.id.adapter_video_interrogation_list_item_vipIv;
      missingId = "adapterVideoInterrogationListItemVipIv";
      ImageView adapterVideoInterrogationListItemVipIv = rootView.findViewById(id);
      if (adapterVideoInterrogationListItemVipIv == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order. Most arguments are
      // TextViews, so swapping two of them would still compile and bind the wrong views to fields.
      return new AdapterVideoInterrogationListItemBinding((LinearLayout) rootView,
          adapterVideoInterrogationListItemGoodTv, adapterVideoInterrogationListItemHoslevelTv,
          adapterVideoInterrogationListItemHospitalTv, adapterVideoInterrogationListItemKeshiTv,
          adapterVideoInterrogationListItemMoneyTv, adapterVideoInterrogationListItemNameTv,
          adapterVideoInterrogationListItemPercentTv, adapterVideoInterrogationListItemPhotoIv,
          adapterVideoInterrogationListItemServiceCountTv, adapterVideoInterrogationListItemTitleTv,
          adapterVideoInterrogationListItemTypeTv, adapterVideoInterrogationListItemVipIv);
    }
    // Reached only through a break. The message carries the field name, not the numeric id held in
    // id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
