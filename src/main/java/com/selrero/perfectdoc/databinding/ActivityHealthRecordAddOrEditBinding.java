/*
 * Gives typed access to the views of the health record add-or-edit layout. inflate builds
 * R.layout.activity_health_record_add_or_edit and passes the root to bind. bind looks up
 * twenty-one child views in a fixed order and hands them to the private constructor. Every public
 * field is final and non-null once construction succeeds. Any missing view aborts binding with a
 * NullPointerException that names the first one absent.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

/**
 * Instances come only from inflate or bind, because the constructor is private.
 */
public final class ActivityHealthRecordAddOrEditBinding implements ViewBinding {
  /**
   * The outer layout root, distinct from contentLayout, which is a RelativeLayout found inside it.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final EditText guardianIdCard;

  @NonNull
  public final EditText guardianName;

  @NonNull
  public final EditText guardianPhone;

  @NonNull
  public final EditText idCard;

  @NonNull
  public final EditText name;

  @NonNull
  public final EditText phone;

  @NonNull
  public final FrameLayout bottomFrame;

  @NonNull
  public final LinearLayout guardianLayout;

  /**
   * Bound from R.id.layoutContent, a RelativeLayout nested under the root rather than the root
   * itself.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Bound from R.id.rv_relationship. No adapter or layout manager is set here, so the caller must
   * supply both.
   */
  @NonNull
  public final RecyclerView relationshipList;

  @NonNull
  public final FrameLayout tipsFrame;

  @NonNull
  public final TextView birthText;

  @NonNull
  public final TextView saveText;

  @NonNull
  public final TextView sexFemaleText;

  @NonNull
  public final TextView sexMaleText;

  @NonNull
  public final TextView statusText;

