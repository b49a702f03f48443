/*
 * Calls ownerProducer on every invoke and returns its viewModelStore; if the produced object is
 * not a ViewModelStoreOwner, the cast throws.
 */
package com.selrero.perfectdoc.app.me.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer<T:Any>(private val ownerProducer: () -> T) : () ->ViewModelStore{
    override fun invoke(): ViewModelStore {
        return (ownerProducer() as ViewModelStoreOwner).viewModelStore
    }
}
