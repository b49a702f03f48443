/*
 * Connects activity_doctor_banner_list, a LinearLayout root with two RecyclerViews, a
 * SmartRefreshLayout and a TextView, to public final fields. inflate builds the tree and calls
 * bind. bind resolves the four children by ID in order and either returns the binding or throws a
 * NullPointerException naming the first missing view.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selrero.perfectdoc.R;

public final class ActivityDoctorBannerListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView bannerRecycler;

  @NonNull
  public final RecyclerView bannerCensusRecycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView presentedBannerText;

  private ActivityDoctorBannerListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView bannerRecycler, @NonNull RecyclerView bannerCensusRecycler,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView presentedBannerText) {
    this.rootView = rootView;
    this.bannerRecycler = bannerRecycler;
    this.bannerCensusRecycler = bannerCensusRecycler;
    this.refreshLayout = refreshLayout;
    this.presentedBannerText = presentedBannerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDoctorBannerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoctorBannerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view while parent still provides layout
    // parameters. With attachToParent true, parent must not be null, because addView is called on
    // it.
    View root = inflater.inflate(R.layout.activity_doctor_banner_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoctorBannerListBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name for the error thrown if it is missing.
    int id;
    String missingName;
    // A lookup only searches this rootView's subtree, so the smartRefreshLayout ID, which the
    // comment-list layout also uses, resolves to the view in this tree only. Reported names come
    // from the IDs: a missing tvToPresentedBanner is reported under that name, not as
    // presentedBannerText.
    missingId: {
      id = R.id.rv_banner;
      missingName = "rvBanner";
      RecyclerView bannerRecycler = rootView.findViewById(id);
      if (bannerRecycler == null) {
        break missingId;
      }

      id = R.id.rv_banner_census;
      missingName = "rvBannerCensus";
      RecyclerView bannerCensusRecycler = rootView.findViewById(id);
      if (bannerCensusRecycler == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      missingName = "smartRefreshLayout";
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tvToPresentedBanner;
      missingName = "tvToPresentedBanner";
      TextView presentedBannerText = rootView.findViewById(id);
      if (presentedBannerText == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException for any other type.
      return new ActivityDoctorBannerListBinding((LinearLayout) rootView, bannerRecycler,
          bannerCensusRecycler, refreshLayout, presentedBannerText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
