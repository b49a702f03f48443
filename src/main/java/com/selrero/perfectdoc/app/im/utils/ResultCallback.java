package com.selrero.perfectdoc.app.im.utils;

import org.jetbrains.annotations.Nullable;

public interface ResultCallback<T> {
    void onSuccess(T data);

    /**
     * msgId and msg may be null, so callers should not rely on them.
     */
    void onError(@Nullable String msgId, int code, @Nullable String msg);

    /** Upload progress of a message being sent, in percent. */
    default void onProgress(int progress) {
    }
}
