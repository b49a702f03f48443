/*
 * Connects the activity_consult_doctor layout, which has a RelativeLayout root, to ten typed child
 * views: text, edit, image, scroll, recycler, fragment-container, frame and relative-layout views.
 * inflate creates the tree without attaching it, adds it to a parent if asked, and then calls
 * bind. bind resolves each child by ID and throws on the first one it does not find. The resulting
 * object holds only these view references and no other state, and each one is assigned once in the
 * constructor.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class ActivityConsultDoctorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView descriptionLines;

  @NonNull
  public final EditText diseaseDescriptionEdit;

  @NonNull
  public final NestedScrollView contentScroll;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final RecyclerView photoRecycler;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout titleView;

  @NonNull
  public final FrameLayout bottomView;

  @NonNull
  public final ImageView backImage;

  /**
   * The parameter order differs from the order the fields are declared in. It matches the argument
   * order used in bind, so if either side is reordered the two must stay aligned. Several
   * parameters share a type, such as three TextViews and two RelativeLayouts, so a swapped
   * argument would still compile and silently bind the wrong view.
   */
  private ActivityConsultDoctorBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView descriptionLines, @NonNull EditText diseaseDescriptionEdit,
      @NonNull FragmentContainerView fragmentContainer, @NonNull ImageView backImage,
      @NonNull NestedScrollView contentScroll, @NonNull RecyclerView photoRecycler,
      @NonNull TextView submitText, @NonNull TextView titleText,
      @NonNull FrameLayout bottomView, @NonNull RelativeLayout titleView) {
    this.rootView = rootView;
    this.descriptionLines = descriptionLines;
    this.diseaseDescriptionEdit = diseaseDescriptionEdit;
    this.fragmentContainer = fragmentContainer;
    this.contentScroll = contentScroll;
    this.photoRecycler = photoRecycler;
    this.submitText = submitText;
    this.titleText = titleText;
    this.titleView = titleView;
    this.bottomView = bottomView;
    this.backImage = backImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConsultDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsultDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root while parent still supplies layout
    // parameters. When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_consult_doctor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsultDoctorBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name for the error thrown if it is missing.
    int id;
    String missingName;
    // On the first failed lookup, control breaks out with missingName still set to that view's
    // name. The name comes from the ID, not from the field: a missing et_disease_description
    // reports "etDiseaseDescription", not diseaseDescriptionEdit, and a missing iv_back reports
    // "ivBack", not backImage.
    missingId: {
      id = R.id.description_lines;
      missingName = "descriptionLines";
      TextView descriptionLines = rootView.findViewById(id);
      if (descriptionLines == null) {
        break missingId;
      }

      id = R.id.et_disease_description;
      missingName = "etDiseaseDescription";
      EditText diseaseDescriptionEdit = rootView.findViewById(id);
      if (diseaseDescriptionEdit == null) {
        break missingId;
      }

      // bind only locates this container and adds no fragment to it, so it may be empty when the
      // binding is returned.
      id = R.id.fragment_container_view;
      missingName = "fragmentContainerView";
      FragmentContainerView fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.iv_back;
      missingName = "ivBack";
      ImageView backImage = rootView.findViewById(id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      missingName = "layoutContent";
      NestedScrollView contentScroll = rootView.findViewById(id);
      if (contentScroll == null) {
        break missingId;
      }

      id = R.id.recycler_view_photo;
      missingName = "recyclerViewPhoto";
      RecyclerView photoRecycler = rootView.findViewById(id);
      if (photoRecycler == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      missingName = "tvSubmit";
      TextView submitText = rootView.findViewById(id);
      if (submitText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingName = "tvTitle";
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      missingName = "viewBottom";
      FrameLayout bottomView = rootView.findViewById(id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.view_title;
      missingName = "viewTitle";
      RelativeLayout titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root. Otherwise it throws ClassCastException even when
      // every child is present.
      return new ActivityConsultDoctorBinding((RelativeLayout) rootView, descriptionLines,
          diseaseDescriptionEdit, fragmentContainer, backImage, contentScroll, photoRecycler,
          submitText, titleText, bottomView, titleView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
