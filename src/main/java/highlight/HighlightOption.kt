package highlight

import android.view.View
import android.view.animation.Animation
import shape.HighlightShape

/**
 * One step of a guide: the [target] view left bright in the dimmed screen (cut out with [shape]),
 * the [tipsView] shown next to it on the [gravity] side (see the GRAVITY_ constants) moved by
 * [margin], and the [animation] played on the tips view when it appears; [onTargetClick] hears a
 * tap on the bright target area.
 */
class HighlightOption private constructor(
    val target: View?,
    val shape: HighlightShape,
    val tipsView: View?,
    val animation: Animation?,
    val gravity: Int,
    val margin: TipsMargin,
    val onTargetClick: (() -> Unit)?
) {
    companion object {
        const val GRAVITY_LEFT = 1
        const val GRAVITY_TOP = 2
        const val GRAVITY_BOTTOM = 3
        const val GRAVITY_RIGHT = 4
    }

    class Builder {
        private var target: View? = null
        private var shape: HighlightShape = HighlightShape()
        private var tipsView: View? = null
        private var animation: Animation? = null
        private var gravity: Int = GRAVITY_BOTTOM
        private var margin: TipsMargin = TipsMargin()
        private var onTargetClick: (() -> Unit)? = null

        fun setTarget(view: View) = apply { target = view }
        fun setShape(shape: HighlightShape) = apply { this.shape = shape }
        fun setTipsView(view: View) = apply { tipsView = view }
        fun setAnimation(animation: Animation) = apply { this.animation = animation }
        fun setGravity(gravity: Int) = apply { this.gravity = gravity }
        fun setMargin(margin: TipsMargin) = apply { this.margin = margin }
        fun setOnTargetClick(listener: (() -> Unit)?) = apply { onTargetClick = listener }
        fun build() = HighlightOption(target, shape, tipsView, animation, gravity, margin, onTargetClick)
    }
}
