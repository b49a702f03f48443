/*
 * Shows a long-press action menu for a chat message in a PopupWindow placed above the pressed
 * view, built from an inflated layout with five text buttons and an arrow bar. One instance is
 * cached in a static field and reused while the Context stays the same. obtain creates it and
 * setListener attaches the callbacks. showMenu picks the visible buttons from a bit mask, sizes
 * and positions the list and arrow, and opens the window; a handled button click dismisses the
 * window first and then calls the ActionListener.
 */
package com.selrero.perfectdoc.app.im.chat;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.utils.AudioModeUtils;

public class ChatLongClickPopup implements View.OnClickListener {

    // copy the message
    public static final int FLAG_COPY = 1 << 2;
    // resend the message
    public static final int FLAG_RESEND = 1 << 1;
    // switch between call mode and speaker mode
    public static final int FLAG_SPEAKER = 1;
    // revoke the message
    public static final int FLAG_REVOKE = 1 << 3;
    // add a phrase
    public static final int FLAG_ADD_PHRASE = 1 << 4;

    private static ChatLongClickPopup instance;

    private Context context;
    private ActionListener listener;
    private PopupWindow popupWindow;
    private TextView copyBtn;
    private TextView resendBtn;
    private TextView speakerBtn;
    private TextView addPhraseBtn;
    private TextView revokeBtn;

    /**
     * Per-flag sizes indexed by bit position: index 0 for FLAG_SPEAKER, 1 for FLAG_RESEND, 2 for
     * FLAG_COPY, 3 for FLAG_REVOKE and 4 for FLAG_ADD_PHRASE. showMenu adds up the entries whose
     * bit is set to get popupWidth.
     */
    private int[] itemHeights;
    private LinearLayout popupList;
    private View popupListBar;

    private int popupHeight;
    private int popupWidth;
    private int screenWidth;
    private int arrowWidth;
    private int anchorY;

    private boolean reservedFlag1;
    private boolean reservedFlag2;
    private boolean reservedFlag3;

    private ChatLongClickPopup(Context context, View view) {
        this.context = null;
        this.context = context;
        View contentView = LayoutInflater.from(context).inflate(R.layout.chat_long_click_popup_list, null);

        popupList = (LinearLayout) contentView.findViewById(R.id.popup_list);
        copyBtn = (TextView) contentView.findViewById(R.id.copy_btn);
        copyBtn.setOnClickListener(this);
        resendBtn = (TextView) contentView.findViewById(R.id.resend_btn);
        resendBtn.setOnClickListener(this);
        speakerBtn = (TextView) contentView.findViewById(R.id.speaker_btn);
        speakerBtn.setOnClickListener(this);
        addPhraseBtn = (TextView) contentView.findViewById(R.id.add_phrase_btn);
        addPhraseBtn.setOnClickListener(this);
        revokeBtn = (TextView) contentView.findViewById(R.id.revoke_btn);
        revokeBtn.setOnClickListener(this);
        popupListBar = contentView.findViewById(R.id.iv_popup_list_bar);

        Resources resources = this.context.getResources();
        popupWidth = (int) resources.getDimension(R.dimen.message_item_popup_width_single_short);
        popupHeight = (int) resources.getDimension(R.dimen.message_item_popup_height);
        arrowWidth = (int) resources.getDimension(R.dimen.dp_17);
        int height80 = (int) resources.getDimension(R.dimen.dp_80);
        int height50 = (int) resources.getDimension(R.dimen.dp_50);
        itemHeights = new int[]{height80, height50, height50, height50, (int) resources.getDimension(R.dimen.dp_120)};

        screenWidth = resources.getDisplayMetrics().widthPixels;
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        anchorY = location[1];
        // Uses the full screen width, so the list's horizontal position comes only from the left
        // margin that showMenu sets.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
    }

    /**
     * The popup is built on the first call and again whenever the Context changes. Calls with the
     * same Context return it and ignore their view.
     */
    public static ChatLongClickPopup obtain(Context context, View view) {
        if (instance == null || instance.context != context) {
            synchronized (ChatLongClickPopup.class) {
                instance = new ChatLongClickPopup(context, view);
            }
        }
        return instance;
    }

    /**
     * Dismisses the cached static instance, which may not be this object if obtain has since
     * rebuilt it.
     */
    public void dismissInstance() {
        if (instance != null) {
            instance.dismiss();
        }
    }

