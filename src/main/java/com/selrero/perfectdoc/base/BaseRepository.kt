/*
 * Keeps a repository's Rx subscriptions in a lazily created CompositeDisposable and its loading
 * flag in LiveData. Subclasses register subscriptions through addDisposable2 and report progress
 * through setLoading, while emitUiState and emitStateEvent only wrap their arguments in UiModel
 * and UiModelEvent.
 */
package com.selrero.perfectdoc.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selrero.perfectdoc.repository.UiModel
import com.selrero.perfectdoc.repository.UiModelEvent
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * 事件处理类基类
 */
open class BaseRepository {

    private var disposables: CompositeDisposable? = null

    protected fun addDisposable2(disposable: Disposable) {
        if (disposables == null) {
            disposables = CompositeDisposable()
        }
        disposables?.add(disposable)
    }

    /**
     * Uses clear rather than dispose, so every held subscription ends but the composite still
     * accepts later additions.
     */
    fun clearDisposables() {
        if (disposables != null && disposables != null) {
            if (!disposables!!.isDisposed) {
                disposables!!.clear()
            }
        }
    }

    private val loadingLiveData = MutableLiveData<Boolean>()

    open fun getLoading(): LiveData<Boolean> = loadingLiveData

    /**
     * postValue lets background threads report loading.
     */
    open fun setLoading(loading: Boolean) {
        loadingLiveData.postValue(loading)
    }

    fun <T> emitUiState(
        showLoading: Boolean = false,
        showEmpty: Boolean = false,
        requestEnd: Boolean = false,
        data: T? = null
    ): UiModel<T> {
        return UiModel(showLoading, showEmpty, requestEnd, data)
    }

    fun <T> emitStateEvent(event: Int, value: T? = null): UiModelEvent<T> {
        return UiModelEvent(event, value)
    }

}
