package com.selrero.perfectdoc.http;

import com.selrero.perfectdoc.utils.ToastUtils2;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer of a backend call. A response whose code is 200 goes to onSuccess; any other goes to
 * shouldSkipResponseError, and unless that returns true, to handleResponseError, which shows its
 * msg. A failed call goes to interceptError, and unless that returns true, a "not responding" toast
 * is shown. onFinish runs last in every case.
 */
public abstract class AbstractRxObserver<T> implements Observer<T> {
    public static final int SUCCESS = 200;
    /** What a failed call shows. */
    static final String NOT_RESPONDING = "网络不给力，请稍后重试";

    protected Disposable disposable;

    @Override
    public void onSubscribe(Disposable d) {
        disposable = d;
    }

    @Override
    public void onNext(T response) {
        if (isSuccess(response)) {
            onSuccess(response);
        } else if (!shouldSkipResponseError(response)) {
            handleResponseError(response);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (!interceptError(e)) {
            ToastUtils2.showShortToast(NOT_RESPONDING);
        }
        onFinish();
    }

    @Override
    public void onComplete() {
        onFinish();
    }

    public void onSuccess(T response) {
    }

    /** Returns true when the caller has handled a response whose code is not 200. */
    public boolean shouldSkipResponseError(T response) {
        return false;
    }

    protected void handleResponseError(T response) {
        String msg = response instanceof HttpResponse ? ((HttpResponse<?>) response).msg : null;
        if (msg != null && !msg.isEmpty()) {
            ToastUtils2.showShortToast(msg);
        }
    }

    /** Returns true when the caller has handled a failed call. */
    public boolean interceptError(Throwable e) {
        return false;
    }

    /** Runs after the call has ended, whether it succeeded or not. */
    public void onFinish() {
    }

    static boolean isSuccess(Object response) {
        return !(response instanceof HttpResponse) || ((HttpResponse<?>) response).code == SUCCESS;
    }
}
