/*
 * Binds the activity_ask_question_layout2 layout to six typed view fields: an EditText, a
 * SteadyGridView, a LinearLayout and three TextViews. inflate builds the tree and calls bind. Bind
 * looks each view up by ID under the given root and builds the binding only when all six exist;
 * otherwise it throws, naming the first one missing. Instances never change after construction.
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

public final class ActivityAskQuestionLayout2Binding implements ViewBinding {
  /**
   * Root of the bound tree, reachable only through getRoot. Bind casts to RelativeLayout, so that
   * is the required root type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The view fields are non-null once construction ends, because bind leaves by exception before
   * reaching the constructor on any failed lookup.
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

  private ActivityAskQuestionLayout2Binding(@NonNull RelativeLayout rootView,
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
  public static ActivityAskQuestionLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent-derived layout params are applied to the root and the
    // caller must attach it itself.
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach false so the returned view is the layout root, not parent; parent
   * only informs the layout params. When attachToParent is true, parent must be non-null, since
   * addView is called on it directly.
   */
  @NonNull
  public static ActivityAskQuestionLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ask_question_layout2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAskQuestionLayout2Binding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Every failed lookup records the field name in missingId and breaks out here. The constructor
    // call at the end of the block is reached only when all six lookups succeed.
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

      // Field names and ids match ActivityAskQuestionLayoutBinding exactly; only the inflated
      // resource differs, so both layouts need the same six ids for bind to succeed.
      id = R.id.activity_ask_question_ll_prompt;
      LinearLayout activityAskQuestionLlPrompt = rootView.findViewById(id);
      if (activityAskQuestionLlPrompt == null) {
        missingId = "activityAskQuestionLlPrompt";
        break missingId;
      }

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

      // A root that is not a RelativeLayout throws ClassCastException here rather than the
      // missing-view error.
      return new ActivityAskQuestionLayout2Binding((RelativeLayout) rootView,
          activityAskQuestionEdtContent, activityAskQuestionGv, activityAskQuestionLlPrompt,
          activityAskQuestionTvNum, activityAskQuestionTvPatient, activityAskQuestionTvSubmit);
    }
    // Example: a tree lacking the submit text view yields "Missing required view with ID:
    // activityAskQuestionTvSubmit".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
