package com.selrero.perfectdoc.utils;

/**
 * The status bar helpers under the name some screens use; they are those of
 * {@link ZXStatusBarCompat}.
 */
public class StatusBarUtils extends ZXStatusBarCompat {
}
