/*
 * Holds typed references to the views of the plvec_live_ecommerce_page_activity layout, whose root
 * must be a FrameLayout. inflate builds the tree and passes it to bind. bind looks up seven
 * children by ID in a fixed order and either returns the binding or throws NullPointerException
 * naming the first child it did not find. The fields include a ViewPager and a ViewStub, each kept
 * exactly as found at bind time.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.selrero.perfectdoc.R;

public final class PlvecLiveEcommercePageActivityBinding implements ViewBinding {
  /**
   * The FrameLayout given to bind; getRoot returns it so a caller can set it as a content view or
   * add it to a parent.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView closePageIv;

  @NonNull
  public final TextView endLiveTv;

  @NonNull
  public final FrameLayout liveEndFl;

  @NonNull
  public final FrameLayout noLiveFl;

  @NonNull
  public final FrameLayout plvecFlVideoContainer;

  /**
   * Holds the stub object found at bind time; a ViewStub removes itself from its parent when
   * inflated, and this field is not updated to point at the view that replaces it.
   */
  @NonNull
  public final ViewStub plvecPptInteractLayout;

  /**
   * The androidx ViewPager with this ID; the implicit cast in bind accepts only that class or a
   * subclass.
   */
  @NonNull
  public final ViewPager watchInfoVp;

  private PlvecLiveEcommercePageActivityBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView closePageIv, @NonNull TextView endLiveTv,
      @NonNull FrameLayout liveEndFl, @NonNull FrameLayout noLiveFl,
      @NonNull FrameLayout plvecFlVideoContainer, @NonNull ViewStub plvecPptInteractLayout,
      @NonNull ViewPager watchInfoVp) {
    this.rootView = rootView;
    this.closePageIv = closePageIv;
    this.endLiveTv = endLiveTv;
    this.liveEndFl = liveEndFl;
    this.noLiveFl = noLiveFl;
    this.plvecFlVideoContainer = plvecFlVideoContainer;
    this.plvecPptInteractLayout = plvecPptInteractLayout;
    this.watchInfoVp = watchInfoVp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlvecLiveEcommercePageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated detached, so its layout_ attributes produce no
    // LayoutParams until it is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlvecLiveEcommercePageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the root, not the parent, comes back for bind; a non-null
    // parent still decides the root's LayoutParams type.
    View root = inflater.inflate(R.layout.plvec_live_ecommerce_page_activity, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlvecLiveEcommercePageActivityBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its name for the error message.
    int id;
    String missingId;
    // If close_page_iv, end_live_tv and live_end_fl resolve but no_live_fl does not, the block
    // ends with missingId set to noLiveFl and the remaining three lookups are skipped.
    missingId: {
      id = R.id.close_page_iv;
      missingId = "closePageIv";
      ImageView closePageIv = rootView.findViewById(id);
      if (closePageIv == null) {
        break missingId;
      }

      id = R.id.end_live_tv;
      missingId = "endLiveTv";
      TextView endLiveTv = rootView.findViewById(id);
      if (endLiveTv == null) {
        break missingId;
      }

      id = R.id.live_end_fl;
      missingId = "liveEndFl";
      FrameLayout liveEndFl = rootView.findViewById(id);
      if (liveEndFl == null) {
        break missingId;
      }

      id = R.id.no_live_fl;
      missingId = "noLiveFl";
      FrameLayout noLiveFl = rootView.findViewById(id);
      if (noLiveFl == null) {
        break missingId;
      }

      id = R.id.plvec_fl_video_container;
      missingId = "plvecFlVideoContainer";
      FrameLayout plvecFlVideoContainer = rootView.findViewById(id);
      if (plvecFlVideoContainer == null) {
        break missingId;
      }

      id = R.id.plvec_ppt_interact_layout;
      missingId = "plvecPptInteractLayout";
      ViewStub plvecPptInteractLayout = rootView.findViewById(id);
      if (plvecPptInteractLayout == null) {
        break missingId;
      }

      id = R.id.watch_info_vp;
      missingId = "watchInfoVp";
      ViewPager watchInfoVp = rootView.findViewById(id);
      if (watchInfoVp == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the FrameLayout cast throws
      // ClassCastException for any other root type.
      return new PlvecLiveEcommercePageActivityBinding((FrameLayout) rootView, closePageIv,
          endLiveTv, liveEndFl, noLiveFl, plvecFlVideoContainer, plvecPptInteractLayout,
          watchInfoVp);
    }
    // The message names the field, for example noLiveFl, not the resource ID held in id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
