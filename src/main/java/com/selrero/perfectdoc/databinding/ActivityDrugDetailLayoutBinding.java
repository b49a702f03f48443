/*
 * Binds the drug detail screen's layout to typed view references so callers can reach each child
 * view without their own lookups. The path is inflate with one argument, then inflate with three
 * arguments, then bind, then the private constructor. bind looks up every required child by
 * resource ID in a fixed order and stops at the first one that is absent. It then throws a
 * NullPointerException naming that ID, so a returned binding never holds a null reference. The
 * title bar is held as its own nested binding, built from its container view, and the root view
 * must be a RelativeLayout for the final cast to succeed.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.widget.MediumBoldTextView;
import com.lorvizo.imagepicker.widget.photoview.ViewPagerFixed;

/**
 * Holds one final reference per required child view plus the root; instances come only from bind,
 * because the constructor is private, so every field is set once and never changes afterwards.
 */
public final class ActivityDrugDetailLayoutBinding implements ViewBinding {
  /**
   * The view that was passed to bind, stored after the cast to RelativeLayout; getRoot hands back
   * this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Image view found under activity_drug_detail_iv_type; it is the first lookup in bind, so a
   * layout missing it fails with "activityDrugDetailIvType" before any other view is checked.
   */
  @NonNull
  public final ImageView ivType;

  /**
   * Value view; most TextView fields in this class are followed by a MediumBoldTextView field with
   * the same name plus Title, and bind looks each pair up one after the other.
   */
  @NonNull
  public final TextView tvAbstainFrom;

  @NonNull
  public final MediumBoldTextView tvAbstainFromTitle;

  @NonNull
  public final TextView tvAdverseReactions;

  @NonNull
  public final MediumBoldTextView tvAdverseReactionsTitle;

  @NonNull
  public final TextView tvBusinessName;

  @NonNull
  public final MediumBoldTextView tvBusinessNameTitle;

  @NonNull
  public final TextView tvCommonName;

  @NonNull
  public final MediumBoldTextView tvCommonNameTitle;

  @NonNull
  public final TextView tvDrugInteract;

  @NonNull
  public final MediumBoldTextView tvDrugInteractTitle;

  @NonNull
  public final TextView tvDrugTox;

  @NonNull
  public final MediumBoldTextView tvDrugToxTitle;

  /**
   * One of the text fields with no Title companion; tvId, tvManufacturer, tvPicNum, tvPrice,
   * tvPyName and tvSpecifications are the same.
   */
  @NonNull
  public final TextView tvEnName;

  @NonNull
  public final TextView tvForChildUsed;

  @NonNull
  public final MediumBoldTextView tvForChildUsedTitle;

  @NonNull
  public final TextView tvForOldUsed;

  @NonNull
  public final MediumBoldTextView tvForOldUsedTitle;

  @NonNull
  public final TextView tvForPregnantUsed;

  @NonNull
  public final MediumBoldTextView tvForPregnantUsedTitle;

  @NonNull
  public final TextView tvFormat;

  @NonNull
  public final MediumBoldTextView tvFormatTitle;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvIndicationName;

  @NonNull
  public final MediumBoldTextView tvIndicationNameTitle;

  @NonNull
  public final TextView tvIso;

  @NonNull
  public final MediumBoldTextView tvIsoTitle;

  @NonNull
  public final TextView tvLicense;

  @NonNull
  public final MediumBoldTextView tvLicenseTitle;

  @NonNull
  public final TextView tvManufacturer;

  @NonNull
  public final TextView tvMaterial;

  @NonNull
  public final MediumBoldTextView tvMaterialTitle;

  /**
   * Unlike the other fields without a Title suffix, this one is typed MediumBoldTextView, so the
   * view under activity_drug_detail_tv_name must be that class or the typed assignment in bind
   * fails at runtime with a ClassCastException.
   */
  @NonNull
  public final MediumBoldTextView tvName;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final MediumBoldTextView tvNoticeTitle;

  @NonNull
  public final TextView tvPacking;

  @NonNull
  public final MediumBoldTextView tvPackingTitle;

