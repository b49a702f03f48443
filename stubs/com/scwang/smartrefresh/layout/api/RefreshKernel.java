// Stand-in for SmartRefreshLayout 1.1 (com.scwang.smartrefresh.layout), which no registry serves.
package com.scwang.smartrefresh.layout.api;

/** Handed to headers and footers: the layout that holds them. */
public interface RefreshKernel {
    RefreshLayout getRefreshLayout();
}
