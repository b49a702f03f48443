package com.selrero.perfectdoc.http;

/**
 * The callback of a backend call made with {@code call.enqueue(...)}; its hooks are those of
 * AbstractRxObserver.
 */
public abstract class AbstractRetrofitCallback<T> extends AbstractRxObserver<T> {
}
