/*
 * Wraps dialog_health_record_all, exposing a close icon, a RecyclerView, an add text and a title
 * text as typed fields. inflate produces the view tree and bind checks each child in turn, either
 * returning a binding or throwing with the name of the first absent one. No adapter, layout
 * manager or click handling is set up here, so callers must configure rvHealthRecord and the icons
 * after binding.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class DialogHealthRecordAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icCloseDialog;

  /**
   * Returned exactly as found in the layout; this class attaches no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvHealthRecord;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvTitle;

  private DialogHealthRecordAllBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView icCloseDialog, @NonNull RecyclerView rvHealthRecord,
      @NonNull TextView tvAdd, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.icCloseDialog = icCloseDialog;
    this.rvHealthRecord = rvHealthRecord;
    this.tvAdd = tvAdd;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHealthRecordAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHealthRecordAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the same bind path serves both cases; the optional addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.dialog_health_record_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHealthRecordAllBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each lookup either stores a typed view or breaks out with a name; later lookups are skipped
    // once one fails.
    missingId: {
      id = R.id.ic_close_dialog;
      ImageView icCloseDialog = (ImageView) rootView.findViewById(id);
      if (icCloseDialog == null) {
        missingId = "icCloseDialog";
        break missingId;
      }

      id = R.id.rv_health_record;
      // If this id resolves to a view that is not a RecyclerView, the cast throws
      // ClassCastException rather than the NullPointerException below.
      RecyclerView rvHealthRecord = (RecyclerView) rootView.findViewById(id);
      if (rvHealthRecord == null) {
        missingId = "rvHealthRecord";
        break missingId;
      }

      id = R.id.tvAdd;
      TextView tvAdd = (TextView) rootView.findViewById(id);
      if (tvAdd == null) {
        missingId = "tvAdd";
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        missingId = "tvTitle";
        break missingId;
      }

      return new DialogHealthRecordAllBinding((LinearLayout) rootView, icCloseDialog, rvHealthRecord,
          tvAdd, tvTitle);
    }
    // Example: with tv_add present but tvAdd absent, the message is "Missing required view with
    // ID: tvAdd" and tvTitle is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
