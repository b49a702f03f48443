/*
 * Holds typed references to the seven views of the plvec_live_page_detail_fragment layout, whose
 * root must be a FrameLayout. inflate builds the tree and delegates to bind. bind resolves each
 * child by ID in field order and either returns the binding or throws NullPointerException naming
 * the first view it could not find. The fields are final and are set once in the private
 * constructor.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class PlvecLivePageDetailFragmentBinding implements ViewBinding {
  /**
   * The FrameLayout given to bind; getRoot returns it, for example as the view a fragment shows.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout bulletinLy;

  @NonNull
  public final TextView bulletinMsgTv;

  /**
   * The cast in bind needs a ScrollView or subclass under detail_sv, otherwise it throws
   * ClassCastException.
   */
  @NonNull
  public final ScrollView detailSv;

  @NonNull
  public final TextView introEmtTv;

  @NonNull
  public final LinearLayout introLy;

  @NonNull
  public final TextView introTv;

  /**
   * Typed as plain View, so any view class carrying the solid_view ID satisfies bind.
   */
  @NonNull
  public final View solidView;

  private PlvecLivePageDetailFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout bulletinLy, @NonNull TextView bulletinMsgTv,
      @NonNull ScrollView detailSv, @NonNull TextView introEmtTv, @NonNull LinearLayout introLy,
      @NonNull TextView introTv, @NonNull View solidView) {
    this.rootView = rootView;
    this.bulletinLy = bulletinLy;
    this.bulletinMsgTv = bulletinMsgTv;
    this.detailSv = detailSv;
    this.introEmtTv = introEmtTv;
    this.introLy = introLy;
    this.introTv = introTv;
    this.solidView = solidView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlvecLivePageDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent inflates the root detached, so it has no LayoutParams until it is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlvecLivePageDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the root for bind; a non-null parent still
    // sets its LayoutParams type.
    View root = inflater.inflate(R.layout.plvec_live_page_detail_fragment, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlvecLivePageDetailFragmentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its name for the error message.
    int id;
    String missingId;
    missingId: {
      // If bulletin_ly, bulletin_msg_tv and detail_sv resolve but intro_emt_tv does not, the block
      // ends with missingId equal to introEmtTv and the last three lookups are skipped.
      id = R.id.bulletin_ly;
      missingId = "bulletinLy";
      LinearLayout bulletinLy = rootView.findViewById(id);
      if (bulletinLy == null) {
        break missingId;
      }

      id = R.id.bulletin_msg_tv;
      missingId = "bulletinMsgTv";
      TextView bulletinMsgTv = rootView.findViewById(id);
      if (bulletinMsgTv == null) {
        break missingId;
      }

      id = R.id.detail_sv;
      missingId = "detailSv";
      ScrollView detailSv = rootView.findViewById(id);
      if (detailSv == null) {
        break missingId;
      }

      id = R.id.intro_emt_tv;
      missingId = "introEmtTv";
      TextView introEmtTv = rootView.findViewById(id);
      if (introEmtTv == null) {
        break missingId;
      }

      id = R.id.intro_ly;
      missingId = "introLy";
      LinearLayout introLy = rootView.findViewById(id);
      if (introLy == null) {
        break missingId;
      }

      id = R.id.intro_tv;
      missingId = "introTv";
      TextView introTv = rootView.findViewById(id);
      if (introTv == null) {
        break missingId;
      }

      id = R.id.solid_view;
      missingId = "solidView";
      View solidView = rootView.findViewById(id);
      if (solidView == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the FrameLayout cast throws
      // ClassCastException for any other root type.
      return new PlvecLivePageDetailFragmentBinding((FrameLayout) rootView, bulletinLy,
          bulletinMsgTv, detailSv, introEmtTv, introLy, introTv, solidView);
    }
    // For the example above the message reads "Missing required view with ID: introEmtTv".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
