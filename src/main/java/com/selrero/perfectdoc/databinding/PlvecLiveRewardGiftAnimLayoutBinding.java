/*
 * Binds the four children of plvec_live_reward_gift_anim_layout under a ConstraintLayout root.
 * inflate builds the tree and hands it to bind, which finds rewardBgV, rewardGiftNameTv,
 * rewardGiftPicIv and rewardUserNameTv by id in that order. It creates the binding only when all
 * four are present. The first missing one throws NullPointerException with its field name.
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
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

/**
 * A view binding class for the layout file R.layout.plvec_live_reward_gift_anim_layout.
 */
public final class PlvecLiveRewardGiftAnimLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class under reward_bg_v binds without a cast failure.
   */
  @NonNull
  public final View rewardBgV;

  @NonNull
  public final TextView rewardGiftNameTv;

  @NonNull
  public final ImageView rewardGiftPicIv;

  @NonNull
  public final TextView rewardUserNameTv;

  private PlvecLiveRewardGiftAnimLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View rewardBgV, @NonNull TextView rewardGiftNameTv,
      @NonNull ImageView rewardGiftPicIv, @NonNull TextView rewardUserNameTv) {
    this.rootView = rootView;
    this.rewardBgV = rewardBgV;
    this.rewardGiftNameTv = rewardGiftNameTv;
    this.rewardGiftPicIv = rewardGiftPicIv;
    this.rewardUserNameTv = rewardUserNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlvecLiveRewardGiftAnimLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlvecLiveRewardGiftAnimLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the call returns it rather than parent. If attachToParent
    // is true, the root is then added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.plvec_live_reward_gift_anim_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlvecLiveRewardGiftAnimLayoutBinding bind(@NonNull View rootView) {
    // Every view is required; the first one not found is reported by its field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.reward_bg_v;
      missingId = "rewardBgV";
      View rewardBgV = rootView.findViewById(id);
      if (rewardBgV == null) {
        break missingId;
      }

      id = R.id.reward_gift_name_tv;
      missingId = "rewardGiftNameTv";
      TextView rewardGiftNameTv = rootView.findViewById(id);
      if (rewardGiftNameTv == null) {
        break missingId;
      }

      // Lookups stop at the first null. If reward_gift_pic_iv is absent, the two earlier views are
      // found and then dropped, and the message ends in rewardGiftPicIv.
      id = R.id.reward_gift_pic_iv;
      missingId = "rewardGiftPicIv";
      ImageView rewardGiftPicIv = rootView.findViewById(id);
      if (rewardGiftPicIv == null) {
        break missingId;
      }

      id = R.id.reward_user_name_tv;
      missingId = "rewardUserNameTv";
      TextView rewardUserNameTv = rootView.findViewById(id);
      if (rewardUserNameTv == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. Casting rootView to ConstraintLayout is the
      // last check.
      return new PlvecLiveRewardGiftAnimLayoutBinding((ConstraintLayout) rootView, rewardBgV,
          rewardGiftNameTv, rewardGiftPicIv, rewardUserNameTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
