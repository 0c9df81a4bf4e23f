/*
 * Draws an animated bar chart inside a FrameLayout: horizontal grid lines for each value row,
 * numbered column labels, bars that grow from the bottom grid line, and a dashed vertical line
 * with a floating info view over the selected column. setViewFace must run before refresh or any
 * touch, because resetState and selectColumnAt use the lateinit info view. setMoneyValues sets the
 * row count, setDateCount sets the column count, and setOriginValues supplies the bar values.
 * refresh then computes row positions in layoutChart and starts the ValueAnimator, whose updates
 * rebuild barRects for onDraw. Touches map x to a column, move the dashed line and info view
 * there, and notify block and the listener.
 */
package com.brivarex.fintechapp.journey.insurance.view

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
import androidx.annotation.ColorInt
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.dpToPxFloat
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.spToPxFloat

class InsuranceColumn constructor(
    ctx: Context,
    attrs: AttributeSet
) : FrameLayout(ctx, attrs) {
    private val endPadding = 10.dpToPxInt()
        .toFloat()  //The padding between the last column and the right boundary of the chart

    /**
     * Added to every row's y in layoutChart, which pushes the grid down to leave room for the info
     * view. setViewFace replaces this value.
     */
    private var infoOffset = 30f  //Vertical offset of information box
    private var paddingStart = 10.dpToPxInt().toFloat()  //Starting padding of X axis（ Between Y-axis and x-axis）
    private var initialCount = 5
    private var infoMargin = 5.dpToPxInt().toFloat()

    /**
     * Copied from onSizeChanged. layoutChart and the touch code read these fields instead of the
     * View's own size.
     */
    private var width = 0
    private var height = 0

    private var touchX = 0f
    private var touchY = 0f
    /**
     * Time in milliseconds a press must last before moves stop the parent from intercepting them.
     */
    private var touchDelay = 300L
    private var downTime = 0L
    private var edgeMargin = 5.dpToPxInt()
    //Y axis tag array
    private var moneyValues = arrayListOf<Float>()
    /**
     * Set Y-axis
     */
    fun setMoneyValues(moneyList: ArrayList<Float>): InsuranceColumn{
        // valueToY takes the first entry as the minimum and the last as the maximum, so the list
        // is expected in ascending order.
        moneyValues.clear()
        moneyValues.addAll(moneyList)

        valueLabels.clear()
        valueLabels.addAll(moneyValues.map { it.toString() })

        // One grid row is laid out for each value label.
        rows = valueLabels.size
        return this
    }
    //Y-axis tag array
    private var valueLabels = arrayListOf<String>()
    //Y axis tag paint
    private var labelPaint = Paint()
    //The little dashed line painter
    private val dashPaint = Paint()
    //x Axis tag painter
    private var textPaint = Paint()
    //Column painter
    private var barPaint = Paint()
    //Grid painter
    private val gridPaint = Paint()
    //The path that the little dashed line walks
    private val linePath = Path()

    private var dataPoints = arrayListOf<PointF>()
    //Height of X axis
    private var chartInset = 40.dpToPxInt().toFloat()
    //The height of each line
    private var rowHeight = 0f
    //Number of lines
    private var rows = 0
    //Number of columns
    private var columnCount = 0
    //Width of Y label
    private var labelWidth = 0f

    /**
     * bottomY holds the y of the last row's grid line, which sits higher on screen than topY (row
     * 0). The bars grow upward from topY.
     */
    private var bottomY = 0f
    private var topY = 0f
    //The width of each column
    private var columnWidth = 0f
    //Column currently selected
    private var selectedIndex = -1
    private var showLine = true
    //Original value
    private var originValues = arrayListOf<Float>()
    //Column height
    private var barHeights = arrayListOf<Float>()
    //Column spacing
    private var barGap = 0f
    //X axis spacing
    private var innerPadding = 0f
    //X axis tag array
    private var dateLabels = arrayListOf<String>()
    //Each X-axis tag coordinate
    private var labelPoints = arrayListOf<PointF>()
    //Rectangular array of columns
    private var barRects = arrayListOf<RectF>()
    //Grid path
    private var gridPath = Path()

    /**
     * Holds the face passed to setViewFace. It is handed back to block on each touch selection.
     */
    private lateinit var mIecViewFace: IecViewFace

    // duration and easing animation
    private val animator: ValueAnimator
    private var animationDuration = 1000L
    private var animationListener: ColumnListener? = null
    /**
     * Gate for startAnimation. It is cleared when the animation starts and set again in
     * onAnimationEnd.
     */
    private var animationReady = true

    private var valueFormat = "###,##0"
    private var labelColor = "#999999"

    interface ColumnListener {
        fun onAnimationEnd()
        fun onColumnSelected(index: Int)
    }

    //Top information view
    private lateinit var mIecInfoView: View
    interface IecViewFace{
        fun getView(): View
    }


    private fun drawLine(canvas: Canvas?) {
        if (canvas == null || !showLine) return
        canvas.drawPath(linePath, dashPaint)
    }

    private fun drawLabels(canvas: Canvas?) {
        if (canvas == null) return
        val dl = dateLabels
        for (i in 0 until dl.size) {
            // Clamps i to the last label point. The method relies on layoutChart having filled
            // labelPoints first.
            val index = if (i >= labelPoints.size) labelPoints.size - 1 else i
            if (selectedIndex == index && selectedIndex != -1) {
                textPaint.color = "#C51724".color()
            } else {
                textPaint.color = labelColor.color()
            }
            val point = labelPoints[index]
            val label = dl[index]
            canvas.drawText(label, point.x+columnWidth/2, point.y, textPaint)

            // The month suffix is drawn 15dp to the right of the last column's label only.
            if (index == labelPoints.size - 1) {
                val monthText = context.getString(R.string.month)
                canvas.drawText(monthText,
                    point.x + columnWidth / 2f + 15.dpToPxInt(),
                    point.y,
                    textPaint
                )
            }
        }
    }

    private fun drawGrid(canvas: Canvas?) {
        if (canvas == null) return
        canvas.drawPath(gridPath, gridPaint)
    }

    private fun drawBars(canvas: Canvas?) {
        if (canvas == null) return
        for ((index, it) in barRects.withIndex()) {
            if (selectedIndex != -1 && selectedIndex == index) {
                barPaint.color = "#ff0000".color()
                canvas.drawRect(it, barPaint)
            } else {
                barPaint.color = "#9d9baf".color()
                canvas.drawRect(it, barPaint)
            }
        }
    }

    //convert value to Y axis
    private fun valueToY(v: Float): Float {
        // refresh returns early when there are no labels, so layoutChart only calls this with a
        // non-empty list. Example: values 0..400, topY 540, bottomY 204, v = 200 gives 336 * 200 /
        // 400 = 168 px of bar height.
        val min = moneyValues.first()
        val max = moneyValues.last()

        return (topY - bottomY) * (v - min) / (max - min)
    }

    init {
        labelPaint.apply {
            color = "#999999".color()
            textSize = 10f.spToPxFloat()
            textAlign = Paint.Align.RIGHT
            style = Paint.Style.FILL
            isAntiAlias = true
        }

        textPaint.apply {
            color = labelColor.color()
            textSize = 10f.spToPxFloat()
            textAlign = Paint.Align.CENTER
            style = Paint.Style.FILL
            isAntiAlias = true
        }

        barPaint.apply {
            color = "#9d9baf".color()
            isAntiAlias = true
            style = Paint.Style.FILL
        }

        gridPaint.apply {
            color = "#eaeaea".color()
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeWidth = 0.5.dpToPxInt().toFloat()
        }

        dashPaint.apply {
            color = "#C51724".color()
            isAntiAlias = true
            style = Paint.Style.STROKE
            pathEffect = DashPathEffect(floatArrayOf(5f, 5f), 0f)
            strokeWidth = 0.5f.dpToPxFloat()
        }

        animator = ValueAnimator.ofFloat(0f, 1f)
        // FrameLayout skips onDraw by default, so without this the chart would never paint.
        setWillNotDraw(false)
    }

    //reset
    private fun resetState() {
        // layoutChart appends to these lists and path, so they must be emptied first or repeated
        // refreshes would pile up columns and grid lines.
        labelPoints.clear()
        barRects.clear()
        dataPoints.clear()
        barHeights.clear()
        gridPath.reset()
        // The info view becomes visible on every refresh, even before any column is selected.
        mIecInfoView.visibility = VISIBLE
    }

    //Set column data
    fun setOriginValues(origin: ArrayList<Float>): InsuranceColumn {
        originValues.clear()
        originValues.addAll(origin)
        return this
    }
    //Set the number of columns
    fun setDateCount(dateCount: Int): InsuranceColumn {
        dateLabels.clear()
        // Labels are "1" through dateCount. A count of zero or less leaves columnCount at 0.
        for(i in 1..dateCount){
            dateLabels.add("${i}")
        }
        columnCount = dateLabels.size
        return this
    }

    /**
     * Select the column where the click is
     */
    internal fun selectColumnAt(x: Int, y: Int) {
        // Places the info view so its bottom edge is infoMargin above the highest grid line
        // (bottomY).
        val yOffset = bottomY - mIecInfoView.height - infoMargin
        val xOffset = mIecInfoView.width / 2
        if (x > width - mIecInfoView.width + mIecInfoView.width / 2) {
            mIecInfoView.width
        }

        //Recalculate the selected column
        selectedIndex =
            Math.round((x - labelWidth - paddingStart - innerPadding - endPadding) / columnWidth)

        // The index above is (x − labelWidth − paddingStart − innerPadding − endPadding) /
        // columnWidth, rounded. Example: x = 500, paddings 30 and 30, columnWidth 85 gives 440 /
        // 85 ≈ 5.18, so column 5. Only the upper end is clamped here. onTouchEvent already drops
        // touches left of the plot area.
        if(selectedIndex >= columnCount){
            selectedIndex = columnCount - 1
        }
        linePath.reset()

        // This is the centre of the selected column. Example: index 5 with paddingStart 30 and
        // columnWidth 85 gives 30 + 425 + 42.5 = 497.5.
        val selectedX = labelWidth + paddingStart + innerPadding + (columnWidth * (selectedIndex )) + (columnWidth/2)
        linePath.moveTo(selectedX, topY) //topY
        linePath.lineTo(selectedX, bottomY)//bottomY

        // Centres the info view on the column, then keeps it between 0 and infoMargin short of the
        // right edge.
        var offsetX = selectedX - (mIecInfoView.width / 2)
        if(offsetX < 0f) offsetX = 0f
        if(offsetX > width - mIecInfoView.width - infoMargin) offsetX = width - mIecInfoView.width - infoMargin

        mIecInfoView.translationX = offsetX
        mIecInfoView.translationY = yOffset
        // Only touch selection fires block and onColumnSelected. selectColumn does not.
        block?.invoke(mIecViewFace, selectedIndex)
        animationListener?.onColumnSelected(selectedIndex)
        invalidate()
    }

    /**
     * Select the given column and move the information view to it
     */
    fun selectColumn(index: Int) {
        // The index is used as given, without clamping, and no callbacks are fired.
        selectedIndex = index
        linePath.reset()

        val selectedX = labelWidth + paddingStart + innerPadding + (columnWidth * (selectedIndex )) + (columnWidth/2)
        linePath.moveTo(selectedX, topY)
        linePath.lineTo(selectedX, bottomY)

        var offsetX = selectedX - (mIecInfoView.width / 2)
        if(offsetX < 0f) offsetX = 0f
        val yOffset = bottomY - mIecInfoView.height - infoMargin
        if(offsetX > width - mIecInfoView.width - infoMargin) offsetX = width - mIecInfoView.width - infoMargin

        mIecInfoView.translationX = offsetX
        mIecInfoView.translationY = yOffset
        invalidate()
    }

    //layout the content of chart
    private fun layoutChart() {
        //Take the item where the longest is placed
        val maxLabel = valueLabels.maxByOrNull { it.length }
        // The decimal pattern depends on the largest label and, when that is at least 1, on the
        // second label. At least two labels are needed in that case.
        val max = valueLabels.maxOf { it.toFloat() }
        if(max < 1f){
            valueFormat = "###,##0.000"
        }else{
            val f = valueLabels[1].toFloat()
            if(f < 10f){
                valueFormat = "###,##0.00"
            }else{
                valueFormat = "###,##0"
            }
        }

        // labelWidth is reset to 0, so each row's x is just paddingStart.
        labelWidth = 0f
        for(row in 0 until rows){
            val lx = labelWidth + paddingStart
            // Rows are stacked upward from the bottom. Example: height 600, chartInset 120,
            // infoOffset 60, rowHeight 84 puts row 0 at 540 and row 4 at 204.
            val ly = height - row * rowHeight - chartInset + infoOffset
            dataPoints.add(PointF(lx, ly))

            val labelHeight =
                labelPaint.fontMetrics.descent - labelPaint.fontMetrics.ascent
            // Each grid line is raised by a quarter of the label text height above the row's y.
            val rowTopY = ly - (labelHeight / 2) / 2
            gridPath.moveTo(lx+innerPadding, rowTopY)
            gridPath.lineTo(width.toFloat(), rowTopY)

            // With a single row only topY is assigned, and bottomY keeps its previous value.
            if (row == 0) {
                topY = rowTopY
            } else if (row == rows - 1) {
                bottomY = rowTopY
            }
        }
        //Width of each column
        columnWidth = (width - labelWidth - paddingStart - innerPadding - endPadding) / columnCount
        // The bar fills the middle third of its column. Example: columnWidth 85 gives a gap of
        // about 28.3 on each side and a bar about 28.3 wide.
        barGap = columnWidth / 3
        for(column in 0 until columnCount){
            val by =
                labelWidth + paddingStart + innerPadding + column * columnWidth
            val labelY = topY + 16f.spToPxFloat()
            // Each column gets an empty rect that updateBarHeights fills on every animation frame.
            // Its label point is the column's left edge, 16sp below topY.
            barRects.add(RectF())
            labelPoints.add(
                PointF(
                    by,
                    labelY,
                )
            )
        }
        //Set initial column
        originValues.forEachIndexed { _, f ->
            val lastY = valueToY(f)
            // These are the final heights in pixels. The animation scales them from 0 up to this
            // value.
            barHeights.add(
                lastY
            )
        }

        with(animator) {
            interpolator = LinearInterpolator()
            duration = animationDuration
            repeatCount = 0
            // This second assignment replaces the LinearInterpolator set just above, so the bars
            // grow with deceleration.
            interpolator = DecelerateInterpolator()
            // Clearing the listeners first keeps repeated refreshes from stacking update and end
            // callbacks on the shared animator.
            removeAllUpdateListeners()
            removeAllListeners()
            addUpdateListener { animation -> updateBarHeights(animation) }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    // Re-enables startAnimation once the run finishes.
                    animationReady = true
                    animationListener?.onAnimationEnd()
                }
            })
        }
    }

    private fun updateBarHeights(animation: ValueAnimator) {
        val fraction = animation.animatedValue as Float
        // Walks columnCount label points, so barHeights (from originValues) must have at least
        // that many entries.
        for ((index, point) in labelPoints.withIndex()) {
            barRects[index].apply {
                left = point.x + barGap
                right = point.x + columnWidth - barGap
                bottom = topY
                // Example: fraction 0.5 and a height of 168 put the top 84 px above topY.
                top = bottom - (barHeights[index] * fraction)
            }
        }
        invalidate()
    }

    // Once a press lasts longer than touchDelay, keep the parent from intercepting the moves
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev != null) {
            when (ev.action) {
                MotionEvent.ACTION_DOWN -> {
                    // The gesture's start time, used by ACTION_MOVE to measure how long the press
                    // has lasted.
                    downTime = ev.downTime
                }
                MotionEvent.ACTION_MOVE -> {
                    if (ev.eventTime - downTime > touchDelay) {
                        requestDisallowInterceptTouchEvent(true)
                    }
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onDraw(canvas: Canvas) {
        // Grid lines are drawn first, then labels and bars, and the dashed line last so it sits on
        // top.
        super.onDraw(canvas)
        //If the Y axis is empty, do not draw
        if (valueLabels.isNotEmpty()) {
            drawGrid(canvas)
            drawLabels(canvas)
            drawBars(canvas)
            drawLine(canvas)
        }
    }

    var block: ((face: IecViewFace, index: Int) -> Unit)? = null //回调接口

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)

        val height = MeasureSpec.getSize(heightMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        // The spec sizes are used whatever the mode, so wrap_content takes all the space the
        // parent offers.
        setMeasuredDimension(width, height)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        width = w
        height = h
        // rows comes from setMoneyValues. refresh recomputes this value in case the data arrived
        // after sizing.
        rowHeight = (height - chartInset - infoOffset)/rows
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        //If the Y axis is empty, it will be returned directly
        if (valueLabels.isEmpty()) return super.onTouchEvent(event)
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                showLine = true
                touchX = event.x
                touchY = event.y
                // Touches left of the plot area are consumed but do not change the selection.
                if (event.x < labelWidth + innerPadding + paddingStart) {
                    return true
                }
                mIecInfoView.visibility = VISIBLE
                selectColumnAt(event.x.toInt(), event.y.toInt())
                invalidate()

                // Returning true on down is what makes the following move events reach this view.
                return true
            }
            MotionEvent.ACTION_UP -> {
                showLine = true
            }
            MotionEvent.ACTION_MOVE -> {
                touchX = event.x
                touchY = event.y
                //If it is not placed in the valid area, jump out
                if (event.x < labelWidth + innerPadding + paddingStart) {
                    return true
                }
                mIecInfoView.visibility = VISIBLE
                selectColumnAt(event.x.toInt(), event.y.toInt())
                invalidate()
            }
            MotionEvent.ACTION_CANCEL -> {
                showLine = true
            }
        }
        return super.onTouchEvent(event)
    }

    /**
     * Set column information view
     */
    fun setViewFace(face: IecViewFace): InsuranceColumn{
        this.mIecViewFace = face
        // Every existing child is removed, so the info view is the only child.
        mIecInfoView = mIecViewFace.getView()
        removeAllViews()
        addView(mIecInfoView)

        // If the info view has not been laid out yet, its height is 0 and the offset is just 20dp.
        infoOffset = mIecInfoView.height.toFloat() + 20.dpToPxInt()
        mIecInfoView.visibility = INVISIBLE
        return this
    }

    /**
     * UI refresh
     */
    fun refresh(){
        if (valueLabels.isEmpty()) return
        // rowHeight must be set before layoutChart, because every row's y is a multiple of it.
        rowHeight = (height - chartInset - infoOffset)/rows
        resetState()
        layoutChart()
        startAnimation()
    }

    fun startAnimation() {
        // If the animator is still running, the call returns and the running animation keeps
        // resizing bars from the newly laid-out data.
        if (animator.isRunning) return
        if (animationReady) {
            animationReady = false
            animator.start()
        }
    }

    fun setListener(listener: ColumnListener) {
        this.animationListener = listener
    }

    @ColorInt
    private fun String.color(): Int {
        // Color.parseColor throws IllegalArgumentException for strings it cannot parse.
        return Color.parseColor(this)
    }
}
