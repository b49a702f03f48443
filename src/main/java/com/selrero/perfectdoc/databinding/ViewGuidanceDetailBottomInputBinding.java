/*
 * Binds view_guidance_detail_bottom_input, a LinearLayout root with one EditText and two
 * TextViews. inflate builds the tree and optionally attaches it, then bind looks up each child by
 * id. bind returns a binding only if all three exist; otherwise it throws NullPointerException
 * naming the first one not found.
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

public final class ViewGuidanceDetailBottomInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editGuidanceInfo;

  @NonNull
  public final TextView tvGuidanceConfirm;

  @NonNull
  public final TextView tvGuidanceImportHistory;

  private ViewGuidanceDetailBottomInputBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editGuidanceInfo, @NonNull TextView tvGuidanceConfirm,
      @NonNull TextView tvGuidanceImportHistory) {
    this.rootView = rootView;
    this.editGuidanceInfo = editGuidanceInfo;
    this.tvGuidanceConfirm = tvGuidanceConfirm;
    this.tvGuidanceImportHistory = tvGuidanceImportHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGuidanceDetailBottomInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGuidanceDetailBottomInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attach set to false lets the root take layout params from that
    // parent. Whether the root is then added is up to attachToParent, which needs a non-null
    // parent when true.
    View root = inflater.inflate(R.layout.view_guidance_detail_bottom_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGuidanceDetailBottomInputBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the first view that is missing.
    int id;
    String missingId;
    missingId: {
      id = R.id.edit_guidance_info;
      missingId = "editGuidanceInfo";
      EditText editGuidanceInfo = rootView.findViewById(id);
      if (editGuidanceInfo == null) {
        break missingId;
      }

      // If edit_guidance_info is found but tv_guidance_confirm is not, the lookup stops here and
      // the message ends in tvGuidanceConfirm; tv_guidance_import_history is never searched.
      id = R.id.tv_guidance_confirm;
      missingId = "tvGuidanceConfirm";
      TextView tvGuidanceConfirm = rootView.findViewById(id);
      if (tvGuidanceConfirm == null) {
        break missingId;
      }

      id = R.id.tv_guidance_import_history;
      missingId = "tvGuidanceImportHistory";
      TextView tvGuidanceImportHistory = rootView.findViewById(id);
      if (tvGuidanceImportHistory == null) {
        break missingId;
      }

      // A root that is not a LinearLayout passes the lookups but throws ClassCastException at this
      // cast.
      return new ViewGuidanceDetailBottomInputBinding((LinearLayout) rootView, editGuidanceInfo,
          tvGuidanceConfirm, tvGuidanceImportHistory);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
