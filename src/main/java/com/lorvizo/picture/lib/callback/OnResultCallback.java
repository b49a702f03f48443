package com.lorvizo.picture.lib.callback;

import java.util.ArrayList;

/**
 * Receives the pictures picked in a selection, or the cancellation.
 */
public interface OnResultCallback<T> {
    void onResult(ArrayList<T> result);

    void onCancel();
}
