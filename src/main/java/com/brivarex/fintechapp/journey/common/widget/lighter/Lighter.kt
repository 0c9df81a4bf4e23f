/*
 * Shows a guide as a full-window layer added to the activity's decor view, one page of steps at a
 * time. Lighter holds the pages and the page index. Its inner Layer cuts the dim around each
 * target, places the overlays and routes outside taps and the back key back into dismiss.
 * Advancing and closing therefore share one path. Steps must be added before show, which returns
 * at once when there are no pages.
 */
package com.brivarex.fintechapp.journey.common.widget.lighter

import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.brivarex.fintechapp.journey.common.widget.lighter.step.GuideStep

/**
 * A guide over the whole activity: the screen is dimmed but for the targets of the page shown,
 * whose overlays sit beside them. Each [addSteps] call adds one page; [show] shows the first,
 * [dismiss] closes the page on screen and shows the next, and after the last the guide is gone.
 * Taps never reach the screen beneath.
 */
class Lighter private constructor(private val activity: Activity) {

    companion object {
        fun create(activity: Activity) = Lighter(activity)
    }

    /**
     * One entry per addSteps call, shown in the order added by indexing with page.
     */
    private val pages = ArrayList<List<GuideStep>>()
    /**
     * It is -1 before the first show, show sets it to 0, and each dismiss adds one; after the last
     * page it equals pages.size.
     */
    private var page = -1
    private var cancelable = true
    private var canceledOnTouchOutside = true
    /**
     * Non-null exactly while the layer is attached; isShowing and the early returns of show and
     * dismiss all rely on this.
     */
    private var layer: Layer? = null

    fun setCancelable(cancelable: Boolean) {
        this.cancelable = cancelable
    }

    fun setCanceledOnTouchOutside(cancel: Boolean) {
        canceledOnTouchOutside = cancel
    }

    fun addSteps(vararg steps: GuideStep) {
        pages.add(steps.toList())
    }

    fun isShowing() = layer != null

    fun show() {
        // A second show while the guide is up is ignored, as is a show with no pages.
        if (layer != null || pages.isEmpty()) return
        val root = activity.window.decorView as ViewGroup
        layer = Layer(activity).also { root.addView(it, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT) }
        page = 0
        // Posted so that showPage runs on a later pass of the main loop, after the layer is
        // attached, because it reads window positions of the layer and its targets.
        layer?.post { layer?.showPage(pages[page]) }
    }

    fun dismiss() {
        val current = layer ?: return
        // The index advances before the check. With 2 pages, a dismiss on page 0 makes it 1 and
        // shows the second page; a dismiss on page 1 makes it 2 and removes the layer.
        if (++page < pages.size) {
            current.showPage(pages[page])
        } else {
            (current.parent as? ViewGroup)?.removeView(current)
            // Clearing the layer lets a later show start again from page 0.
            layer = null
        }
    }

    private inner class Layer(context: Context) : FrameLayout(context) {
        /**
         * Each target's rectangle in layer coordinates with its step; onDraw cuts these out and
         * onTouchEvent hit-tests against them.
         */
        private val holes = ArrayList<Pair<RectF, GuideStep>>()
        private val path = Path()
        /**
         * Black at alpha 0xB3 (179 of 255).
         */
        private val dim = Paint().apply { color = Color.parseColor("#B3000000") }

        init {
            // A ViewGroup skips onDraw unless told otherwise, so without this the dim would not be
            // drawn.
            setWillNotDraw(false)
            // Being clickable makes the layer consume touches; focusable in touch mode lets
            // requestFocus in showPage take key focus so the back key reaches dispatchKeyEvent.
            isClickable = true
            isFocusableInTouchMode = true
        }

        fun showPage(steps: List<GuideStep>) {
            // Drops the previous page's overlays and holes before building the new one.
            removeAllViews()
            holes.clear()
            // Subtracting the layer's own window position turns a target's window coordinates into
            // layer coordinates: a target at (100, 300) under a layer at (0, 50) gets a hole
            // starting at (100, 250).
            val origin = IntArray(2).also { getLocationInWindow(it) }
            steps.forEach { step ->
                val target = step.target ?: return@forEach
                val at = IntArray(2).also { target.getLocationInWindow(it) }
                val rect = RectF((at[0] - origin[0]).toFloat(), (at[1] - origin[1]).toFloat(),
                    (at[0] - origin[0] + target.width).toFloat(), (at[1] - origin[1] + target.height).toFloat())
                holes.add(rect to step)
                // A step with no overlay still gets its hole and tap handling.
                val overlay = step.overlay ?: return@forEach
                (overlay.parent as? ViewGroup)?.removeView(overlay)
                // Unspecified specs give the overlay's natural size, which the placement below
                // needs.
                overlay.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
                val m = step.margins
                // For a target rect (100, 300, 400, 360), an overlay of 200×80 and margins of 10:
                // ABOVE gives x 110, y 210. Any other gravity gives x 190, y 370.
                if (step.gravity == GuideStep.ABOVE) {
                    overlay.translationX = rect.left + m.left
                    overlay.translationY = rect.top - overlay.measuredHeight - m.bottom
                } else {
                    overlay.translationX = rect.right - overlay.measuredWidth - m.right
                    overlay.translationY = rect.bottom + m.top
                }
                addView(overlay, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
                step.enterAnimation?.let { overlay.startAnimation(it) }
            }
            // Takes focus so the back key is delivered to this layer.
            requestFocus()
            invalidate()
        }

        override fun onDraw(canvas: Canvas) {
            path.reset()
            // With EVEN_ODD, each target rect inside the full-window rect is drawn as a hole in
            // the dim.
            path.fillType = Path.FillType.EVEN_ODD
            path.addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
            holes.forEach { path.addRect(it.first, Path.Direction.CW) }
            canvas.drawPath(path, dim)
        }

        override fun onTouchEvent(event: MotionEvent): Boolean {
            // Only the release acts; every event returns true so the whole gesture stays with the
            // layer.
            if (event.action == MotionEvent.ACTION_UP) {
                // The first hole containing the point wins; event coordinates and hole rects are
                // both in layer coordinates.
                val hit = holes.firstOrNull { it.first.contains(event.x, event.y) }
                if (hit != null) {
                    // A tap inside a hole calls the step's listener with its target and does not
                    // change the page.
                    hit.second.target?.let { hit.second.clickListener?.onClick(it) }
                } else if (canceledOnTouchOutside) {
                    dismiss()
                }
            }
            return true
        }

        override fun dispatchKeyEvent(event: KeyEvent): Boolean {
            // Back is consumed on both down and up whatever cancelable is; only the up of a
            // cancelable guide advances it.
            if (event.keyCode == KeyEvent.KEYCODE_BACK) {
                if (cancelable && event.action == KeyEvent.ACTION_UP) dismiss()
                return true
            }
            return super.dispatchKeyEvent(event)
        }
    }
}
