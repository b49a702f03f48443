/*
 * Binds the activity_order_complaint_feedback layout, rooted in a RelativeLayout, to typed final
 * fields: an EditText, a LinearLayout, two RecyclerViews, a plain View and two TextViews. Each
 * inflate method inflates detached, optionally attaches, then calls bind. bind looks up each
 * required ID in order and builds the object only when all are found. Otherwise a
 * NullPointerException names the first absent view.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class ActivityOrderComplaintFeedbackBinding implements ViewBinding {
  /**
   * The root here is a RelativeLayout, not a ConstraintLayout; getRoot's return type and the cast
   * in bind both depend on that.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etFeedbackContent;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final RecyclerView rvReason;

  /**
   * Typed as plain View, so any widget class carrying R.id.top_gray_line satisfies the lookup.
   */
  @NonNull
  public final View topGrayLine;

  @NonNull
  public final TextView tvNumTips;

  @NonNull
  public final TextView tvSubmit;

  private ActivityOrderComplaintFeedbackBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etFeedbackContent, @NonNull LinearLayout llBottom,
      @NonNull RecyclerView rvPhoto, @NonNull RecyclerView rvReason, @NonNull View topGrayLine,
      @NonNull TextView tvNumTips, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etFeedbackContent = etFeedbackContent;
    this.llBottom = llBottom;
    this.rvPhoto = rvPhoto;
    this.rvReason = rvReason;
    this.topGrayLine = topGrayLine;
    this.tvNumTips = tvNumTips;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns, unchanged, the RelativeLayout that bind received.
    return rootView;
  }

  @NonNull
  public static ActivityOrderComplaintFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderComplaintFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root itself comes back for bind; parent, if any, only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.activity_order_complaint_feedback, parent, false);
    // Attaching requires a non-null parent, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderComplaintFeedbackBinding bind(@NonNull View rootView) {
    // Each lookup records its view name so that a missing view can be reported.
    String missingId;
    // A failed lookup breaks out of this labeled block, skipping the return and reaching the throw
    // with missingId set to that view's name.
    missingId: {
      missingId = "etFeedbackContent";
      EditText etFeedbackContent = rootView.findViewById(R.id.etFeedbackContent);
      if (etFeedbackContent == null) {
        break missingId;
      }

      missingId = "llBottom";
      LinearLayout llBottom = rootView.findViewById(R.id.llBottom);
      if (llBottom == null) {
        break missingId;
      }

      missingId = "rvPhoto";
      RecyclerView rvPhoto = rootView.findViewById(R.id.rvPhoto);
      if (rvPhoto == null) {
        break missingId;
      }

      missingId = "rvReason";
      // ID naming is mixed in this layout: rvPhoto matches its field name, but rv_reason does not,
      // so a failure here reports "rvReason" rather than the resource name.
      RecyclerView rvReason = rootView.findViewById(R.id.rv_reason);
      if (rvReason == null) {
        break missingId;
      }

      missingId = "topGrayLine";
      View topGrayLine = rootView.findViewById(R.id.top_gray_line);
      if (topGrayLine == null) {
        break missingId;
      }

      missingId = "tvNumTips";
      TextView tvNumTips = rootView.findViewById(R.id.tvNumTips);
      if (tvNumTips == null) {
        break missingId;
      }

      missingId = "tvSubmit";
      TextView tvSubmit = rootView.findViewById(R.id.tvSubmit);
      if (tvSubmit == null) {
        break missingId;
      }

      // rvPhoto and rvReason share the type RecyclerView, as do other neighbours sharing TextView,
      // so argument order must follow the constructor exactly; a swap would still compile.
      return new ActivityOrderComplaintFeedbackBinding((RelativeLayout) rootView, etFeedbackContent,
          llBottom, rvPhoto, rvReason, topGrayLine, tvNumTips, tvSubmit);
    }
    // With etFeedbackContent and tvSubmit both absent, the block exits at the first, and the
    // message reads "Missing required view with ID: etFeedbackContent".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
