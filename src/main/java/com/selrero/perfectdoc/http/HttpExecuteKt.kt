/*
 * Runs an Rx request off the main thread, delivers results on the main thread, and wraps optional
 * Kotlin lambdas in an AbstractRxObserver. Each of the three executeInActivityOrFragment overloads
 * composes schedulers(), subscribes at once and returns the receiver. They differ in where the
 * Disposable and loading indicator go: an activity and/or fragment, a BaseView, or caller-supplied
 * onSubscribe and onStart hooks. In each one, a throw from onSuccess is caught and passed to the
 * observer's onError(Throwable), and onFinally runs from the observer's onFinish.
 */
package com.selrero.perfectdoc.http

import com.selrero.perfectdoc.ui.BaseActivity
import com.selrero.perfectdoc.ui.BaseFragment
import com.selrero.perfectdoc.ui.BaseView
import io.reactivex.disposables.Disposable
import io.reactivex.ObservableTransformer
import io.reactivex.Observable

fun <T> schedulers(): ObservableTransformer<T, T> {
    // The one SchedulerTransformer instance is cast to the caller's T. The cast is unchecked under
    // erased generics, and it holds because the transformer only switches threads and never
    // touches items.
    return (SchedulerTransformer as ObservableTransformer<T, T>)
}

/**
 * 网络请求，通用方法 异步请求，在Activity或Fragment中的使用
 */
fun <T : HttpResponse<*>> Observable<T>.executeInActivityOrFragment(
    activity: BaseActivity? = null, fragment: BaseFragment? = null,
    showLoading: Boolean = true, onResponse: ((T) -> Unit)? = null,
    onFinally: (() -> Unit)? = null, onError: (() -> Unit)? = null,
    onFailure: ((String) -> Unit)? = null, onSuccess: (T) -> Unit
): Observable<T> {
    // Subscribing here starts the request when this function is called, not when the returned
    // Observable is used.
    compose(schedulers()).subscribe(object : AbstractRxObserver<T>() {
        override fun onSubscribe(d: Disposable) {
            super.onSubscribe(d)
            // Either host or both may be given; the disposable goes to each non-null one, and
            // loading is shown and later dismissed on each.
            fragment?.addDisposable(d)
            activity?.addDisposable(d)
            if (showLoading) {
                fragment?.showLoading()
                activity?.showLoading()
            }
        }

        override fun onSuccess(it: T) {
            try {
                onSuccess.invoke(it)
            } catch (e: Exception) {
                // The exception from the caller's handler goes to the observer's own
                // onError(Throwable), not to the no-argument onError parameter, so it does not
                // propagate out of onSuccess.
                onError(e)
            }
        }

        override fun onFinish() {
            fragment?.dismissLoading()
            activity?.dismissLoading()
            onFinally?.invoke()
        }

        // Whenever the base class consults this hook, onResponse and onFailure fire first, and a
        // null msg is sent as an empty string; the skip decision itself stays with the base class.
        override fun shouldSkipResponseError(response: T): Boolean {
            onResponse?.invoke(response)
            onFailure?.invoke(response.msg ?: "")
            return super.shouldSkipResponseError(response)
        }

        override fun interceptError(e: Throwable): Boolean {
            onError?.invoke()
            return super.interceptError(e)
        }
    })
    // Returns the receiver unchanged, not the scheduled chain built by compose.
    return this
}

/**
 * 网络请求，通用方法 异步请求，在BaseView中的使用
 */
fun <T : HttpResponse<*>> Observable<T>.executeInActivityOrFragment(
    view: BaseView?, showLoading: Boolean = true, onResponse: ((T) -> Unit)? = null,
    onFinally: (() -> Unit)? = null, onSuccess: (T) -> Unit
): Observable<T> {

    compose(schedulers()).subscribe(object : AbstractRxObserver<T>() {
        override fun onSubscribe(d: Disposable) {
            super.onSubscribe(d)
            view?.addDisposable(d)
            if (showLoading) {
                view?.showLoading()
            }
        }

        override fun onSuccess(it: T) {
            try {
                onSuccess.invoke(it)
            } catch (e: Exception) {
                onError(e)
            }
        }

        override fun onFinish() {
            view?.dismissLoading()
            onFinally?.invoke()
        }

        // This overload has no onFailure or onError parameters, so only onResponse runs before the
        // base decision.
        override fun shouldSkipResponseError(response: T): Boolean {
            onResponse?.invoke(response)
            return super.shouldSkipResponseError(response)
        }
    })
    return this
}

/**
 * 网络请求，通用方法 异步请求
 */
fun <T : HttpResponse<*>> Observable<T>.executeInActivityOrFragment(
    onSubscribe: ((Disposable) -> Unit)? = null,
    onStart: (() -> Unit)? = null,
    onSuccess: (T) -> Unit,
    onResponse: ((T) -> Unit)? = null,
    onFinally: (() -> Unit)? = null,
    onError: (() -> Unit)? = null,
    onFailure: ((String) -> Unit)? = null,
): Observable<T> {
    compose(schedulers()).subscribe(object : AbstractRxObserver<T>() {
        override fun onSubscribe(d: Disposable) {
            super.onSubscribe(d)
            onSubscribe?.invoke(d)
            onStart?.invoke()
        }

        override fun onSuccess(it: T) {
            try {
                onSuccess.invoke(it)
            } catch (e: Exception) {
                onError(e)
            }
        }

        override fun onFinish() {
            onFinally?.invoke()
        }

        override fun shouldSkipResponseError(response: T): Boolean {
            onResponse?.invoke(response)
            onFailure?.invoke(response.msg ?: "")
            return super.shouldSkipResponseError(response)
        }

        override fun interceptError(e: Throwable): Boolean {
            onError?.invoke()
            return super.interceptError(e)
        }
    })
    return this
}
