/*
 * Gives typed access to the eleven required views of the activity_ask_question2 layout. Either
 * inflate overload builds the tree from that resource and passes its root to bind. Bind looks up
 * every view by ID and stops at the first one that is absent; otherwise it hands all of them to
 * the private constructor. The fields are final, so one binding stays tied to one view tree.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.questions.view.SteadyGridView;

public final class ActivityAskQuestion2Binding implements ViewBinding {
  /**
   * Held privately and returned by getRoot. Its RelativeLayout type is enforced by the cast in
   * bind, not by any lookup.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This and the other public views are set once by the constructor, from lookups that bind has
   * already checked, so callers need no null tests.
   */
  @NonNull
  public final SteadyGridView activityAskQuestionGv;

  @NonNull
  public final LinearLayout askDescriptionLl;

  @NonNull
  public final LinearLayout askDurationLl;

  @NonNull
  public final LinearLayout askExaminationLl;

  @NonNull
  public final LinearLayout askMedicationLl;

  @NonNull
  public final EditText askQuestion2Edt;

  @NonNull
  public final ImageView askQuestion2Img;

  @NonNull
  public final TextView nextStepTv;

  @NonNull
  public final LinearLayout tagBtnLay;

  @NonNull
  public final LinearLayout tipsLay;

  @NonNull
  public final TextView tvEmptyTipsTitle;

  /**
   * Private, so every instance comes from bind after all lookups have succeeded.
   */
  private ActivityAskQuestion2Binding(@NonNull RelativeLayout rootView,
      @NonNull SteadyGridView activityAskQuestionGv, @NonNull LinearLayout askDescriptionLl,
      @NonNull LinearLayout askDurationLl, @NonNull LinearLayout askExaminationLl,
      @NonNull LinearLayout askMedicationLl, @NonNull EditText askQuestion2Edt,
      @NonNull ImageView askQuestion2Img, @NonNull TextView nextStepTv,
      @NonNull LinearLayout tagBtnLay, @NonNull LinearLayout tipsLay,
      @NonNull TextView tvEmptyTipsTitle) {
    this.rootView = rootView;
    this.activityAskQuestionGv = activityAskQuestionGv;
    this.askDescriptionLl = askDescriptionLl;
    this.askDurationLl = askDurationLl;
    this.askExaminationLl = askExaminationLl;
    this.askMedicationLl = askMedicationLl;
    this.askQuestion2Edt = askQuestion2Edt;
    this.askQuestion2Img = askQuestion2Img;
    this.nextStepTv = nextStepTv;
    this.tagBtnLay = tagBtnLay;
    this.tipsLay = tipsLay;
    this.tvEmptyTipsTitle = tvEmptyTipsTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAskQuestion2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root's layout params are built for it. Attach is
   * always false there because an attaching inflate returns the parent, while bind needs the new
   * root. Attaching is done afterwards by hand, so attachToParent true with a null parent fails
   * with a NullPointerException at addView.
   */
  @NonNull
  public static ActivityAskQuestion2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ask_question2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAskQuestion2Binding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Labeled block: the success path returns from inside it, and each failed lookup sets
    // missingId and breaks out. The throw after the block therefore runs only when a view is
    // missing.
    missingId: {
      id = R.id.activity_ask_question_gv;
      // findViewById searches rootView and its descendants and returns null when nothing has the
      // ID. A view with the ID but of another type fails with a ClassCastException on this
      // assignment instead.
      SteadyGridView activityAskQuestionGv = rootView.findViewById(id);
      if (activityAskQuestionGv == null) {
        missingId = "activityAskQuestionGv";
        break missingId;
      }

      id = R.id.ask_description_ll;
      LinearLayout askDescriptionLl = rootView.findViewById(id);
      if (askDescriptionLl == null) {
        missingId = "askDescriptionLl";
        break missingId;
      }

      id = R.id.ask_duration_ll;
      LinearLayout askDurationLl = rootView.findViewById(id);
      if (askDurationLl == null) {
        missingId = "askDurationLl";
        break missingId;
      }

      id = R.id.ask_examination_ll;
      LinearLayout askExaminationLl = rootView.findViewById(id);
      if (askExaminationLl == null) {
        missingId = "askExaminationLl";
        break missingId;
      }

      id = R.id.ask_medication_ll;
      LinearLayout askMedicationLl = rootView.findViewById(id);
      if (askMedicationLl == null) {
        missingId = "askMedicationLl";
        break missingId;
      }

      id = R.id.ask_question2_edt;
      EditText askQuestion2Edt = rootView.findViewById(id);
      if (askQuestion2Edt == null) {
        missingId = "askQuestion2Edt";
        break missingId;
      }

      id = R.id.ask_question2_img;
      ImageView askQuestion2Img = rootView.findViewById(id);
      if (askQuestion2Img == null) {
        missingId = "askQuestion2Img";
        break missingId;
      }

      id = R.id.next_step_tv;
      TextView nextStepTv = rootView.findViewById(id);
      if (nextStepTv == null) {
        missingId = "nextStepTv";
        break missingId;
      }

      id = R.id.tag_btn_lay;
      LinearLayout tagBtnLay = rootView.findViewById(id);
      if (tagBtnLay == null) {
        missingId = "tagBtnLay";
        break missingId;
      }

      id = R.id.tips_lay;
      LinearLayout tipsLay = rootView.findViewById(id);
      if (tipsLay == null) {
        missingId = "tipsLay";
        break missingId;
      }

      // Checks run in field order and end at the first miss, so only one name is ever reported.
      // For example, with nextStepTv and tipsLay both absent, the message names nextStepTv.
      id = R.id.tvEmptyTipsTitle;
      TextView tvEmptyTipsTitle = rootView.findViewById(id);
      if (tvEmptyTipsTitle == null) {
        missingId = "tvEmptyTipsTitle";
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here even after every child was found.
      return new ActivityAskQuestion2Binding((RelativeLayout) rootView, activityAskQuestionGv,
          askDescriptionLl, askDurationLl, askExaminationLl, askMedicationLl, askQuestion2Edt,
          askQuestion2Img, nextStepTv, tagBtnLay, tipsLay, tvEmptyTipsTitle);
    }
    // A tree without the grid view gives the message "Missing required view with ID:
    // activityAskQuestionGv".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
