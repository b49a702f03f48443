/*
 * Binds the activity_online_drug layout to a back ImageView, a search LinearLayout and a
 * RecyclerView, all found under a RelativeLayout root. An inflate overload builds the tree and
 * passes it to bind. bind looks the three views up by ID and throws NullPointerException naming
 * the first one that is absent, so a returned binding has every field set.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class ActivityOnlineDrugBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView rvDrug;

  private ActivityOnlineDrugBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llSearch, @NonNull RecyclerView rvDrug) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llSearch = llSearch;
    this.rvDrug = rvDrug;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnlineDrugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnlineDrugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies LayoutParams. Attaching is done separately, so the binding wraps
    // the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.activity_online_drug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnlineDrugBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing, used in the exception message
    String missingName;
    // missingName is set before each lookup, so a break carries the name of the view that failed.
    // For example, a layout without ll_search reports llSearch and never searches for rv_drug.
    missingId: {
      missingName = "ivBack";
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      missingName = "llSearch";
      LinearLayout llSearch = rootView.findViewById(R.id.ll_search);
      if (llSearch == null) {
        break missingId;
      }

      missingName = "rvDrug";
      RecyclerView rvDrug = rootView.findViewById(R.id.rv_drug);
      if (rvDrug == null) {
        break missingId;
      }

      // The cast requires the bound view to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityOnlineDrugBinding((RelativeLayout) rootView, ivBack, llSearch, rvDrug);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
