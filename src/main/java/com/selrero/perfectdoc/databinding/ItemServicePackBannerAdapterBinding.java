/*
 * Holds typed references to the ConstraintLayout root of item_service_pack_banner_adapter and six
 * of its children: a guideline, an image, a rounded linear layout and three text views. inflate
 * builds the tree and delegates to bind. bind resolves each child by ID in a fixed order and
 * throws on the first absent one, so a constructed binding always has every field set.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RLinearLayout;
import com.selrero.perfectdoc.R;

public final class ItemServicePackBannerAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final RLinearLayout llServicePackCountBg;

  @NonNull
  public final TextView tvServicePackCount;

  @NonNull
  public final TextView tvServicePackDoctorInfo;

  @NonNull
  public final TextView tvServicePackName;

  @NonNull
  public final ImageView ivServicePackPic;

  /**
   * The image parameter comes second here, although its field is declared last. The three TextView
   * parameters sit side by side, so swapping two of them in bind would compile and bind the wrong
   * text.
   */
  private ItemServicePackBannerAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideLine, @NonNull ImageView ivServicePackPic,
      @NonNull RLinearLayout llServicePackCountBg, @NonNull TextView tvServicePackCount,
      @NonNull TextView tvServicePackDoctorInfo, @NonNull TextView tvServicePackName) {
    this.rootView = rootView;
    this.guideLine = guideLine;
    this.llServicePackCountBg = llServicePackCountBg;
    this.tvServicePackCount = tvServicePackCount;
    this.tvServicePackDoctorInfo = tvServicePackDoctorInfo;
    this.tvServicePackName = tvServicePackName;
    this.ivServicePackPic = ivServicePackPic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServicePackBannerAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the root's layout_ attributes, so the caller must
    // supply params when attaching the view later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServicePackBannerAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach fixed to false, then adding manually, keeps the returned view as the
    // layout root. parent still supplies layout params. When attachToParent is true, parent must
    // be non-null, or addView throws.
    View root = inflater.inflate(R.layout.item_service_pack_banner_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServicePackBannerAdapterBinding bind(@NonNull View rootView) {
    String missingId;
    // Each failed lookup stores the name and breaks to the throw after this block. If both
    // guide_line and tv_service_pack_name are absent, the message names "guideLine", because it is
    // checked first.
    missing: {
      Guideline guideLine = (Guideline) rootView.findViewById(R.id.guide_line);
      if (guideLine == null) {
        missingId = "guideLine";
        break missing;
      }

      ImageView ivServicePackPic = (ImageView) rootView.findViewById(R.id.iv_service_pack_pic);
      if (ivServicePackPic == null) {
        missingId = "ivServicePackPic";
        break missing;
      }

      RLinearLayout llServicePackCountBg =
          (RLinearLayout) rootView.findViewById(R.id.ll_service_pack_count_bg);
      if (llServicePackCountBg == null) {
        missingId = "llServicePackCountBg";
        break missing;
      }

      TextView tvServicePackCount = (TextView) rootView.findViewById(R.id.tv_service_pack_count);
      if (tvServicePackCount == null) {
        missingId = "tvServicePackCount";
        break missing;
      }

      TextView tvServicePackDoctorInfo =
          (TextView) rootView.findViewById(R.id.tv_service_pack_doctor_info);
      if (tvServicePackDoctorInfo == null) {
        missingId = "tvServicePackDoctorInfo";
        break missing;
      }

      TextView tvServicePackName = (TextView) rootView.findViewById(R.id.tv_service_pack_name);
      if (tvServicePackName == null) {
        missingId = "tvServicePackName";
        break missing;
      }

      // The root cast fails with ClassCastException if the layout's top element is not a
      // ConstraintLayout.
      return new ItemServicePackBannerAdapterBinding((ConstraintLayout) rootView, guideLine,
          ivServicePackPic, llServicePackCountBg, tvServicePackCount, tvServicePackDoctorInfo,
          tvServicePackName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
