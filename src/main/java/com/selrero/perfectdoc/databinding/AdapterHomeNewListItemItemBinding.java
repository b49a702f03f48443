/*
 * Binds adapter_home_new_list_item_item, a LinearLayout root with one inner LinearLayout and three
 * TextViews. Both inflate overloads pass the built tree to bind. bind looks up the four ids from
 * the root in field order. It either returns a binding with every field set or throws, naming the
 * first absent view.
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

import com.selrero.perfectdoc.R;

public final class AdapterHomeNewListItemItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvNewsItemReadCount;

  @NonNull
  public final TextView tvNewsItemTitle;

  @NonNull
  public final TextView tvNewsItemTitleNum;

  private AdapterHomeNewListItemItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ll, @NonNull TextView tvNewsItemReadCount,
      @NonNull TextView tvNewsItemTitle, @NonNull TextView tvNewsItemTitleNum) {
    this.rootView = rootView;
    this.ll = ll;
    this.tvNewsItemReadCount = tvNewsItemReadCount;
    this.tvNewsItemTitle = tvNewsItemTitle;
    this.tvNewsItemTitleNum = tvNewsItemTitleNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeNewListItemItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeNewListItemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachment forced off yields layout params fitted to parent without
    // adding the view. A true attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_home_new_list_item_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeNewListItemItemBinding bind(@NonNull View rootView) {
    // The first view that is not found is reported by its binding name.
    int id;
    String missingId;
    missingId: {
      // A failure at this first step reports llItem1, the label set on the next line, rather than
      // the name of the field it fills.
      id = R.id.ll_item1;
      missingId = "llItem1";
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.tv_news_item_read_count;
      missingId = "tvNewsItemReadCount";
      TextView tvNewsItemReadCount = rootView.findViewById(id);
      if (tvNewsItemReadCount == null) {
        break missingId;
      }

      id = R.id.tv_news_item_title;
      missingId = "tvNewsItemTitle";
      TextView tvNewsItemTitle = rootView.findViewById(id);
      if (tvNewsItemTitle == null) {
        break missingId;
      }

      // Last lookup: if it fails, the three views found above go out of scope with the block and
      // the method throws.
      id = R.id.tv_news_item_title_num;
      missingId = "tvNewsItemTitleNum";
      TextView tvNewsItemTitleNum = rootView.findViewById(id);
      if (tvNewsItemTitleNum == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type makes this cast throw ClassCastException
      // instead of the missing-view error.
      return new AdapterHomeNewListItemItemBinding((LinearLayout) rootView, ll,
          tvNewsItemReadCount, tvNewsItemTitle, tvNewsItemTitleNum);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
