/*
 * Shows a popup anchored to the bottom-right side of a given view, with a close button and two
 * action buttons. The constructor inflates the content view and captures the unread dot view, so
 * showRedPoint can set the dot's visibility before showing the popup. One shared click listener
 * dispatches by view id. The close button only dismisses. Each action button first notifies the
 * SuspensionActionListener, if one was given, and then dismisses.
 */
package com.selrero.perfectdoc.app.home.home;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import com.selrero.perfectdoc.R;

import razerdp.basepopup.BasePopupWindow;

public class HomeSuspensionPopup extends BasePopupWindow {
    private SuspensionActionListener actionListener;

    private ImageView unreadRedPoint;

    public HomeSuspensionPopup(Context context, SuspensionActionListener actionListener) {
        super(context);
        this.actionListener = actionListener;
        setContentView(onCreateContentView());
    }

    public View onCreateContentView() {
        View view = createPopupById(R.layout.home_suspension_popup);
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.suspension_btn:
                        dismiss();
                        break;
                    // 问诊
                    case R.id.suspension_wz_btn:
                        if (actionListener != null) {
                            actionListener.onLocationClick();
                        }
                        // Dismissing after the callback closes the popup whether or not a listener
                        // was passed.
                        dismiss();
                        break;
                    // 咨询
                    case R.id.suspension_zx_btn:
                        if (actionListener != null) {
                            actionListener.onConsultClick();
                        }
                        dismiss();
                        break;
                }
            }
        };
        view.findViewById(R.id.suspension_btn).setOnClickListener(onClickListener);
        view.findViewById(R.id.suspension_wz_btn).setOnClickListener(onClickListener);
        view.findViewById(R.id.suspension_zx_btn).setOnClickListener(onClickListener);

        unreadRedPoint = view.findViewById(R.id.unread_red_point);
        return view;
    }

    /**
     * Sets the dot's visibility and then shows the popup at v, so the dot state is in place before
     * the popup appears.
     */
    public void showRedPoint(View v, boolean isShow) {
        if (isShow) {
            if (unreadRedPoint != null) {
                unreadRedPoint.setVisibility(View.VISIBLE);
            }
        } else {
            unreadRedPoint.setVisibility(View.GONE);
        }
        showPopupWindow(v);
    }

    @Override
    public void showPopupWindow(View anchorView) {
        // Gravity is set on every show, so the popup always aligns to the anchor's bottom-right
        // side.
        setPopupGravity(GravityMode.ALIGN_TO_ANCHOR_SIDE, Gravity.BOTTOM | Gravity.RIGHT);
        super.showPopupWindow(anchorView);
    }

    public interface SuspensionActionListener {

        void onConsultClick();

        void onLocationClick();
    }
}
