/*
 * Draws a white filled circle with three overlapping outline rings behind a WealthProgressView
 * child that it centers in the circle. Sizes scale with screen width against a 375-wide base, and
 * the view always measures to the full screen width. Its height is the circle plus room for the
 * ring offset above and below. onSizeChanged records the size and works out the first ring's
 * center, which onDraw then uses.
 */
package com.brivarex.fintechapp.journey.common.widget.wealthprogress

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import java.text.ParseException
import me.jessyan.autosize.utils.ScreenUtils

class WealthBgView @Throws(ParseException::class) constructor(ctx: Context, attrs: AttributeSet) : FrameLayout(ctx, attrs){

    private var width = 0
    private var height = 0

    private val fillPaint = Paint()
    private val ringPaint = Paint()
    private var circleDiameter = 0
    private var ringDiameter = 0
    private var ringOffset = 0
    private var bounds = RectF()
    var mWealthView: WealthProgressView? = null

    init {
        circleDiameter = 145.dpToPxInt()
        ringDiameter = 145.dpToPxInt()
        ringOffset = 30.dpToPxInt()

        fillPaint.color = Color.WHITE
        fillPaint.style = Paint.Style.FILL
        fillPaint.isAntiAlias = true

        ringPaint.color = Color.WHITE
        ringPaint.style = Paint.Style.STROKE
        ringPaint.strokeWidth = 1.dpToPxInt().toFloat()
        ringPaint.isAntiAlias = true
        setWillNotDraw(false)
        // 计算出缩放值
        val scaleFactor: Float = ScreenUtils.getScreenSize(ctx)[0] / 375.0f
        // Replaces the dp values set above; on a 1080px-wide screen the scale is 2.88, giving a
        // 432px circle and a 504px ring, so the offset is 72px.
        circleDiameter = (150.0f * scaleFactor).toInt()
        ringDiameter = (175.0f * scaleFactor).toInt()
        ringOffset = ringDiameter - circleDiameter
        // The only child, which onLayout assumes is at index 0.
        mWealthView = WealthProgressView(ctx)
        addView(mWealthView)
    }

    private fun drawRings(c: Canvas) {
        // Each ring gets less opaque than the one before, so the three layer visibly.
        ringPaint.alpha = 0xB2

        // Centered at bounds.left, half a ring diameter left of the circle's right edge; with the
        // numbers above, 540+216-252 = 504px, 36px left of center.
        c.drawCircle(
            bounds.left,
            height / 2.0f,
            ringDiameter / 2f,
            ringPaint
        )

        ringPaint.alpha = 0x66

        // ringOffset / 2 is integer division, so an odd offset loses half a pixel.
        c.drawCircle(
            width / 2.0f + ringOffset / 2,
            height / 2.0f - ringOffset / 2,
            ringDiameter / 2.0f,
            ringPaint
        )

        ringPaint.alpha = 0x33

        c.drawCircle(
            width / 2.0f + ringOffset / 2,
            height / 2.0f + ringOffset / 2,
            ringDiameter / 2.0f,
            ringPaint
        )
    }

    private fun drawBackground(c: Canvas) {
        c.drawCircle(
            width / 2.0f,
            height / 2.0f,
            circleDiameter / 2.0f,
            fillPaint
        )
    }

    fun refresh() {
        if (mWealthView != null) {
            mWealthView!!.stopAnimation()
        }
    }

    override fun onDraw(canvas: Canvas) {
        // Fill first, rings on top; children such as the progress view are drawn after onDraw,
        // above both.
        super.onDraw(canvas)
        drawBackground(canvas)
        drawRings(canvas)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // Lays the child out in the square bounding the filled circle, ignoring the given bounds
        // and the child's measured size.
        val wealthView = getChildAt(0)
        wealthView.layout(
            width / 2 - circleDiameter / 2, height / 2 - circleDiameter / 2,
            width / 2 + circleDiameter / 2, height / 2 + circleDiameter / 2
        )
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Height allows a ring offset on each side; e.g. 432 + 2 × 72 = 576px.
        setMeasuredDimension(
            ScreenUtils.getScreenSize(context)[0],
            circleDiameter + 2 * ringOffset
        )
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        width = w
        height = h

        val radius: Float = circleDiameter / 2.0f
        // Only left and right are used; they place the first ring's center in drawRings.
        bounds.right = (width / 2.0f + radius)
        bounds.left = (bounds.right - ringDiameter / 2.0f)
    }
}
