// Stand-in for RWidgetHelper (com.ruffian.library.widget), which no registry serves: a view that
// carries a style helper.
package com.ruffian.library.widget.iface;

public interface RHelper<T> {
    T getHelper();
}
