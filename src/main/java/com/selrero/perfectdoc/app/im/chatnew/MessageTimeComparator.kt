/*
 * Sorts elements ascending by msgTime after casting each to MessageInfo; other types throw
 * ClassCastException.
 */
package com.selrero.perfectdoc.app.im.chatnew

import com.selrero.perfectdoc.app.im.bean.MessageInfo

class MessageTimeComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues((o1 as MessageInfo).msgTime, (o2 as MessageInfo).msgTime)
    }
}
