/*
 * Wraps dialog_head_prompt_layout, whose only looked-up child is the dialogHeadPromptIvNext image.
 * inflate builds the tree and passes its root to bind, which finds that child, casts the root to
 * LinearLayout and returns the binding, or throws if the child is absent.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class DialogHeadPromptLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dialogHeadPromptIvNext;

  private DialogHeadPromptLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dialogHeadPromptIvNext) {
    this.rootView = rootView;
    this.dialogHeadPromptIvNext = dialogHeadPromptIvNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHeadPromptLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHeadPromptLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching happens next and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_head_prompt_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHeadPromptLayoutBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // A missing child breaks out to the throw below with its name; otherwise the binding is
    // returned from inside this block.
    missingId: {
      id = R.id.dialog_head_prompt_iv_next;
      ImageView dialogHeadPromptIvNext = (ImageView) rootView.findViewById(id);
      if (dialogHeadPromptIvNext == null) {
        missingId = "dialogHeadPromptIvNext";
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new DialogHeadPromptLayoutBinding((LinearLayout) rootView, dialogHeadPromptIvNext);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
