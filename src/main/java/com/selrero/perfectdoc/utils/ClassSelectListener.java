package com.selrero.perfectdoc.utils;

import android.view.View;

/**
 * Told which item of a list was picked (or removed), with an extra value from the list.
 */
public interface ClassSelectListener {
    void onSelect(View view, int position, int extra);
}
