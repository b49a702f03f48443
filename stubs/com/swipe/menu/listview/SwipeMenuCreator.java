// Stand-in for a renamed copy of baoyz SwipeMenuListView (com.swipe.menu.listview), which no
// registry serves: fills the swipe menu of each row.
package com.swipe.menu.listview;

public interface SwipeMenuCreator {
    void create(SwipeMenu menu);
}
