package com.selrero.perfectdoc.http;

import com.selrero.perfectdoc.MSApplication;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.utils.ToastUtils2;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Observer of a backend call, also usable as the callback of {@code call.enqueue(...)}. A response
 * whose code is 200 goes to onSuccess; any other goes to shouldSkipResponseError, and unless that
 * returns true, to handleResponseError, which shows its msg. A failed call (an HTTP error status
 * too) goes to onError: to interceptError, and unless that returns true, a "not responding" toast
 * is shown. onFinish runs last in every case.
 */
public abstract class AbstractRxObserver<T> implements Observer<T>, Callback<T> {
    public static final int SUCCESS = 200;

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
            showNotResponding();
        }
        onFinish();
    }

    @Override
    public void onComplete() {
        onFinish();
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (!response.isSuccessful() || response.body() == null) {
            onError(new HttpException(response));
            return;
        }
        onNext(response.body());
        onComplete();
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        onError(t);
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

    /** What a failed call shows. */
    static void showNotResponding() {
        ToastUtils2.showShortToast(MSApplication.mContext.getString(R.string.tips_not_responding));
    }

    static boolean isSuccess(Object response) {
        return !(response instanceof HttpResponse) || ((HttpResponse<?>) response).code == SUCCESS;
    }
}
