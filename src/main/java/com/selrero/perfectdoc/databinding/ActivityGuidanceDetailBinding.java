/*
 * Binds the views of the activity_guidance_detail layout to typed, final fields so callers can
 * reach them without their own lookups. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or passes an already inflated root straight to bind.
 * bind looks up 33 child views by ID in a fixed order, stops at the first one that is absent and
 * throws, and otherwise hands every view to the private constructor. The resulting object holds
 * only view references and keeps no other state.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.app.guidance.view.DiseaseDetailPersonnelFileView;
import com.selrero.perfectdoc.app.guidance.view.GuidanceDetailBottomInputView;

/**
 * Holds one reference per required view of the layout plus the root; each reference stays valid
 * for as long as the inflated view tree is in use.
 */
public final class ActivityGuidanceDetailBinding implements ViewBinding {
  /**
   * The layout's root, typed RelativeLayout because bind casts the view it is given to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found under R.id.bottom_input_view; the layout must declare the app's own input view class at
   * this ID, or bind fails with a ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final GuidanceDetailBottomInputView bottomInputView;

  @NonNull
  public final ImageView ivGuidanceIllnessClose;

  @NonNull
  public final ImageView ivGuidancePicClose;

  @NonNull
  public final LinearLayout llDiseaseBar;

  @NonNull
  public final LinearLayout llGotoLogin;

  @NonNull
  public final RelativeLayout llGuidanceBottom;

  @NonNull
  public final LinearLayout llGuidanceConsult;

  /**
   * Although its name starts like the LinearLayout fields, it is typed as the app's personnel file
   * view, and the layout must declare that class at R.id.ll_guidance_personnel.
   */
  @NonNull
  public final DiseaseDetailPersonnelFileView llGuidancePersonnel;

  @NonNull
  public final ConstraintLayout llGuidanceUploadPic;

  /**
   * The two SmartRefreshLayout fields come from the third-party refresh library, so the layout
   * must use that exact class at these IDs.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayoutHistoryIllness;

  @NonNull
  public final SmartRefreshLayout refreshLayoutHistoryPic;

  @NonNull
  public final RelativeLayout rlGuidanceHistoryIllness;

  @NonNull
  public final RelativeLayout rlGuidanceHistoryPic;

  /**
   * The four RecyclerView fields carry no adapter or layout manager here; whoever uses the binding
   * must set them before the lists show anything.
   */
  @NonNull
  public final RecyclerView rvGuidance;

  @NonNull
  public final RecyclerView rvGuidanceSelectPic;

  @NonNull
  public final RecyclerView rvHistoryIllness;

  @NonNull
  public final RecyclerView rvHistoryPic;

  @NonNull
  public final TextView tvConsultHave;

  @NonNull
  public final TextView tvConsultNew;

  @NonNull
  public final TextView tvDiseaseTab1;

  @NonNull
  public final TextView tvDiseaseTab2;

  @NonNull
  public final TextView tvDiseaseTab3;

  @NonNull
  public final TextView tvGuidanceDesc;

  @NonNull
  public final TextView tvGuidanceGotoLogin;

  @NonNull
  public final TextView tvGuidanceHistoryPic;

  @NonNull
  public final TextView tvGuidanceHistoryPicConfirm;

  @NonNull
  public final TextView tvGuidanceIllness;

  @NonNull
  public final TextView tvGuidancePic;

  @NonNull
  public final TextView tvGuidancePicConfirm;

  @NonNull
  public final TextView tvGuidancePicUserinfo;

  @NonNull
  public final TextView tvGuidanceUploadSkip;

  @NonNull
  public final TextView tvGuidanceUploadSubtitle;

  @NonNull
  public final TextView tvGuidanceUploadTitle;

