/*
 * Draws a horizontal ruler of 101 ticks (0 to 100) on a canvas, coloring the ticks strictly
 * between a start and end value gray and all others red, then stamps a marker bitmap at the start
 * and end positions. Callers supply the range through setProcess, which stores both values and
 * schedules a redraw. Each onDraw recomputes the tick spacing from the current width before any
 * marker position is derived, so progressToX depends on that step having run earlier in the same
 * draw. The width used only ever grows from its initial 900 pixels.
 */
package com.brivarex.fintechapp.journey.planning.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import com.brivarex.fintechapp.journey.R

class BalanceView @JvmOverloads constructor(
    val ctx:Context,
    attrs: AttributeSet
) : View(ctx, attrs) {

    private var startValue: Int = 0
    private var endValue: Int = 0
    /**
     * Layout width in pixels. It starts at 900 and is raised to the view's width when that is
     * larger, but it is never lowered.
     */
    private var maxWidth = 900f
    /**
     * Gap between ticks. It holds 2 until the first onDraw replaces it.
     */
    private var tickSpacing: Float = 2f

    /**
     * Maps a 0 to 100 progress value to an x offset. For example, with maxWidth 900 and spacing
     * about 6.91, progress 50 gives 9 × 50 − 13.82 ≈ 436.2.
     */
    private fun progressToX(progress: Int): Float {
        return (maxWidth / 100f) * progress - 2 * tickSpacing
    }

    private fun createGrayPaint(): Paint {
        val grayPaint = Paint()
        grayPaint.strokeWidth = 2f
        grayPaint.color = context.getColor(R.color.color_999999)
        grayPaint.style = Paint.Style.STROKE
        grayPaint.isAntiAlias = true
        return grayPaint
    }

    private fun createRedPaint(): Paint {
        val redPaint = Paint()
        redPaint.strokeWidth = 2f
        redPaint.color = context.getColor(R.color.color_4CDB0011)
        redPaint.style = Paint.Style.STROKE
        redPaint.isAntiAlias = true;
        return redPaint
    }

    private fun createLightRedPaint(): Paint {
        val lightRedPaint = Paint()
        lightRedPaint.color = context.getColor(R.color.color_7FDB0011)
        lightRedPaint.strokeWidth = 2f
        lightRedPaint.style = Paint.Style.STROKE
        lightRedPaint.isAntiAlias = true;
        return lightRedPaint
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Widens the ruler to fill a view wider than 900 pixels. A narrower view keeps the
        // 900-pixel layout.
        if(width > maxWidth){
            maxWidth = width.toFloat()
        }
        var startX = 0f
        val tickLength = 40f

        // The +1 makes the start tick itself fall outside the gray range. After setProcess(20,
        // 60), ticks 21 to 59 are gray while ticks 20 and 60 stay red.
        var startSliderValue = startValue + 1;
        // 101 ticks, each 2px wide, share the available width
        tickSpacing = (maxWidth - ((100 + 1) * 2f)) / (100 + 1)

        val lightRedPaint = createLightRedPaint()
        val redPaint = createRedPaint()
        val grayPaint = createGrayPaint()
        for (i in 0..100) {
            // Tick i ends up at x = 2 × (i + 1) + i × tickSpacing, because each pass adds 2 before
            // drawing and adds the spacing after.
            startX += 2f
            if(i < endValue && startSliderValue <= i){
                if (i % 10 == 0) {
                    canvas.drawLine(startX, 0f, startX, tickLength, grayPaint) // 画大刻度线
                } else {
                    canvas.drawLine(startX, 8f, startX, tickLength - 16f, grayPaint) // 画小刻度线
                }
            }else{
                if (i % 10 == 0) {
                    canvas.drawLine(startX, 0f, startX, tickLength, lightRedPaint) // 画大刻度线
                } else {
                    canvas.drawLine(startX, 8f, startX, tickLength - 16f, redPaint) // 画小刻度线
                }
            }

            startX += tickSpacing
        }

        // Markers are skipped only when both values are zero, which is the initial state before
        // setProcess is called.
        if(startValue != 0 || endValue != 0){
            // 加载图片
            val options = BitmapFactory.Options()
            options.inJustDecodeBounds = false
            options.inSampleSize = 1 // 设置缩放比例
            val balanceIndexBackground =
                BitmapFactory.decodeResource(resources, R.drawable.icon_balance_index_bg, options)

            // 绘制图片
            startX = progressToX(startValue)
            canvas.drawBitmap(balanceIndexBackground, startX, 0f, lightRedPaint)
            val x2 = progressToX(endValue)
            canvas.drawBitmap(balanceIndexBackground, x2, 0f, lightRedPaint)

            // 释放资源
            balanceIndexBackground.recycle()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }


    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

    }

    /**
     * Uses postInvalidate, so it may be called from a non-UI thread. Values are not clamped to 0
     * to 100.
     */
    fun setProcess(startValue: Int, endValue: Int) {
        this.startValue = startValue
        this.endValue = endValue
        postInvalidate()
    }
}
