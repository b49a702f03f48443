/*
 * Looks up and holds the views of the adapter_home_article_lay layout, whose top view is a
 * LinearLayout. The inflate overloads build the view tree from that layout and pass its root to
 * bind. bind finds all twenty-six child views by id and hands them, with the root, to the private
 * constructor. Since bind is the only caller of that constructor, an instance exists only when
 * every view was found, so every public field is non-null. Callers read the fields to fill in a
 * row and call getRoot for the view to display or attach.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

/**
 * Every field is final and set once in the constructor, so a binding stays tied to the single view
 * tree it was built from.
 */
public final class AdapterHomeArticleLayBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as LinearLayout so
   * callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView articleAbstractTv;

  @NonNull
  public final RelativeLayout articleAudioBgLay;

  @NonNull
  public final ImageView articleAudioDoctorHead;

  @NonNull
  public final TextView articleAudioDurationTv;

  @NonNull
  public final RelativeLayout articleAudioLayout;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View articleBottomLine;

  @NonNull
  public final TextView articleDoctorKeshiTv;

  @NonNull
  public final TextView articleDoctorNameTv;

  @NonNull
  public final TextView articleDoctorPlaycountTv;

  @NonNull
  public final TextView articleDoctorTitleTv;

  /**
   * The four images are separate fields, each with its own id and lookup, rather than an array, so
   * code that fills them must address each one by name.
   */
  @NonNull
  public final ImageView articleImg1;

  @NonNull
  public final ImageView articleImg2;

  @NonNull
  public final ImageView articleImg3;

  @NonNull
  public final ImageView articleImg4;

  @NonNull
  public final RelativeLayout articleImgLay;

  @NonNull
  public final TextView articleListenTv;

  @NonNull
  public final LinearLayout articleMulimageLayout;

  @NonNull
  public final ImageView articleQaDoctorHead;

  @NonNull
  public final RelativeLayout articleQaLayout;

  @NonNull
  public final TextView articleQaReply;

  @NonNull
  public final TextView articleTitleTv;

  @NonNull
  public final TextView articleVideoDurationTv;

  @NonNull
  public final ImageView articleVideoImg;

  @NonNull
  public final RelativeLayout articleVideoImgLay;

  @NonNull
  public final LinearLayout homeArticleLayout;

  @NonNull
  public final ImageView qaJt;

  /**
   * Stores its arguments without checking them; bind has already rejected any null view before
   * calling it.
   */
  private AdapterHomeArticleLayBinding(@NonNull LinearLayout rootView,
      @NonNull TextView articleAbstractTv, @NonNull RelativeLayout articleAudioBgLay,
      @NonNull ImageView articleAudioDoctorHead, @NonNull TextView articleAudioDurationTv,
      @NonNull RelativeLayout articleAudioLayout, @NonNull View articleBottomLine,
      @NonNull TextView articleDoctorKeshiTv, @NonNull TextView articleDoctorNameTv,
      @NonNull TextView articleDoctorPlaycountTv, @NonNull TextView articleDoctorTitleTv,
      @NonNull ImageView articleImg1, @NonNull ImageView articleImg2, @NonNull ImageView articleImg3,
      @NonNull ImageView articleImg4, @NonNull RelativeLayout articleImgLay,
      @NonNull TextView articleListenTv, @NonNull LinearLayout articleMulimageLayout,
      @NonNull ImageView articleQaDoctorHead, @NonNull RelativeLayout articleQaLayout,
      @NonNull TextView articleQaReply, @NonNull TextView articleTitleTv,
      @NonNull TextView articleVideoDurationTv, @NonNull ImageView articleVideoImg,
      @NonNull RelativeLayout articleVideoImgLay, @NonNull LinearLayout homeArticleLayout,
      @NonNull ImageView qaJt) {
    this.rootView = rootView;
    this.articleAbstractTv = articleAbstractTv;
    this.articleAudioBgLay = articleAudioBgLay;
    this.articleAudioDoctorHead = articleAudioDoctorHead;
    this.articleAudioDurationTv = articleAudioDurationTv;
    this.articleAudioLayout = articleAudioLayout;
    this.articleBottomLine = articleBottomLine;
    this.articleDoctorKeshiTv = articleDoctorKeshiTv;
    this.articleDoctorNameTv = articleDoctorNameTv;
    this.articleDoctorPlaycountTv = articleDoctorPlaycountTv;
    this.articleDoctorTitleTv = articleDoctorTitleTv;
    this.articleImg1 = articleImg1;
    this.articleImg2 = articleImg2;
    this.articleImg3 = articleImg3;
    this.articleImg4 = articleImg4;
    this.articleImgLay = articleImgLay;
    this.articleListenTv = articleListenTv;
    this.articleMulimageLayout = articleMulimageLayout;
    this.articleQaDoctorHead = articleQaDoctorHead;
    this.articleQaLayout = articleQaLayout;
    this.articleQaReply = articleQaReply;
    this.articleTitleTv = articleTitleTv;
    this.articleVideoDurationTv = articleVideoDurationTv;
    this.articleVideoImg = articleVideoImg;
    this.articleVideoImgLay = articleVideoImgLay;
    this.homeArticleLayout = homeArticleLayout;
    this.qaJt = qaJt;
  }

  /**
   * Returns the LinearLayout passed to bind, which is the top of this layout and not any parent it
   * was later added to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a parent and its own layout
   * size attributes are not applied until it is added with params.
   */
  @NonNull
  public static AdapterHomeArticleLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, supplies the LayoutParams for the root; attachToParent set to true
   * requires a non-null parent, because addView is called on it.
   */
  @NonNull
  public static AdapterHomeArticleLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps inflate returning the layout's own root. With true, inflate would
    // return the parent, and bind would then search the parent and cast the parent to
    // LinearLayout.
    View root = inflater.inflate(R.layout.adapter_home_article_lay, parent, false);
    // Attaching happens only after inflation, appending the root as the parent's last child, so
    // bind receives the same root whether or not it is attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the LinearLayout at the top of this layout, or the final cast throws
   * ClassCastException. Lookups run in a fixed order and stop at the first view that is missing.
   */
  @NonNull
  public static AdapterHomeArticleLayBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingName;
    // Each failed lookup breaks out of this labeled block to the throw below; on success the block
    // returns from inside, so the throw runs only when a view is missing.
    missingId: {
      missingName = "articleAbstractTv";
      // findViewById searches rootView and its descendants and returns null when no view has the
      // id. The result is cast to the declared type, so a view of another type under this id
      // throws ClassCastException.
      TextView articleAbstractTv = rootView.findViewById(R.id.article_abstract_tv);
      if (articleAbstractTv == null) {
        break missingId;
      }

      missingName = "articleAudioBgLay";
      RelativeLayout articleAudioBgLay = rootView.findViewById(R.id.article_audio_bg_lay);
      if (articleAudioBgLay == null) {
        break missingId;
      }

      missingName = "articleAudioDoctorHead";
      ImageView articleAudioDoctorHead = rootView.findViewById(R.id.article_audio_doctor_head);
      if (articleAudioDoctorHead == null) {
        break missingId;
      }

      missingName = "articleAudioDurationTv";
      TextView articleAudioDurationTv = rootView.findViewById(R.id.article_audio_duration_tv);
      if (articleAudioDurationTv == null) {
        break missingId;
      }

      missingName = "articleAudioLayout";
      RelativeLayout articleAudioLayout = rootView.findViewById(R.id.article_audio_layout);
      if (articleAudioLayout == null) {
        break missingId;
      }

      missingName = "articleBottomLine";
      View articleBottomLine = rootView.findViewById(R.id.article_bottom_line);
      if (articleBottomLine == null) {
        break missingId;
      }

      missingName = "articleDoctorKeshiTv";
      TextView articleDoctorKeshiTv = rootView.findViewById(R.id.article_doctor_keshi_tv);
      if (articleDoctorKeshiTv == null) {
        break missingId;
      }

      missingName = "articleDoctorNameTv";
      TextView articleDoctorNameTv = rootView.findViewById(R.id.article_doctor_name_tv);
      if (articleDoctorNameTv == null) {
        break missingId;
      }

      missingName = "articleDoctorPlaycountTv";
      TextView articleDoctorPlaycountTv = rootView.findViewById(R.id.article_doctor_playcount_tv);
      if (articleDoctorPlaycountTv == null) {
        break missingId;
      }

      missingName = "articleDoctorTitleTv";
      TextView articleDoctorTitleTv = rootView.findViewById(R.id.article_doctor_title_tv);
      if (articleDoctorTitleTv == null) {
        break missingId;
      }

      // Example: if both articleImg1 and articleImg3 are absent, the block breaks here with
      // missingName set to "articleImg1", and articleImg3 is never looked up.
      missingName = "articleImg1";
      ImageView articleImg1 = rootView.findViewById(R.id.article_img1);
      if (articleImg1 == null) {
        break missingId;
      }

      missingName = "articleImg2";
      ImageView articleImg2 = rootView.findViewById(R.id.article_img2);
      if (articleImg2 == null) {
        break missingId;
      }

      missingName = "articleImg3";
      ImageView articleImg3 = rootView.findViewById(R.id.article_img3);
      if (articleImg3 == null) {
        break missingId;
      }

      missingName = "articleImg4";
      ImageView articleImg4 = rootView.findViewById(R.id.article_img4);
      if (articleImg4 == null) {
        break missingId;
      }

      missingName = "articleImgLay";
      RelativeLayout articleImgLay = rootView.findViewById(R.id.article_img_lay);
      if (articleImgLay == null) {
        break missingId;
      }

      missingName = "articleListenTv";
      TextView articleListenTv = rootView.findViewById(R.id.article_listen_tv);
      if (articleListenTv == null) {
        break missingId;
      }

      missingName = "articleMulimageLayout";
      LinearLayout articleMulimageLayout = rootView.findViewById(R.id.article_mulimage_layout);
      if (articleMulimageLayout == null) {
        break missingId;
      }

      missingName = "articleQaDoctorHead";
      ImageView articleQaDoctorHead = rootView.findViewById(R.id.article_qa_doctor_head);
      if (articleQaDoctorHead == null) {
        break missingId;
      }

      missingName = "articleQaLayout";
      RelativeLayout articleQaLayout = rootView.findViewById(R.id.article_qa_layout);
      if (articleQaLayout == null) {
        break missingId;
      }

      missingName = "articleQaReply";
      TextView articleQaReply = rootView.findViewById(R.id.article_qa_reply);
      if (articleQaReply == null) {
        break missingId;
      }

      missingName = "articleTitleTv";
      TextView articleTitleTv = rootView.findViewById(R.id.article_title_tv);
      if (articleTitleTv == null) {
        break missingId;
      }

      missingName = "articleVideoDurationTv";
      TextView articleVideoDurationTv = rootView.findViewById(R.id.article_video_duration_tv);
      if (articleVideoDurationTv == null) {
        break missingId;
      }

      missingName = "articleVideoImg";
      ImageView articleVideoImg = rootView.findViewById(R.id.article_video_img);
      if (articleVideoImg == null) {
        break missingId;
      }

      missingName = "articleVideoImgLay";
      RelativeLayout articleVideoImgLay = rootView.findViewById(R.id.article_video_img_lay);
      if (articleVideoImgLay == null) {
        break missingId;
      }

      // findViewById also matches rootView itself, so if the root carries this id, this field and
      // getRoot return the same view.
      missingName = "homeArticleLayout";
      LinearLayout homeArticleLayout = rootView.findViewById(R.id.home_article_layout);
      if (homeArticleLayout == null) {
        break missingId;
      }

      missingName = "qaJt";
      ImageView qaJt = rootView.findViewById(R.id.qa_jt);
      if (qaJt == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a root of the wrong type that is also
      // missing a child reports the missing child first.
      return new AdapterHomeArticleLayBinding((LinearLayout) rootView, articleAbstractTv,
          articleAudioBgLay, articleAudioDoctorHead, articleAudioDurationTv, articleAudioLayout,
          articleBottomLine, articleDoctorKeshiTv, articleDoctorNameTv, articleDoctorPlaycountTv,
          articleDoctorTitleTv, articleImg1, articleImg2, articleImg3, articleImg4, articleImgLay,
          articleListenTv, articleMulimageLayout, articleQaDoctorHead, articleQaLayout,
          articleQaReply, articleTitleTv, articleVideoDurationTv, articleVideoImg,
          articleVideoImgLay, homeArticleLayout, qaJt);
    }
    // Every break follows an assignment to missingName, so it always holds the name of the view
    // that failed. The message gives that field name, not the resource id name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
