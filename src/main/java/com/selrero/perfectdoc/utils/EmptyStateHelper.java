package com.selrero.perfectdoc.utils;

import android.view.View;

import com.selrero.perfectdoc.R;

/**
 * Shows or hides an empty-state view and wires its refresh button to a retry callback.
 */
public class EmptyStateHelper {

    private View view;

    public EmptyStateHelper(View view) {
        this.view = view;
    }

    public void showWithRetry(final View.OnClickListener retryListener) {
        if (view != null) {
            view.setVisibility(View.VISIBLE);
            // The view must contain btn_refresh_list. Each call replaces the earlier click
            // handler, and a null retryListener makes the button do nothing.
            view.findViewById(R.id.btn_refresh_list).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (retryListener != null) {
                        retryListener.onClick(v);
                    }
                }
            });
        }

    }

    public void hide() {
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

}
