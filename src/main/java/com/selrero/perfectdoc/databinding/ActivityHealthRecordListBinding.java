/*
 * Gives typed access to the health record list layout: a LinearLayout root holding a swipe-enabled
 * record list and an add-record text. inflate builds R.layout.activity_health_record_list and
 * passes the root to bind. bind returns a binding only when both children are found.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.selrero.perfectdoc.R;

public final class ActivityHealthRecordListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * A SwipeRecyclerView from the com.yanzhenjie library. Nothing here gives it an adapter or menu,
   * so the caller must set them.
   */
  @NonNull
  public final SwipeRecyclerView healthRecordList;

  @NonNull
  public final TextView addRecordText;

  private ActivityHealthRecordListBinding(@NonNull LinearLayout rootLayout,
      @NonNull SwipeRecyclerView healthRecordList, @NonNull TextView addRecordText) {
    this.rootLayout = rootLayout;
    this.healthRecordList = healthRecordList;
    this.addRecordText = addRecordText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityHealthRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the inflater returns the layout root; attaching is left to
    // the check below.
    View root = inflater.inflate(R.layout.activity_health_record_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthRecordListBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    missingView: {
      // The list is checked first, so if both views are absent the message names srvHealthRecord.
      missingId = "srvHealthRecord";
      SwipeRecyclerView healthRecordList = rootView.findViewById(R.id.srv_health_record);
      if (healthRecordList == null) {
        break missingView;
      }

      missingId = "tvAddRecord";
      TextView addRecordText = rootView.findViewById(R.id.tv_add_record);
      if (addRecordText == null) {
        break missingView;
      }

      // Unlike the other screens bound in this package, the root here must be a LinearLayout; any
      // other root throws a ClassCastException.
      return new ActivityHealthRecordListBinding((LinearLayout) rootView, healthRecordList,
          addRecordText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
