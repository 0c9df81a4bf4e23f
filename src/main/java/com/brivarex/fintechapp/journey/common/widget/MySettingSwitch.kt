/*
 * A Switch that consumes every touch event and calls only the listener stored by
 * setOnClickListener on ACTION_UP, so touch never toggles it and any state change is left to that
 * listener.
 */
package com.brivarex.fintechapp.journey.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.Switch

class MySettingSwitch : Switch {
    var l: OnClickListener? = null

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {}

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_UP -> {
                l?.onClick(this)
            }
        }
        return true
    }

    override fun setOnClickListener(listener: OnClickListener?) {
        l = listener
    }
}
