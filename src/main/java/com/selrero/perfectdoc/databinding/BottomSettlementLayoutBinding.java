/*
 * Wraps a view tree built from the bottom_settlement_layout resource in an object with one typed
 * field for each required child view. Both inflate overloads end in bind. bind looks up each child
 * by resource id in a fixed order and passes the results, with the root cast to ConstraintLayout,
 * to the private constructor. If any lookup returns null, bind throws instead of returning, so a
 * constructed object has all seven child fields set.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class BottomSettlementLayoutBinding implements ViewBinding {
  /**
   * The view given to bind and returned by getRoot; every public field is a view found in its
   * tree.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Filled from the view with id bottomSettlementCl, so a missing-view error for it says
   * bottomSettlementCl, not bottomSettlementLayout.
   */
  @NonNull
  public final ConstraintLayout bottomSettlementLayout;

  @NonNull
  public final RelativeLayout bottomView1;

  @NonNull
  public final ImageView bottomView2;

  @NonNull
  public final TextView drugsNumTv;

  @NonNull
  public final TextView drugsPriceTv;

  @NonNull
  public final TextView drugsPriceTv1;

  @NonNull
  public final TextView drugsSubmitTv;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument reaches it as null.
   */
  private BottomSettlementLayoutBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout bottomSettlementLayout, @NonNull RelativeLayout bottomView1,
      @NonNull ImageView bottomView2, @NonNull TextView drugsNumTv,
      @NonNull TextView drugsPriceTv, @NonNull TextView drugsPriceTv1,
      @NonNull TextView drugsSubmitTv) {
    this.rootLayout = rootLayout;
    this.bottomSettlementLayout = bottomSettlementLayout;
    this.bottomView1 = bottomView1;
    this.bottomView2 = bottomView2;
    this.drugsNumTv = drugsNumTv;
    this.drugsPriceTv = drugsPriceTv;
    this.drugsPriceTv1 = drugsPriceTv1;
    this.drugsSubmitTv = drugsSubmitTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static BottomSettlementLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSettlementLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // stays false here and is done by the addView below when asked. With attachToParent true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.bottom_settlement_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSettlementLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Name of the first required view that is missing
    String missingId;
    // Each step sets id and missingId before its lookup, so a break leaves missingId naming the
    // view that failed. Lookups stop at the first null, so only one missing view is reported even
    // if several are absent.
    missingId: {
      id = R.id.bottomSettlementCl;
      missingId = "bottomSettlementCl";
      ConstraintLayout bottomSettlementCl = rootView.findViewById(id);
      if (bottomSettlementCl == null) {
        break missingId;
      }

      id = R.id.bottomView1;
      missingId = "bottomView1";
      RelativeLayout bottomView1 = rootView.findViewById(id);
      if (bottomView1 == null) {
        break missingId;
      }

      id = R.id.bottomView2;
      missingId = "bottomView2";
      ImageView bottomView2 = rootView.findViewById(id);
      if (bottomView2 == null) {
        break missingId;
      }

      id = R.id.drugsNumTv;
      missingId = "drugsNumTv";
      TextView drugsNumTv = rootView.findViewById(id);
      if (drugsNumTv == null) {
        break missingId;
      }

      id = R.id.drugsPriceTv;
      missingId = "drugsPriceTv";
      TextView drugsPriceTv = rootView.findViewById(id);
      if (drugsPriceTv == null) {
        break missingId;
      }

      id = R.id.drugsPriceTv1;
      missingId = "drugsPriceTv1";
      TextView drugsPriceTv1 = rootView.findViewById(id);
      if (drugsPriceTv1 == null) {
        break missingId;
      }

      id = R.id.drugsSubmitTv;
      missingId = "drugsSubmitTv";
      TextView drugsSubmitTv = rootView.findViewById(id);
      if (drugsSubmitTv == null) {
        break missingId;
      }

      // The cast needs rootView itself to be a ConstraintLayout. Any root whose tree holds these
      // ids passes the lookups, but another root type throws ClassCastException here.
      return new BottomSettlementLayoutBinding((ConstraintLayout) rootView, bottomSettlementCl,
          bottomView1, bottomView2, drugsNumTv, drugsPriceTv, drugsPriceTv1, drugsSubmitTv);
    }
    // Reached only through a break. For example, a tree lacking drugsPriceTv yields "Missing
    // required view with ID: drugsPriceTv".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
