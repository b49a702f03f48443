// Stand-in for FloatingX 1.x (com.petterp.floatingx), which no registry serves: shows, hides and
// updates the app-wide floating view.
package com.petterp.floatingx.listener.control;

import android.view.View;
import android.widget.FrameLayout;

import com.petterp.floatingx.listener.provider.IFxHolderProvider;

public interface IFxAppControl {
    void show();

    void hide();

    boolean isShow();

    /** Replaces the floating view's content with the layout. */
    void updateView(int layoutId);

    void updateViewContent(IFxHolderProvider provider);

    void updateParams(FrameLayout.LayoutParams params);

    void setClickListener(View.OnClickListener clickListener);

    void setClickListener(long time, View.OnClickListener clickListener);
}
