/*
 * Maps the activity_ask_question_layout resource onto six typed fields: an EditText, a
 * SteadyGridView, a LinearLayout and three TextViews. A caller gets an instance only from inflate
 * or bind. Inflate creates the tree; bind resolves each id beneath the root in a fixed order and
 * throws on the first one absent. ActivityAskQuestionLayout2Binding has the same field set and ids
 * but binds a different layout resource.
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
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.questions.view.SteadyGridView;

public final class ActivityAskQuestionLayoutBinding implements ViewBinding {
  /**
   * Exposed only via getRoot. The cast in bind means the layout's top element has to be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Non-null by construction: the private constructor is called only after bind has found all six
   * views.
   */
  @NonNull
  public final EditText activityAskQuestionEdtContent;

  @NonNull
  public final SteadyGridView activityAskQuestionGv;

  @NonNull
  public final LinearLayout activityAskQuestionLlPrompt;

  @NonNull
  public final TextView activityAskQuestionTvNum;

  @NonNull
  public final TextView activityAskQuestionTvPatient;

  @NonNull
  public final TextView activityAskQuestionTvSubmit;

  /**
   * Stores references only and does no lookups or checks of its own, which is why it stays private
   * behind bind.
   */
  private ActivityAskQuestionLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText activityAskQuestionEdtContent,
      @NonNull SteadyGridView activityAskQuestionGv,
      @NonNull LinearLayout activityAskQuestionLlPrompt, @NonNull TextView activityAskQuestionTvNum,
      @NonNull TextView activityAskQuestionTvPatient,
      @NonNull TextView activityAskQuestionTvSubmit) {
    this.rootView = rootView;
    this.activityAskQuestionEdtContent = activityAskQuestionEdtContent;
    this.activityAskQuestionGv = activityAskQuestionGv;
    this.activityAskQuestionLlPrompt = activityAskQuestionLlPrompt;
    this.activityAskQuestionTvNum = activityAskQuestionTvNum;
    this.activityAskQuestionTvPatient = activityAskQuestionTvPatient;
    this.activityAskQuestionTvSubmit = activityAskQuestionTvSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAskQuestionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAskQuestionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, because inflate would otherwise return
    // parent and bind would search the wrong root. attachToParent true with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.activity_ask_question_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAskQuestionLayoutBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The label lets a failed lookup jump straight past the return to the single throw, carrying
    // the field name in missingId.
    missingId: {
      id = R.id.activity_ask_question_edt_content;
      EditText activityAskQuestionEdtContent = rootView.findViewById(id);
      if (activityAskQuestionEdtContent == null) {
        missingId = "activityAskQuestionEdtContent";
        break missingId;
      }

      id = R.id.activity_ask_question_gv;
      SteadyGridView activityAskQuestionGv = rootView.findViewById(id);
      if (activityAskQuestionGv == null) {
        missingId = "activityAskQuestionGv";
        break missingId;
      }

      id = R.id.activity_ask_question_ll_prompt;
      LinearLayout activityAskQuestionLlPrompt = rootView.findViewById(id);
      if (activityAskQuestionLlPrompt == null) {
        missingId = "activityAskQuestionLlPrompt";
        break missingId;
      }

      // Order matters only for reporting. If both the num and patient text views are missing, the
      // error names activityAskQuestionTvNum.
      id = R.id.activity_ask_question_tv_num;
      TextView activityAskQuestionTvNum = rootView.findViewById(id);
      if (activityAskQuestionTvNum == null) {
        missingId = "activityAskQuestionTvNum";
        break missingId;
      }

      id = R.id.activity_ask_question_tv_patient;
      TextView activityAskQuestionTvPatient = rootView.findViewById(id);
      if (activityAskQuestionTvPatient == null) {
        missingId = "activityAskQuestionTvPatient";
        break missingId;
      }

      id = R.id.activity_ask_question_tv_submit;
      TextView activityAskQuestionTvSubmit = rootView.findViewById(id);
      if (activityAskQuestionTvSubmit == null) {
        missingId = "activityAskQuestionTvSubmit";
        break missingId;
      }

      return new ActivityAskQuestionLayoutBinding((RelativeLayout) rootView,
          activityAskQuestionEdtContent, activityAskQuestionGv, activityAskQuestionLlPrompt,
          activityAskQuestionTvNum, activityAskQuestionTvPatient, activityAskQuestionTvSubmit);
    }
    // Thrown only after a break, with the field name rather than the numeric id in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
