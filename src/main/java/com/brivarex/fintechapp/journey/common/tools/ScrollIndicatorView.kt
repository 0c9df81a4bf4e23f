/*
 * Draws a horizontal bar whose position follows the horizontal scroll of another ViewGroup.
 * setScrollView records the content and viewport widths and subscribes to scroll changes; each
 * scroll maps scrollX onto an offset from 0 to 12dp and redraws. The bar is as thick as this view
 * is tall, centered vertically, and one third of this view's width once the content is wider than
 * the viewport.
 */
package com.brivarex.fintechapp.journey.common.tools

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt

class ScrollIndicatorView : View, View.OnScrollChangeListener {

    private var scrollView: ViewGroup? = null
    private val paint = Paint()
    /**
     * Width of the scroll view's first child plus its start and end padding; it is 0 until
     * setScrollView runs.
     */
    private var contentWidth = 0
    private var viewportWidth = 0
    private var indicatorWidth = 0
    private var centerY = 0f
    private var indicatorX = 0f
    private var itemCount = 3

    constructor(context: Context) : super(context) {
        initAttributes(context, null, 0)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttributes(context, attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initAttributes(context, attrs, defStyleAttr)
    }

    fun initAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        paint.style = Paint.Style.FILL
        paint.isAntiAlias = true
        context.obtainStyledAttributes(attrs, R.styleable.ScrollIndicatorView, defStyleAttr, 0)
            .run {
                paint.color = getColor(R.styleable.ScrollIndicatorView_indicatorColor, Color.BLACK)
                recycle()
            }
    }

    /**
     * Example at 3 px per dp: a content width of 1000 and a viewport of 400 give a range of 0..600
     * (601 positions), mapped onto 0..36 (37 positions). A scrollX of 300 gives 300*37/601,
     * truncated to 18 px.
     */
    private fun setCurrentScrollX(scrollX: Int) {
        if (contentWidth > 0) {
            val startX = (contentWidth - viewportWidth)
            val endX = 12.dpToPxInt()
            indicatorX = mapRange(
                scrollX.toFloat(),
                IntRange(0, startX),
                IntRange(0, endX)
            ).toFloat()
            invalidate()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawLine(
            indicatorX,
            centerY,
            indicatorX + indicatorWidth,
            centerY,
            paint
        )
    }

    override fun onScrollChange(v: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        setCurrentScrollX(scrollX)
    }

    override fun onSizeChanged(w: Int, h: Int, oldWidth: Int, oldHeight: Int) {
        super.onSizeChanged(w, h, oldWidth, oldHeight)
        if (w > 0) {
            centerY = h.toFloat().div(2)
            // The stroke spans the full height, so the line drawn at h/2 fills the view
            // vertically.
            paint.strokeWidth = h.toFloat()
            updateIndicatorWidth()
        }
    }

    /**
     * Needs both this view's width and the scroll view's widths, so it runs from both
     * onSizeChanged and setScrollView, and whichever comes last sets the value. While the content
     * fits, indicatorWidth keeps its last value, which is 0 at first.
     */
    private fun updateIndicatorWidth() {
        if (width > 0) {
            if (viewportWidth > 0 && contentWidth > viewportWidth) {
                indicatorWidth = (width * 0.33f).toInt()
            }
        }
    }

    fun setItemCount(count: Int) {
        if (count > 0) {
            itemCount = count
        }
    }

    fun setScrollView(scrollView: ViewGroup) {
        // Detaches from any previous scroll view so that only one source moves the bar.
        this.scrollView?.setOnScrollChangeListener(null)
        this.scrollView = scrollView
        // Both widths are read once, at call time, and are not updated by later layout passes of
        // the scroll view.
        contentWidth = scrollView.getChildAt(0).width + scrollView.paddingStart + scrollView.paddingEnd
        viewportWidth = scrollView.width
        setCurrentScrollX(0)
        scrollView.setOnScrollChangeListener(this)
        updateIndicatorWidth()
    }

    private fun mapRange(scrollPosition: Float, oldRange: IntRange, newRange: IntRange): Int {

        val oldSize = (oldRange.last - oldRange.first) + 1
        val newSize = (newRange.last - newRange.first) + 1
        // A range of zero positions means there is no scroll distance, so the start of the new
        // range is returned instead of dividing by zero.
        if (oldSize == 0) {
            return newRange.first
        }
        val result = ((scrollPosition - oldRange.first) * newSize / oldSize).toInt()

        return newRange.first + result
    }

}
