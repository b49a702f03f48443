/*
 * Connects the views of the activity_circle_details_nickname layout to typed fields. Both inflate
 * overloads build the view tree and pass it to bind. bind looks up one EditText and two TextViews
 * by ID and stops at the first one it cannot find. Callers use getRoot() as the content view and
 * then read the public fields, which are set once in the constructor and never change.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class ActivityCircleDetailsNicknameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText activityCircleDetailsNicknameEt;

  @NonNull
  public final TextView activityCircleDetailsNicknameTvPass;

  @NonNull
  public final TextView activityCircleDetailsNicknameTvSave;

  /**
   * Private, so instances only come from bind, which passes a view here only after checking it is
   * not null.
   */
  private ActivityCircleDetailsNicknameBinding(@NonNull LinearLayout rootView,
      @NonNull EditText activityCircleDetailsNicknameEt,
      @NonNull TextView activityCircleDetailsNicknameTvPass,
      @NonNull TextView activityCircleDetailsNicknameTvSave) {
    this.rootView = rootView;
    this.activityCircleDetailsNicknameEt = activityCircleDetailsNicknameEt;
    this.activityCircleDetailsNicknameTvPass = activityCircleDetailsNicknameTvPass;
    this.activityCircleDetailsNicknameTvSave = activityCircleDetailsNicknameTvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCircleDetailsNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCircleDetailsNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater uses parent only to build layout parameters and does not
    // attach the view. Attaching is done by hand below, so attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_circle_details_nickname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCircleDetailsNicknameBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name for the error thrown if it is missing.
    int id;
    String missingName;
    // The lookups run in order, and the first missing view jumps past the return to the throw, so
    // the message names only that view. For example, a layout without tv_pass gives "Missing
    // required view with ID: activityCircleDetailsNicknameTvPass".
    missingId: {
      id = R.id.activity_circle_details_nickname_et;
      missingName = "activityCircleDetailsNicknameEt";
      EditText activityCircleDetailsNicknameEt = rootView.findViewById(id);
      if (activityCircleDetailsNicknameEt == null) {
        break missingId;
      }

      id = R.id.activity_circle_details_nickname_tv_pass;
      missingName = "activityCircleDetailsNicknameTvPass";
      TextView activityCircleDetailsNicknameTvPass = rootView.findViewById(id);
      if (activityCircleDetailsNicknameTvPass == null) {
        break missingId;
      }

      id = R.id.activity_circle_details_nickname_tv_save;
      missingName = "activityCircleDetailsNicknameTvSave";
      TextView activityCircleDetailsNicknameTvSave = rootView.findViewById(id);
      if (activityCircleDetailsNicknameTvSave == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout. Any other root type throws
      // ClassCastException here, even when all three children are found.
      return new ActivityCircleDetailsNicknameBinding((LinearLayout) rootView,
          activityCircleDetailsNicknameEt, activityCircleDetailsNicknameTvPass,
          activityCircleDetailsNicknameTvSave);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
