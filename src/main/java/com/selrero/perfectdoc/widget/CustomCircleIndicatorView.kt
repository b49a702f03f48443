/*
 * A LinearLayout with the three standard view constructors, which chain to the three-argument one
 * with null attributes and style 0.
 */
package com.selrero.perfectdoc.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class CustomCircleIndicatorView : LinearLayout {


    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttrs: Int) : super(
        context, attrs, defStyleAttrs)
}
