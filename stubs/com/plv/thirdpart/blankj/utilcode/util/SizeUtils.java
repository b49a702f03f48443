// Stand-in for the blankj utilcode copy inside the Polyv SDK (com.plv.thirdpart.blankj...): size units.
package com.plv.thirdpart.blankj.utilcode.util;

import android.content.res.Resources;

public class SizeUtils {
    public static int dp2px(float dpValue) {
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
