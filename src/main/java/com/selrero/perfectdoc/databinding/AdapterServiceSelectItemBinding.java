/*
 * Binds a selectable service row whose root is a LinearLayout holding two line views, several
 * price and label texts, an icon and an inner LinearLayout. inflate builds
 * R.layout.adapter_service_select_item and passes the root to bind. bind checks the ids in turn
 * and builds the binding, or throws naming the first absent id.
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

import com.selrero.perfectdoc.R;

public final class AdapterServiceSelectItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomLineView;

  @NonNull
  public final TextView consultationFeeTv;

  @NonNull
  public final TextView deleteLinePriceTv;

  @NonNull
  public final TextView hospitalLevelTv;

  /**
   * layoutView is found by id inside the root and is normally a different LinearLayout from the
   * one getRoot returns. Because findViewById also matches the view it is called on, the two would
   * be the same object only if the root itself carried id layout_view.
   */
  @NonNull
  public final LinearLayout layoutView;

  @NonNull
  public final TextView moneyTv;

  @NonNull
  public final ImageView rightIconIv;

  @NonNull
  public final View topLineView;

  @NonNull
  public final TextView typeTextTv;

  /**
   * The constructor is private and reached only from bind. Four parameters are TextViews and two
   * are plain Views, so the argument order in bind must match or labels and lines get crossed.
   */
  private AdapterServiceSelectItemBinding(@NonNull LinearLayout rootView,
      @NonNull View bottomLineView, @NonNull TextView consultationFeeTv,
      @NonNull TextView deleteLinePriceTv, @NonNull TextView hospitalLevelTv,
      @NonNull LinearLayout layoutView, @NonNull TextView moneyTv, @NonNull ImageView rightIconIv,
      @NonNull View topLineView, @NonNull TextView typeTextTv) {
    this.rootView = rootView;
    this.bottomLineView = bottomLineView;
    this.consultationFeeTv = consultationFeeTv;
    this.deleteLinePriceTv = deleteLinePriceTv;
    this.hospitalLevelTv = hospitalLevelTv;
    this.layoutView = layoutView;
    this.moneyTv = moneyTv;
    this.rightIconIv = rightIconIv;
    this.topLineView = topLineView;
    this.typeTextTv = typeTextTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterServiceSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterServiceSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachToRoot false lets the root take parent-typed
    // LayoutParams. Attaching is then done explicitly below, and a null parent with attachToParent
    // true throws at addView.
    View root = inflater.inflate(R.layout.adapter_service_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, and each listed id must be present somewhere in its subtree.
   */
  @NonNull
  public static AdapterServiceSelectItemBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported by name.
    String missingId;
    missingId: {
      missingId = "bottomLineView";
      // bottomLineView and topLineView are typed as plain View, so any widget under these ids is
      // accepted. Only their absence stops binding.
      View bottomLineView = rootView.findViewById(R.id.bottom_line_view);
      if (bottomLineView == null) {
        break missingId;
      }

      missingId = "consultationFeeTv";
      TextView consultationFeeTv = rootView.findViewById(R.id.consultation_fee_tv);
      if (consultationFeeTv == null) {
        break missingId;
      }

      missingId = "deleteLinePriceTv";
      // If delete_line_price_tv is absent while bottom_line_view and consultation_fee_tv were
      // found, missingId already holds "deleteLinePriceTv". The break makes that the reported
      // name.
      TextView deleteLinePriceTv = rootView.findViewById(R.id.delete_line_price_tv);
      if (deleteLinePriceTv == null) {
        break missingId;
      }

      missingId = "hospitalLevelTv";
      TextView hospitalLevelTv = rootView.findViewById(R.id.hospital_level_tv);
      if (hospitalLevelTv == null) {
        break missingId;
      }

      missingId = "layoutView";
      LinearLayout layoutView = rootView.findViewById(R.id.layout_view);
      if (layoutView == null) {
        break missingId;
      }

      missingId = "moneyTv";
      TextView moneyTv = rootView.findViewById(R.id.money_tv);
      if (moneyTv == null) {
        break missingId;
      }

      missingId = "rightIconIv";
      ImageView rightIconIv = rootView.findViewById(R.id.right_icon_iv);
      if (rightIconIv == null) {
        break missingId;
      }

      missingId = "topLineView";
      View topLineView = rootView.findViewById(R.id.top_line_view);
      if (topLineView == null) {
        break missingId;
      }

      missingId = "typeTextTv";
      TextView typeTextTv = rootView.findViewById(R.id.type_text_tv);
      if (typeTextTv == null) {
        break missingId;
      }

      // This return is the only normal way out of the block. The cast throws ClassCastException if
      // the inflated root is not a LinearLayout.
      return new AdapterServiceSelectItemBinding((LinearLayout) rootView, bottomLineView,
          consultationFeeTv, deleteLinePriceTv, hospitalLevelTv, layoutView, moneyTv, rightIconIv,
          topLineView, typeTextTv);
    }
    // Reached only through a break, so missingId always holds the name of the lookup that returned
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
