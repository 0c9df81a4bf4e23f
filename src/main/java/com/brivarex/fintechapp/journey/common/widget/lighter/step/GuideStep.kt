package com.brivarex.fintechapp.journey.common.widget.lighter.step

import android.view.View
import android.view.animation.Animation
import com.brivarex.fintechapp.journey.common.widget.lighter.listener.StepClickListener

/**
 * One step of a guide: the view it highlights and the overlay shown beside it. [gravity] places
 * the overlay: [ABOVE] sits over the target, left-aligned, [margins] bottom apart; [BELOW] sits
 * under it, right-aligned, [margins] right in from its end.
 */
class GuideStep private constructor(
    val target: View?,
    val overlay: View?,
    val clickListener: StepClickListener?,
    val enterAnimation: Animation?,
    val gravity: Int,
    val margins: StepMargins,
) {
    companion object {
        const val ABOVE = 2
        const val BELOW = 3
    }

    class GuideStepBuilder {
        private var target: View? = null
        private var overlay: View? = null
        private var clickListener: StepClickListener? = null
        private var enterAnimation: Animation? = null
        private var gravity = BELOW
        private var margins = StepMargins(0, 0, 0, 0)

        fun setTarget(view: View) = apply { target = view }
        fun setOverlay(view: View) = apply { overlay = view }
        fun setClickListener(listener: StepClickListener) = apply { clickListener = listener }
        fun setEnterAnimation(animation: Animation) = apply { enterAnimation = animation }
        fun setGravity(gravity: Int) = apply { this.gravity = gravity }
        fun setMargins(margins: StepMargins) = apply { this.margins = margins }
        fun build() = GuideStep(target, overlay, clickListener, enterAnimation, gravity, margins)
    }
}
