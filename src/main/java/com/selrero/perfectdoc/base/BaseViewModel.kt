/*
 * Builds the repository named by a subclass's first type argument and exposes that repository's
 * loading LiveData; onCleared clears the repository's subscriptions so they end with the
 * ViewModel.
 */
package com.selrero.perfectdoc.base

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.lang.reflect.ParameterizedType

/**
 * baseViewModel
 */
open class BaseViewModel<M : BaseRepository> : ViewModel(), LifecycleObserver {

    var model: M

    init {
        model = createModel()
    }

    private fun createModel(): M {
        // For a class FooViewModel that extends BaseViewModel<FooRepository>, the argument is
        // FooRepository; a superclass without type arguments falls back to BaseRepository, and
        // newInstance needs a public no-argument constructor.
        val type = javaClass.genericSuperclass
        val modelClass = if (type is ParameterizedType) {
            type.actualTypeArguments[0] as Class<*>
        } else {
            BaseRepository::class.java
        }

        try {
            model = modelClass.newInstance() as M
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: InstantiationException) {
            e.printStackTrace()
        }

        return model
    }

    private val loadingLiveData = MutableLiveData<Boolean>()

    open fun getLoading(): LiveData<Boolean> = model.getLoading()

    override fun onCleared() {
        super.onCleared()
        model.clearDisposables()
    }

}
