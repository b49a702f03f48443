/*
 * Gives typed access to the views of the dialog_doctor_consult layout. Both inflate overloads end
 * in bind, and callers may also call bind directly with a view that is already inflated. bind
 * looks up every required child by ID in a fixed order and builds the binding only when all of
 * them are present. The resulting object holds final references to the root ConstraintLayout, to
 * closeIcon, to extraText and to three parallel groups of views: tel, text and video. Each group
 * has an icon, two numbered texts, a container layout, and consult, explain and price texts. All
 * fields belong to one instance, and the class shares no state between instances.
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
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class DialogDoctorConsultBinding implements ViewBinding {
  /**
   * The root view that bind received, kept private and exposed only through getRoot, as the
   * ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Found under R.id.iv_close_dialog. Like every public field, it is final and set once in bind,
   * so it refers only to the views of that one inflation.
   */
  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView telIcon;

  @NonNull
  public final TextView telText2;

  @NonNull
  public final TextView telText3;

  @NonNull
  public final ConstraintLayout telLayout;

  @NonNull
  public final TextView telConsultText;

  @NonNull
  public final TextView telExplainText;

  @NonNull
  public final TextView telPriceText;

  @NonNull
  public final ImageView textIcon;

  @NonNull
  public final TextView textText2;

  @NonNull
  public final TextView textText3;

  @NonNull
  public final ConstraintLayout textLayout;

  @NonNull
  public final TextView textConsultText;

  @NonNull
  public final TextView textExplainText;

  @NonNull
  public final TextView textPriceText;

  @NonNull
  public final ImageView videoIcon;

  @NonNull
  public final TextView videoText2;

  @NonNull
  public final TextView videoText3;

  @NonNull
  public final ConstraintLayout videoLayout;

  @NonNull
  public final TextView videoConsultText;

  @NonNull
  public final TextView videoExplainText;

  @NonNull
  public final TextView videoPriceText;

  /**
   * Bound to R.id.view1 and typed as TextView, so bind throws a ClassCastException if the view
   * carrying that ID is not a TextView.
   */
  @NonNull
  public final TextView extraText;

  private DialogDoctorConsultBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView closeIcon, @NonNull ImageView telIcon, @NonNull TextView telText2,
      @NonNull TextView telText3, @NonNull ConstraintLayout telLayout,
      @NonNull TextView telConsultText, @NonNull TextView telExplainText,
      @NonNull TextView telPriceText, @NonNull ImageView textIcon, @NonNull TextView textText2,
      @NonNull TextView textText3, @NonNull ConstraintLayout textLayout,
      @NonNull TextView textConsultText, @NonNull TextView textExplainText,
      @NonNull TextView textPriceText, @NonNull ImageView videoIcon, @NonNull TextView videoText2,
      @NonNull TextView videoText3, @NonNull ConstraintLayout videoLayout,
      @NonNull TextView videoConsultText, @NonNull TextView videoExplainText,
      @NonNull TextView videoPriceText, @NonNull TextView extraText) {
    this.rootLayout = rootLayout;
    this.closeIcon = closeIcon;
    this.telIcon = telIcon;
    this.telText2 = telText2;
    this.telText3 = telText3;
    this.telLayout = telLayout;
    this.telConsultText = telConsultText;
    this.telExplainText = telExplainText;
    this.telPriceText = telPriceText;
    this.textIcon = textIcon;
    this.textText2 = textText2;
    this.textText3 = textText3;
    this.textLayout = textLayout;
    this.textConsultText = textConsultText;
    this.textExplainText = textExplainText;
    this.textPriceText = textPriceText;
    this.videoIcon = videoIcon;
    this.videoText2 = videoText2;
    this.videoText3 = videoText3;
    this.videoLayout = videoLayout;
    this.videoConsultText = videoConsultText;
    this.videoExplainText = videoExplainText;
    this.videoPriceText = videoPriceText;
    this.extraText = extraText;
  }

  /**
   * Returns the same object that bind received, already cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Passes no parent and no attach, so LayoutInflater does not turn the XML root's layout
   * attributes into LayoutParams.
   */
  @NonNull
  public static DialogDoctorConsultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDoctorConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the inflated root rather than the
    // parent. The parent is still passed so that the root's layout params are generated from it,
    // and attaching is then done by hand with addView.
    View root = inflater.inflate(R.layout.dialog_doctor_consult, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the children in declaration order and stops at the first one that is absent. A rootView
   * that is not a ConstraintLayout passes every lookup but fails the cast when the binding is
   * built.
   */
  @NonNull
  public static DialogDoctorConsultBinding bind(@NonNull View rootView) {
    // Name of the first required view that is not found, used in the exception message.
    String missingId;
    // Labeled block: every break jumps past the return to the throw, carrying whichever missingId
    // was assigned last. Example: if iv_close_dialog, tel_1, tel_2 and tel_3 are found but tel_cl
    // is not, missingId has just been set to "telCl", and the message reads "Missing required view
    // with ID: telCl".
    missingView: {
      missingId = "ivCloseDialog";
      // findViewById searches rootView and its descendants. Assigning the result to an ImageView
      // casts it, so a view of another type under this ID throws ClassCastException instead of
      // yielding null.
      ImageView closeIcon = rootView.findViewById(R.id.iv_close_dialog);
      if (closeIcon == null) {
        break missingView;
      }

      missingId = "tel1";
      ImageView telIcon = rootView.findViewById(R.id.tel_1);
      if (telIcon == null) {
        break missingView;
      }

      missingId = "tel2";
      TextView telText2 = rootView.findViewById(R.id.tel_2);
      if (telText2 == null) {
        break missingView;
      }

      missingId = "tel3";
      TextView telText3 = rootView.findViewById(R.id.tel_3);
      if (telText3 == null) {
        break missingView;
      }

      missingId = "telCl";
      ConstraintLayout telLayout = rootView.findViewById(R.id.tel_cl);
      if (telLayout == null) {
        break missingView;
      }

      missingId = "telConsult";
      TextView telConsultText = rootView.findViewById(R.id.tel_consult);
      if (telConsultText == null) {
        break missingView;
      }

      missingId = "telExplain";
      TextView telExplainText = rootView.findViewById(R.id.tel_explain);
      if (telExplainText == null) {
        break missingView;
      }

      missingId = "telPrice";
      TextView telPriceText = rootView.findViewById(R.id.tel_price);
      if (telPriceText == null) {
        break missingView;
      }

      // The order of the groups matters only for error reporting. When views from several groups
      // are absent, the message names the earliest one, so any failure in the tel group hides a
      // failure in the text or video group.
      missingId = "text1";
      ImageView textIcon = rootView.findViewById(R.id.text_1);
      if (textIcon == null) {
        break missingView;
      }

      missingId = "text2";
      TextView textText2 = rootView.findViewById(R.id.text_2);
      if (textText2 == null) {
        break missingView;
      }

      missingId = "text3";
      TextView textText3 = rootView.findViewById(R.id.text_3);
      if (textText3 == null) {
        break missingView;
      }

      missingId = "textCl";
      ConstraintLayout textLayout = rootView.findViewById(R.id.text_cl);
      if (textLayout == null) {
        break missingView;
      }

      missingId = "textConsult";
      TextView textConsultText = rootView.findViewById(R.id.text_consult);
      if (textConsultText == null) {
        break missingView;
      }

      missingId = "textExplain";
      TextView textExplainText = rootView.findViewById(R.id.text_explain);
      if (textExplainText == null) {
        break missingView;
      }

      missingId = "textPrice";
      TextView textPriceText = rootView.findViewById(R.id.text_price);
      if (textPriceText == null) {
        break missingView;
      }

      missingId = "video1";
      ImageView videoIcon = rootView.findViewById(R.id.video_1);
      if (videoIcon == null) {
        break missingView;
      }

      missingId = "video2";
      TextView videoText2 = rootView.findViewById(R.id.video_2);
      if (videoText2 == null) {
        break missingView;
      }

      missingId = "video3";
      TextView videoText3 = rootView.findViewById(R.id.video_3);
      if (videoText3 == null) {
        break missingView;
      }

      missingId = "videoCl";
      ConstraintLayout videoLayout = rootView.findViewById(R.id.video_cl);
      if (videoLayout == null) {
        break missingView;
      }

      missingId = "videoConsult";
      TextView videoConsultText = rootView.findViewById(R.id.video_consult);
      if (videoConsultText == null) {
        break missingView;
      }

      missingId = "videoExplain";
      TextView videoExplainText = rootView.findViewById(R.id.video_explain);
      if (videoExplainText == null) {
        break missingView;
      }

      missingId = "videoPrice";
      TextView videoPriceText = rootView.findViewById(R.id.video_price);
      if (videoPriceText == null) {
        break missingView;
      }

      missingId = "view1";
      TextView extraText = rootView.findViewById(R.id.view1);
      if (extraText == null) {
        break missingView;
      }

      // Reached only when all 23 lookups have returned non-null views.
      return new DialogDoctorConsultBinding((ConstraintLayout) rootView, closeIcon, telIcon,
          telText2, telText3, telLayout, telConsultText, telExplainText, telPriceText, textIcon,
          textText2, textText3, textLayout, textConsultText, textExplainText, textPriceText,
          videoIcon, videoText2, videoText3, videoLayout, videoConsultText, videoExplainText,
          videoPriceText, extraText);
    }
    // Throwing here instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
