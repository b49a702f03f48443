// Stand-in for RWidgetHelper's helper.RTextViewHelper (com.ruffian.library.widget), which no
// registry serves: the background helper plus the text colour.
package com.ruffian.library.widget.helper;

import android.widget.TextView;

public class RTextViewHelper extends RBaseHelper<TextView> {

    public RTextViewHelper(TextView view) {
        super(view);
    }

    public RTextViewHelper setTextColorNormal(int color) {
        view.setTextColor(color);
        return this;
    }
}
