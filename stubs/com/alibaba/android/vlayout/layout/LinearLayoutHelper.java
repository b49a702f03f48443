// Stand-in for vlayout (com.alibaba.android.vlayout.layout.LinearLayoutHelper), whose served builds
// use the old support library: one item a row.
package com.alibaba.android.vlayout.layout;

public class LinearLayoutHelper extends MarginLayoutHelper {
}
