/*
 * Connects activity_detail_prescription, a RelativeLayout root holding a ScrollView, a
 * LinearLayout, a RecyclerView, eight TextViews and a plain View, to public final fields. Control
 * runs from either inflate overload into bind. bind checks the twelve children in a fixed order
 * and builds the binding only when all of them are present. Fields are assigned once in the
 * private constructor, so a binding always refers to the tree it was built from and never searches
 * it again.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class ActivityDetailPrescriptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView productsRecycler;

  @NonNull
  public final ScrollView contentScroll;

  @NonNull
  public final TextView diseaseText;

  @NonNull
  public final TextView orderNumText;

  @NonNull
  public final TextView orderStatusText;

  @NonNull
  public final TextView orderTimeText;

  @NonNull
  public final TextView prescriptionNameText;

  @NonNull
  public final TextView userAgeText;

  @NonNull
  public final TextView userGenderText;

  @NonNull
  public final TextView userNameText;

  /**
   * Typed as a plain View, so any widget with the ID view_divider passes bind. Callers get only
   * View methods unless they cast.
   */
  @NonNull
  public final View dividerView;

  private ActivityDetailPrescriptionBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull RecyclerView productsRecycler,
      @NonNull ScrollView contentScroll, @NonNull TextView diseaseText,
      @NonNull TextView orderNumText, @NonNull TextView orderStatusText,
      @NonNull TextView orderTimeText, @NonNull TextView prescriptionNameText,
      @NonNull TextView userAgeText, @NonNull TextView userGenderText,
      @NonNull TextView userNameText, @NonNull View dividerView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.productsRecycler = productsRecycler;
    this.contentScroll = contentScroll;
    this.diseaseText = diseaseText;
    this.orderNumText = orderNumText;
    this.orderStatusText = orderStatusText;
    this.orderTimeText = orderTimeText;
    this.prescriptionNameText = prescriptionNameText;
    this.userAgeText = userAgeText;
    this.userGenderText = userGenderText;
    this.userNameText = userNameText;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailPrescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout parameters from, so the root's
    // layout_ attributes are not turned into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view. If attachToParent is true, parent
    // must be non-null, because the addView call below uses it directly.
    View root = inflater.inflate(R.layout.activity_detail_prescription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailPrescriptionBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name for the error thrown if it is missing.
    int id;
    String missingName;
    // Twelve lookups run in field order. The message uses the name derived from the ID, so a
    // missing tv_user_age gives "Missing required view with ID: tvUserAge" even though the field
    // is userAgeText. findViewById searches the whole subtree, so views nested inside sv_content
    // or ll_content are still found from the root.
    missingId: {
      id = R.id.ll_content;
      missingName = "llContent";
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.rv_products;
      missingName = "rvProducts";
      RecyclerView productsRecycler = rootView.findViewById(id);
      if (productsRecycler == null) {
        break missingId;
      }

      id = R.id.sv_content;
      missingName = "svContent";
      ScrollView contentScroll = rootView.findViewById(id);
      if (contentScroll == null) {
        break missingId;
      }

      id = R.id.tv_disease;
      missingName = "tvDisease";
      TextView diseaseText = rootView.findViewById(id);
      if (diseaseText == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      missingName = "tvOrderNum";
      TextView orderNumText = rootView.findViewById(id);
      if (orderNumText == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      missingName = "tvOrderStatus";
      TextView orderStatusText = rootView.findViewById(id);
      if (orderStatusText == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      missingName = "tvOrderTime";
      TextView orderTimeText = rootView.findViewById(id);
      if (orderTimeText == null) {
        break missingId;
      }

      id = R.id.tv_prescription_name;
      missingName = "tvPrescriptionName";
      TextView prescriptionNameText = rootView.findViewById(id);
      if (prescriptionNameText == null) {
        break missingId;
      }

      id = R.id.tv_user_age;
      missingName = "tvUserAge";
      TextView userAgeText = rootView.findViewById(id);
      if (userAgeText == null) {
        break missingId;
      }

      id = R.id.tv_user_gender;
      missingName = "tvUserGender";
      TextView userGenderText = rootView.findViewById(id);
      if (userGenderText == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      missingName = "tvUserName";
      TextView userNameText = rootView.findViewById(id);
      if (userNameText == null) {
        break missingId;
      }

      id = R.id.view_divider;
      missingName = "viewDivider";
      View dividerView = rootView.findViewById(id);
      if (dividerView == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout. A different root type throws
      // ClassCastException only after all twelve lookups have succeeded.
      return new ActivityDetailPrescriptionBinding((RelativeLayout) rootView, contentLayout,
          productsRecycler, contentScroll, diseaseText, orderNumText, orderStatusText,
          orderTimeText, prescriptionNameText, userAgeText, userGenderText, userNameText,
          dividerView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
