/*
 * Connects activity_disease_description to typed fields named after their IDs. inflate produces
 * the RelativeLayout tree, and bind resolves seven children, including a SteadyGridView from the
 * app's own view package. If any child is missing, no binding is returned, and the
 * NullPointerException names the first absent child in lookup order.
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

public final class ActivityDiseaseDescriptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final EditText etDiseaseDescription;

  @NonNull
  public final LinearLayout llPrompt;

  @NonNull
  public final LinearLayout llVoiceToText;

  @NonNull
  public final SteadyGridView sgvPhoto;

  @NonNull
  public final TextView tvInputDiseaseDescriptionTips;

  @NonNull
  public final TextView tvVoiceToText;

  private ActivityDiseaseDescriptionBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnNext, @NonNull EditText etDiseaseDescription,
      @NonNull LinearLayout llPrompt, @NonNull LinearLayout llVoiceToText,
      @NonNull SteadyGridView sgvPhoto, @NonNull TextView tvInputDiseaseDescriptionTips,
      @NonNull TextView tvVoiceToText) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etDiseaseDescription = etDiseaseDescription;
    this.llPrompt = llPrompt;
    this.llVoiceToText = llVoiceToText;
    this.sgvPhoto = sgvPhoto;
    this.tvInputDiseaseDescriptionTips = tvInputDiseaseDescriptionTips;
    this.tvVoiceToText = tvVoiceToText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiseaseDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiseaseDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout parameters without attaching the view. Attaching is
    // done manually below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_disease_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiseaseDescriptionBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name for the error thrown if it is missing.
    int id;
    String missingName;
    // The lookups run in field order, and the first null breaks out to the throw. Here the
    // reported names equal the field names, so a missing ll_voice_to_text reports "llVoiceToText".
    missingId: {
      id = R.id.btn_next;
      missingName = "btnNext";
      TextView btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.et_disease_description;
      missingName = "etDiseaseDescription";
      EditText etDiseaseDescription = rootView.findViewById(id);
      if (etDiseaseDescription == null) {
        break missingId;
      }

      id = R.id.ll_prompt;
      missingName = "llPrompt";
      LinearLayout llPrompt = rootView.findViewById(id);
      if (llPrompt == null) {
        break missingId;
      }

      id = R.id.ll_voice_to_text;
      missingName = "llVoiceToText";
      LinearLayout llVoiceToText = rootView.findViewById(id);
      if (llVoiceToText == null) {
        break missingId;
      }

      id = R.id.sgv_photo;
      missingName = "sgvPhoto";
      // findViewById returns a type inferred from this assignment. A view of another class under
      // sgv_photo would therefore throw ClassCastException here rather than reaching the null
      // check.
      SteadyGridView sgvPhoto = rootView.findViewById(id);
      if (sgvPhoto == null) {
        break missingId;
      }

      id = R.id.tv_input_disease_description_tips;
      missingName = "tvInputDiseaseDescriptionTips";
      TextView tvInputDiseaseDescriptionTips = rootView.findViewById(id);
      if (tvInputDiseaseDescriptionTips == null) {
        break missingId;
      }

      id = R.id.tv_voice_to_text;
      missingName = "tvVoiceToText";
      TextView tvVoiceToText = rootView.findViewById(id);
      if (tvVoiceToText == null) {
        break missingId;
      }

      // The cast needs the root to be a RelativeLayout, or it throws ClassCastException after all
      // seven lookups pass.
      return new ActivityDiseaseDescriptionBinding((RelativeLayout) rootView, btnNext,
          etDiseaseDescription, llPrompt, llVoiceToText, sgvPhoto, tvInputDiseaseDescriptionTips,
          tvVoiceToText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
