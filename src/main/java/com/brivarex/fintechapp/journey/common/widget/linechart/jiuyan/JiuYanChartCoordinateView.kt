/*
 * A frame layout that turns drawing on for itself, so its onDraw runs and calls a
 * coordinate-drawing hook that draws nothing.
 */
package com.brivarex.fintechapp.journey.common.widget.linechart.jiuyan

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.widget.FrameLayout

class JiuYanChartCoordinateView(ctx: Context, attrs: AttributeSet) : FrameLayout(ctx, attrs) {
    init {
        // Without this, a FrameLayout that has no background skips onDraw.
        setWillNotDraw(false)
    }

    private fun drawCoordinates(canvas: Canvas) {
        // do nothing
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawCoordinates(canvas)
    }
}
