/*
 * Binds activity_interrogation_person_layout. inflate creates the tree, and bind looks up a
 * ListView and a TextView in that order, wrapping them with the RelativeLayout root. A missing
 * view throws a NullPointerException naming its field.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class ActivityInterrogationPersonLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A ListView here, while activity_interrogation_person_layout2 maps the same lv_content id to a
   * RecyclerView.
   */
  @NonNull
  public final ListView lvContent;

  @NonNull
  public final TextView tvAddPerson;

  private ActivityInterrogationPersonLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView lvContent, @NonNull TextView tvAddPerson) {
    this.rootView = rootView;
    this.lvContent = lvContent;
    this.tvAddPerson = tvAddPerson;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInterrogationPersonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInterrogationPersonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's root, which bind needs. addView
    // attaches it later only on request, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_interrogation_person_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInterrogationPersonLayoutBinding bind(@NonNull View rootView) {
    // missingId holds the name of the view being looked up, reported if it is absent.
    String missingId;
    missingId: {
      missingId = "lvContent";
      ListView lvContent = rootView.findViewById(R.id.lv_content);
      if (lvContent == null) {
        break missingId;
      }

      missingId = "tvAddPerson";
      TextView tvAddPerson = rootView.findViewById(R.id.tv_add_person);
      if (tvAddPerson == null) {
        break missingId;
      }

      return new ActivityInterrogationPersonLayoutBinding((RelativeLayout) rootView, lvContent,
          tvAddPerson);
    }
    // Reports "lvContent" or "tvAddPerson"; when both are missing, only lvContent is named,
    // because it is checked first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
