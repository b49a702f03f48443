/*
 * A process-wide singleton holding a Stack of ActivityStackBean entries keyed by name.
 * pushActivity adds an entry only when its key is absent, so each key appears at most once, and
 * removeActivity drops the matching entry.
 */
package com.selrero.perfectdoc.utils

import android.app.Activity
import android.text.TextUtils
import com.selrero.perfectdoc.data.bean.ActivityStackBean
import java.util.Stack

class AppManager private constructor() {

    private object SingletonHolder {
        val instance = AppManager()
    }

    companion object {
        val instance: AppManager by lazy {
            SingletonHolder.instance
        }
    }

    private val tag = "AppManager"

    var activityStack: Stack<ActivityStackBean>? = null
    fun removeActivity(key: String?) {
        if (activityStack == null) {
            return
        }
        // The method returns right after the remove, so the forEach never continues over the
        // changed stack.
        if (key!=null &&hasActivity(key)){
            activityStack?.forEach {
                if (TextUtils.equals(key,it.name)){
                    activityStack?.remove(it)
                    return
                }
            }
        }

    }

    fun pushActivity(key: String, activity: Activity?) {
        if (activityStack == null) {
            activityStack = Stack()
        }
        if (activity != null && !hasActivity(key)) {
            activityStack?.add(ActivityStackBean(key, activity))
        }
    }

    /**
     * This also creates the stack when it is null, so calling it before pushActivity leaves an
     * empty stack. A null or empty key counts as absent.
     */
    fun hasActivity(key: String?): Boolean {
        if (activityStack == null) {
            activityStack = Stack()
        }
        if (TextUtils.isEmpty(key)) {
            return false
        } else {
            activityStack?.forEach {
                if (TextUtils.equals(key,it.name)){
                    return true
                }
            }
        }
        return false
    }

}
