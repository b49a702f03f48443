/*
 * Gives typed access to the activity_ask_question_pay2 layout's five TextViews and one
 * LinearLayout. inflate builds the tree and delegates to bind, which resolves each id beneath the
 * root. The binding is constructed only if all six are found; the first absent one aborts with an
 * exception naming it.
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
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class ActivityAskQuestionPay2Binding implements ViewBinding {
  /**
   * Returned by getRoot; bind's cast requires it to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Public view fields are assigned once, from lookups that bind has confirmed non-null.
   */
  @NonNull
  public final TextView countdownTv;

  @NonNull
  public final TextView money2Tv;

  @NonNull
  public final TextView moneyTipTv;

  @NonNull
  public final TextView moneyTv;

  @NonNull
  public final LinearLayout timeLay;

  @NonNull
  public final TextView toPayTv;

  private ActivityAskQuestionPay2Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView countdownTv, @NonNull TextView money2Tv, @NonNull TextView moneyTipTv,
      @NonNull TextView moneyTv, @NonNull LinearLayout timeLay, @NonNull TextView toPayTv) {
    this.rootView = rootView;
    this.countdownTv = countdownTv;
    this.money2Tv = money2Tv;
    this.moneyTipTv = moneyTipTv;
    this.moneyTv = moneyTv;
    this.timeLay = timeLay;
    this.toPayTv = toPayTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAskQuestionPay2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate never attaches directly, so bind receives the layout root. With attachToParent true,
   * the parent must be non-null for addView.
   */
  @NonNull
  public static ActivityAskQuestionPay2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ask_question_pay2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAskQuestionPay2Binding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Any null lookup breaks out here with its field name; only a full run reaches the
    // constructor.
    missingId: {
      id = R.id.countdown_tv;
      TextView countdownTv = rootView.findViewById(id);
      if (countdownTv == null) {
        missingId = "countdownTv";
        break missingId;
      }

      id = R.id.money2_tv;
      TextView money2Tv = rootView.findViewById(id);
      if (money2Tv == null) {
        missingId = "money2Tv";
        break missingId;
      }

      id = R.id.money_tip_tv;
      TextView moneyTipTv = rootView.findViewById(id);
      if (moneyTipTv == null) {
        missingId = "moneyTipTv";
        break missingId;
      }

      // R.id.money_tv is also looked up by ActivityAskQuestionPayFaildBinding. Each binding
      // searches only under its own root, so the shared id resolves to that layout's own view.
      id = R.id.money_tv;
      TextView moneyTv = rootView.findViewById(id);
      if (moneyTv == null) {
        missingId = "moneyTv";
        break missingId;
      }

      id = R.id.time_lay;
      LinearLayout timeLay = rootView.findViewById(id);
      if (timeLay == null) {
        missingId = "timeLay";
        break missingId;
      }

      id = R.id.to_pay_tv;
      TextView toPayTv = rootView.findViewById(id);
      if (toPayTv == null) {
        missingId = "toPayTv";
        break missingId;
      }

      return new ActivityAskQuestionPay2Binding((RelativeLayout) rootView, countdownTv, money2Tv,
          moneyTipTv, moneyTv, timeLay, toPayTv);
    }
    // Example: a tree without toPayTv yields "Missing required view with ID: toPayTv", reached
    // only after the five earlier lookups passed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
