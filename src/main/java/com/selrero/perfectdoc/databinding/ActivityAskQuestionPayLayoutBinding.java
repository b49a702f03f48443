/*
 * Holds typed references to the nine required views of the activity_ask_question_pay_layout
 * resource, one of them a CircleImageView from the app's widget package. inflate creates the tree
 * and passes its root to bind, which resolves each id under that root. Bind aborts at the first
 * missing view with its field name; otherwise it builds the binding through the private
 * constructor. All fields are final, so a binding never changes views after it is made.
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
import com.selrero.perfectdoc.widget.CircleImageView;

public final class ActivityAskQuestionPayLayoutBinding implements ViewBinding {
  /**
   * Returned as-is by getRoot; its type is checked only by the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * All public view fields are non-null after construction, since bind throws before calling the
   * constructor if any lookup returns null.
   */
  @NonNull
  public final TextView askPayTipTv;

  @NonNull
  public final CircleImageView questionPayIvHead;

  @NonNull
  public final LinearLayout questionPayLlBottom;

  @NonNull
  public final TextView questionPayTvHospitalDepartment;

  @NonNull
  public final TextView questionPayTvName;

  @NonNull
  public final TextView questionPayTvPay;

  @NonNull
  public final TextView questionPayTvRealPrice;

  @NonNull
  public final TextView questionPayTvShowPrice;

  @NonNull
  public final TextView questionPayTvTitle;

  /**
   * Private so bind's checks cannot be skipped; it stores the references without doing any lookups
   * itself.
   */
  private ActivityAskQuestionPayLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView askPayTipTv, @NonNull CircleImageView questionPayIvHead,
      @NonNull LinearLayout questionPayLlBottom, @NonNull TextView questionPayTvHospitalDepartment,
      @NonNull TextView questionPayTvName, @NonNull TextView questionPayTvPay,
      @NonNull TextView questionPayTvRealPrice, @NonNull TextView questionPayTvShowPrice,
      @NonNull TextView questionPayTvTitle) {
    this.rootView = rootView;
    this.askPayTipTv = askPayTipTv;
    this.questionPayIvHead = questionPayIvHead;
    this.questionPayLlBottom = questionPayLlBottom;
    this.questionPayTvHospitalDepartment = questionPayTvHospitalDepartment;
    this.questionPayTvName = questionPayTvName;
    this.questionPayTvPay = questionPayTvPay;
    this.questionPayTvRealPrice = questionPayTvRealPrice;
    this.questionPayTvShowPrice = questionPayTvShowPrice;
    this.questionPayTvTitle = questionPayTvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAskQuestionPayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the caller to decide where the root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAskQuestionPayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the result is the new root rather than parent, which bind
    // needs; parent still shapes the layout params. Passing attachToParent true requires a
    // non-null parent, as addView is called on it.
    View root = inflater.inflate(R.layout.activity_ask_question_pay_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAskQuestionPayLayoutBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The labeled block gives each failed lookup one exit: set missingId, break, and fall through
    // to the throw.
    missingId: {
      id = R.id.ask_pay_tip_tv;
      TextView askPayTipTv = rootView.findViewById(id);
      if (askPayTipTv == null) {
        missingId = "askPayTipTv";
        break missingId;
      }

      id = R.id.question_pay_iv_head;
      // If a view with this id exists but is not a CircleImageView, the assignment throws
      // ClassCastException rather than the missing-view error.
      CircleImageView questionPayIvHead = rootView.findViewById(id);
      if (questionPayIvHead == null) {
        missingId = "questionPayIvHead";
        break missingId;
      }

      id = R.id.question_pay_ll_bottom;
      LinearLayout questionPayLlBottom = rootView.findViewById(id);
      if (questionPayLlBottom == null) {
        missingId = "questionPayLlBottom";
        break missingId;
      }

      id = R.id.question_pay_tv_hospital_department;
      TextView questionPayTvHospitalDepartment = rootView.findViewById(id);
      if (questionPayTvHospitalDepartment == null) {
        missingId = "questionPayTvHospitalDepartment";
        break missingId;
      }

      id = R.id.question_pay_tv_name;
      TextView questionPayTvName = rootView.findViewById(id);
      if (questionPayTvName == null) {
        missingId = "questionPayTvName";
        break missingId;
      }

      id = R.id.question_pay_tv_pay;
      TextView questionPayTvPay = rootView.findViewById(id);
      if (questionPayTvPay == null) {
        missingId = "questionPayTvPay";
        break missingId;
      }

      id = R.id.question_pay_tv_real_price;
      TextView questionPayTvRealPrice = rootView.findViewById(id);
      if (questionPayTvRealPrice == null) {
        missingId = "questionPayTvRealPrice";
        break missingId;
      }

      id = R.id.question_pay_tv_show_price;
      TextView questionPayTvShowPrice = rootView.findViewById(id);
      if (questionPayTvShowPrice == null) {
        missingId = "questionPayTvShowPrice";
        break missingId;
      }

      id = R.id.question_pay_tv_title;
      TextView questionPayTvTitle = rootView.findViewById(id);
      if (questionPayTvTitle == null) {
        missingId = "questionPayTvTitle";
        break missingId;
      }

      // Arguments follow the lookup order, and the root must be a RelativeLayout for this cast to
      // succeed.
      return new ActivityAskQuestionPayLayoutBinding((RelativeLayout) rootView, askPayTipTv,
          questionPayIvHead, questionPayLlBottom, questionPayTvHospitalDepartment,
          questionPayTvName, questionPayTvPay, questionPayTvRealPrice, questionPayTvShowPrice,
          questionPayTvTitle);
    }
    // Example: a tree without the title view yields "Missing required view with ID:
    // questionPayTvTitle", reached only if the eight earlier lookups passed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