  /**
   * Private, so instances come only from bind, which has already checked that each argument is
   * non-null; the constructor itself only stores references and validates nothing.
   */
  private ActivityGuidanceDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull GuidanceDetailBottomInputView bottomInputView,
      @NonNull ImageView ivGuidanceIllnessClose, @NonNull ImageView ivGuidancePicClose,
      @NonNull LinearLayout llDiseaseBar, @NonNull LinearLayout llGotoLogin,
      @NonNull RelativeLayout llGuidanceBottom, @NonNull LinearLayout llGuidanceConsult,
      @NonNull DiseaseDetailPersonnelFileView llGuidancePersonnel,
      @NonNull ConstraintLayout llGuidanceUploadPic,
      @NonNull SmartRefreshLayout refreshLayoutHistoryIllness,
      @NonNull SmartRefreshLayout refreshLayoutHistoryPic,
      @NonNull RelativeLayout rlGuidanceHistoryIllness, @NonNull RelativeLayout rlGuidanceHistoryPic,
      @NonNull RecyclerView rvGuidance, @NonNull RecyclerView rvGuidanceSelectPic,
      @NonNull RecyclerView rvHistoryIllness, @NonNull RecyclerView rvHistoryPic,
      @NonNull TextView tvConsultHave, @NonNull TextView tvConsultNew,
      @NonNull TextView tvDiseaseTab1, @NonNull TextView tvDiseaseTab2,
      @NonNull TextView tvDiseaseTab3, @NonNull TextView tvGuidanceDesc,
      @NonNull TextView tvGuidanceGotoLogin, @NonNull TextView tvGuidanceHistoryPic,
      @NonNull TextView tvGuidanceHistoryPicConfirm, @NonNull TextView tvGuidanceIllness,
      @NonNull TextView tvGuidancePic, @NonNull TextView tvGuidancePicConfirm,
      @NonNull TextView tvGuidancePicUserinfo, @NonNull TextView tvGuidanceUploadSkip,
      @NonNull TextView tvGuidanceUploadSubtitle, @NonNull TextView tvGuidanceUploadTitle) {
    this.rootView = rootView;
    this.bottomInputView = bottomInputView;
    this.ivGuidanceIllnessClose = ivGuidanceIllnessClose;
    this.ivGuidancePicClose = ivGuidancePicClose;
    this.llDiseaseBar = llDiseaseBar;
    this.llGotoLogin = llGotoLogin;
    this.llGuidanceBottom = llGuidanceBottom;
    this.llGuidanceConsult = llGuidanceConsult;
    this.llGuidancePersonnel = llGuidancePersonnel;
    this.llGuidanceUploadPic = llGuidanceUploadPic;
    this.refreshLayoutHistoryIllness = refreshLayoutHistoryIllness;
    this.refreshLayoutHistoryPic = refreshLayoutHistoryPic;
    this.rlGuidanceHistoryIllness = rlGuidanceHistoryIllness;
    this.rlGuidanceHistoryPic = rlGuidanceHistoryPic;
    this.rvGuidance = rvGuidance;
    this.rvGuidanceSelectPic = rvGuidanceSelectPic;
    this.rvHistoryIllness = rvHistoryIllness;
    this.rvHistoryPic = rvHistoryPic;
    this.tvConsultHave = tvConsultHave;
    this.tvConsultNew = tvConsultNew;
    this.tvDiseaseTab1 = tvDiseaseTab1;
    this.tvDiseaseTab2 = tvDiseaseTab2;
    this.tvDiseaseTab3 = tvDiseaseTab3;
    this.tvGuidanceDesc = tvGuidanceDesc;
    this.tvGuidanceGotoLogin = tvGuidanceGotoLogin;
    this.tvGuidanceHistoryPic = tvGuidanceHistoryPic;
    this.tvGuidanceHistoryPicConfirm = tvGuidanceHistoryPicConfirm;
    this.tvGuidanceIllness = tvGuidanceIllness;
    this.tvGuidancePic = tvGuidancePic;
    this.tvGuidancePicConfirm = tvGuidancePicConfirm;
    this.tvGuidancePicUserinfo = tvGuidancePicUserinfo;
    this.tvGuidanceUploadSkip = tvGuidanceUploadSkip;
    this.tvGuidanceUploadSubtitle = tvGuidanceUploadSubtitle;
    this.tvGuidanceUploadTitle = tvGuidanceUploadTitle;
  }

  /**
   * Returns the same view that was passed to bind, typed as RelativeLayout; this is the view to
   * place in a window or parent, since the other fields are its descendants.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not resolved against any
   * container and nothing is attached; behaves as inflate(inflater, null, false).
   */
  @NonNull
  public static ActivityGuidanceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuidanceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the inflater can build layout params for the root, but never asks it
    // to attach: with attach set to true, LayoutInflater returns the parent instead of the new
    // root, and bind needs the root.
    View root = inflater.inflate(R.layout.activity_guidance_detail, parent, false);
    // attachToParent set to true requires a non-null parent; with a null parent, parent.addView
    // throws a NullPointerException after the layout has already been inflated.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the IDs below, whether it was inflated here or elsewhere;
   * findViewById searches the root and all of its descendants, so an ID nested deep in the tree
   * still counts.
   */
  @NonNull
  public static ActivityGuidanceDetailBinding bind(@NonNull View rootView) {
    // Set to the field name just before each lookup, so when a lookup fails and the block is left,
    // this variable names the view that was missing.
    String missingId;
    // Labeled block used as a forward jump: every break lands at the throw after the block, and
    // the only normal exit is the return at its end. Example: if ll_goto_login is absent, the
    // block breaks at the fifth lookup, the message ends in llGotoLogin, and the views after it
    // are never looked up.
    missingId: {
      missingId = "bottomInputView";
      // The generic findViewById casts to the type of the local variable, so a view of another
      // class at this ID throws a ClassCastException here rather than reaching the null check.
      GuidanceDetailBottomInputView bottomInputView = rootView.findViewById(R.id.bottom_input_view);
      if (bottomInputView == null) {
        break missingId;
      }

      missingId = "ivGuidanceIllnessClose";
      ImageView ivGuidanceIllnessClose = rootView.findViewById(R.id.iv_guidance_illness_close);
      if (ivGuidanceIllnessClose == null) {
        break missingId;
      }

      missingId = "ivGuidancePicClose";
      ImageView ivGuidancePicClose = rootView.findViewById(R.id.iv_guidance_pic_close);
      if (ivGuidancePicClose == null) {
        break missingId;
      }

      missingId = "llDiseaseBar";
      LinearLayout llDiseaseBar = rootView.findViewById(R.id.ll_disease_bar);
      if (llDiseaseBar == null) {
        break missingId;
      }

      missingId = "llGotoLogin";
      LinearLayout llGotoLogin = rootView.findViewById(R.id.ll_goto_login);
      if (llGotoLogin == null) {
        break missingId;
      }

      missingId = "llGuidanceBottom";
      RelativeLayout llGuidanceBottom = rootView.findViewById(R.id.ll_guidance_bottom);
      if (llGuidanceBottom == null) {
        break missingId;
      }

      missingId = "llGuidanceConsult";
      LinearLayout llGuidanceConsult = rootView.findViewById(R.id.ll_guidance_consult);
      if (llGuidanceConsult == null) {
        break missingId;
      }

      missingId = "llGuidancePersonnel";
      DiseaseDetailPersonnelFileView llGuidancePersonnel = rootView.findViewById(R.id.ll_guidance_personnel);
      if (llGuidancePersonnel == null) {
        break missingId;
      }

      missingId = "llGuidanceUploadPic";
      ConstraintLayout llGuidanceUploadPic = rootView.findViewById(R.id.ll_guidance_upload_pic);
      if (llGuidanceUploadPic == null) {
        break missingId;
      }

      missingId = "refreshLayoutHistoryIllness";
      // A lookup that finds nothing yields null, which the check below turns into a break; no view
      // is created in its place.
      SmartRefreshLayout refreshLayoutHistoryIllness = rootView.findViewById(R.id.refresh_layout_history_illness);
      if (refreshLayoutHistoryIllness == null) {
        break missingId;
      }

      missingId = "refreshLayoutHistoryPic";
      SmartRefreshLayout refreshLayoutHistoryPic = rootView.findViewById(R.id.refresh_layout_history_pic);
      if (refreshLayoutHistoryPic == null) {
        break missingId;
      }

      missingId = "rlGuidanceHistoryIllness";
      RelativeLayout rlGuidanceHistoryIllness = rootView.findViewById(R.id.rl_guidance_history_illness);
      if (rlGuidanceHistoryIllness == null) {
        break missingId;
      }

      missingId = "rlGuidanceHistoryPic";
      RelativeLayout rlGuidanceHistoryPic = rootView.findViewById(R.id.rl_guidance_history_pic);
      if (rlGuidanceHistoryPic == null) {
        break missingId;
      }

      missingId = "rvGuidance";
      RecyclerView rvGuidance = rootView.findViewById(R.id.rv_guidance);
      if (rvGuidance == null) {
        break missingId;
      }

      missingId = "rvGuidanceSelectPic";
      RecyclerView rvGuidanceSelectPic = rootView.findViewById(R.id.rv_guidance_select_pic);
      if (rvGuidanceSelectPic == null) {
        break missingId;
      }

      missingId = "rvHistoryIllness";
      RecyclerView rvHistoryIllness = rootView.findViewById(R.id.rv_history_illness);
      if (rvHistoryIllness == null) {
        break missingId;
      }

      missingId = "rvHistoryPic";
      RecyclerView rvHistoryPic = rootView.findViewById(R.id.rv_history_pic);
      if (rvHistoryPic == null) {
        break missingId;
      }

      missingId = "tvConsultHave";
      TextView tvConsultHave = rootView.findViewById(R.id.tv_consult_have);
      if (tvConsultHave == null) {
        break missingId;
      }

      missingId = "tvConsultNew";
      TextView tvConsultNew = rootView.findViewById(R.id.tv_consult_new);
      if (tvConsultNew == null) {
        break missingId;
      }

      missingId = "tvDiseaseTab1";
      // The three tab text views are bound by separate IDs in numeric order; bind puts no group or
      // selection logic around them.
      TextView tvDiseaseTab1 = rootView.findViewById(R.id.tv_disease_tab1);
      if (tvDiseaseTab1 == null) {
        break missingId;
      }

      missingId = "tvDiseaseTab2";
      TextView tvDiseaseTab2 = rootView.findViewById(R.id.tv_disease_tab2);
      if (tvDiseaseTab2 == null) {
        break missingId;
      }

      missingId = "tvDiseaseTab3";
      TextView tvDiseaseTab3 = rootView.findViewById(R.id.tv_disease_tab3);
      if (tvDiseaseTab3 == null) {
        break missingId;
      }

      missingId = "tvGuidanceDesc";
      TextView tvGuidanceDesc = rootView.findViewById(R.id.tv_guidance_desc);
      if (tvGuidanceDesc == null) {
        break missingId;
      }

      missingId = "tvGuidanceGotoLogin";
      TextView tvGuidanceGotoLogin = rootView.findViewById(R.id.tv_guidance_goto_login);
      if (tvGuidanceGotoLogin == null) {
        break missingId;
      }

      missingId = "tvGuidanceHistoryPic";
      TextView tvGuidanceHistoryPic = rootView.findViewById(R.id.tv_guidance_history_pic);
      if (tvGuidanceHistoryPic == null) {
        break missingId;
      }

      missingId = "tvGuidanceHistoryPicConfirm";
      TextView tvGuidanceHistoryPicConfirm = rootView.findViewById(R.id.tv_guidance_history_pic_confirm);
      if (tvGuidanceHistoryPicConfirm == null) {
        break missingId;
      }

      missingId = "tvGuidanceIllness";
      TextView tvGuidanceIllness = rootView.findViewById(R.id.tv_guidance_illness);
      if (tvGuidanceIllness == null) {
        break missingId;
      }

      missingId = "tvGuidancePic";
      TextView tvGuidancePic = rootView.findViewById(R.id.tv_guidance_pic);
      if (tvGuidancePic == null) {
        break missingId;
      }

      missingId = "tvGuidancePicConfirm";
      TextView tvGuidancePicConfirm = rootView.findViewById(R.id.tv_guidance_pic_confirm);
      if (tvGuidancePicConfirm == null) {
        break missingId;
      }

      missingId = "tvGuidancePicUserinfo";
      TextView tvGuidancePicUserinfo = rootView.findViewById(R.id.tv_guidance_pic_userinfo);
      if (tvGuidancePicUserinfo == null) {
        break missingId;
      }

      missingId = "tvGuidanceUploadSkip";
      TextView tvGuidanceUploadSkip = rootView.findViewById(R.id.tv_guidance_upload_skip);
      if (tvGuidanceUploadSkip == null) {
        break missingId;
      }

      missingId = "tvGuidanceUploadSubtitle";
      TextView tvGuidanceUploadSubtitle = rootView.findViewById(R.id.tv_guidance_upload_subtitle);
      if (tvGuidanceUploadSubtitle == null) {
        break missingId;
      }

      // This is the last lookup: reaching the return below means every required view was found.
      missingId = "tvGuidanceUploadTitle";
      TextView tvGuidanceUploadTitle = rootView.findViewById(R.id.tv_guidance_upload_title);
      if (tvGuidanceUploadTitle == null) {
        break missingId;
      }

      // Casts rootView to RelativeLayout, which throws a ClassCastException if the layout's root
      // is another class even when every child was found. Arguments follow the constructor's
      // alphabetical parameter order, and because many parameters share the TextView type, a
      // swapped pair would still compile and bind the wrong views.
      return new ActivityGuidanceDetailBinding((RelativeLayout) rootView, bottomInputView,
          ivGuidanceIllnessClose, ivGuidancePicClose, llDiseaseBar, llGotoLogin, llGuidanceBottom,
          llGuidanceConsult, llGuidancePersonnel, llGuidanceUploadPic, refreshLayoutHistoryIllness,
          refreshLayoutHistoryPic, rlGuidanceHistoryIllness, rlGuidanceHistoryPic, rvGuidance,
          rvGuidanceSelectPic, rvHistoryIllness, rvHistoryPic, tvConsultHave, tvConsultNew,
          tvDiseaseTab1, tvDiseaseTab2, tvDiseaseTab3, tvGuidanceDesc, tvGuidanceGotoLogin,
          tvGuidanceHistoryPic, tvGuidanceHistoryPicConfirm, tvGuidanceIllness, tvGuidancePic,
          tvGuidancePicConfirm, tvGuidancePicUserinfo, tvGuidanceUploadSkip,
          tvGuidanceUploadSubtitle, tvGuidanceUploadTitle);
    }
    // Reached only through a break. concat appends the field name held in missingId, giving for
    // example "Missing required view with ID: tvDiseaseTab2". The message names the Java field,
    // not the XML resource ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
