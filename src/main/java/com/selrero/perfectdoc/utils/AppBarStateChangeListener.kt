/*
 * Turns AppBarLayout offsets into three states: EXPANDED at offset 0, COLLAPSED at or past the
 * total scroll range, IDLE in between. Only transitions are reported to subclasses.
 */
package com.selrero.perfectdoc.utils

import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

abstract class AppBarStateChangeListener : AppBarLayout.OnOffsetChangedListener {



    enum class State {
        EXPANDED,COLLAPSED,IDLE
    }

    private var mCurrentState = State.IDLE

    /**
     * The state starts as IDLE, so a first IDLE offset is never reported. With a range of 300, an
     * offset of -300 reports COLLAPSED once, and repeated -300 offsets stay silent.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout, i: Int) {
        mCurrentState = if (i == 0) {
            if (mCurrentState != State.EXPANDED) {
                onStateChanged(appBarLayout, State.EXPANDED)
            }
            State.EXPANDED
        } else if (abs(i) >= appBarLayout.totalScrollRange) {
            if (mCurrentState != State.COLLAPSED) {
                onStateChanged(appBarLayout, State.COLLAPSED)
            }
            State.COLLAPSED
        } else {
            if (mCurrentState != State.IDLE) {
                onStateChanged(appBarLayout, State.IDLE)
            }
            State.IDLE
        }
    }

    abstract fun onStateChanged(appBarLayout: AppBarLayout, state: State)

}
