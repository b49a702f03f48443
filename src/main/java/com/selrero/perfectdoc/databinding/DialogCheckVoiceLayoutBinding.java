/*
 * Exposes the views of the dialog_check_voice_layout resource as typed fields. inflate builds the
 * tree and hands its root to bind, which finds four children by id in a set order. bind passes
 * them, with the root cast to ConstraintLayout, to the private constructor. It throws a
 * NullPointerException naming the first child it cannot find, so a returned object has every field
 * set.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class DialogCheckVoiceLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView closeIv;

  /**
   * Found under id rv_check_voice_record. The binding only locates the list and sets no adapter or
   * layout manager on it.
   */
  @NonNull
  public final RecyclerView checkVoiceRecyclerView;

  @NonNull
  public final TextView titleTv;

  /**
   * Typed as plain View, so the view with id v_top_line may be of any view class.
   */
  @NonNull
  public final View topLine;

  private DialogCheckVoiceLayoutBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView closeIv, @NonNull RecyclerView checkVoiceRecyclerView,
      @NonNull TextView titleTv, @NonNull View topLine) {
    this.rootLayout = rootLayout;
    this.closeIv = closeIv;
    this.checkVoiceRecyclerView = checkVoiceRecyclerView;
    this.titleTv = titleTv;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogCheckVoiceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheckVoiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params; attachToParent decides the addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_check_voice_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheckVoiceLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Name of the first required view that is missing
    String missingId;
    // The first null stops the block. For example, if both tv_title and v_top_line are missing,
    // the break at tv_title comes first and only tvTitle is reported.
    missingId: {
      id = R.id.iv_close;
      missingId = "ivClose";
      ImageView closeIv = rootView.findViewById(id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.rv_check_voice_record;
      missingId = "rvCheckVoiceRecord";
      RecyclerView checkVoiceRecyclerView = rootView.findViewById(id);
      if (checkVoiceRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingId = "tvTitle";
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.v_top_line;
      missingId = "vTopLine";
      View topLine = rootView.findViewById(id);
      if (topLine == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new DialogCheckVoiceLayoutBinding((ConstraintLayout) rootView, closeIv,
          checkVoiceRecyclerView, titleTv, topLine);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
