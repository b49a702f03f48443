/*
 * Gives typed access to fifteen views of the adapter_credentials_layout layout under a
 * ConstraintLayout root: a nested ConstraintLayout, a RecyclerView, twelve TextViews and a plain
 * View. Both inflate overloads end in bind, which resolves every ID in field order and hands the
 * results to the private constructor. An instance is built only when all fifteen are present;
 * otherwise bind throws on the first absent ID. The binding keeps no state beyond these final
 * references, so one instance belongs to one inflated hierarchy.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class AdapterCredentialsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested container found by item_content_cl. Since findViewById searches the whole tree below
   * the root, bind reaches views inside it directly.
   */
  @NonNull
  public final ConstraintLayout itemContentCl;

  @NonNull
  public final TextView itemPassTv;

  /**
   * bind stores only the reference and sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView itemRecyclerView;

  @NonNull
  public final TextView itemStatusTv;

  @NonNull
  public final TextView itemTimeTv;

  @NonNull
  public final TextView itemTitleTv;

  @NonNull
  public final TextView itemVisitsConsult;

  @NonNull
  public final TextView itemVisitsConsultTv;

  @NonNull
  public final TextView itemVisitsDesc;

  @NonNull
  public final TextView itemVisitsDescTv;

  @NonNull
  public final TextView itemVisitsName;

  @NonNull
  public final TextView itemVisitsNameTv;

  @NonNull
  public final TextView itemVisitsTime;

  @NonNull
  public final TextView itemVisitsTimeTv;

  /**
   * Typed as plain View, so any view class under placeholder_view satisfies the lookup.
   */
  @NonNull
  public final View placeholderView;

  /**
   * Private, so instances come only from bind, which passes every reference non-null.
   */
  private AdapterCredentialsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemContentCl, @NonNull TextView itemPassTv,
      @NonNull RecyclerView itemRecyclerView, @NonNull TextView itemStatusTv,
      @NonNull TextView itemTimeTv, @NonNull TextView itemTitleTv,
      @NonNull TextView itemVisitsConsult, @NonNull TextView itemVisitsConsultTv,
      @NonNull TextView itemVisitsDesc, @NonNull TextView itemVisitsDescTv,
      @NonNull TextView itemVisitsName, @NonNull TextView itemVisitsNameTv,
      @NonNull TextView itemVisitsTime, @NonNull TextView itemVisitsTimeTv,
      @NonNull View placeholderView) {
    this.rootView = rootView;
    this.itemContentCl = itemContentCl;
    this.itemPassTv = itemPassTv;
    this.itemRecyclerView = itemRecyclerView;
    this.itemStatusTv = itemStatusTv;
    this.itemTimeTv = itemTimeTv;
    this.itemTitleTv = itemTitleTv;
    this.itemVisitsConsult = itemVisitsConsult;
    this.itemVisitsConsultTv = itemVisitsConsultTv;
    this.itemVisitsDesc = itemVisitsDesc;
    this.itemVisitsDescTv = itemVisitsDescTv;
    this.itemVisitsName = itemVisitsName;
    this.itemVisitsNameTv = itemVisitsNameTv;
    this.itemVisitsTime = itemVisitsTime;
    this.itemVisitsTimeTv = itemVisitsTimeTv;
    this.placeholderView = placeholderView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root bind was given, typed as ConstraintLayout through the cast in bind.
    return rootView;
  }

  @NonNull
  public static AdapterCredentialsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root carries no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCredentialsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's own root, which bind requires;
    // the parent serves only to build layout params.
    View root = inflater.inflate(R.layout.adapter_credentials_layout, parent, false);
    if (attachToParent) {
      // Because attaching happens after inflation, a true flag with a null parent throws on this
      // call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCredentialsLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID name so the error can report which view is missing.
    String idName;
    // Fifteen lookups run in field order. The first null jumps past the constructor call to the
    // throw, which names the view that idName last recorded.
    missingId: {
      idName = "itemContentCl";
      ConstraintLayout itemContentCl = rootView.findViewById(R.id.item_content_cl);
      if (itemContentCl == null) {
        break missingId;
      }

      idName = "itemPassTv";
      TextView itemPassTv = rootView.findViewById(R.id.item_pass_tv);
      if (itemPassTv == null) {
        break missingId;
      }

      idName = "itemRecyclerView";
      // The result is cast to RecyclerView on assignment, so a different view type under
      // item_recycler_view throws ClassCastException rather than reaching the null check.
      RecyclerView itemRecyclerView = rootView.findViewById(R.id.item_recycler_view);
      if (itemRecyclerView == null) {
        break missingId;
      }

      idName = "itemStatusTv";
      TextView itemStatusTv = rootView.findViewById(R.id.item_status_tv);
      if (itemStatusTv == null) {
        break missingId;
      }

      idName = "itemTimeTv";
      TextView itemTimeTv = rootView.findViewById(R.id.item_time_tv);
      if (itemTimeTv == null) {
        break missingId;
      }

      idName = "itemTitleTv";
      TextView itemTitleTv = rootView.findViewById(R.id.item_title_tv);
      if (itemTitleTv == null) {
        break missingId;
      }

      idName = "itemVisitsConsult";
      TextView itemVisitsConsult = rootView.findViewById(R.id.item_visits_consult);
      if (itemVisitsConsult == null) {
        break missingId;
      }

      idName = "itemVisitsConsultTv";
      TextView itemVisitsConsultTv = rootView.findViewById(R.id.item_visits_consult_tv);
      if (itemVisitsConsultTv == null) {
        break missingId;
      }

      idName = "itemVisitsDesc";
      TextView itemVisitsDesc = rootView.findViewById(R.id.item_visits_desc);
      if (itemVisitsDesc == null) {
        break missingId;
      }

      idName = "itemVisitsDescTv";
      TextView itemVisitsDescTv = rootView.findViewById(R.id.item_visits_desc_tv);
      if (itemVisitsDescTv == null) {
        break missingId;
      }

      idName = "itemVisitsName";
      TextView itemVisitsName = rootView.findViewById(R.id.item_visits_name);
      if (itemVisitsName == null) {
        break missingId;
      }

      idName = "itemVisitsNameTv";
      TextView itemVisitsNameTv = rootView.findViewById(R.id.item_visits_name_tv);
      if (itemVisitsNameTv == null) {
        break missingId;
      }

      idName = "itemVisitsTime";
      TextView itemVisitsTime = rootView.findViewById(R.id.item_visits_time);
      if (itemVisitsTime == null) {
        break missingId;
      }

      idName = "itemVisitsTimeTv";
      TextView itemVisitsTimeTv = rootView.findViewById(R.id.item_visits_time_tv);
      if (itemVisitsTimeTv == null) {
        break missingId;
      }

      idName = "placeholderView";
      View placeholderView = rootView.findViewById(R.id.placeholder_view);
      if (placeholderView == null) {
        break missingId;
      }

      return new AdapterCredentialsLayoutBinding((ConstraintLayout) rootView, itemContentCl,
          itemPassTv, itemRecyclerView, itemStatusTv, itemTimeTv, itemTitleTv, itemVisitsConsult,
          itemVisitsConsultTv, itemVisitsDesc, itemVisitsDescTv, itemVisitsName, itemVisitsNameTv,
          itemVisitsTime, itemVisitsTimeTv, placeholderView);
    }
    // Example: with item_content_cl through item_visits_time_tv present but placeholder_view
    // absent, the message reads "Missing required view with ID: placeholderView", using the field
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(idName));
  }
}