  /**
   * Plain TextView whose resource ID is written in mixed case (activity_drug_detail_tv_picNum),
   * unlike the snake_case IDs of its neighbours.
   */
  @NonNull
  public final TextView tvPicNum;

  @NonNull
  public final TextView tvPk;

  @NonNull
  public final MediumBoldTextView tvPkTitle;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPyName;

  @NonNull
  public final TextView tvShape;

  @NonNull
  public final MediumBoldTextView tvShapeTitle;

  @NonNull
  public final TextView tvSpecifications;

  @NonNull
  public final TextView tvStore;

  @NonNull
  public final MediumBoldTextView tvStoreTitle;

  @NonNull
  public final TextView tvTerm;

  @NonNull
  public final MediumBoldTextView tvTermTitle;

  @NonNull
  public final TextView tvUsage;

  @NonNull
  public final MediumBoldTextView tvUsageTitle;

  /**
   * Pager from the image picker widget package; its resource ID is
   * activity_photo_browser_view_pager rather than one with the activity_drug_detail_ prefix, so
   * renaming the layout's IDs by prefix would miss it.
   */
  @NonNull
  public final ViewPagerFixed viewPagerPhotoBrowser;

  /**
   * Scroll container found under drugs_detail_sv_content, a third ID prefix used in this layout.
   */
  @NonNull
  public final ScrollView svContent;

  /**
   * Image view whose resource ID is identical to this field name, so its missingId string matches
   * the field name too.
   */
  @NonNull
  public final ImageView ivChufangDrugLayer;

  /**
   * A binding object rather than a View: bind creates it from the title_bar_container view with
   * TopTitleLayoutBinding.bind, so callers reach the title bar's children through this object.
   */
  @NonNull
  public final TopTitleLayoutBinding titleBar;

