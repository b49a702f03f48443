/*
 * Binds the views of the item_adapter_opt_order layout to typed final fields, and these make up
 * one order row. The static inflate methods create the row's view hierarchy and then call bind,
 * while bind alone can wrap a view that already exists. bind resolves all thirteen child views by
 * ID and builds the binding only when every lookup succeeds; otherwise it throws and names the
 * first view it could not find. The root has to be a LinearLayout.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RTextView;
import com.selrero.perfectdoc.R;

public final class ItemAdapterOptOrderBinding implements ViewBinding {
  /**
   * Outermost LinearLayout of the row, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout drugsOrderLlDrugsList;

  @NonNull
  public final TextView drugsOrderTvFinish;

  @NonNull
  public final RTextView drugsOrderTvImmediately;

  @NonNull
  public final TextView drugsOrderTvMoney;

  @NonNull
  public final TextView drugsOrderTvMoneyTitle;

  @NonNull
  public final TextView drugsOrderTvTime;

  @NonNull
  public final TextView drugsOrderTvType;

  @NonNull
  public final TextView drugsOrderTvUser;

  @NonNull
  public final TextView drugsOrderTvWay;

  @NonNull
  public final LinearLayout llDrugsOrderTvImmediately;

  /**
   * Typed as a plain View, so any widget with this ID is accepted; the same holds for
   * splitViewTwo.
   */
  @NonNull
  public final View splitViewOne;

  @NonNull
  public final View splitViewTwo;

  @NonNull
  public final TextView tvUseDrugTitle;

  /**
   * Private: instances come only from bind, after null checks on each argument.
   */
  private ItemAdapterOptOrderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout drugsOrderLlDrugsList, @NonNull TextView drugsOrderTvFinish,
      @NonNull RTextView drugsOrderTvImmediately, @NonNull TextView drugsOrderTvMoney,
      @NonNull TextView drugsOrderTvMoneyTitle, @NonNull TextView drugsOrderTvTime,
      @NonNull TextView drugsOrderTvType, @NonNull TextView drugsOrderTvUser,
      @NonNull TextView drugsOrderTvWay, @NonNull LinearLayout llDrugsOrderTvImmediately,
      @NonNull View splitViewOne, @NonNull View splitViewTwo, @NonNull TextView tvUseDrugTitle) {
    this.rootView = rootView;
    this.drugsOrderLlDrugsList = drugsOrderLlDrugsList;
    this.drugsOrderTvFinish = drugsOrderTvFinish;
    this.drugsOrderTvImmediately = drugsOrderTvImmediately;
    this.drugsOrderTvMoney = drugsOrderTvMoney;
    this.drugsOrderTvMoneyTitle = drugsOrderTvMoneyTitle;
    this.drugsOrderTvTime = drugsOrderTvTime;
    this.drugsOrderTvType = drugsOrderTvType;
    this.drugsOrderTvUser = drugsOrderTvUser;
    this.drugsOrderTvWay = drugsOrderTvWay;
    this.llDrugsOrderTvImmediately = llDrugsOrderTvImmediately;
    this.splitViewOne = splitViewOne;
    this.splitViewTwo = splitViewTwo;
    this.tvUseDrugTitle = tvUseDrugTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterOptOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, so the root's layout params are not fitted to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterOptOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater size the root for that parent
    // without adding it; the manual addView below does the attaching.
    View root = inflater.inflate(R.layout.item_adapter_opt_order, parent, false);
    // A true flag with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the thirteen IDs in declaration order inside rootView; findViewById casts each result
   * to the variable's type, so a view with the right ID but the wrong class throws
   * ClassCastException at its assignment.
   */
  @NonNull
  public static ItemAdapterOptOrderBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing, reported in the exception.
    String missingId;
    // missingId is set just before each lookup, so a break leaves the failing view's name in it;
    // if drugs_order_tv_money is missing, the first three lookups succeed and the exception names
    // drugsOrderTvMoney.
    missingId: {
      missingId = "drugsOrderLlDrugsList";
      LinearLayout drugsOrderLlDrugsList = rootView.findViewById(R.id.drugs_order_ll_drugs_list);
      if (drugsOrderLlDrugsList == null) {
        break missingId;
      }

      missingId = "drugsOrderTvFinish";
      TextView drugsOrderTvFinish = rootView.findViewById(R.id.drugs_order_tv_finish);
      if (drugsOrderTvFinish == null) {
        break missingId;
      }

      missingId = "drugsOrderTvImmediately";
      RTextView drugsOrderTvImmediately = rootView.findViewById(R.id.drugs_order_tv_immediately);
      if (drugsOrderTvImmediately == null) {
        break missingId;
      }

      missingId = "drugsOrderTvMoney";
      TextView drugsOrderTvMoney = rootView.findViewById(R.id.drugs_order_tv_money);
      if (drugsOrderTvMoney == null) {
        break missingId;
      }

      missingId = "drugsOrderTvMoneyTitle";
      TextView drugsOrderTvMoneyTitle = rootView.findViewById(R.id.drugs_order_tv_money_title);
      if (drugsOrderTvMoneyTitle == null) {
        break missingId;
      }

      missingId = "drugsOrderTvTime";
      TextView drugsOrderTvTime = rootView.findViewById(R.id.drugs_order_tv_time);
      if (drugsOrderTvTime == null) {
        break missingId;
      }

      missingId = "drugsOrderTvType";
      TextView drugsOrderTvType = rootView.findViewById(R.id.drugs_order_tv_type);
      if (drugsOrderTvType == null) {
        break missingId;
      }

      missingId = "drugsOrderTvUser";
      TextView drugsOrderTvUser = rootView.findViewById(R.id.drugs_order_tv_user);
      if (drugsOrderTvUser == null) {
        break missingId;
      }

      missingId = "drugsOrderTvWay";
      TextView drugsOrderTvWay = rootView.findViewById(R.id.drugs_order_tv_way);
      if (drugsOrderTvWay == null) {
        break missingId;
      }

      missingId = "llDrugsOrderTvImmediately";
      LinearLayout llDrugsOrderTvImmediately = rootView.findViewById(R.id.ll_drugs_order_tv_immediately);
      if (llDrugsOrderTvImmediately == null) {
        break missingId;
      }

      missingId = "splitViewOne";
      View splitViewOne = rootView.findViewById(R.id.split_view_one);
      if (splitViewOne == null) {
        break missingId;
      }

      missingId = "splitViewTwo";
      View splitViewTwo = rootView.findViewById(R.id.split_view_two);
      if (splitViewTwo == null) {
        break missingId;
      }

      missingId = "tvUseDrugTitle";
      TextView tvUseDrugTitle = rootView.findViewById(R.id.tv_use_drug_title);
      if (tvUseDrugTitle == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout, or a ClassCastException is thrown.
      return new ItemAdapterOptOrderBinding((LinearLayout) rootView, drugsOrderLlDrugsList,
          drugsOrderTvFinish, drugsOrderTvImmediately, drugsOrderTvMoney, drugsOrderTvMoneyTitle,
          drugsOrderTvTime, drugsOrderTvType, drugsOrderTvUser, drugsOrderTvWay,
          llDrugsOrderTvImmediately, splitViewOne, splitViewTwo, tvUseDrugTitle);
    }
    // Runs only after a break out of the labeled block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
