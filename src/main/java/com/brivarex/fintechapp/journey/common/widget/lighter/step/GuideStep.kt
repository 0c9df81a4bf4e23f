package com.brivarex.fintechapp.journey.common.widget.lighter.step

import android.view.View
import android.view.animation.Animation
import com.brivarex.fintechapp.journey.common.widget.lighter.listener.StepClickListener

/**
 * One view of a guide page: the [target] left bright, the [overlay] view placed on the [gravity]
 * side of it (1 left, 2 above, 3 below right-aligned, 4 right) moved by [margins], played in with
 * [enterAnimation]; [clickListener] hears taps on the target.
 */
class GuideStep private constructor(
    val target: View?,
    val overlay: View?,
    val enterAnimation: Animation?,
    val gravity: Int,
    val margins: StepMargins,
    val clickListener: StepClickListener?
) {
    class GuideStepBuilder {
        private var target: View? = null
        private var overlay: View? = null
        private var enterAnimation: Animation? = null
        private var gravity = 3
        private var margins = StepMargins()
        private var clickListener: StepClickListener? = null

        fun setTarget(view: View) = apply { target = view }
        fun setOverlay(view: View) = apply { overlay = view }
        fun setEnterAnimation(animation: Animation) = apply { enterAnimation = animation }
        fun setGravity(gravity: Int) = apply { this.gravity = gravity }
        fun setMargins(margins: StepMargins) = apply { this.margins = margins }
        fun setClickListener(listener: StepClickListener) = apply { clickListener = listener }
        fun build() = GuideStep(target, overlay, enterAnimation, gravity, margins, clickListener)
    }
}
