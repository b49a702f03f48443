// Stand-in for Chris Banes' Android-PullToRefresh (com.handmark.pulltorefresh.library), which no
// registry serves: what may be set on the header a pull shows.
package com.handmark.pulltorefresh.library;

import android.graphics.drawable.Drawable;

public interface ILoadingLayout {
    void setLoadingDrawable(Drawable drawable);
}
