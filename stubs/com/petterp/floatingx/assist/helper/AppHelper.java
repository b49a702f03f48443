// Stand-in for FloatingX 1.x (com.petterp.floatingx.assist.helper.AppHelper), which no registry
// serves: the settings of the app-wide floating view, made by its Builder.
package com.petterp.floatingx.assist.helper;

import android.view.View;

import com.petterp.floatingx.assist.Direction;

public class AppHelper {

    public int layoutId;
    public Direction gravity = Direction.RIGHT_OR_BOTTOM;
    public float topBorderMargin;
    public boolean enableLog;
    public String logTag = "";
    public boolean enableTouch = true;
    public boolean enableEdgeAdsorption = true;
    public boolean enableAnimation;
    public boolean enableAbsoluteFix;
    public boolean enableAllInstall = true;
    public long clickTime = 500L;
    public View.OnClickListener clickListener;

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private final AppHelper helper = new AppHelper();

        public Builder setLayout(int layoutId) {
            helper.layoutId = layoutId;
            return this;
        }

        public Builder setEnableLog(boolean isLog, String tag) {
            helper.enableLog = isLog;
            helper.logTag = tag;
            return this;
        }

        public Builder setGravity(Direction gravity) {
            helper.gravity = gravity;
            return this;
        }

        /** Keeps the view this far (px) below the top of the screen. */
        public Builder setTopBorderMargin(float top) {
            helper.topBorderMargin = Math.abs(top);
            return this;
        }

        public Builder setEnableTouch(boolean enable) {
            helper.enableTouch = enable;
            return this;
        }

        public Builder setEnableEdgeAdsorption(boolean enable) {
            helper.enableEdgeAdsorption = enable;
            return this;
        }

        public Builder setEnableAnimation(boolean enable) {
            helper.enableAnimation = enable;
            return this;
        }

        public Builder setEnableAbsoluteFix(boolean enable) {
            helper.enableAbsoluteFix = enable;
            return this;
        }

        public Builder setEnableAllInstall(boolean enable) {
            helper.enableAllInstall = enable;
            return this;
        }

        public Builder setOnClickListener(View.OnClickListener clickListener) {
            return setOnClickListener(500L, clickListener);
        }

        public Builder setOnClickListener(long time, View.OnClickListener clickListener) {
            helper.clickTime = time;
            helper.clickListener = clickListener;
            return this;
        }

        public AppHelper build() {
            return helper;
        }
    }
}
