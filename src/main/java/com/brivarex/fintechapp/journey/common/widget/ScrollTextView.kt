package com.brivarex.fintechapp.journey.common.widget

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding

/**
 * A one-line ticker: [attach] puts a row (a binding's root) inside, [show] makes it visible and,
 * when the row is wider than this view, scrolls it from right to left in a loop; [release] stops
 * the scrolling and removes the row.
 */
class ScrollTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private var content: View? = null
    private var animator: ValueAnimator? = null

    fun isAttach(): Boolean = content != null

    fun attach(binding: ViewBinding) {
        release()
        val row = binding.root
        (row.parent as? ViewGroup)?.removeView(row)
        addView(row, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        content = row
    }

    fun show() {
        visibility = View.VISIBLE
        post { startScroll() }
    }

    private fun startScroll() {
        val row = content ?: return
        animator?.cancel()
        val distance = row.width - width
        if (distance <= 0) {
            row.translationX = 0f
            return
        }
        // 60 px a second, with the whole row passing before it starts again at the right edge.
        animator = ValueAnimator.ofFloat(width.toFloat(), -row.width.toFloat()).apply {
            duration = (width + row.width) * 1000L / 60
            interpolator = LinearInterpolator()
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener { row.translationX = it.animatedValue as Float }
            start()
        }
    }

    fun release() {
        animator?.cancel()
        animator = null
        removeAllViews()
        content = null
    }

    override fun measureChildWithMargins(
        child: View,
        parentWidthMeasureSpec: Int,
        widthUsed: Int,
        parentHeightMeasureSpec: Int,
        heightUsed: Int
    ) {
        val lp = child.layoutParams as ViewGroup.MarginLayoutParams
        val childWidthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        val childHeightSpec = ViewGroup.getChildMeasureSpec(
            parentHeightMeasureSpec,
            paddingTop + paddingBottom + lp.topMargin + lp.bottomMargin + heightUsed,
            lp.height
        )
        child.measure(childWidthSpec, childHeightSpec)
    }

    override fun onDetachedFromWindow() {
        animator?.cancel()
        super.onDetachedFromWindow()
    }
}
