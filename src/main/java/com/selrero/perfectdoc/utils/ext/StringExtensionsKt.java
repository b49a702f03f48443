package com.selrero.perfectdoc.utils.ext;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 字符串扩展
 */
public final class StringExtensionsKt {
    /**
     * 把null转为""
     */
    @NotNull
    public static final String nullToEmpty(@Nullable String receiver) {
        // Non-null input is returned unchanged; only null becomes an empty string.
        return receiver == null ? "" : receiver;
    }
}
