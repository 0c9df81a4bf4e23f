package com.brivarex.fintechapp.journey.fund.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * One indicator of a watched fund's health card: the indicator name (type 1 收益率, 2 下行风险,
 * 3 人气温度) over a bar whose filled share is the fund's rank among its peers, coloured by the
 * performance level (1 good, 2 middle, 3 weak; 0 means no ranking and callers hide the view).
 * Callers set the data with [setWatchData] and then call [refresh].
 */
class FundWatchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private var type = 1
    private var performance = 0
    private var rank = 0.0

    private val density = resources.displayMetrics.density
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#414056")
        textSize = 12 * density
    }
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#F6F7FA") }
    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()

    /**
     * rank is the share of peers the fund is ahead of: a fraction (0.8) or a percentage (80).
     */
    fun setWatchData(type: Int, performance: Int, rank: Double): FundWatchView {
        this.type = type
        this.performance = performance
        this.rank = rank
        return this
    }

    /** Redraws with the data last set. */
    fun refresh() {
        barPaint.color = when (performance) {
            1 -> Color.parseColor("#E23341")
            2 -> Color.parseColor("#F5A623")
            else -> Color.parseColor("#CECED1")
        }
        requestLayout()
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val wanted = (textPaint.textSize + 14 * density).toInt() + paddingTop + paddingBottom
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize(wanted, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val label = when (type) {
            1 -> "收益率"
            2 -> "下行风险"
            else -> "人气温度"
        }
        val left = paddingLeft.toFloat()
        val right = (width - paddingRight).toFloat()
        canvas.drawText(label, left, paddingTop - textPaint.ascent(), textPaint)
        val top = paddingTop + textPaint.textSize + 6 * density
        val radius = 3 * density
        rect.set(left, top, right, top + 6 * density)
        canvas.drawRoundRect(rect, radius, radius, trackPaint)
        val share = (if (rank > 1.0) rank / 100.0 else rank).coerceIn(0.0, 1.0)
        rect.right = left + ((right - left) * share).toFloat()
        canvas.drawRoundRect(rect, radius, radius, barPaint)
    }
}
