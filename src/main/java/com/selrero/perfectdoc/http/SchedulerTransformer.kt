/*
 * Shifts subscription work onto the RxJava io pool and delivers results on the Android main
 * thread, as one stateless object reused for every stream type.
 */
package com.selrero.perfectdoc.http

import io.reactivex.ObservableTransformer
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object SchedulerTransformer : ObservableTransformer<Any, Any> {
    override fun apply(it: Observable<Any>): Observable<Any> {
        return it
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