  /**
   * Bound from R.id.view1. The view with that ID must be a TextView or a subclass, or the
   * assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final TextView view1Text;

  @NonNull
  public final TextView view2Text;

  @NonNull
  public final TextView view3Text;

  @NonNull
  public final TextView view4Text;

  /**
   * Many parameters share a type, for example six EditTexts and thirteen TextViews including the
   * four viewNText. Swapping two of them in bind's call would still compile but bind the wrong
   * views, so argument order must match the field order here.
   */
  private ActivityHealthRecordAddOrEditBinding(@NonNull RelativeLayout rootLayout,
      @NonNull EditText guardianIdCard, @NonNull EditText guardianName,
      @NonNull EditText guardianPhone, @NonNull EditText idCard, @NonNull EditText name,
      @NonNull EditText phone, @NonNull FrameLayout bottomFrame,
      @NonNull LinearLayout guardianLayout, @NonNull RelativeLayout contentLayout,
      @NonNull ScrollView scrollView, @NonNull RecyclerView relationshipList,
      @NonNull FrameLayout tipsFrame, @NonNull TextView birthText, @NonNull TextView saveText,
      @NonNull TextView sexFemaleText, @NonNull TextView sexMaleText, @NonNull TextView statusText,
      @NonNull TextView view1Text, @NonNull TextView view2Text, @NonNull TextView view3Text,
      @NonNull TextView view4Text) {
    this.rootLayout = rootLayout;
    this.guardianIdCard = guardianIdCard;
    this.guardianName = guardianName;
    this.guardianPhone = guardianPhone;
    this.idCard = idCard;
    this.name = name;
    this.phone = phone;
    this.bottomFrame = bottomFrame;
    this.guardianLayout = guardianLayout;
    this.contentLayout = contentLayout;
    this.scrollView = scrollView;
    this.relationshipList = relationshipList;
    this.tipsFrame = tipsFrame;
    this.birthText = birthText;
    this.saveText = saveText;
    this.sexFemaleText = sexFemaleText;
    this.sexMaleText = sexMaleText;
    this.statusText = statusText;
    this.view1Text = view1Text;
    this.view2Text = view2Text;
    this.view3Text = view3Text;
    this.view4Text = view4Text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityHealthRecordAddOrEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthRecordAddOrEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root. parent, when given, only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.activity_health_record_add_or_edit, parent, false);
    if (attachToParent) {
      // Needs parent non-null whenever attachToParent is true; otherwise this throws a
      // NullPointerException.
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing view still throws even though the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityHealthRecordAddOrEditBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    // Only the final return leaves this block normally; each break falls through to the throw
    // below.
    missingView: {
      // missingId is updated before each lookup, so the exception names exactly the view that
      // failed. Example: if only R.id.tv_birth is absent, twelve lookups succeed, the thirteenth
      // breaks, and the message ends in tvBirth.
      missingId = "etGuardianIdCard";
      EditText guardianIdCard = rootView.findViewById(R.id.et_guardian_id_card);
      if (guardianIdCard == null) {
        break missingView;
      }

      missingId = "etGuardianName";
      EditText guardianName = rootView.findViewById(R.id.et_guardian_name);
      if (guardianName == null) {
        break missingView;
      }

      missingId = "etGuardianPhone";
      // The reported name "etGuardianPhone" is not spelled like this resource ID. When tracing a
      // failure, search the layout for et_guardian__phone.
      EditText guardianPhone = rootView.findViewById(R.id.et_guardian__phone);
      if (guardianPhone == null) {
        break missingView;
      }

      missingId = "etIdCard";
      EditText idCard = rootView.findViewById(R.id.et_id_card);
      if (idCard == null) {
        break missingView;
      }

      missingId = "etName";
      EditText name = rootView.findViewById(R.id.et_name);
      if (name == null) {
        break missingView;
      }

      missingId = "etPhone";
      EditText phone = rootView.findViewById(R.id.et_phone);
      if (phone == null) {
        break missingView;
      }

      missingId = "flBottom";
      FrameLayout bottomFrame = rootView.findViewById(R.id.fl_bottom);
      if (bottomFrame == null) {
        break missingView;
      }

      missingId = "guardianLl";
      LinearLayout guardianLayout = rootView.findViewById(R.id.guardian_ll);
      if (guardianLayout == null) {
        break missingView;
      }

      missingId = "layoutContent";
      RelativeLayout contentLayout = rootView.findViewById(R.id.layoutContent);
      if (contentLayout == null) {
        break missingView;
      }

      missingId = "myScrollView";
      ScrollView scrollView = rootView.findViewById(R.id.myScrollView);
      if (scrollView == null) {
        break missingView;
      }

      missingId = "rvRelationship";
      RecyclerView relationshipList = rootView.findViewById(R.id.rv_relationship);
      if (relationshipList == null) {
        break missingView;
      }

      missingId = "tipsFl";
      FrameLayout tipsFrame = rootView.findViewById(R.id.tips_fl);
      if (tipsFrame == null) {
        break missingView;
      }

      missingId = "tvBirth";
      TextView birthText = rootView.findViewById(R.id.tv_birth);
      if (birthText == null) {
        break missingView;
      }

      missingId = "tvSave";
      TextView saveText = rootView.findViewById(R.id.tv_save);
      if (saveText == null) {
        break missingView;
      }

      missingId = "tvSexFemale";
      TextView sexFemaleText = rootView.findViewById(R.id.tv_sex_female);
      if (sexFemaleText == null) {
        break missingView;
      }

      missingId = "tvSexMale";
      TextView sexMaleText = rootView.findViewById(R.id.tv_sex_male);
      if (sexMaleText == null) {
        break missingView;
      }

      missingId = "tvStatus";
      TextView statusText = rootView.findViewById(R.id.tv_status);
      if (statusText == null) {
        break missingView;
      }

      missingId = "view1";
      TextView view1Text = rootView.findViewById(R.id.view1);
      if (view1Text == null) {
        break missingView;
      }

      missingId = "view2";
      TextView view2Text = rootView.findViewById(R.id.view2);
      if (view2Text == null) {
        break missingView;
      }

      missingId = "view3";
      TextView view3Text = rootView.findViewById(R.id.view3);
      if (view3Text == null) {
        break missingView;
      }

      missingId = "view4";
      TextView view4Text = rootView.findViewById(R.id.view4);
      if (view4Text == null) {
        break missingView;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root throws a
      // ClassCastException after all twenty-one lookups have passed.
      return new ActivityHealthRecordAddOrEditBinding((RelativeLayout) rootView, guardianIdCard,
          guardianName, guardianPhone, idCard, name, phone, bottomFrame, guardianLayout,
          contentLayout, scrollView, relationshipList, tipsFrame, birthText, saveText,
          sexFemaleText, sexMaleText, statusText, view1Text, view2Text, view3Text, view4Text);
    }
    // Reports only the first missing view. Views after it in the lookup order are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
