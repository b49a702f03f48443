/*
 * Exposes the ConstraintLayout root of item_service_pack_content_layout and fifteen descendants as
 * typed fields. These are a chat text, a rounded content container, an article group with title
 * and body, a diagnosis group with a tag flow layout and a medicine RecyclerView, and further
 * text, image and layout views. inflate creates the tree and passes it to bind. bind resolves all
 * fifteen IDs in order and builds the binding only when every one is found. Field names differ
 * from their IDs (itemChatText comes from itemChatTv, boldText from view1), so searching the
 * layout for a field name will not find it.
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

import com.ruffian.library.widget.RConstraintLayout;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.widget.MediumBoldTextView;
import com.selrero.perfectdoc.widget.flowlayout.TagFlowLayout;

public final class ItemServicePackContentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout articleLayout;

  @NonNull
  public final TextView articleTitleText;

  @NonNull
  public final ConstraintLayout articleInLayout;

  @NonNull
  public final TextView articleContentText;

  @NonNull
  public final TextView itemChatText;

  @NonNull
  public final RConstraintLayout itemContentLayout;

  @NonNull
  public final TagFlowLayout diagnoseFlow;

  @NonNull
  public final RecyclerView medicineRecycler;

  @NonNull
  public final ConstraintLayout diagnoseLayout;

  @NonNull
  public final TextView contentView2;

  @NonNull
  public final TextView contentView4;

  @NonNull
  public final TextView contentView5;

  @NonNull
  public final MediumBoldTextView boldText;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RConstraintLayout extraLayout;

  /**
   * The sixteen parameters follow bind's lookup order, not field order. Six are TextViews and
   * three are ConstraintLayouts besides the root, so a swapped argument in bind compiles and
   * silently binds the wrong view.
   */
  private ItemServicePackContentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemChatText, @NonNull RConstraintLayout itemContentLayout,
      @NonNull ConstraintLayout articleLayout, @NonNull TextView articleContentText,
      @NonNull ConstraintLayout articleInLayout, @NonNull TextView articleTitleText,
      @NonNull ConstraintLayout diagnoseLayout, @NonNull TagFlowLayout diagnoseFlow,
      @NonNull RecyclerView medicineRecycler, @NonNull TextView contentView2,
      @NonNull TextView contentView4, @NonNull TextView contentView5,
      @NonNull MediumBoldTextView boldText, @NonNull ImageView image,
      @NonNull RConstraintLayout extraLayout) {
    this.rootView = rootView;
    this.articleLayout = articleLayout;
    this.articleTitleText = articleTitleText;
    this.articleInLayout = articleInLayout;
    this.articleContentText = articleContentText;
    this.itemChatText = itemChatText;
    this.itemContentLayout = itemContentLayout;
    this.diagnoseFlow = diagnoseFlow;
    this.medicineRecycler = medicineRecycler;
    this.diagnoseLayout = diagnoseLayout;
    this.contentView2 = contentView2;
    this.contentView4 = contentView4;
    this.contentView5 = contentView5;
    this.boldText = boldText;
    this.image = image;
    this.extraLayout = extraLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServicePackContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are dropped, so the caller must provide
    // layout params when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServicePackContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. It is added by hand when asked, so the returned view
    // is the layout root and parent only shapes layout params. attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_service_pack_content_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServicePackContentLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    // Every null lookup sets missingId and breaks to the throw after this block, so only the
    // earliest absent ID is reported. If servicePackContentDiagnoseFlow and view3 are both
    // missing, the message names "servicePackContentDiagnoseFlow".
    missing: {
      TextView itemChatText = (TextView) rootView.findViewById(R.id.itemChatTv);
      if (itemChatText == null) {
        missingId = "itemChatTv";
        break missing;
      }

      RConstraintLayout itemContentLayout =
          (RConstraintLayout) rootView.findViewById(R.id.itemContentCl);
      if (itemContentLayout == null) {
        missingId = "itemContentCl";
        break missing;
      }

      ConstraintLayout articleLayout =
          (ConstraintLayout) rootView.findViewById(R.id.servicePackContentArticleCl);
      if (articleLayout == null) {
        missingId = "servicePackContentArticleCl";
        break missing;
      }

      TextView articleContentText =
          (TextView) rootView.findViewById(R.id.servicePackContentArticleContent);
      if (articleContentText == null) {
        missingId = "servicePackContentArticleContent";
        break missing;
      }

      ConstraintLayout articleInLayout =
          (ConstraintLayout) rootView.findViewById(R.id.servicePackContentArticleIn);
      if (articleInLayout == null) {
        missingId = "servicePackContentArticleIn";
        break missing;
      }

      TextView articleTitleText =
          (TextView) rootView.findViewById(R.id.servicePackContentArticleTitle);
      if (articleTitleText == null) {
        missingId = "servicePackContentArticleTitle";
        break missing;
      }

      ConstraintLayout diagnoseLayout =
          (ConstraintLayout) rootView.findViewById(R.id.servicePackContentDiagnoseCl);
      if (diagnoseLayout == null) {
        missingId = "servicePackContentDiagnoseCl";
        break missing;
      }

      TagFlowLayout diagnoseFlow =
          (TagFlowLayout) rootView.findViewById(R.id.servicePackContentDiagnoseFlow);
      if (diagnoseFlow == null) {
        missingId = "servicePackContentDiagnoseFlow";
        break missing;
      }

      RecyclerView medicineRecycler =
          (RecyclerView) rootView.findViewById(R.id.servicePackContentMedicineRcv);
      if (medicineRecycler == null) {
        missingId = "servicePackContentMedicineRcv";
        break missing;
      }

      TextView contentView2 = (TextView) rootView.findViewById(R.id.servicePackContentView2);
      if (contentView2 == null) {
        missingId = "servicePackContentView2";
        break missing;
      }

      TextView contentView4 = (TextView) rootView.findViewById(R.id.servicePackContentView4);
      if (contentView4 == null) {
        missingId = "servicePackContentView4";
        break missing;
      }

      TextView contentView5 = (TextView) rootView.findViewById(R.id.servicePackContentView5);
      if (contentView5 == null) {
        missingId = "servicePackContentView5";
        break missing;
      }

      // The IDs view1, view2 and view3 feed fields with unrelated names and different widget
      // types: a MediumBoldTextView, an ImageView and an RConstraintLayout. If the layout changes
      // a widget's type, the cast throws ClassCastException instead of the missing-ID message.
      MediumBoldTextView boldText = (MediumBoldTextView) rootView.findViewById(R.id.view1);
      if (boldText == null) {
        missingId = "view1";
        break missing;
      }

      ImageView image = (ImageView) rootView.findViewById(R.id.view2);
      if (image == null) {
        missingId = "view2";
        break missing;
      }

      RConstraintLayout extraLayout = (RConstraintLayout) rootView.findViewById(R.id.view3);
      if (extraLayout == null) {
        missingId = "view3";
        break missing;
      }

      // Casting the root requires the layout's top element to be a ConstraintLayout; otherwise
      // ClassCastException is thrown after all lookups succeed.
      return new ItemServicePackContentLayoutBinding((ConstraintLayout) rootView, itemChatText,
          itemContentLayout, articleLayout, articleContentText, articleInLayout, articleTitleText,
          diagnoseLayout, diagnoseFlow, medicineRecycler, contentView2, contentView4, contentView5,
          boldText, image, extraLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
