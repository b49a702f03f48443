/*
 * Binds the activity_ask_question_pay_faild layout to seven typed fields: two LinearLayouts and
 * five TextViews. Callers get an instance through inflate, which creates the tree and passes its
 * root on, or by calling bind directly on an existing tree. Bind finds each view by id in a fixed
 * order and throws on the first one missing, so a returned binding always has every field set.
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

public final class ActivityAskQuestionPayFaildBinding implements ViewBinding {
  /**
   * Private root, handed out by getRoot. Bind casts it to RelativeLayout, so another root type
   * fails there.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public view here, set only by the constructor and never null afterwards.
   */
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView caseDescriptionTv;

  @NonNull
  public final LinearLayout contentLay;

  @NonNull
  public final TextView goHomeTv;

  @NonNull
  public final TextView goPayTv;

  @NonNull
  public final TextView hospitalTypeTv;

  @NonNull
  public final TextView moneyTv;

  /**
   * Reached only from bind, once all seven lookups have passed.
   */
  private ActivityAskQuestionPayFaildBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull TextView caseDescriptionTv,
      @NonNull LinearLayout contentLay, @NonNull TextView goHomeTv, @NonNull TextView goPayTv,
      @NonNull TextView hospitalTypeTv, @NonNull TextView moneyTv) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.caseDescriptionTv = caseDescriptionTv;
    this.contentLay = contentLay;
    this.goHomeTv = goHomeTv;
    this.goPayTv = goPayTv;
    this.hospitalTypeTv = hospitalTypeTv;
    this.moneyTv = moneyTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAskQuestionPayFaildBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root unattached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAskQuestionPayFaildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so inflate returns the layout root for bind. Adding to parent happens
    // next, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ask_question_pay_faild, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAskQuestionPayFaildBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each failed lookup sets missingId and breaks out of this block to the throw.
    missingId: {
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        missingId = "bottomLayout";
        break missingId;
      }

      id = R.id.case_description_tv;
      TextView caseDescriptionTv = rootView.findViewById(id);
      if (caseDescriptionTv == null) {
        missingId = "caseDescriptionTv";
        break missingId;
      }

      id = R.id.content_lay;
      LinearLayout contentLay = rootView.findViewById(id);
      if (contentLay == null) {
        missingId = "contentLay";
        break missingId;
      }

      id = R.id.go_home_tv;
      TextView goHomeTv = rootView.findViewById(id);
      if (goHomeTv == null) {
        missingId = "goHomeTv";
        break missingId;
      }

      id = R.id.go_pay_tv;
      TextView goPayTv = rootView.findViewById(id);
      if (goPayTv == null) {
        missingId = "goPayTv";
        break missingId;
      }

      id = R.id.hospital_type_tv;
      TextView hospitalTypeTv = rootView.findViewById(id);
      if (hospitalTypeTv == null) {
        missingId = "hospitalTypeTv";
        break missingId;
      }

      // money_tv is the same id ActivityAskQuestionPay2Binding uses. Lookups are scoped to
      // rootView, so each binding gets its own layout's view.
      id = R.id.money_tv;
      TextView moneyTv = rootView.findViewById(id);
      if (moneyTv == null) {
        missingId = "moneyTv";
        break missingId;
      }

      return new ActivityAskQuestionPayFaildBinding((RelativeLayout) rootView, bottomLayout,
          caseDescriptionTv, contentLay, goHomeTv, goPayTv, hospitalTypeTv, moneyTv);
    }
    // Example: with go_pay_tv and money_tv both absent, the message reads "Missing required view
    // with ID: goPayTv", since goPayTv is checked first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
