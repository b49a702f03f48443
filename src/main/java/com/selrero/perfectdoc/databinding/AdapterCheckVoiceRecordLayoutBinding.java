/*
 * Gives typed access to four child views of the adapter_check_voice_record_layout layout, one of
 * them a RangeSeekBar, under a LinearLayout root. Both inflate overloads end in bind, which
 * resolves the IDs in a fixed order. It builds an instance through the private constructor only
 * when every ID is found.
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
import androidx.viewbinding.ViewBinding;

import com.jaygoo.widget.RangeSeekBar;
import com.selrero.perfectdoc.R;

public final class AdapterCheckVoiceRecordLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView callLogTimeTv;

  @NonNull
  public final ImageView ivPlayVoice;

  @NonNull
  public final RangeSeekBar sbVoice;

  @NonNull
  public final TextView tvTitle;

  private AdapterCheckVoiceRecordLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView callLogTimeTv, @NonNull ImageView ivPlayVoice,
      @NonNull RangeSeekBar sbVoice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.callLogTimeTv = callLogTimeTv;
    this.ivPlayVoice = ivPlayVoice;
    this.sbVoice = sbVoice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCheckVoiceRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout attributes have no container to build layout
    // params from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCheckVoiceRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's root itself rather than the parent,
    // which is what bind needs; any attaching follows through addView.
    View root = inflater.inflate(R.layout.adapter_check_voice_record_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCheckVoiceRecordLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID name so the error can report which view is missing.
    String idName;
    missingId: {
      idName = "callLogTimeTv";
      TextView callLogTimeTv = rootView.findViewById(R.id.call_log_time_tv);
      if (callLogTimeTv == null) {
        break missingId;
      }

      idName = "ivPlayVoice";
      ImageView ivPlayVoice = rootView.findViewById(R.id.iv_play_voice);
      if (ivPlayVoice == null) {
        break missingId;
      }

      idName = "sbVoice";
      // The found view is cast to RangeSeekBar on assignment, so a view of another type under
      // sb_voice throws ClassCastException instead of reaching the null check.
      RangeSeekBar sbVoice = rootView.findViewById(R.id.sb_voice);
      if (sbVoice == null) {
        break missingId;
      }

      idName = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      return new AdapterCheckVoiceRecordLayoutBinding((LinearLayout) rootView, callLogTimeTv,
          ivPlayVoice, sbVoice, tvTitle);
    }
    // The message carries the field name, not the resource name: a missing call_log_time_tv
    // reports ID callLogTimeTv.
    throw new NullPointerException("Missing required view with ID: ".concat(idName));
  }
}
