/*
 * Draws a daily bar chart inside a FrameLayout, with right-aligned value labels, horizontal grid
 * lines, one bar per day with day numbers beneath, and a dashed marker plus a floating info view
 * for the touched column. Callers fill it through the chained setters setDateCount,
 * setOriginValues, setValues and setViewFace, then call refresh once the view has a size. refresh
 * clears the cached geometry, and prepareLayout rebuilds label width, grid rows, column width and
 * bar heights. An animator then grows each bar from zero. Touch handling maps the finger's x to a
 * column, moves the info view there and passes the index to block.
 */
package com.brivarex.fintechapp.journey.common.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout

import com.brivarex.fintechapp.journey.accountbook.beans.response.DailyIncomeExpenseInfo
import com.brivarex.fintechapp.journey.common.extension.dpToPxFloat
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.formatBigDecimal
import com.brivarex.fintechapp.journey.common.extension.spToPxFloat

import java.math.BigDecimal

import kotlin.math.max

/**
 * The constructor needs a non-null AttributeSet. setViewFace must run before refresh or any touch
 * on a filled chart, because both use the lateinit info view.
 */
class IncomeExpendColumnView
@JvmOverloads
constructor(ctx: Context, attrs: AttributeSet) : FrameLayout(ctx, attrs) {
    // region Local configuration
    private var columnCount = 0
    // Width of one day column in pixels, set by prepareLayout; updateSelection divides by it to
    // find the touched column.
    private var columnWidth = 0f
    // endregion Local configuration

    // region Exported configuration
    private lateinit var mIecViewFace: IncomeExpendViewFace
    private lateinit var mIecInfoView: View

    // Called on every selection change with the face and the zero-based column index.
    var block: ((IncomeExpendViewFace, Int) -> Unit)? = null
    // endregion Exported configuration

    private var viewWidth = 0
    private var viewHeight = 0
    private var touchX = 0f
    private var touchY = 0f
    private var touching = false
    private var downTime = 0L
    // Milliseconds a press must last before a move stops ancestors from intercepting; see
    // dispatchTouchEvent.
    private var longPressTimeout = 300L

    // region Paint objects
    private val labelPaint = Paint().apply {
        color = Color.parseColor("#999999")
        textSize = 10f.spToPxFloat()
        textAlign = Paint.Align.RIGHT
        style = Paint.Style.FILL
        isAntiAlias = true
    }
    private val dateLabelPaint = Paint().apply {
        color = Color.parseColor("#999999")
        textSize = 10f.spToPxFloat()
        textAlign = Paint.Align.LEFT
        style = Paint.Style.FILL
        isAntiAlias = true
    }
    private val barPaint = Paint().apply {
        color = Color.parseColor("#9d9baf")
        isAntiAlias = true
        style = Paint.Style.FILL
    }
    private val gridPaint = Paint().apply {
        color = Color.parseColor("#eaeaea")
        isAntiAlias = true
        style = Paint.Style.STROKE
        strokeWidth = dpToPxInt(0.5).toFloat()
    }
    private val dashPaint = Paint().apply {
        color = Color.parseColor("#ff0000")
        isAntiAlias = true
        style = Paint.Style.STROKE
        pathEffect = DashPathEffect(floatArrayOf(5f, 5f), 0f)
        strokeWidth = 0.5f.dpToPxFloat()
    }
    // endregion Paint objects

    // region Path and point
    private val indicatorPath = Path()
    private var rowSpacing = 0f
    private var topMargin = dpToPxInt(40).toFloat()
    private val rightMargin = dpToPxInt(10).toFloat()
    // Added to each row's y and subtracted from the height the rows share; setViewFace replaces it
    // with the info view's height plus 20dp.
    private var bottomPadding = 30f
    private var labelSpacing = dpToPxInt(10).toFloat()
    private var labelWidth = 0f
    private var bottomY = 0f
    private var topY = 0f
    private var axisPadding = 0f
    private var barInset = 0f
    private var valueCount = 0
    private val valueTexts = ArrayList<String>()
    private val values = ArrayList<Float>()
    private val valueLabelPoints = ArrayList<PointF>()
    private var selectedIndex = -1
    private val originValues = ArrayList<Float>()
    private val barHeights = ArrayList<Float>()
    // Date labels are drawn every this many days, starting at day 1.
    private var labelStep = 5
    private val dateLabels = ArrayList<String>()
    private val dateLabelPoints = ArrayList<PointF>()
    private val barRects = ArrayList<RectF>()
    private val gridPath = Path()
    private var infoGap = dpToPxInt(5).toFloat()
    // Pixels that value text is pulled left of its anchor; labelPaint is right-aligned, so this is
    // the gap between text and grid line.
    private var valueOffset = dpToPxInt(5)
    // endregion Path

    // region Animation
    private val animator = ValueAnimator.ofFloat(0f, 1f)
    private var animationDuration = 1000L
    // Cleared when the entry animation starts and set again in onAnimationEnd, so
    // runEntryAnimation starts one run at a time.
    private var animationReady = true
    // endregion Animation

    private var numberPattern: String = "###,##0"

    interface IncomeExpendViewFace {
        fun bind(info: DailyIncomeExpenseInfo)
        val view: View
    }

    // The dashed line shows only while a finger is down; updateSelection rebuilds indicatorPath.
    private fun drawIndicator(canvas: Canvas?) {
        if (canvas != null && touching) {
            canvas.drawPath(indicatorPath, dashPaint)
        }
    }

    private fun drawDateLabels(canvas: Canvas?) {
        if (canvas != null) {
            val lastItem = dateLabels.size

            // Labels every labelStep days; indexes past the last point fall back to the last one
            for (i in 0..lastItem step labelStep) {

                // With 30 days and a step of 5, i runs 0, 5 … 30; i = 30 is past the last point
                // index 29, so day 30's label is drawn instead. With 31 days the same i lands on
                // day 31.
                val index =
                    if (i < dateLabelPoints.size) i else dateLabelPoints.size - 1
                val point = dateLabelPoints[index]
                canvas.drawText(dateLabels[index], point.x, point.y, dateLabelPaint)
            }

            // With 28 days the loop stops at index 25, so this adds the last day's label; with 30
            // it draws again the label already placed at index 29.
            if (dateLabels.size == 28 || dateLabels.size == 30) {
                val point = dateLabelPoints[lastItem - 1]
                canvas.drawText(dateLabels[lastItem - 1], point.x, point.y, dateLabelPaint)
            }
        }
    }

    private fun drawValues(canvas: Canvas?) {
        if (canvas != null) {
            valueTexts.forEachIndexed { index, value ->
                val pattern = BigDecimal(value).formatBigDecimal(numberPattern)
                canvas.drawText(
                    pattern,
                    valueLabelPoints[index].x - valueOffset,
                    valueLabelPoints[index].y,
                    labelPaint
                )
            }
            canvas.drawPath(gridPath, gridPaint)
        }
    }

    private fun drawBars(canvas: Canvas?) {
        if (canvas != null) {
            barRects.forEachIndexed { index, rect ->
                if (selectedIndex != -1 && selectedIndex == index) {
                    // The touched bar is painted red and the shared paint is reset at once, so
                    // every other bar keeps the default color.
                    barPaint.color = Color.parseColor("#ff0000")
                    canvas.drawRect(rect, barPaint)
                    barPaint.color = Color.parseColor("#9d9baf")
                } else {
                    canvas.drawRect(rect, barPaint)
                }
            }
        }
    }

    // Maps an amount to a bar height in pixels, taking values as ascending: first is the axis
    // minimum, last the maximum. topY is the lowest grid line and bottomY the highest, so topY -
    // bottomY is positive. Example: axis 0..100 over a 247.5px span maps 40 to 99px.
    private fun valueToHeight(va: Float): Float {
        val min = values.first()
        val max = values.last()
        return (topY - bottomY) * (va - min) / (max - min)
    }

    private fun reset() {
        // prepareLayout only appends to these lists, so without this clear, indices would reach
        // stale points from an earlier layout.
        dateLabelPoints.clear()
        barRects.clear()
        valueLabelPoints.clear()
        barHeights.clear()
        gridPath.reset()
        mIecInfoView.visibility = View.INVISIBLE
    }

    private fun updateSelection(x: Int, y: Int) {
        // Puts the info view above the highest grid line, infoGap pixels clear of it.
        val infoY = bottomY - mIecInfoView.height - infoGap
        var infoX = (x - mIecInfoView.width / 2).toFloat()
        // Keeps the info view from sliding left of the first column.
        if (x.toFloat() < labelWidth + axisPadding + labelSpacing) {
            infoX = labelWidth + axisPadding + labelSpacing
        }
        // Near the right edge, the view is pinned flush right with infoGap to spare.
        if (x > (viewWidth - mIecInfoView.width) + (mIecInfoView.width / 2)) {
            infoX = (viewWidth - mIecInfoView.width - infoGap)
        }
        mIecInfoView.translationX = infoX
        mIecInfoView.translationY = infoY

        // Floors the offset from the plot's left edge in column widths. For example, columnWidth
        // 10 and an offset of 34 gives 3.4, which floors to 3. Touches left of the plot return
        // before reaching here, so the index never goes below 0.
        selectedIndex =
            ((x.toFloat() - labelWidth - labelSpacing - axisPadding) / columnWidth).toInt()
        // Touches in the right margin would give columnCount or more, so they clamp to the last
        // column.
        if (selectedIndex >= columnCount) {
            selectedIndex = columnCount - 1
        }

        indicatorPath.reset()
        // The marker runs down the middle of the selected column, from the lowest grid line to the
        // highest.
        val centerX =
            labelWidth + labelSpacing + axisPadding + selectedIndex * columnWidth + columnWidth / 2
        indicatorPath.moveTo(centerX, topY)
        indicatorPath.lineTo(centerX, bottomY)

        block?.invoke(mIecViewFace, selectedIndex)
        invalidate()
    }

    // Builds all chart geometry from the current values and size; it expects reset to have emptied
    // the lists and valueCount, columnCount and rowSpacing to be set.
    private fun prepareLayout() {
        // The longest value string sets the width of the label column; maxByOrNull keeps the first
        // of equal lengths.
        val maxValue = valueTexts.maxByOrNull { it.length }

        var biggest = valueTexts.first().toFloat()
        for (value in valueTexts.drop(1)) {
            biggest = max(biggest, value.toFloat())
        }

        // A top value below 1 shows three decimals. Otherwise the second axis value picks two
        // decimals when under 10, else none. Example: values 0, 5, 10, 15 give a top of 15 and a
        // second value of 5, so "###,##0.00". This path needs at least two values.
        if (biggest < 1) {
            numberPattern = "###,##0.000"
        } else {
            val second = valueTexts[1].toFloat()
            numberPattern = if (second < 10) {
                "###,##0.00"
            } else {
                "###,##0"
            }
        }

        val text = BigDecimal(maxValue).formatBigDecimal(numberPattern)
        // Measuring with an extra "0" leaves about one digit of slack beside the widest label.
        labelWidth = labelPaint.measureText("${text}0")

        for (i in 0 until valueCount) {
            // Row y drops by rowSpacing per step, so i = 0 is the lowest row. Example: height 400,
            // topMargin 40, bottomPadding 30 and four rows give rowSpacing 82.5 and rows at 390,
            // 307.5, 225 and 142.5.
            val valueCenterPoint = PointF(
                labelWidth + labelSpacing,
                viewHeight - i * rowSpacing - topMargin + bottomPadding
            )
            valueLabelPoints.add(valueCenterPoint)

            // The grid line sits a quarter of the font height above the label baseline.
            val lineY =
                valueCenterPoint.y - (labelPaint.fontMetrics.descent - labelPaint.fontMetrics.ascent) / 2f / 2f
            gridPath.moveTo(
                valueCenterPoint.x + axisPadding,
                lineY
            )
            gridPath.lineTo(
                viewWidth.toFloat(),
                lineY
            )

            // topY ends as the lowest line and bottomY as the highest; bars, date labels and the
            // marker all hang off these two.
            if (i == 0) topY = lineY
            else if (i == valueCount - 1) bottomY = lineY
        }
        val validWidth = (viewWidth - labelWidth - labelSpacing - axisPadding - rightMargin)
        // Example: 300px of plot for 30 days gives 10px columns, and an inset of 2px a side leaves
        // 6px bars centered in each.
        columnWidth = validWidth / columnCount
        barInset = columnWidth / 5
        for (i in 0 until columnCount) {
            val datePoint = PointF(
                labelWidth + labelSpacing + axisPadding + i * columnWidth,
                topY + 12f.spToPxFloat()
            )
            // Each rect starts empty until the update listener fills it; date points sit 12sp
            // below the lowest grid line at each column's left edge.
            barRects.add(RectF())
            dateLabelPoints.add(datePoint)
        }
        // The update listener reads one height per column index, so originValues needs at least
        // columnCount entries.
        for (o in originValues) {
            val heightByItem = valueToHeight(o).toFloat()
            barHeights.add(heightByItem)
        }

        animator.interpolator = LinearInterpolator()
        animator.duration = animationDuration
        animator.repeatCount = 0
        // This later assignment is the interpolator in effect, so bars ease out as they grow.
        animator.interpolator = DecelerateInterpolator()

        // prepareLayout runs on every refresh, so clearing first keeps listeners from stacking on
        // the one animator.
        animator.removeAllUpdateListeners()
        animator.removeAllListeners()
        animator.addUpdateListener {
            val value = it.animatedValue as Float
            for (index in dateLabelPoints.indices) {
                val rect = barRects[index]
                val height = barHeights[index]
                // Each frame rebuilds every bar from its column edge and scales its full height by
                // the fraction 0..1. A 99px bar is 49.5px tall at 0.5 and grows up from the lowest
                // grid line.
                rect.left = dateLabelPoints[index].x + barInset
                rect.right = dateLabelPoints[index].x + columnWidth - barInset
                rect.bottom = topY
                rect.top = topY - height * value
            }
            invalidate()
        }
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                animationReady = true
            }
        })
    }

    init {
        // ViewGroups skip onDraw by default; this lets the chart draw.
        setWillNotDraw(false)
    }

    // Once a press has lasted over longPressTimeout, any move asks ancestors not to intercept, so
    // a scrolling parent cannot take a drag across the bars. Events still reach onTouchEvent.
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev != null) {
            when (ev.action) {
                MotionEvent.ACTION_DOWN -> {
                    downTime = ev.downTime
                }
                MotionEvent.ACTION_MOVE -> {
                    if (ev.eventTime - downTime > longPressTimeout) {
                        requestDisallowInterceptTouchEvent(true)
                    }
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    // Day labels run "1" to dateCount, and the column count follows them.
    fun setDateCount(dateCount: Int): IncomeExpendColumnView {
        dateLabels.clear()
        for (i in 1..dateCount) {
            dateLabels.add(i.toString())
        }
        columnCount = dateLabels.size
        return this
    }

    // Per-day amounts that become bar heights, scaled against the axis values from setValues.
    fun setOriginValues(origin: ArrayList<Float>): IncomeExpendColumnView {
        originValues.clear()
        originValues.addAll(origin)
        return this
    }

    // Axis values, read in ascending order; their string forms drive the label text and the number
    // format.
    fun setValues(moneyList: ArrayList<Float>): IncomeExpendColumnView {
        values.clear()
        values.addAll(moneyList)
        valueTexts.clear()
        valueTexts.addAll(values.map { it.toString() })
        valueCount = valueTexts.size
        return this
    }

    // Each call adds face.view as a further child.
    fun setViewFace(face: IncomeExpendViewFace): IncomeExpendColumnView {
        mIecViewFace = face
        mIecInfoView = face.view
        addView(mIecInfoView)
        bottomPadding = mIecInfoView.height.toFloat() + dpToPxInt(20)
        // INVISIBLE keeps the child measured, unlike GONE, so updateSelection knows its width and
        // height.
        mIecInfoView.visibility = View.INVISIBLE
        return this
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The marker is drawn last so it lies over the bars.
        if (valueTexts.isNotEmpty()) {
            drawValues(canvas)
            drawDateLabels(canvas)
            drawBars(canvas)
            drawIndicator(canvas)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        // Spec sizes are taken whatever the mode, so wrap_content fills the space the parent
        // offers.
        setMeasuredDimension(widthSize, heightSize)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewWidth = w
        viewHeight = h
        // The height left after the margins is split among the axis values; refresh computes it
        // again.
        rowSpacing = (h - topMargin - bottomPadding) / valueCount
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (valueTexts.isEmpty()) {
            return super.onTouchEvent(event)
        }

        if (event != null) {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    touching = true
                    touchX = event.x
                    touchY = event.y

                    // A press over the label column is consumed without a selection, so later
                    // moves still arrive.
                    if (event.x < labelWidth + axisPadding + labelSpacing) {
                        return true
                    }

                    mIecInfoView.visibility = View.VISIBLE
                    updateSelection(event.x.toInt(), event.y.toInt())
                    invalidate()
                    return true
                }
                MotionEvent.ACTION_MOVE -> {
                    touchX = event.x
                    touchY = event.y

                    if (event.x < labelWidth + axisPadding + labelSpacing) {
                        return true
                    }

                    mIecInfoView.visibility = View.VISIBLE
                    updateSelection(event.x.toInt(), event.y.toInt())
                    invalidate()
                }
                // Lifting clears the selection and, through touching, hides the dashed marker as
                // well as the info view.
                MotionEvent.ACTION_UP -> {
                    touching = false
                    selectedIndex = -1
                    mIecInfoView.visibility = View.INVISIBLE
                    invalidate()
                }
                MotionEvent.ACTION_CANCEL -> {
                    touching = false
                    selectedIndex = -1
                    mIecInfoView.visibility = View.INVISIBLE
                    invalidate()
                }
            }
        }

        return super.onTouchEvent(event)
    }

    fun refresh() {
        if (valueTexts.isEmpty()) {
            return
        }
        // Computed again because setViewFace may have changed bottomPadding after onSizeChanged
        // ran.
        rowSpacing = (viewHeight - topMargin - bottomPadding) / valueCount
        reset()
        prepareLayout()
        runEntryAnimation()
    }

    fun runEntryAnimation() {
        // A refresh during a run keeps that run, which then reads the new geometry through the new
        // listener.
        if (!animator.isRunning && animationReady) {
            animationReady = false
            animator.start()
        }
    }
}
