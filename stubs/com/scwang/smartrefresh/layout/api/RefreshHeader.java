// Stand-in for SmartRefreshLayout 1.1 (com.scwang.smartrefresh.layout), which no registry serves.
package com.scwang.smartrefresh.layout.api;

/** The view shown above the content while a refresh is pulled or runs. */
public interface RefreshHeader extends RefreshInternal {
}
