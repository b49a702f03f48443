/*
 * A text view that trims long text to its max line count itself, ending it with an ellipsis and a
 * tappable 更多 label and icon. Tapping that label shows the whole text with a tappable 收起 label
 * that trims it again. setText stores the full text and schedules checkEllipsize, which measures
 * the first laid-out line and, when needed, has buildExpandText install the trimmed version;
 * buildCollapseText installs the expanded one. Both builders write through setEllipsizeText and
 * setParentMaxLines, which call the superclass directly so the stored full text and original line
 * limit stay untouched.
 */
package com.selrero.perfectdoc.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatTextView;

import com.easefun.polyv.livecommon.ui.widget.gif.RelativeImageSpan;
import com.selrero.perfectdoc.R;

/**
 * 可折叠文本TextView,解决系统默认折叠文本，显示不全
 */
public class TextViewEllipsize extends AppCompatTextView {

    //原始文本
    private CharSequence fullText;
    //折叠的最大行数
    private int originalMaxLines;
    //BufferType
    private BufferType bufferType;
    //需要剪裁显示的文本数量
    private int trimCount = 5;
    //展开后的Span
    private SpannableStringBuilder expandText;

    private ExpandListener listener;

    public TextViewEllipsize(Context context) {
        super(context);
    }

    public TextViewEllipsize(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TextViewEllipsize(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    //设置文本，去掉点击高亮并使其中的可点击文本生效
    private void setEllipsizeText(CharSequence text){
        // The transparent highlight hides the tap flash on the label, and LinkMovementMethod is
        // what lets the ClickableSpan receive taps.
        setHighlightColor(Color.TRANSPARENT);
        setMovementMethod(LinkMovementMethod.getInstance());
        super.setText(text,bufferType);
    }

    private void setParentMaxLines(int maxLine){
        super.setMaxLines(maxLine);
    }

    public void setListener(ExpandListener listener) {
        this.listener = listener;
    }

    /**
     * 重写父类其本方法用于获取系统默认折叠行数
     */
    @Override
    public void setMaxLines(int maxLines) {
        super.setMaxLines(maxLines);
        // Remembered as the collapsed limit. Internal code widens the limit through
        // setParentMaxLines, so this value survives expansion.
        originalMaxLines = maxLines;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // New text starts collapsed: the original limit is restored in case an earlier expand
        // raised it.
        if(originalMaxLines > 0){
            super.setMaxLines(originalMaxLines);
        }
        super.setText(text, type);
        this.bufferType = type;
        this.fullText = text;
        if(trimCount > 0){
            checkEllipsize();
        }
    }

    public void buildCollapseText(){
        // The suffix is five characters: a space, the two-character label and two spaces. The icon
        // covers the last space and the click span covers all five.
        expandText = new SpannableStringBuilder(fullText + " 收起  ");
        int textSize = (int) getTextSize();
        try {
            Drawable imageIcon = getResources().getDrawable(R.drawable.ic_ellipsize_text);
            RelativeImageSpan gifSpan = new RelativeImageSpan(imageIcon, 3);
            int wh = (textSize * 1);
            imageIcon.setBounds(0, 0, wh, wh);
            expandText.setSpan(gifSpan,expandText.length() - 1,expandText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        } catch (Exception ignored) {
            return;
        }
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Collapsing reinstalls the full text at the original limit and reruns
                // checkEllipsize, which rebuilds the trimmed version once it is laid out.
                setEllipsizeText(fullText);
                setParentMaxLines(originalMaxLines);
                checkEllipsize();
                if(listener != null){
                    listener.onExpandedChanged(true);
                }
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#1E6FFF"));
                ds.setUnderlineText(false);
            }
        };
        expandText.setSpan(clickableSpan,expandText.length() - 5,expandText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // No line limit while expanded, so the whole text and its label are visible.
        super.setMaxLines(Integer.MAX_VALUE);
        setEllipsizeText(expandText);
    }

    private void buildExpandText(CharSequence ellipsizeText) {
        SpannableStringBuilder builder = new SpannableStringBuilder(ellipsizeText + " 更多  ");
        int textSize = (int) getTextSize();
        try {
            Drawable imageIcon = getResources().getDrawable(R.drawable.ic_more_text);
            RelativeImageSpan gifSpan = new RelativeImageSpan(imageIcon, 3);
            int wh = (textSize * 1);
            imageIcon.setBounds(0, 0, wh, wh);
            builder.setSpan(gifSpan,builder.length() - 1,builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        } catch (Exception ignored) {
        }
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                setParentMaxLines(Integer.MAX_VALUE);
                buildCollapseText();
                if(listener != null){
                    listener.onExpandedChanged(false);
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#1E6FFF"));
                ds.setUnderlineText(false);
            }
        };
        builder.setSpan(clickableSpan,builder.length() - 5,builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setEllipsizeText(builder);
    }

    public void checkEllipsize(){
        // Posted so it runs after layout, when getLineCount and getLayout reflect the current
        // text. With no lines yet, it does nothing.
        post(new Runnable() {
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void run() {
                int count = getLineCount();
                if(count <= 0){
                    return;
                }
                //第一行的字符数
                int oneLineTextCount = getLayout().getLineEnd(0);
                // Capacity is estimated as maxLines times the characters on the first line.
                // Example: with 3 lines, a first line ending at character 20 and trimCount 5, text
                // longer than 60 characters is cut to its first 55 plus an ellipsis, which leaves
                // room for the label.
                if(getLineCount() >= getMaxLines() && fullText.length() > getMaxLines() * oneLineTextCount){
                    CharSequence text = fullText.subSequence(0,Math.max(0, getMaxLines() * oneLineTextCount - trimCount)).toString() + "…";
                    buildExpandText(text);
                }
            }
        });
    }

    public interface ExpandListener{
        void onExpandedChanged(boolean collapse);
    }
}
