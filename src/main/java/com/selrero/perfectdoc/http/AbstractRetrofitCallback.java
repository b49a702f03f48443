package com.selrero.perfectdoc.http;

import com.selrero.perfectdoc.utils.ToastUtils2;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback of a backend call made with {@code call.enqueue(...)}; its hooks are those of
 * AbstractRxObserver. An HTTP error status counts as a failed call.
 */
public abstract class AbstractRetrofitCallback<T> implements Callback<T> {

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (!response.isSuccessful() || response.body() == null) {
            onFailure(call, new retrofit2.HttpException(response));
            return;
        }
        T body = response.body();
        if (AbstractRxObserver.isSuccess(body)) {
            onSuccess(body);
        } else if (!shouldSkipResponseError(body)) {
            String msg = body instanceof HttpResponse ? ((HttpResponse<?>) body).msg : null;
            if (msg != null && !msg.isEmpty()) {
                ToastUtils2.showShortToast(msg);
            }
        }
        onFinish();
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        onError(t);
        onFinish();
    }

    public void onSuccess(T response) {
    }

    /** Returns true when the caller has handled a response whose code is not 200. */
    public boolean shouldSkipResponseError(T response) {
        return false;
    }

    public void onError(Throwable e) {
        if (!interceptError(e)) {
            ToastUtils2.showShortToast(AbstractRxObserver.NOT_RESPONDING);
        }
    }

    /** Returns true when the caller has handled a failed call. */
    public boolean interceptError(Throwable e) {
        return false;
    }

    /** Runs after the call has ended, whether it succeeded or not. */
    public void onFinish() {
    }
}
