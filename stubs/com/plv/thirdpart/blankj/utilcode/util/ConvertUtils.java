// Stand-in for the blankj utilcode copy inside the Polyv SDK (com.plv.thirdpart.blankj...): conversions.
package com.plv.thirdpart.blankj.utilcode.util;

public class ConvertUtils {
    public static int dp2px(float dpValue) {
        return SizeUtils.dp2px(dpValue);
    }
}
