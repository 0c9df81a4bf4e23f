/*
 * Dims an activity's whole window except for cut-outs over target views and places tips views
 * beside those targets. show adds a full-size overlay to the decor view. On each layout and draw,
 * the overlay measures where the targets are, erases each target's shape from the dim layer and
 * lays out the tips views by their gravity and margin. The overlay's touch and back-key handling
 * reads the enclosing popup's cancel flags to choose between a target's click, closing, or
 * nothing.
 */
package guide

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import highlight.HighlightOption

/**
 * A full-screen guide over an activity: the screen is dimmed except the highlighted targets, and
 * each option's tips view sits next to its target. Back closes it when cancelable, a tap outside
 * the tips views when outside-cancelable; otherwise only [dismiss] (e.g. from a button in a tips
 * view). A tap on a target goes to its option's onTargetClick.
 */
class GuidePopup private constructor(private val activity: Activity) {
    private var cancelable = true
    private var outsideCancelable = true
    private var overlay: Overlay? = null

    companion object {
        fun with(activity: Activity) = GuidePopup(activity)
    }

    fun setCancelable(cancelable: Boolean) = apply { this.cancelable = cancelable }

    fun setOutsideCancelable(cancelable: Boolean) = apply { outsideCancelable = cancelable }

    /**
     * The popup counts as showing while the overlay is attached to a parent, so a removal made
     * elsewhere also counts as closed.
     */
    fun isShowing(): Boolean = overlay?.parent != null

    /** Shows the guide page [options] together (replacing a page this popup already shows). */
    fun show(vararg options: HighlightOption): GuidePopup {
        // Removing any earlier overlay first keeps at most one overlay of this popup on screen.
        dismiss()
        val root = activity.window?.decorView as? ViewGroup ?: return this
        val view = Overlay(activity, options.toList())
        overlay = view
        root.addView(view, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        // Focus lets dispatchKeyEvent below receive the back key.
        view.requestFocus()
        return this
    }

    fun dismiss() {
        overlay?.let { (it.parent as? ViewGroup)?.removeView(it) }
        overlay = null
    }

    @SuppressLint("ViewConstructor")
    private inner class Overlay(context: Context, private val options: List<HighlightOption>) : FrameLayout(context) {
        private val dimPaint = Paint().apply { color = Color.parseColor("#B3000000") }
        /**
         * CLEAR erases drawn pixels to transparent, which cuts the target shapes out of the dim
         * layer.
         */
        private val clearPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR) }
        private val rects = options.map { RectF() }

        init {
            setWillNotDraw(false)
            // A software layer gives the overlay its own bitmap, so CLEAR erases only within this
            // view's drawing.
            setLayerType(View.LAYER_TYPE_SOFTWARE, null)
            // Being clickable, the overlay takes every touch, so nothing beneath it reacts.
            isClickable = true
            isFocusable = true
            isFocusableInTouchMode = true
            options.forEach { option ->
                option.tipsView?.let {
                    (it.parent as? ViewGroup)?.removeView(it)
                    addView(it, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
                    option.animation?.let { anim -> it.startAnimation(anim) }
                }
            }
        }

        private fun locateTargets() {
            // Each target's rect is its window position minus the overlay's own. For example, a
            // 200×80 target at window (40, 250) with the overlay at (0, 0) gives the rect (40,
            // 250, 240, 330).
            val own = IntArray(2).also { getLocationInWindow(it) }
            options.forEachIndexed { i, option ->
                val target = option.target ?: return@forEachIndexed rects[i].setEmpty()
                val loc = IntArray(2).also { target.getLocationInWindow(it) }
                val left = (loc[0] - own[0]).toFloat()
                val top = (loc[1] - own[1]).toFloat()
                rects[i].set(left, top, left + target.width, top + target.height)
            }
        }

        override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
            // After FrameLayout's own layout pass, each tips view is laid out again next to its
            // target, using the size measured for it.
            super.onLayout(changed, l, t, r, b)
            locateTargets()
            options.forEachIndexed { i, option ->
                val tips = option.tipsView ?: return@forEachIndexed
                val rect = rects[i]
                val m = option.margin
                val w = tips.measuredWidth
                val h = tips.measuredHeight
                // Left and right place the tips view beside the target with tops aligned. Top
                // places it above with lefts aligned. Bottom, and any other value, places it below
                // with right edges aligned; a 150×60 view under (40, 250, 240, 330) starts at (90,
                // 330).
                val (x, y) = when (option.gravity) {
                    HighlightOption.GRAVITY_LEFT -> (rect.left - w) to rect.top
                    HighlightOption.GRAVITY_TOP -> rect.left to (rect.top - h)
                    HighlightOption.GRAVITY_RIGHT -> rect.right to rect.top
                    else -> (rect.right - w) to rect.bottom
                }
                // Left and top margins move the view right and down, while right and bottom
                // margins move it left and up; for example, a right margin of 10 turns 90 into 80.
                val left = (x + m.left - m.right).toInt()
                val top = (y + m.top - m.bottom).toInt()
                tips.layout(left, top, left + w, top + h)
            }
        }

        override fun onDraw(canvas: Canvas) {
            super.onDraw(canvas)
            locateTargets()
            canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), dimPaint)
            options.forEachIndexed { i, option -> if (!rects[i].isEmpty) option.shape.draw(canvas, rects[i], clearPaint) }
        }

        @SuppressLint("ClickableViewAccessibility")
        override fun onTouchEvent(event: MotionEvent): Boolean {
            if (event.action == MotionEvent.ACTION_UP) {
                // Only targets that have a listener count, and where rects overlap the first such
                // option in list order wins.
                val hit = options.indices.firstOrNull { rects[it].contains(event.x, event.y) && options[it].onTargetClick != null }
                if (hit != null) options[hit].onTargetClick?.invoke()
                else if (outsideCancelable && options.none { o -> o.tipsView?.let { t -> event.x >= t.left && event.x < t.right && event.y >= t.top && event.y < t.bottom } == true }) dismiss()
            }
            // Consuming every event, ACTION_DOWN included, keeps the gesture here so that the
            // ACTION_UP arrives.
            return true
        }

        override fun dispatchKeyEvent(event: KeyEvent): Boolean {
            if (event.keyCode == KeyEvent.KEYCODE_BACK) {
                // Back is consumed on both down and up, so it never reaches the activity; the
                // guide closes only on the up, and only when cancelable.
                if (event.action == KeyEvent.ACTION_UP && cancelable) dismiss()
                return true
            }
            return super.dispatchKeyEvent(event)
        }
    }
}
