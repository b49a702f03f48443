package com.selrero.perfectdoc.widget.flowlayout;

import java.util.List;

/**
 * The tag adapter under the name some screens use.
 */
public abstract class FlowLayoutAdapter<T> extends TagAdapter<T> {

    public FlowLayoutAdapter(List<T> data) {
        super(data);
    }
}
