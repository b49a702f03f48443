/*
 * Binds activity_interrogation_person_layout2, a screen with a LinearLayout root, to eight typed
 * fields. inflate creates the tree, and bind looks up each required child by id in declaration
 * order. A missing view aborts with a NullPointerException naming the field, so a returned binding
 * never has null fields. The layout without the 2 maps the same ids lv_content and tv_add_person
 * to a ListView and a TextView, while here they resolve to a RecyclerView and a LinearLayout, so
 * each binding's field types follow its own layout.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class ActivityInterrogationPersonLayout2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbServiceAgreement;

  @NonNull
  public final LinearLayout emptyLay;

  @NonNull
  public final LinearLayout llTopSpeedAgreement;

  @NonNull
  public final LinearLayout llTopSpeedTitle;

  /**
   * The view under R.id.lv_content must be a RecyclerView here; any other type makes the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final RecyclerView lvContent;

  /**
   * Typed as LinearLayout, so only LinearLayout and ViewGroup methods are available on it, not
   * TextView ones.
   */
  @NonNull
  public final LinearLayout tvAddPerson;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvToVideoServiceAgreement;

  private ActivityInterrogationPersonLayout2Binding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbServiceAgreement, @NonNull LinearLayout emptyLay,
      @NonNull LinearLayout llTopSpeedAgreement, @NonNull LinearLayout llTopSpeedTitle,
      @NonNull RecyclerView lvContent, @NonNull LinearLayout tvAddPerson,
      @NonNull TextView tvCommit, @NonNull TextView tvToVideoServiceAgreement) {
    this.rootView = rootView;
    this.cbServiceAgreement = cbServiceAgreement;
    this.emptyLay = emptyLay;
    this.llTopSpeedAgreement = llTopSpeedAgreement;
    this.llTopSpeedTitle = llTopSpeedTitle;
    this.lvContent = lvContent;
    this.tvAddPerson = tvAddPerson;
    this.tvCommit = tvCommit;
    this.tvToVideoServiceAgreement = tvToVideoServiceAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInterrogationPersonLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInterrogationPersonLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the return value stays the inflated root. When attachToParent is
    // true, addView attaches it, and parent must not be null.
    View root = inflater.inflate(R.layout.activity_interrogation_person_layout2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInterrogationPersonLayout2Binding bind(@NonNull View rootView) {
    // missingId holds the name of the view being looked up, reported if it is absent.
    String missingId;
    // Eight lookups run in declaration order; the name recorded before each call is the one the
    // exception reports if that call returns null.
    missingId: {
      missingId = "cbServiceAgreement";
      CheckBox cbServiceAgreement = rootView.findViewById(R.id.cb_service_agreement);
      if (cbServiceAgreement == null) {
        break missingId;
      }

      missingId = "emptyLay";
      LinearLayout emptyLay = rootView.findViewById(R.id.empty_lay);
      if (emptyLay == null) {
        break missingId;
      }

      missingId = "llTopSpeedAgreement";
      LinearLayout llTopSpeedAgreement = rootView.findViewById(R.id.ll_top_speed_agreement);
      if (llTopSpeedAgreement == null) {
        break missingId;
      }

      missingId = "llTopSpeedTitle";
      LinearLayout llTopSpeedTitle = rootView.findViewById(R.id.ll_top_speed_title);
      if (llTopSpeedTitle == null) {
        break missingId;
      }

      missingId = "lvContent";
      RecyclerView lvContent = rootView.findViewById(R.id.lv_content);
      if (lvContent == null) {
        break missingId;
      }

      missingId = "tvAddPerson";
      LinearLayout tvAddPerson = rootView.findViewById(R.id.tv_add_person);
      if (tvAddPerson == null) {
        break missingId;
      }

      missingId = "tvCommit";
      TextView tvCommit = rootView.findViewById(R.id.tv_commit);
      if (tvCommit == null) {
        break missingId;
      }

      missingId = "tvToVideoServiceAgreement";
      TextView tvToVideoServiceAgreement =
          rootView.findViewById(R.id.tv_to_video_service_agreement);
      if (tvToVideoServiceAgreement == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned non-null; the cast requires the root to be a
      // LinearLayout.
      return new ActivityInterrogationPersonLayout2Binding((LinearLayout) rootView,
          cbServiceAgreement, emptyLay, llTopSpeedAgreement, llTopSpeedTitle, lvContent,
          tvAddPerson, tvCommit, tvToVideoServiceAgreement);
    }
    // For example, a layout lacking R.id.tv_commit gives "Missing required view with ID:
    // tvCommit", even if views checked after it are present.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
