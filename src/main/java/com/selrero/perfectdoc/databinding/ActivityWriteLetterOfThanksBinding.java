/*
 * Turns the activity_write_letter_of_thanks layout into an object with typed references to its
 * text input, photo list and submit text. inflate creates the tree from the layout resource and
 * passes it to bind. bind resolves the three children in order and throws NullPointerException
 * naming the first one missing. The root must be a RelativeLayout, which getRoot returns.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class ActivityWriteLetterOfThanksBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText letterEdit;

  @NonNull
  public final RecyclerView photoList;

  @NonNull
  public final TextView submitText;

  private ActivityWriteLetterOfThanksBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText letterEdit, @NonNull RecyclerView photoList,
      @NonNull TextView submitText) {
    this.rootView = rootView;
    this.letterEdit = letterEdit;
    this.photoList = photoList;
    this.submitText = submitText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWriteLetterOfThanksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWriteLetterOfThanksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the root gets layout parameters that suit it. Attaching, if
    // requested, happens through addView below.
    View root = inflater.inflate(R.layout.activity_write_letter_of_thanks, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWriteLetterOfThanksBinding bind(@NonNull View rootView) {
    // Remembers the name of the view being looked up for the error message.
    String missingId;
    // Example: if et_write_letter and rv_photo are found but tv_submit is not, control breaks here
    // with missingId "tvSubmit", and the message becomes "Missing required view with ID:
    // tvSubmit".
    missingId: {
      missingId = "etWriteLetter";
      EditText letterEdit = rootView.findViewById(R.id.et_write_letter);
      if (letterEdit == null) {
        break missingId;
      }

      missingId = "rvPhoto";
      RecyclerView photoList = rootView.findViewById(R.id.rv_photo);
      if (photoList == null) {
        break missingId;
      }

      missingId = "tvSubmit";
      TextView submitText = rootView.findViewById(R.id.tv_submit);
      if (submitText == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null views. The cast fails with
      // ClassCastException if the root element is not a RelativeLayout.
      return new ActivityWriteLetterOfThanksBinding((RelativeLayout) rootView, letterEdit,
          photoList, submitText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
