/*
 * Turns the dialog_new_agreement_layout resource into a holder of its views. Either inflate method
 * builds the view tree and passes it to bind. bind looks up each required child by id, then either
 * constructs the holder or throws a NullPointerException naming the first view it could not find.
 * Once built, the holder never changes, and callers reach the views through its public fields and
 * getRoot.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

/**
 * The constructor is private, so instances come only from bind, and every field is non-null once
 * an instance exists.
 */
public final class DialogNewAgreementLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final TextView dialogAgreementTvAgree;

  @NonNull
  public final TextView dialogAgreementTvDisagree;

  @NonNull
  public final RelativeLayout layoutUpdateDialog;

  @NonNull
  public final View topIv;

  @NonNull
  public final TextView tvAgreementContent;

  /**
   * Holds the view under id view1, which bind requires to be a TextView.
   */
  @NonNull
  public final TextView view1;

  private DialogNewAgreementLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomLl, @NonNull TextView dialogAgreementTvAgree,
      @NonNull TextView dialogAgreementTvDisagree, @NonNull RelativeLayout layoutUpdateDialog,
      @NonNull View topIv, @NonNull TextView tvAgreementContent, @NonNull TextView view1) {
    this.rootView = rootView;
    this.bottomLl = bottomLl;
    this.dialogAgreementTvAgree = dialogAgreementTvAgree;
    this.dialogAgreementTvDisagree = dialogAgreementTvDisagree;
    this.layoutUpdateDialog = layoutUpdateDialog;
    this.topIv = topIv;
    this.tvAgreementContent = tvAgreementContent;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewAgreementLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets false but still receives parent, so the root's layout params come from the
   * parent; attaching is done by the addView below, which needs a non-null parent when
   * attachToParent is true.
   */
  @NonNull
  public static DialogNewAgreementLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_new_agreement_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewAgreementLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by name.
    String missingId;
    // A failed check breaks out of this block and skips the return, so control reaches the throw
    // only when some lookup came back null.
    missingId: {
      missingId = "bottomLl";
      LinearLayout bottomLl = rootView.findViewById(R.id.bottom_ll);
      if (bottomLl == null) {
        break missingId;
      }

      missingId = "dialogAgreementTvAgree";
      TextView dialogAgreementTvAgree = rootView.findViewById(R.id.dialog_agreement_tv_agree);
      if (dialogAgreementTvAgree == null) {
        break missingId;
      }

      missingId = "dialogAgreementTvDisagree";
      TextView dialogAgreementTvDisagree = rootView.findViewById(R.id.dialog_agreement_tv_disagree);
      if (dialogAgreementTvDisagree == null) {
        break missingId;
      }

      missingId = "layoutUpdateDialog";
      // This layout must hold a RelativeLayout under layout_update_dialog, while
      // DialogProgressLayoutBinding and DialogTimeLayoutBinding expect a LinearLayout under the
      // same id.
      RelativeLayout layoutUpdateDialog = rootView.findViewById(R.id.layout_update_dialog);
      if (layoutUpdateDialog == null) {
        break missingId;
      }

      missingId = "topIv";
      View topIv = rootView.findViewById(R.id.top_iv);
      if (topIv == null) {
        break missingId;
      }

      missingId = "tvAgreementContent";
      TextView tvAgreementContent = rootView.findViewById(R.id.tv_agreement_content);
      if (tvAgreementContent == null) {
        break missingId;
      }

      missingId = "view1";
      TextView view1 = rootView.findViewById(R.id.view1);
      if (view1 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new DialogNewAgreementLayoutBinding((RelativeLayout) rootView, bottomLl,
          dialogAgreementTvAgree, dialogAgreementTvDisagree, layoutUpdateDialog, topIv,
          tvAgreementContent, view1);
    }
    // Lookups run in field order, so the message names the first gap; with top_iv and view1 both
    // absent it reads "Missing required view with ID: topIv".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
