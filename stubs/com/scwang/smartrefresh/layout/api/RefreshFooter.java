// Stand-in for SmartRefreshLayout 1.1 (com.scwang.smartrefresh.layout), which no registry serves.
package com.scwang.smartrefresh.layout.api;

/** The view shown below the content while more is loaded. */
public interface RefreshFooter extends RefreshInternal {
    /** Shows or hides the "no more data" state; returns whether the footer handles that state. */
    boolean setNoMoreData(boolean noMoreData);
}
