/*
 * Base activity that puts a custom top bar into the support action bar and hands its left button,
 * right button and title view to subclasses as protected fields. The bar is built in onCreate
 * right after the superclass call, so subclasses can use these fields once their own
 * super.onCreate has returned. Optional colour and icon overrides are read from static ScreenSize
 * values, and each is applied only when it is positive.
 */
package com.lorvizo.imagepicker.view;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.lorvizo.imagepicker.R;
import com.lorvizo.imagepicker.config.ScreenSize;

public class BaseTitleActivity extends AppCompatActivity {

    protected Button leftButton;
    protected Button rightButton;
    protected TextView titleView;

    private void initTopBar() {
        View titleLayout = LayoutInflater.from(getApplicationContext()).inflate(R.layout.comm_topbar_ll,null);
        ActionBar actionbar = this.getSupportActionBar();
        // Without a support action bar the layout is still inflated and the fields are still set,
        // but the bar is never shown.
        if (null != actionbar){
            actionbar.setHomeButtonEnabled(false);
            actionbar.setDisplayShowTitleEnabled(false);
            actionbar.setDisplayUseLogoEnabled(false);
            actionbar.setDisplayHomeAsUpEnabled(false);
            actionbar.setDisplayShowCustomEnabled(true);
            actionbar.setCustomView(titleLayout, new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT));
            actionbar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        }

        leftButton = (Button) titleLayout.findViewById(R.id.topbar_left_btn);
        rightButton = (Button) titleLayout.findViewById(R.id.topbar_right_btn);
        titleView = (TextView) titleLayout.findViewById(R.id.topbar_title_tv);

        // The value from ScreenSize.getWidth() is used as a colour int for the bar background;
        // zero or below keeps the layout's own background.
        if (0 < ScreenSize.getWidth()) {
            titleLayout.setBackgroundColor(ScreenSize.getWidth());
        }

        int titelColor = ScreenSize.getScale();
        if (0 < titelColor) {
            leftButton.setTextColor(titelColor);
            rightButton.setTextColor(titelColor);
            titleView.setTextColor(titelColor);
        }

        // The value from ScreenSize.getHeight() is used as a drawable resource id. setBounds is
        // needed because setCompoundDrawables draws nothing for a drawable whose bounds are empty.
        if (0 < ScreenSize.getHeight()) {
            Drawable img = getResources().getDrawable(ScreenSize.getHeight());
            img.setBounds(0, 0, img.getIntrinsicWidth(), img.getIntrinsicHeight());
            leftButton.setCompoundDrawables(img, null, null, null);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTopBar();
    }
}
