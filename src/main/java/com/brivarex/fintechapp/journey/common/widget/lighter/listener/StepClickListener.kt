package com.brivarex.fintechapp.journey.common.widget.lighter.listener

import com.brivarex.fintechapp.journey.common.widget.lighter.step.GuideStep

/** Hears a tap on a guide step's highlighted target; the base class lets the tap pass unused. */
open class StepClickListener {
    open fun onClick(step: GuideStep) {}
}
