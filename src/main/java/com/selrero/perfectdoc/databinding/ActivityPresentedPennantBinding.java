/*
 * Binds the pennant presentation screen. Its RelativeLayout root holds the doctor's round avatar
 * and name, a banner container and a RecyclerView, a pager and a submit label. inflate builds
 * R.layout.activity_presented_pennant and hands the root to bind, which resolves the seven views
 * by id in a fixed order. The first absent view ends the search with a NullPointerException naming
 * it. The binding is built only when all seven views exist.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ruffian.library.widget.RTextView;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.widget.CircleImageView;

public final class ActivityPresentedPennantBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * CircleImageView and RTextView come from other packages. bind only requires that the views at
   * those ids have these types.
   */
  @NonNull
  public final CircleImageView doctorHeadImage;

  @NonNull
  public final RelativeLayout contentLayout;

  /**
   * bannerLayout and bannerRecyclerView come from separate ids, ll_banner and rv_banner, and bind
   * requires both.
   */
  @NonNull
  public final LinearLayout bannerLayout;

  @NonNull
  public final RecyclerView bannerRecyclerView;

  @NonNull
  public final TextView doctorNameText;

  @NonNull
  public final RTextView submitText;

  /**
   * Read from the id view_pager2, not from the view_pager id used by ActivityPhoneOrderListBinding
   * and ActivityPrescriptionListBinding.
   */
  @NonNull
  public final ViewPager2 viewPager;

  private ActivityPresentedPennantBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView doctorHeadImage, @NonNull RelativeLayout contentLayout,
      @NonNull LinearLayout bannerLayout, @NonNull RecyclerView bannerRecyclerView,
      @NonNull TextView doctorNameText, @NonNull RTextView submitText,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.doctorHeadImage = doctorHeadImage;
    this.contentLayout = contentLayout;
    this.bannerLayout = bannerLayout;
    this.bannerRecyclerView = bannerRecyclerView;
    this.doctorNameText = doctorNameText;
    this.submitText = submitText;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPresentedPennantBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no container layout params until it is added
    // elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPresentedPennantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the RelativeLayout root that bind casts. A
    // parent only contributes layout params.
    View root = inflater.inflate(R.layout.activity_presented_pennant, parent, false);
    // attachToParent true needs a non-null parent; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPresentedPennantBinding bind(@NonNull View rootView) {
    // Each lookup records the view's binding name; a missing view leaves the block with it set.
    int id;
    String missingId;
    missingId: {
      // The avatar is checked first. Error names are the camel-cased ids, such as ivDoctorHead,
      // not field names such as doctorHeadImage.
      id = R.id.iv_doctor_head;
      missingId = "ivDoctorHead";
      CircleImageView doctorHeadImage = rootView.findViewById(id);
      if (doctorHeadImage == null) {
        break missingId;
      }

      id = R.id.layout_content;
      missingId = "layoutContent";
      RelativeLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.ll_banner;
      missingId = "llBanner";
      LinearLayout bannerLayout = rootView.findViewById(id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.rv_banner;
      missingId = "rvBanner";
      RecyclerView bannerRecyclerView = rootView.findViewById(id);
      if (bannerRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_doctor_name;
      missingId = "tvDoctorName";
      TextView doctorNameText = rootView.findViewById(id);
      if (doctorNameText == null) {
        break missingId;
      }

      // tv_submit must hold an RTextView. A plain TextView there throws a ClassCastException on
      // assignment rather than the missing-view error.
      id = R.id.tv_submit;
      missingId = "tvSubmit";
      RTextView submitText = rootView.findViewById(id);
      if (submitText == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      missingId = "viewPager2";
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Runs only after all seven lookups succeed. rootView must be a RelativeLayout, or this cast
      // throws a ClassCastException.
      return new ActivityPresentedPennantBinding((RelativeLayout) rootView, doctorHeadImage,
          contentLayout, bannerLayout, bannerRecyclerView, doctorNameText, submitText, viewPager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
