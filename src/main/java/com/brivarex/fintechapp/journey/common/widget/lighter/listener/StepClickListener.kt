package com.brivarex.fintechapp.journey.common.widget.lighter.listener

import android.view.View

/** Told when the user taps a step's highlighted target; by default nothing happens. */
open class StepClickListener {
    open fun onClick(target: View) {}
}