    @Override
    public void onClick(View view) {
        // Only the copy, resend and speaker ids are matched. The window is dismissed before the
        // listener runs, and with no listener set the click just closes the menu.
        int id = view.getId();
        if (R.id.copy_btn == id) {
            this.dismiss();
            if (this.listener != null) {
                this.listener.onCopy();
            }
        } else if (R.id.resend_btn == id) {
            this.dismiss();
            if (this.listener != null) {
                this.listener.onResend();
            }
        } else if (R.id.speaker_btn == id) {
            this.dismiss();
            if (this.listener != null) {
                this.listener.onSpeaker();
            }
        }
    }

    public void setListener(ActionListener listener) {
        this.listener = listener;
    }

    // Shows the buttons selected by the FLAG_* bits above the given view.
    public void showMenu(View view, int flags, boolean isPatient) {
        // A call while the window is already showing, or with flags of 0, does nothing.
        if (popupWindow != null && !popupWindow.isShowing() && flags != 0) {
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            location[1] = location[1] - 10;
            // The literals 4, 2, 1, 16 and 8 are FLAG_COPY, FLAG_RESEND, FLAG_SPEAKER,
            // FLAG_ADD_PHRASE and FLAG_REVOKE.
            if ((flags & 4) != 0) {
                copyBtn.setVisibility(View.VISIBLE);
            } else {
                copyBtn.setVisibility(View.GONE);
            }

            if ((flags & 2) != 0) {
                resendBtn.setVisibility(View.VISIBLE);
            } else {
                resendBtn.setVisibility(View.GONE);
            }

            if ((flags & 1) != 0) {
                // A getAudioMode result of 0 gives the call_mode label; any other value gives the
                // speaker_mode label.
                if (AudioModeUtils.getAudioMode(this.context) == 0) {
                    speakerBtn.setText(R.string.call_mode);
                } else {
                    speakerBtn.setText(R.string.speaker_mode);
                }
                speakerBtn.setVisibility(View.VISIBLE);
            } else {
                speakerBtn.setVisibility(View.GONE);
            }

            if ((flags & 16) != 0) {
                addPhraseBtn.setVisibility(View.VISIBLE);
            } else {
                addPhraseBtn.setVisibility(View.GONE);
            }

            if ((flags & 8) != 0) {
                revokeBtn.setVisibility(View.VISIBLE);
            } else {
                revokeBtn.setVisibility(View.GONE);
            }
            // total width of the visible buttons
            popupWidth = 0;

            // Example: flags FLAG_COPY | FLAG_RESEND is 6, which sets bits 1 and 2, so popupWidth
            // is dp_50 plus dp_50; adding FLAG_SPEAKER sets bit 0 and adds dp_80.
            for (int i = 0; i < this.itemHeights.length; ++i) {
                if (((1 << i) & flags) != 0) {
                    popupWidth += this.itemHeights[i];
                }
            }
            // The cast needs popupList's parent in the layout to be a RelativeLayout; otherwise it
            // throws ClassCastException.
            RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) popupList.getLayoutParams();
            layoutParams1.leftMargin = this.calculateLeftOffset(location[0], view.getWidth(), isPatient);
            popupList.setLayoutParams(layoutParams1);
            // center the arrow over the anchor view
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) popupListBar.getLayoutParams();
            // Example: a view at x 600 with width 200 and an arrow 34 wide puts the arrow at 600 +
            // 100 - 17 = 683.
            layoutParams.leftMargin = location[0] + view.getWidth() / 2 - this.arrowWidth / 2;
            popupListBar.setLayoutParams(layoutParams);
            // y is the view's top, already raised by 10, minus the fixed popupHeight, so the
            // window opens above the message; x is 0 because the margins handle horizontal
            // placement.
            popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, 0, location[1] - this.popupHeight);
        }
    }

    /**
     * Centers a list popupWidth wide on the rect, then keeps it at least 20 from the left edge;
     * only when isWhite is true is the right side pinned 20 from the screen edge. Example with
     * screenWidth 1080 and popupWidth 300: a rect at 600 with width 200 gives 550. A rect at 900
     * with width 200 gives 850, whose right edge of 1150 passes 1060, so isWhite returns 760 and
     * otherwise the result stays 850.
     */
    public int calculateLeftOffset(int rectLeft, int rectWidth, boolean isWhite) {
        int left = rectLeft + rectWidth / 2 - this.popupWidth / 2;
        if (isWhite && (left + popupWidth >= screenWidth - 20)) {
            return this.screenWidth - this.popupWidth - 20;
        }
        return left > 20 ? left : 20;
    }

    public void dismiss() {
        if (this.popupWindow != null && this.popupWindow.isShowing()) {
            this.popupWindow.dismiss();
        }
    }

    public interface ActionListener {

        void onCopy();

        void onResend();

        void onSpeaker();
    }
}
