package com.brivarex.fintechapp.journey.common.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.SwitchCompat

/**
 * A [SwitchCompat] that a tap does not flip: the click listener runs and the caller sets
 * [isChecked] once the change is confirmed (the subscription switches wait for the server).
 */
class NotChangeSwitchCompat @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.switchStyle
) : SwitchCompat(context, attrs, defStyleAttr) {

    override fun toggle() {
        // The state changes only through setChecked.
    }
}
