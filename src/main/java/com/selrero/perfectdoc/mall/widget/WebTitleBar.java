package com.selrero.perfectdoc.mall.widget;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.selrero.perfectdoc.R;

/**
 * The title bar over the mall's web page: its back button goes back in the page, or closes the
 * screen on the first page; its title text shows the page's title.
 */
public class WebTitleBar {
    public final TextView backButton;
    public final TextView titleText;

    public WebTitleBar(final Activity activity, View titleView, final WebView webView, View contentView) {
        backButton = titleView.findViewById(R.id.title_btn_left);
        titleText = titleView.findViewById(R.id.title_tv_text);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    activity.finish();
                }
            }
        });
    }
}
