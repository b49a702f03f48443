// Stand-in for Android-PullToRefresh (com.handmark.pulltorefresh.library), which no registry
// serves: the header or footer a pull reveals, an image and one line of text per state.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class LoadingLayout extends LinearLayout implements ILoadingLayout {

    private final ImageView image;
    private final TextView label;
    private final String pullLabel;

    public LoadingLayout(Context context, boolean fromStart) {
        super(context);
        setGravity(Gravity.CENTER);
        int size = (int) (24 * context.getResources().getDisplayMetrics().density);
        image = new ImageView(context);
        addView(image, new LayoutParams(size, size));
        label = new TextView(context);
        label.setPadding(size / 2, 0, 0, 0);
        addView(label);
        pullLabel = fromStart ? "下拉刷新" : "上拉加载";
        label.setText(pullLabel);
    }

    @Override
    public void setLoadingDrawable(Drawable drawable) {
        image.setImageDrawable(drawable);
    }

    void showPull(boolean overTrigger) {
        label.setText(overTrigger ? "松开刷新" : pullLabel);
    }

    void showRefreshing() {
        label.setText("正在刷新...");
    }
}