  /**
   * Takes the views in exactly the order the fields are declared and bind passes them; it does no
   * null checks of its own and relies on bind having already rejected any missing view.
   */
  private ActivityDrugDetailLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivType,
      @NonNull TextView tvAbstainFrom, @NonNull MediumBoldTextView tvAbstainFromTitle,
      @NonNull TextView tvAdverseReactions, @NonNull MediumBoldTextView tvAdverseReactionsTitle,
      @NonNull TextView tvBusinessName, @NonNull MediumBoldTextView tvBusinessNameTitle,
      @NonNull TextView tvCommonName, @NonNull MediumBoldTextView tvCommonNameTitle,
      @NonNull TextView tvDrugInteract, @NonNull MediumBoldTextView tvDrugInteractTitle,
      @NonNull TextView tvDrugTox, @NonNull MediumBoldTextView tvDrugToxTitle,
      @NonNull TextView tvEnName, @NonNull TextView tvForChildUsed,
      @NonNull MediumBoldTextView tvForChildUsedTitle, @NonNull TextView tvForOldUsed,
      @NonNull MediumBoldTextView tvForOldUsedTitle, @NonNull TextView tvForPregnantUsed,
      @NonNull MediumBoldTextView tvForPregnantUsedTitle, @NonNull TextView tvFormat,
      @NonNull MediumBoldTextView tvFormatTitle, @NonNull TextView tvId,
      @NonNull TextView tvIndicationName, @NonNull MediumBoldTextView tvIndicationNameTitle,
      @NonNull TextView tvIso, @NonNull MediumBoldTextView tvIsoTitle, @NonNull TextView tvLicense,
      @NonNull MediumBoldTextView tvLicenseTitle, @NonNull TextView tvManufacturer,
      @NonNull TextView tvMaterial, @NonNull MediumBoldTextView tvMaterialTitle,
      @NonNull MediumBoldTextView tvName, @NonNull TextView tvNotice,
      @NonNull MediumBoldTextView tvNoticeTitle, @NonNull TextView tvPacking,
      @NonNull MediumBoldTextView tvPackingTitle, @NonNull TextView tvPicNum, @NonNull TextView tvPk,
      @NonNull MediumBoldTextView tvPkTitle, @NonNull TextView tvPrice, @NonNull TextView tvPyName,
      @NonNull TextView tvShape, @NonNull MediumBoldTextView tvShapeTitle,
      @NonNull TextView tvSpecifications, @NonNull TextView tvStore,
      @NonNull MediumBoldTextView tvStoreTitle, @NonNull TextView tvTerm,
      @NonNull MediumBoldTextView tvTermTitle, @NonNull TextView tvUsage,
      @NonNull MediumBoldTextView tvUsageTitle, @NonNull ViewPagerFixed viewPagerPhotoBrowser,
      @NonNull ScrollView svContent, @NonNull ImageView ivChufangDrugLayer,
      @NonNull TopTitleLayoutBinding titleBar) {
    // Plain field assignments with no cross-dependencies; their order has no effect.
    this.rootView = rootView;
    this.ivType = ivType;
    this.tvAbstainFrom = tvAbstainFrom;
    this.tvAbstainFromTitle = tvAbstainFromTitle;
    this.tvAdverseReactions = tvAdverseReactions;
    this.tvAdverseReactionsTitle = tvAdverseReactionsTitle;
    this.tvBusinessName = tvBusinessName;
    this.tvBusinessNameTitle = tvBusinessNameTitle;
    this.tvCommonName = tvCommonName;
    this.tvCommonNameTitle = tvCommonNameTitle;
    this.tvDrugInteract = tvDrugInteract;
    this.tvDrugInteractTitle = tvDrugInteractTitle;
    this.tvDrugTox = tvDrugTox;
    this.tvDrugToxTitle = tvDrugToxTitle;
    this.tvEnName = tvEnName;
    this.tvForChildUsed = tvForChildUsed;
    this.tvForChildUsedTitle = tvForChildUsedTitle;
    this.tvForOldUsed = tvForOldUsed;
    this.tvForOldUsedTitle = tvForOldUsedTitle;
    this.tvForPregnantUsed = tvForPregnantUsed;
    this.tvForPregnantUsedTitle = tvForPregnantUsedTitle;
    this.tvFormat = tvFormat;
    this.tvFormatTitle = tvFormatTitle;
    this.tvId = tvId;
    this.tvIndicationName = tvIndicationName;
    this.tvIndicationNameTitle = tvIndicationNameTitle;
    this.tvIso = tvIso;
    this.tvIsoTitle = tvIsoTitle;
    this.tvLicense = tvLicense;
    this.tvLicenseTitle = tvLicenseTitle;
    this.tvManufacturer = tvManufacturer;
    this.tvMaterial = tvMaterial;
    this.tvMaterialTitle = tvMaterialTitle;
    this.tvName = tvName;
    this.tvNotice = tvNotice;
    this.tvNoticeTitle = tvNoticeTitle;
    this.tvPacking = tvPacking;
    this.tvPackingTitle = tvPackingTitle;
    this.tvPicNum = tvPicNum;
    this.tvPk = tvPk;
    this.tvPkTitle = tvPkTitle;
    this.tvPrice = tvPrice;
    this.tvPyName = tvPyName;
    this.tvShape = tvShape;
    this.tvShapeTitle = tvShapeTitle;
    this.tvSpecifications = tvSpecifications;
    this.tvStore = tvStore;
    this.tvStoreTitle = tvStoreTitle;
    this.tvTerm = tvTerm;
    this.tvTermTitle = tvTermTitle;
    this.tvUsage = tvUsage;
    this.tvUsageTitle = tvUsageTitle;
    this.viewPagerPhotoBrowser = viewPagerPhotoBrowser;
    this.svContent = svContent;
    this.ivChufangDrugLayer = ivChufangDrugLayer;
    this.titleBar = titleBar;
  }

  /**
   * Returns the same RelativeLayout that bind received, so a caller adding it to a window or
   * container is adding the exact tree whose children these fields point to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument form with no parent and no attachment; with a null parent,
   * LayoutInflater cannot build layout params for the root from its layout_ attributes, so the
   * caller must supply them when it adds the view.
   */
  @NonNull
  public static ActivityDrugDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and then binds it; when attachToParent is true the new root becomes the
   * parent's last child before the binding is returned.
   */
  @NonNull
  public static ActivityDrugDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but always inflates with attachToRoot false, so the parent is used only to
    // generate layout params and the call returns the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_drug_detail_layout, parent, false);
    // Attaching is done here by addView instead of by the inflater; parent must be non-null
    // whenever attachToParent is true, otherwise this dereferences null and throws before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs on the inflated root whether or not it was attached, so the same lookups and
    // the same missing-view failure apply in both cases.
    return bind(root);
  }

  /**
   * Also usable on a tree that was inflated elsewhere; findViewById searches rootView and its
   * descendants, and rootView itself must be a RelativeLayout because of the cast when the binding
   * is constructed.
   */
  @NonNull
  public static ActivityDrugDetailLayoutBinding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported if it is missing
    String missingId;
    // Labeled block used as an early exit: each break skips the remaining lookups and the return
    // and lands on the throw after the block, so the throw is reached only through a break.
    missingId: {
      // missingId is updated before each lookup so it always names the view being searched for
      // when a break occurs; for example, if the iv_type view exists but
      // activity_drug_detail_tv_abstain_from does not, the next step breaks with
      // "activityDrugDetailTvAbstainFrom" and the exception reads "Missing required view with ID:
      // activityDrugDetailTvAbstainFrom".
      missingId = "activityDrugDetailIvType";
      ImageView ivType = rootView.findViewById(R.id.activity_drug_detail_iv_type);
      // Stops at the first absent view, so a layout missing several IDs reports only the earliest
      // one in this sequence; fixing it can expose the next.
      if (ivType == null) {
        break missingId;
      }

      missingId = "activityDrugDetailTvAbstainFrom";
      TextView tvAbstainFrom = rootView.findViewById(R.id.activity_drug_detail_tv_abstain_from);
      if (tvAbstainFrom == null) {
        break missingId;
      }

      missingId = "activityDrugDetailTvAbstainFromTitle";
      // The target type comes from the local variable, so this lookup returns a MediumBoldTextView
      // without a cast; the same holds for every Title lookup below.
      MediumBoldTextView tvAbstainFromTitle = rootView.findViewById(R.id.activity_drug_detail_tv_abstain_from_title);
      if (tvAbstainFromTitle == null) {
        break missingId;
      }

      missingId = "activityDrugDetailTvAdverseReactions";
      TextView tvAdverseReactions = rootView.findViewById(R.id.activity_drug_detail_tv_adverse_reactions);
      if (tvAdverseReactions == null) {
        break missingId;
      }

      missingId = "activityDrugDetailTvAdverseReactionsTitle";
      MediumBoldTextView tvAdverseReactionsTitle = rootView.findViewById(R.id.activity_drug_detail_tv_adverse_reactions_title);
      if (tvAdverseReactionsTitle == null) {
        break missingId;
      }

      missingId = "activityDrugDetailTvBusinessName";
      TextView tvBusinessName = rootView.findViewById(R.id.activity_drug_detail_tv_business_name);
      if (tvBusinessName == null) {
        break missingId;
      }

      missingId = "activityDrugDetailTvBusinessNameTitle";
      MediumBoldTextView tvBusinessNameTitle = rootView.findViewById(R.id.activity_drug_detail_tv_business_name_title);
      if (tvBusinessNameTitle == null) {
        break missingId;
      }

      missingId = "activityDrugDetailTvCommonName";
      TextView tvCommonName = rootView.findViewById(R.id.activity_drug_detail_tv_common_name);
      if (tvCommonName == null) {
        break missingId;
      }

      missingId = "activityDrugDetailTvCommonNameTitle";
      MediumBoldTextView tvCommonNameTitle = rootView.findViewById(R.id.activity_drug_detail_tv_common_name_title);
      if (tvCommonNameTitle == null) {
        break missingId;
      }

      missingId = "activityDrugDetailTvDrugInteract";
      TextView tvDrugInteract = rootView.findViewById(R.id.activity_drug_detail_tv_drug_interact);
      if (tvDrugInteract == null) {
        break missingId;
      }

      missingId = "activityDrugDetailTvDrugInteractTitle";
      MediumBoldTextView tvDrugInteractTitle = rootView.findViewById(R.id.activity_drug_detail_tv_drug_interact_title);
      if (tvDrugInteractTitle == null) {
        break missingId;
      }

      missingId = "activityDrugDetailTvDrugTox";
      TextView tvDrugTox = rootView.findViewById(R.id.activity_drug_detail_tv_drug_tox);
      if (tvDrugTox == null) {
        break missingId;
      }

      missingId = "activityDrugDetailTvDrugToxTitle";
      MediumBoldTextView tvDrugToxTitle = rootView.findViewById(R.id.activity_drug_detail_tv_drug_tox_title);
      if (tvDrugToxTitle == null) {
        break missingId;
      }

      missingId = "activityDrugDetailTvEnName";
      TextView tvEnName = rootView.findViewById(R.id.activity_drug_detail_tv_en_name);
      if (tvEnName == null) {
        break missingId;
      }

      missingId = "activityDrugDetailTvForChildUsed";
      TextView tvForChildUsed = rootView.findViewById(R.id.activity_drug_detail_tv_for_child_used);
      if (tvForChildUsed == null) {
        break missingId;
      }

      missingId = "activityDrugDetailTvForChildUsedTitle";
      MediumBoldTextView tvForChildUsedTitle = rootView.findViewById(R.id.activity_drug_detail_tv_for_child_used_title);
      if (tvForChildUsedTitle == null) {
        break missingId;
      }

      missingId = "activityDrugDetailTvForOldUsed";
      TextView tvForOldUsed = rootView.findViewById(R.id.activity_drug_detail_tv_for_old_used);
      if (tvForOldUsed == null) {
        break missingId;
      }

      missingId = "activityDrugDetailTvForOldUsedTitle";
      MediumBoldTextView tvForOldUsedTitle = rootView.findViewById(R.id.activity_drug_detail_tv_for_old_used_title);
      if (tvForOldUsedTitle == null) {
        break missingId;
      }

      missingId = "activityDrugDetailTvForPregnantUsed";
      TextView tvForPregnantUsed = rootView.findViewById(R.id.activity_drug_detail_tv_for_pregnant_used);
      if (tvForPregnantUsed == null) {
        break missingId;
      }

      missingId = "activityDrugDetailTvForPregnantUsedTitle";
      MediumBoldTextView tvForPregnantUsedTitle = rootView.findViewById(R.id.activity_drug_detail_tv_for_pregnant_used_title);
      if (tvForPregnantUsedTitle == null) {
        break missingId;
      }

      missingId = "activityDrugDetailTvFormat";
      TextView tvFormat = rootView.findViewById(R.id.activity_drug_detail_tv_format);
      if (tvFormat == null) {
        break missingId;
      }

      missingId = "activityDrugDetailTvFormatTitle";
      MediumBoldTextView tvFormatTitle = rootView.findViewById(R.id.activity_drug_detail_tv_format_title);
      if (tvFormatTitle == null) {
        break missingId;
      }

      missingId = "activityDrugDetailTvId";
      TextView tvId = rootView.findViewById(R.id.activity_drug_detail_tv_id);
      if (tvId == null) {
        break missingId;
      }

      missingId = "activityDrugDetailTvIndicationName";
      TextView tvIndicationName = rootView.findViewById(R.id.activity_drug_detail_tv_indication_name);
      if (tvIndicationName == null) {
        break missingId;
      }

      missingId = "activityDrugDetailTvIndicationNameTitle";
      MediumBoldTextView tvIndicationNameTitle = rootView.findViewById(R.id.activity_drug_detail_tv_indication_name_title);
      if (tvIndicationNameTitle == null) {
        break missingId;
      }

      missingId = "activityDrugDetailTvIso";
      TextView tvIso = rootView.findViewById(R.id.activity_drug_detail_tv_iso);
      if (tvIso == null) {
        break missingId;
      }

      missingId = "activityDrugDetailTvIsoTitle";
      MediumBoldTextView tvIsoTitle = rootView.findViewById(R.id.activity_drug_detail_tv_iso_title);
      if (tvIsoTitle == null) {
        break missingId;
      }

      missingId = "activityDrugDetailTvLicense";
      TextView tvLicense = rootView.findViewById(R.id.activity_drug_detail_tv_license);
      if (tvLicense == null) {
        break missingId;
      }

      missingId = "activityDrugDetailTvLicenseTitle";
      MediumBoldTextView tvLicenseTitle = rootView.findViewById(R.id.activity_drug_detail_tv_license_title);
      if (tvLicenseTitle == null) {
        break missingId;
      }

      missingId = "activityDrugDetailTvManufacturer";
      TextView tvManufacturer = rootView.findViewById(R.id.activity_drug_detail_tv_manufacturer);
      if (tvManufacturer == null) {
        break missingId;
      }

      missingId = "activityDrugDetailTvMaterial";
      TextView tvMaterial = rootView.findViewById(R.id.activity_drug_detail_tv_material);
      if (tvMaterial == null) {
        break missingId;
      }

      missingId = "activityDrugDetailTvMaterialTitle";
      MediumBoldTextView tvMaterialTitle = rootView.findViewById(R.id.activity_drug_detail_tv_material_title);
      if (tvMaterialTitle == null) {
        break missingId;
      }

      missingId = "activityDrugDetailTvName";
      // Looked up as a MediumBoldTextView, matching the field type rather than the TextView used
      // for most value views.
      MediumBoldTextView tvName = rootView.findViewById(R.id.activity_drug_detail_tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingId = "activityDrugDetailTvNotice";
      TextView tvNotice = rootView.findViewById(R.id.activity_drug_detail_tv_notice);
      if (tvNotice == null) {
        break missingId;
      }

      missingId = "activityDrugDetailTvNoticeTitle";
      MediumBoldTextView tvNoticeTitle = rootView.findViewById(R.id.activity_drug_detail_tv_notice_title);
      if (tvNoticeTitle == null) {
        break missingId;
      }

      missingId = "activityDrugDetailTvPacking";
      TextView tvPacking = rootView.findViewById(R.id.activity_drug_detail_tv_packing);
      if (tvPacking == null) {
        break missingId;
      }

      missingId = "activityDrugDetailTvPackingTitle";
      MediumBoldTextView tvPackingTitle = rootView.findViewById(R.id.activity_drug_detail_tv_packing_title);
      if (tvPackingTitle == null) {
        break missingId;
      }

      missingId = "activityDrugDetailTvPicNum";
      // The missingId string is the camel-case form "activityDrugDetailTvPicNum" although the
      // resource ID mixes cases.
      TextView tvPicNum = rootView.findViewById(R.id.activity_drug_detail_tv_picNum);
      if (tvPicNum == null) {
        break missingId;
      }

      missingId = "activityDrugDetailTvPk";
      TextView tvPk = rootView.findViewById(R.id.activity_drug_detail_tv_pk);
      if (tvPk == null) {
        break missingId;
      }

      missingId = "activityDrugDetailTvPkTitle";
      MediumBoldTextView tvPkTitle = rootView.findViewById(R.id.activity_drug_detail_tv_pk_title);
      if (tvPkTitle == null) {
        break missingId;
      }

      missingId = "activityDrugDetailTvPrice";
      TextView tvPrice = rootView.findViewById(R.id.activity_drug_detail_tv_price);
      if (tvPrice == null) {
        break missingId;
      }

      missingId = "activityDrugDetailTvPyName";
      TextView tvPyName = rootView.findViewById(R.id.activity_drug_detail_tv_py_name);
      if (tvPyName == null) {
        break missingId;
      }

      missingId = "activityDrugDetailTvShape";
      TextView tvShape = rootView.findViewById(R.id.activity_drug_detail_tv_shape);
      if (tvShape == null) {
        break missingId;
      }

      missingId = "activityDrugDetailTvShapeTitle";
      MediumBoldTextView tvShapeTitle = rootView.findViewById(R.id.activity_drug_detail_tv_shape_title);
      if (tvShapeTitle == null) {
        break missingId;
      }

      missingId = "activityDrugDetailTvSpecifications";
      TextView tvSpecifications = rootView.findViewById(R.id.activity_drug_detail_tv_specifications);
      if (tvSpecifications == null) {
        break missingId;
      }

      missingId = "activityDrugDetailTvStore";
      TextView tvStore = rootView.findViewById(R.id.activity_drug_detail_tv_store);
      if (tvStore == null) {
        break missingId;
      }

      missingId = "activityDrugDetailTvStoreTitle";
      MediumBoldTextView tvStoreTitle = rootView.findViewById(R.id.activity_drug_detail_tv_store_title);
      if (tvStoreTitle == null) {
        break missingId;
      }

      missingId = "activityDrugDetailTvTerm";
      TextView tvTerm = rootView.findViewById(R.id.activity_drug_detail_tv_term);
      if (tvTerm == null) {
        break missingId;
      }

      missingId = "activityDrugDetailTvTermTitle";
      MediumBoldTextView tvTermTitle = rootView.findViewById(R.id.activity_drug_detail_tv_term_title);
      if (tvTermTitle == null) {
        break missingId;
      }

      missingId = "activityDrugDetailTvUsage";
      TextView tvUsage = rootView.findViewById(R.id.activity_drug_detail_tv_usage);
      if (tvUsage == null) {
        break missingId;
      }

      missingId = "activityDrugDetailTvUsageTitle";
      MediumBoldTextView tvUsageTitle = rootView.findViewById(R.id.activity_drug_detail_tv_usage_title);
      if (tvUsageTitle == null) {
        break missingId;
      }

      missingId = "activityPhotoBrowserViewPager";
      // Only the resource ID prefix differs here; a missing pager is reported as
      // "activityPhotoBrowserViewPager".
      ViewPagerFixed viewPagerPhotoBrowser = rootView.findViewById(R.id.activity_photo_browser_view_pager);
      if (viewPagerPhotoBrowser == null) {
        break missingId;
      }

      missingId = "drugsDetailSvContent";
      ScrollView svContent = rootView.findViewById(R.id.drugs_detail_sv_content);
      if (svContent == null) {
        break missingId;
      }

      missingId = "ivChufangDrugLayer";
      // Reported as "ivChufangDrugLayer" if missing, the resource ID unchanged.
      ImageView ivChufangDrugLayer = rootView.findViewById(R.id.ivChufangDrugLayer);
      if (ivChufangDrugLayer == null) {
        break missingId;
      }

      missingId = "titleBarContainer";
      // Found as a plain View because only its nested binding is kept; the view itself is not
      // stored in a field.
      View titleBar = rootView.findViewById(R.id.title_bar_container);
      if (titleBar == null) {
        break missingId;
      }
      // Created only after the container is known to exist, so a missing container is reported
      // here as "titleBarContainer" instead of failing inside the nested bind.
      TopTitleLayoutBinding binding_titleBar = TopTitleLayoutBinding.bind(titleBar);

      // Every lookup succeeded by this point; the RelativeLayout cast is the last check and throws
      // ClassCastException if the root is another ViewGroup type.
      return new ActivityDrugDetailLayoutBinding((RelativeLayout) rootView, ivType, tvAbstainFrom,
          tvAbstainFromTitle, tvAdverseReactions, tvAdverseReactionsTitle, tvBusinessName,
          tvBusinessNameTitle, tvCommonName, tvCommonNameTitle, tvDrugInteract,
          tvDrugInteractTitle, tvDrugTox, tvDrugToxTitle, tvEnName, tvForChildUsed,
          tvForChildUsedTitle, tvForOldUsed, tvForOldUsedTitle, tvForPregnantUsed,
          tvForPregnantUsedTitle, tvFormat, tvFormatTitle, tvId, tvIndicationName,
          tvIndicationNameTitle, tvIso, tvIsoTitle, tvLicense, tvLicenseTitle, tvManufacturer,
          tvMaterial, tvMaterialTitle, tvName, tvNotice, tvNoticeTitle, tvPacking, tvPackingTitle,
          tvPicNum, tvPk, tvPkTitle, tvPrice, tvPyName, tvShape, tvShapeTitle, tvSpecifications,
          tvStore, tvStoreTitle, tvTerm, tvTermTitle, tvUsage, tvUsageTitle, viewPagerPhotoBrowser,
          svContent, ivChufangDrugLayer, binding_titleBar);
    }
    // Reached only by a break, and missingId then holds the camel-case name of the first view that
    // could not be found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
