/*
 * Hides or toggles the soft keyboard through one cached InputMethodManager.
 */
package com.selrero.perfectdoc.utils;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * 关于输入法逻辑集中
 */

public class KeyboardUtils {

    /**
     * Fetched from the first context passed in, then reused for every later call.
     */
    private static InputMethodManager imm;

    /**
     * 隐藏键盘
     * @param context
     * @param editText
     */
    public static void hideKeyboard(Context context, EditText editText) {
        if (imm == null) {
            imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        }
        // Uses the EditText's window token, so it works only while the field is attached.
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        editText.clearFocus();
    }

    /**
     * 唤起/隐藏键盘
     * @param context
     * @param editText
     */
    public static void toggleKeyboard(Context context, EditText editText) {
        if (imm == null) {
            imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        }
        // The toggle acts on whatever window has focus, not on the given field.
        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_NOT_ALWAYS);

    }
}
