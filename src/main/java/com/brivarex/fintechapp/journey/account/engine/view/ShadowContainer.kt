/*
 * Draws a blurred, offset rounded-rectangle shadow behind a single child view and leaves room for
 * it by padding the child. Styled attributes read in the constructor set up one shared Paint and
 * the minimum gap, deltaLength. onMeasure measures the child inside margins of at least
 * deltaLength + 1 on each side, onLayout centres it, and dispatchDraw paints the shadow at the
 * child's bounds before the child draws over it. Every pass uses child 0, and onMeasure throws
 * unless there is exactly one child.
 */
package com.brivarex.fintechapp.journey.account.engine.view

import android.content.Context
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.brivarex.fintechapp.journey.R
import kotlin.math.max

class ShadowContainer : ViewGroup {
    /**
     * Built once in the constructor; it holds the fill color, shadow layer and optional blur
     * filter used by every dispatchDraw.
     */
    private val shadowPaint: Paint
    private val cornerRadius: Float
    /**
     * Minimum space kept on each side of the child, in pixels; it sets both the margins in
     * onMeasure and the lowest parent size.
     */
    private var deltaLength: Float
    private var drawShadow: Boolean

    /**
     * Does nothing when the value is unchanged. postInvalidate queues the redraw, so this can also
     * be called off the UI thread.
     */
    fun setDrawShadow(drawShadow: Boolean) {
        if (this.drawShadow == drawShadow) {
            return
        }
        this.drawShadow = drawShadow
        postInvalidate()
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // Defaults when an attribute is absent: red shadow, zero radius, gap and offsets, blur
        // mask on with radius 20, shadow enabled.
        val a = context.obtainStyledAttributes(attrs, R.styleable.ShadowContainer)
        val shadowColor = a.getColor(R.styleable.ShadowContainer_containerShadowColor, Color.RED)
        val shadowRadius = a.getDimension(R.styleable.ShadowContainer_containerShadowRadius, 0F)
        deltaLength = a.getDimension(R.styleable.ShadowContainer_containerDeltaLength, 0F)
        cornerRadius = a.getDimension(R.styleable.ShadowContainer_containerCornerRadius, 0F)
        val mask = a.getBoolean(R.styleable.ShadowContainer_mask, true)
        val maskRadius = a.getDimension(R.styleable.ShadowContainer_mask_radius, 20F)

        val deltaX = a.getDimension(R.styleable.ShadowContainer_deltaX, 0F)
        val deltaY = a.getDimension(R.styleable.ShadowContainer_deltaY, 0F)
        drawShadow = a.getBoolean(R.styleable.ShadowContainer_enable, true)
        a.recycle()
        shadowPaint = Paint()
        shadowPaint.style = Paint.Style.FILL
        shadowPaint.isAntiAlias = true
        shadowPaint.color = shadowColor
        // The shadow uses the same color as the fill, shifted by deltaX and deltaY.
        shadowPaint.setShadowLayer(shadowRadius, deltaX, deltaY, shadowColor)
        if (mask) {
            shadowPaint.maskFilter = BlurMaskFilter(maskRadius, BlurMaskFilter.Blur.NORMAL)
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        if (drawShadow) {
            // Hardware-accelerated canvases ignore BlurMaskFilter, so the view switches itself to
            // a software layer before drawing the shadow.
            if (layerType != View.LAYER_TYPE_SOFTWARE) {
                setLayerType(View.LAYER_TYPE_SOFTWARE, null)
            }
            val child = getChildAt(0)
            val left = child.left
            val top = child.top
            val right = child.right
            val bottom = child.bottom
            // The rectangle exactly covers the child's bounds, and the child is drawn on top by
            // super.dispatchDraw. Only the blur and offset spreading past those bounds stay
            // visible.
            canvas.drawRoundRect(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat(), cornerRadius, cornerRadius, shadowPaint)
        }
        super.dispatchDraw(canvas)
    }

    override fun generateDefaultLayoutParams(): LayoutParams {
        return ShadowLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
    }

    /**
     * Uses the LayoutParams overload of the MarginLayoutParams constructor, which copies only
     * width and height, so the converted params start with zero margins.
     */
    override fun generateLayoutParams(p: LayoutParams?): LayoutParams {
        return ShadowLayoutParams(p)
    }

    /**
     * Returning false for any other type makes addView convert the params through
     * generateLayoutParams, so the cast in onMeasure holds.
     */
    override fun checkLayoutParams(p: LayoutParams?): Boolean {
        return p is ShadowLayoutParams
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val child = getChildAt(0)
        val maxWidth = measuredWidth
        val maxHeight = measuredHeight
        val childMeasureWidth = child.measuredWidth
        val childMeasureHeight = child.measuredHeight

        // Centres the child in this view. Example: a 200 px parent with a 160 px child gives left
        // 20 and right 180.
        child.layout((maxWidth - childMeasureWidth) / 2, (maxHeight - childMeasureHeight) / 2,
                (maxWidth + childMeasureWidth) / 2, (maxHeight + childMeasureHeight) / 2)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // 只能有一个子View
        check(childCount == 1) { "子View只能有一个" }
        val measuredWidth = measuredWidth
        val measuredHeight = measuredHeight
        val mode = MeasureSpec.getMode(widthMeasureSpec)
        val mode1 = MeasureSpec.getMode(heightMeasureSpec)
        val childView = getChildAt(0)
        val lp = childView.layoutParams as ShadowLayoutParams
        // Each side takes the larger of deltaLength and the child's own margin, plus 1. Example:
        // deltaLength 8 with a margin of 12 gives 13, and with a margin of 0 gives 9.
        val bottomMargin = (1 + max(deltaLength, lp.bottomMargin.toFloat())).toInt()
        val leftMargin = (1 + max(deltaLength, lp.leftMargin.toFloat())).toInt()
        val rightMargin = (1 + max(deltaLength, lp.rightMargin.toFloat())).toInt()
        val topMargin = (1 + max(deltaLength, lp.topMargin.toFloat())).toInt()
        val childWidthSpec: Int
        val childHeightSpec: Int
        val childWidth: Int
        val childHeight: Int
        when (mode) {
            // If the parent gives no limit, the child is also unmeasured and receives the parent's
            // spec size unchanged.
            MeasureSpec.UNSPECIFIED -> {
                childWidth = MeasureSpec.getSize(widthMeasureSpec)
                childWidthSpec = MeasureSpec.UNSPECIFIED
            }
            else -> {
                when (lp.width) {
                    ViewGroup.LayoutParams.MATCH_PARENT -> {
                        // Fills the parent's measured width minus both side margins, exactly.
                        childWidth = measuredWidth - leftMargin - rightMargin
                        childWidthSpec = MeasureSpec.EXACTLY
                    }
                    ViewGroup.LayoutParams.WRAP_CONTENT -> {
                        childWidth = measuredWidth - leftMargin - rightMargin
                        childWidthSpec = MeasureSpec.AT_MOST
                    }
                    else -> {
                        // 固定尺寸，直接使用 LayoutParams 中的值
                        childWidthSpec = MeasureSpec.EXACTLY
                        childWidth = lp.width
                    }
                }
            }
        }

        when (mode1) {
            MeasureSpec.UNSPECIFIED -> {
                childHeight = MeasureSpec.getSize(heightMeasureSpec)
                childHeightSpec = MeasureSpec.UNSPECIFIED
            }
            else -> {
                when (lp.height) {
                    ViewGroup.LayoutParams.MATCH_PARENT -> {
                        childHeight = measuredHeight - topMargin - bottomMargin
                        childHeightSpec = MeasureSpec.EXACTLY
                    }
                    ViewGroup.LayoutParams.WRAP_CONTENT -> {
                        childHeight = measuredHeight - topMargin - bottomMargin
                        childHeightSpec = MeasureSpec.AT_MOST
                    }
                    else -> {
                        childHeightSpec = MeasureSpec.EXACTLY
                        childHeight = lp.height
                    }
                }
            }
        }
        measureChild(childView, MeasureSpec.makeMeasureSpec(childWidth, childWidthSpec),
                MeasureSpec.makeMeasureSpec(childHeight, childHeightSpec))
        val childMeasureHeight = childView.measuredHeight
        val childMeasureWidth = childView.measuredWidth
        var wrapMeasureH = measuredHeight
        var wrapMeasureW = measuredWidth
        // If this view was given an AT_MOST height, it wraps to the child's height plus both
        // margins.
        if (mode1 == MeasureSpec.AT_MOST) {
            wrapMeasureH = childMeasureHeight + topMargin + bottomMargin
        }
        // 宽度
        if (mode == MeasureSpec.AT_MOST) {
            wrapMeasureW = childMeasureWidth + rightMargin + leftMargin
        }
        // Ensures the child plus deltaLength on both sides fits. Example: an EXACTLY width of 100
        // with a 96 px child and deltaLength 4 needs 104, so the width grows to 104.
        if (wrapMeasureW < 2 * deltaLength + childMeasureWidth) {
            wrapMeasureW = (childMeasureWidth + 2 * deltaLength).toInt()
        }
        if (wrapMeasureH < childMeasureHeight + 2 * deltaLength) {
            wrapMeasureH = (childMeasureHeight + 2 * deltaLength).toInt()
        }
        // Sets the size again only if the wrap or minimum-gap rules changed it.
        if (wrapMeasureH != measuredHeight || wrapMeasureW != measuredWidth) {
            setMeasuredDimension(wrapMeasureW, wrapMeasureH)
        }

    }

    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams {
        return ShadowLayoutParams(context, attrs)
    }

    /**
     * Gives children margin attributes, which onMeasure compares against deltaLength.
     */
    class ShadowLayoutParams : MarginLayoutParams {
        constructor(c: Context?, attrs: AttributeSet?) : super(c, attrs)
        constructor(width: Int, height: Int) : super(width, height)
        constructor(source: LayoutParams?) : super(source)
    }
}
