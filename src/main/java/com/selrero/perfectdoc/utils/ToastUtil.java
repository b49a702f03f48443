package com.selrero.perfectdoc.utils;

/**
 * The toasts of {@link ToastUtils} under the names some older screens use.
 */
public class ToastUtil extends ToastUtils {

    public static void shortToast(CharSequence msg) {
        show(msg);
    }

    public static void showShortToastReuse(CharSequence msg) {
        show(msg);
    }

    public static void toast(CharSequence msg) {
        show(msg);
    }
}
