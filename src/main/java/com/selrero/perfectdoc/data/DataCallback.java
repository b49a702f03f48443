package com.selrero.perfectdoc.data;

import com.android.volley.VolleyError;

/**
 * Hears how a {@link DataRequest} went: a page (isFirstTask when it is the first), no more pages
 * (onCacheLoaded: what was kept is all there is), a refused request (onFail; unless overridden it
 * counts as onError) or a failed one.
 */
public interface DataCallback<T> {

    void onSuccess(boolean isFirstTask, T response);

    void onError(VolleyError error);

    default boolean onCacheLoaded(T response) {
        return false;
    }

    default boolean onFail(T response) {
        onError(new VolleyError());
        return true;
    }
}
