/*
 * Wraps the activity_visit_presrcibe_leave_msg layout in a holder with three typed children: two
 * TextViews and one EditText. inflate builds the tree and passes its root to bind. bind looks up
 * commit_tv, message_et and view1 in that order and throws a NullPointerException that names the
 * first one missing.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class ActivityVisitPresrcibeLeaveMsgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView commitTv;

  /**
   * The only editable child; typed as EditText, so its input can be read without a cast.
   */
  @NonNull
  public final EditText messageEt;

  @NonNull
  public final TextView view1;

  private ActivityVisitPresrcibeLeaveMsgBinding(@NonNull ConstraintLayout root,
      @NonNull TextView commitTv, @NonNull EditText messageEt, @NonNull TextView view1) {
    this.root = root;
    this.commitTv = commitTv;
    this.messageEt = messageEt;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityVisitPresrcibeLeaveMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVisitPresrcibeLeaveMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the attach happens below, and a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_visit_presrcibe_leave_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVisitPresrcibeLeaveMsgBinding bind(@NonNull View rootView) {
    // Name of the required view being looked up; reported if it is missing.
    String missingId;
    // Each lookup records its name in missingId before searching. For example, if message_et is
    // missing, commit_tv is found, missingId becomes "messageEt", the block breaks, and view1 is
    // never looked up.
    missingId: {
      missingId = "commitTv";
      TextView commitTv = rootView.findViewById(R.id.commit_tv);
      if (commitTv == null) {
        break missingId;
      }

      missingId = "messageEt";
      EditText messageEt = rootView.findViewById(R.id.message_et);
      if (messageEt == null) {
        break missingId;
      }

      missingId = "view1";
      TextView view1 = rootView.findViewById(R.id.view1);
      if (view1 == null) {
        break missingId;
      }

      // Reached only when all three views exist; the rootView cast requires a ConstraintLayout
      // root.
      return new ActivityVisitPresrcibeLeaveMsgBinding((ConstraintLayout) rootView, commitTv,
          messageEt, view1);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
