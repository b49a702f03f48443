/*
 * Binds the fragment_presented_banner layout: a LinearLayout root with an ImageView, an RTextView
 * and two TextViews. inflate turns the layout resource into a view tree and passes it to bind.
 * bind resolves each child by id in order and throws on the first absent one; the four children it
 * finds are stored in final fields alongside the root.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RTextView;
import com.selrero.perfectdoc.R;

public final class FragmentPresentedBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Typed as the RTextView widget; the view under rtv_give_num must be that class, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RTextView rtvGiveNum;

  @NonNull
  public final TextView tvBannerTitle;

  @NonNull
  public final TextView tvPrice;

  /**
   * Private constructor, so instances come only from bind after every lookup has succeeded.
   */
  private FragmentPresentedBannerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull RTextView rtvGiveNum, @NonNull TextView tvBannerTitle, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.rtvGiveNum = rtvGiveNum;
    this.tvBannerTitle = tvBannerTitle;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPresentedBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, so there are no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPresentedBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachToParent true with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.fragment_presented_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPresentedBannerBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookups run in field order, and the first null one breaks out with its name, so only that
    // view is reported.
    missingId: {
      ImageView ivIcon = rootView.findViewById(R.id.iv_icon);
      if (ivIcon == null) {
        missingId = "ivIcon";
        break missingId;
      }
      RTextView rtvGiveNum = rootView.findViewById(R.id.rtv_give_num);
      if (rtvGiveNum == null) {
        missingId = "rtvGiveNum";
        break missingId;
      }
      TextView tvBannerTitle = rootView.findViewById(R.id.tv_banner_title);
      if (tvBannerTitle == null) {
        missingId = "tvBannerTitle";
        break missingId;
      }
      TextView tvPrice = rootView.findViewById(R.id.tv_price);
      if (tvPrice == null) {
        missingId = "tvPrice";
        break missingId;
      }
      // The cast requires the layout root to be a LinearLayout; any other type throws
      // ClassCastException.
      return new FragmentPresentedBannerBinding((LinearLayout) rootView, ivIcon, rtvGiveNum,
          tvBannerTitle, tvPrice);
    }
    // For example, a layout lacking tv_price produces "Missing required view with ID: tvPrice".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
