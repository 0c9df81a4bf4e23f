/*
 * Draws an animated line chart of two wealth series with gradient fills, a dashed value grid
 * labelled on the left, date labels underneath and a touch-driven guide. setInternalData turns
 * report records into two ChartSeries, tick values and date labels, then chains setRateValues,
 * setDateLabels and setSeriesList before relayout, which needs all three. layoutChart runs from
 * relayout and onSizeChanged; it turns ticks and points into pixel paths and arms the animator,
 * whose frames cut growing prefixes from those paths for onDraw. The per-series lists are parallel
 * by index with seriesList. Touches and selectPoint both go through updateSelection, which places
 * the guide and dots and tells the OnPointSelectedListener.
 */
package com.brivarex.fintechapp.journey.common.widget.linechart

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.CornerPathEffect
import android.graphics.DashPathEffect
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.Point
import android.graphics.PointF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout

import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.dpToPxFloat
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.spToPxFloat
import com.brivarex.fintechapp.journey.common.utils.CollectionUtils
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.common.utils.AssetUtils
import com.brivarex.fintechapp.journey.wealth.beans.response.WealthReportDigital

import java.math.BigDecimal
import java.math.RoundingMode
import java.util.ArrayList
import java.util.Date
import java.util.HashSet

import kotlin.math.abs

@SuppressLint("ClickableViewAccessibility")
class WealthReportView(
    ctx: Context, attrs: AttributeSet
) : FrameLayout(ctx, attrs) {
    var block: ((any: Any, position: Int) -> Unit)? = null

    //    Y axis initialization
    private var marginStart = 10.dpToPxInt().toFloat()
    /**
     * Height reserved below the grid; date labels sit at its middle, and stepY divides only the
     * height above it.
     */
    private var marginBottom = 35.dpToPxInt().toFloat()
    /**
     * Horizontal gap between date labels, spread evenly across the plot width independently of
     * stepX.
     */
    private var labelStepX: Float = 0f
    /**
     * Right-hand space kept free of points and date labels; grid lines still run to the full
     * width.
     */
    private var marginEnd: Float = 20.dpToPxInt().toFloat()
    /**
     * Gap between the right edge of the value labels (marginStart) and the first point; every x
     * position adds it.
     */
    private var marginInner: Float = 5.dpToPxInt().toFloat()
    private var unitText = ""
    /**
     * Y of the last grid line, the highest on screen; valueToY maps the last tick here.
     */
    private var bottomY = 0f
    private var gridPath = Path()
    /**
     * Y of the first grid line, the lowest on screen; valueToY maps the first tick here, and fills
     * close down to it.
     */
    private var topY = 0f
    /**
     * One animator reused across layouts; layoutChart replaces its listeners each time.
     */
    private val animator: ValueAnimator = ValueAnimator.ofFloat(0f, 1f)
    private var animDuration = 1000L
    /**
     * Lets startAnimation run the animator; it is cleared on start and set again on end, so one
     * reveal runs at a time.
     */
    private var animationPending: Boolean = true

    private var topPadding = 40.dpToPxInt()


    /**
     * data set
     */
    private var seriesList = ArrayList<ChartSeries>()
    /**
     * Every per-series list below is parallel to this one: index i belongs to seriesList[i], and
     * setSeriesList rebuilds them together.
     */
    private var linePaints = ArrayList<Paint>()
    private var fillPaints = ArrayList<Paint>()
    /**
     * Lengths of each full line path, so animation frames can cut a prefix of it.
     */
    private var sourceMeasures = ArrayList<PathMeasure>()
    /**
     * Lengths of each fill's full line path, used the same way as sourceMeasures.
     */
    private var fillMeasures = ArrayList<PathMeasure>()
    /**
     * Line paths per series: dstPath holds the full polyline, and srcPath the part revealed so
     * far, which is what gets drawn.
     */
    private var currentSegments = ArrayList<PathPair>()
    /**
     * Fill paths per series: dstPath copies the line, and srcPath is the revealed line closed down
     * to topY.
     */
    private var targetSegments = ArrayList<PathPair>()
    private var pointItems = ArrayList<ChartPoint>()

    private var tempPath = Path()
    private var scratchPath = Path()
    private var fillPaint = Paint()
    private var guidePath = Path()
    /**
     * One centre per series, updated in place by updateSelection and drawn by drawDots.
     */
    private var dotCenters = ArrayList<PointF>()

    /**
     * Shared by value and date labels; both drawing methods rely on its right alignment when
     * placing text.
     */
    private var textPaint: Paint = Paint()

    private val gridPaint = Paint()
    private val guidePaint = Paint()
    private val dotPaints = arrayListOf<Paint>()
    /**
     * Baseline point of each value label, one per tick, rebuilt by layoutChart.
     */
    private val labelPoints = arrayListOf<Point>()
    /**
     * Pixel gap between neighbouring points; it stays 0 until layoutChart has run with data, which
     * startAnimation and selectPoint both check.
     */
    private var stepX: Float = 0.0f
    /**
     * Tick values in axis order; valueToY reads the first as the minimum and the last as the
     * maximum.
     */
    private var rateValues = ArrayList<Double>()
    private var rateLabels = ArrayList<String>()
    /**
     * Number of ticks and so of grid lines, set in setRateValues.
     */
    private var pointCount = rateValues.size
    /**
     * Pixel gap between grid lines: the height above marginBottom divided by pointCount,
     * truncated.
     */
    private var stepY: Int = 0

    private var dataChanged = false
    private var decimalPattern = "###,##0"

    /**
     * First series; its point count sets stepX and clamps the selected index, so the other series
     * need at least as many points.
     */
    private lateinit var mainData: ChartSeries
    private var fundName: String = "Fund"

    /**
     * Size from onSizeChanged; layoutChart returns early while the height is still 0.
     */
    private var viewWidth = 0
    private var viewHeight = 0

    var downX = 0f
    var downY = 0f
    var touched = false

    // Color resource references
    private var primaryColor = R.color.black
    private var secondaryColor = primaryColor
    private var tertiaryColor = secondaryColor
    private var quaternaryColor = tertiaryColor

    // Typography
    private var labelTextSize = 12f.spToPxFloat()

    // Chart window
    private var startDate = "1970-01-01"
    private var endDate = "1970-01-01"

    // Time points on x-axis (date strings)
    private var dateLabels = ArrayList<String>()

    /**
     * How long a press must last before a move claims the gesture from scrolling parents.
     */
    private var dragDelayMs = 300L
    private var lastDownTime = 0L

    init {
        // The label colour comes from the FundView styleable, with a grey default.
        val typedArray = ctx.obtainStyledAttributes(attrs, R.styleable.FundView)
        val attrTextColor = typedArray.getColor(R.styleable.FundView_fv_textColor, Color.parseColor("#9d9baf"))
        typedArray.recycle()

        // Text color
        textPaint.apply {
            this.color = attrTextColor
            this.textSize = 10f.spToPxFloat()
            this.textAlign = Paint.Align.RIGHT
            this.style = Paint.Style.FILL
            this.isAntiAlias = true
        }

        gridPaint.apply {
            this.color = Color.parseColor("#e8eaee")
            this.isAntiAlias = true
            this.style = Paint.Style.STROKE
            this.pathEffect = DashPathEffect(floatArrayOf(5f, 5f), 0f)
            this.strokeWidth = 0.5.dpToPxInt().toFloat()
        }

        guidePaint.apply {
            // Starts red; updateSelection switches it to a dark colour.
            this.color = Color.parseColor("#FF5151")
            this.isAntiAlias = true
            this.style = Paint.Style.STROKE
            this.pathEffect = DashPathEffect(floatArrayOf(3f, 3f), 0f)
            this.strokeWidth = 0.5.dpToPxInt().toFloat()
        }

        val mcolor =
            intArrayOf(Color.parseColor("#FFD7DA"), Color.parseColor("#33FFD7DA"))//这里可以写多个数组值
        val shader =
            LinearGradient(0f, 0f, 0f, 150.dpToPxInt().toFloat(), mcolor, null, Shader.TileMode.CLAMP)

        fillPaint.apply {
            this.color = Color.BLUE
            this.shader = shader
            this.isAntiAlias = true
            this.style = Paint.Style.FILL
        }
        // A ViewGroup skips onDraw by default, and without this call the chart would never paint.
        setWillNotDraw(false)
    }

    private fun getListener(): ChartListener? {

        return null
    }

    private fun setAnimationPending(value: Boolean) {
        this.animationPending = value
    }

    private fun applyAnimationFrame(animation: ValueAnimator) {
        // Progress runs linearly from 0 to 1, and each line gets that share of its length, e.g. a
        // 900 px path at 0.5 shows its first 450 px.
        val progress = animation.animatedValue as Float
        sourceMeasures.forEachIndexed { index, measure ->
            val length = measure.length * progress
            val segment = currentSegments[index]
            segment.srcPath.reset()
            // startWithMoveTo is true, so the prefix opens with its own moveTo after the reset.
            measure.getSegment(0f, length, segment.srcPath, true)
        }
        fillMeasures.forEachIndexed { index, measure ->
            val length = measure.length * progress
            val targetPair = targetSegments[index]
            targetPair.srcPath.reset()
            measure.getSegment(0f, length, targetPair.srcPath, true)
            // The fill's right edge advances by the same share of the plot width rather than of
            // the path length. It then drops to topY and returns to the first point's x before
            // closing. E.g. a width of 915 at 0.5 puts the edge at marginStart + marginInner +
            // 457.5.
            val totalWidth = viewWidth - marginStart - marginInner - marginEnd
            val fillProgressWidth = totalWidth * progress
            targetPair.srcPath.lineTo(marginStart + marginInner + fillProgressWidth, topY)
            targetPair.srcPath.lineTo(marginStart + marginInner, topY)
            targetPair.srcPath.close()
        }
        // Each frame must request a redraw to appear.
        invalidate()
    }

    private fun drawDots(canvas: Canvas) {
        // Only after a selection: the guide first, then one 3dp dot per series on top of it.
        if (touched) {
            canvas.drawPath(guidePath, guidePaint)
            seriesList.forEachIndexed { index, _ ->
                val center = dotCenters[index]
                val dotPaint = dotPaints[index]
                canvas.drawCircle(center.x, center.y, 3.dpToPxInt().toFloat(), dotPaint)
            }
        }
    }

    private fun drawDateLabels(canvas: Canvas) {


        dateLabels.forEachIndexed { index, item ->
            val x = marginStart + index * labelStepX + marginInner
            // With right-aligned text, moving the anchor right by half the width centres each
            // label on its tick x.
            canvas.drawText(
                item,
                x + (textPaint.measureText(item) / 2),
                viewHeight - (marginBottom / 2),
                textPaint
            )
        }

    }


    private fun drawSeries(canvas: Canvas) {
        // The fill is drawn before the line, so the line stays visible above it.
        seriesList.forEachIndexed { index, _ ->
            canvas.drawPath(
                targetSegments[index].srcPath,
                fillPaints[index]
            )
            val path = currentSegments[index].srcPath
            canvas.drawPath(
                path,
                linePaints[index]
            )
        }
    }

    private fun drawRateAxis(canvas: Canvas) {
        rateLabels.forEachIndexed { index, string ->
            // Y-axis text labels
            canvas.drawText(string, marginStart, labelPoints[index].y.toFloat(), textPaint)
        }
        canvas.drawPath(gridPath, gridPaint)
    }

    private fun valueToY(value: Double): Float {
        // A linear map from tick range to pixels in which the last tick lands on bottomY and the
        // first on topY. E.g. ticks 0..100 with bottomY 100 and topY 500: value 25 gives 100 +
        // 400·(25−100)/(0−100) = 400.
        val minVal = rateValues.first().toFloat()
        val maxVal = rateValues.last().toFloat()
        return (bottomY + (topY - bottomY) * (value.toFloat() - maxVal) / (minVal - maxVal))
    }

    private fun updateSelection(
        x: Int,
        y: Int
    ) {
        // 1. Find the index of the currently selected data point (based on x coordinate)
        val rawIndex = Math.round((x - marginStart - marginInner) / stepX)
        // Nearest point by rounding: x 300 with 65 px of margins and stepX 152.5 gives 1.54, so
        // index 2. Results outside the data are clamped to 0..size−1 of mainData.
        var idx = rawIndex
        if (idx >= mainData.points.size) {
            idx = mainData.points.size - 1
        }
        if (idx < 0) {
            idx = 0
        }

        // 2. Calculate the center (or base position coordinate) of the data point
        val pointCenterX = marginStart + idx * stepX + marginInner

        // Guide line and point paths
        guidePath.reset()
        touched = true

        // Iterate over all data series
        seriesList.forEachIndexed { index, mSeries ->
            dotCenters[index].x = pointCenterX

            // The same index goes into every series, so each must have at least mainData's point
            // count.
            val pt = mSeries.points[idx]
            val pointCenterY = valueToY(pt.yield)
            dotCenters[index].y = pointCenterY


            // Per series, one vertical line at the point's x between the outer grid lines and one
            // horizontal line across the width. The vertical one is added again for every series.
            guidePath.moveTo(pointCenterX, bottomY)
            guidePath.lineTo(pointCenterX, topY)

            guidePath.moveTo(marginStart, pointCenterY)
            guidePath.lineTo(viewWidth.toFloat(), pointCenterY)

        }

        guidePaint.color = Color.parseColor("#16142d")
        pointItems.clear()
        // A shown selection satisfies any waiting selectPoint request.
        pendingSelection = -1
        pointListener?.onPointSelected(idx)
    }

    private fun layoutChart() {
        // Nothing is laid out until the view has a height and tick labels exist.
        if (viewHeight <= 0 || CollectionUtils.isListEmpty(rateLabels)) return

        // ===== Y axis =====
        // The longest label decides the left margin
        val longestLabel = rateLabels.maxByOrNull { it.length }

        // Picked by character count, not measured width; labels end at marginStart, so the widest
        // spans from 10sp to it.
        marginStart = textPaint.measureText(longestLabel) + 10f.spToPxFloat()


        //        Create a new, empty path each time
        gridPath.reset()
        labelPoints.clear()
        // Grid line i sits i·stepY above marginBottom. E.g. height 600, marginBottom 35 and five
        // ticks give stepY 113 and lines at 565, 452, 339, 226 and 113 before the text offset.
        for (i in 0 until pointCount) {
            val ay = viewHeight - i * stepY - marginBottom
            labelPoints.add(
                Point(
                    marginStart.toInt(),
                    ay.toInt(),
                )
            )

            val descent = textPaint.fontMetrics.run { this.descent - this.ascent }
            // Raised a quarter of the text height, so lines pass near the middle of each label
            // rather than along its baseline.
            val y = ay - descent / 2 / 2
            gridPath.moveTo(marginStart + marginInner, y)
            gridPath.lineTo(viewWidth.toFloat(), y)
            // i = 0 is the lowest line (first tick), and the last i is the highest.
            when (i) {
                0 -> {
                    topY = y
                }

                pointCount - 1 -> {
                    bottomY = y
                }
            }
        }


        // ===== Series path =====
        if (rateValues.isEmpty() || seriesList.isEmpty()) return
        // Plot width over the gaps between points: width 1000, marginStart 60, marginEnd 20 and
        // marginInner 5 with seven points give 915/6 = 152.5 px. A single point divides by zero
        // and gives an infinite step, which selectPoint rejects.
        val xStep = (viewWidth - marginStart - marginEnd - marginInner) / (mainData.points.size - 1 )
        stepX = xStep
        // Posted so the selection runs after this method has built the paths. It is checked again
        // because selectPoint(-1) may clear it in the meantime.
        if (pendingSelection >= 0) post { if (pendingSelection >= 0) selectPoint(pendingSelection) }
        // Date labels are spread evenly over the same width, whichever record indexes they came
        // from.
        labelStepX = (viewWidth - marginStart - marginEnd - marginInner) / (dateLabels.size - 1)

        seriesList.forEachIndexed { index, mSeries ->
            val pair = currentSegments[index]
            pair.dstPath.reset()
            pair.srcPath.reset()
            // Only the first point goes into srcPath, so the drawn line stays empty until
            // animation frames fill it; pt.value keeps each point's pixel x.
            mSeries.points.forEachIndexed { i, pt ->
                val x = marginStart + i * stepX + marginInner
                val y = valueToY(pt.yield)
                if (i == 0) {
                    pair.dstPath.moveTo(x, y)
                    pair.srcPath.moveTo(x, y)
                } else {
                    pair.dstPath.lineTo(x, y)
                }
                pt.value = x
            }
        }
        // Fill paths start as copies of the line; applyAnimationFrame closes them down to topY.
        currentSegments.forEachIndexed { index, pathPair ->
            val targetPair = targetSegments[index]
            targetPair.dstPath.set(pathPair.dstPath)
            targetPair.srcPath.set(pathPair.srcPath)
        }
        sourceMeasures.forEachIndexed { index, pathMeasure ->
            pathMeasure.setPath(currentSegments[index].dstPath, false)
        }
        fillMeasures.forEachIndexed { index, pathMeasure ->
            pathMeasure.setPath(targetSegments[index].dstPath, false)
        }
        // Listeners are removed first because this runs on every relayout and size change.
        animator.run {
            interpolator = LinearInterpolator()
            duration = animDuration
            repeatCount = 0
            removeAllUpdateListeners()
            removeAllListeners()
            addUpdateListener { applyAnimationFrame(it) }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    // Re-arms startAnimation for the next layout.
                    setAnimationPending(true)
                    getListener()
                }
            })
        }

    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev != null) {
            when (ev.action) {
                MotionEvent.ACTION_DOWN -> {
                    lastDownTime = ev.downTime // Record the timestamp when touched
                }

                MotionEvent.ACTION_MOVE -> {
                    // Only intercept requests after the drag time has exceeded the specified duration
                    if (ev.eventTime - lastDownTime > dragDelayMs) {
                        requestDisallowInterceptTouchEvent(true)
                    }
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    fun setSeriesList(dataList: ArrayList<ChartSeries>): WealthReportView {
        // Rebuilds every parallel per-series list from scratch and drops any shown selection.
        // dataList must not be empty, because first() throws otherwise.
        seriesList.clear()
        guidePath.reset()
        touched = false
        linePaints.clear()
        fillPaints.clear()
        labelPoints.clear()
        seriesList.addAll(dataList)
        mainData = seriesList.first()
        currentSegments.clear()
        targetSegments.clear()
        sourceMeasures.clear()
        fillMeasures.clear()
        dotCenters.clear()
        dotPaints.clear()
        dataChanged = false

        seriesList.forEach { seri ->
            // Create a new path pair for each series
            currentSegments.add(PathPair())
            sourceMeasures.add(PathMeasure())

            targetSegments.add(PathPair())
            fillMeasures.add(PathMeasure())

            linePaints.add(Paint().apply {
                // Each series colour must parse with Color.parseColor, which throws on a malformed
                // string.
                this.color = Color.parseColor(seri.color)
                this.style = Paint.Style.STROKE
                this.isAntiAlias = true
                this.strokeWidth = seri.strokeWidth.dpToPxFloat()
                this.pathEffect = CornerPathEffect(0f)
            })

            // Dot drawn at the touched point
            dotPaints.add(Paint().apply {
                this.color = Color.parseColor(seri.color)
                this.isAntiAlias = true
                this.style = Paint.Style.FILL
            })
            dotCenters.add(PointF())
            fillPaints.add(Paint().apply {
                // dashPattern supplies the fill gradient colours, running top to bottom over the
                // first 150dp of the view; LinearGradient needs at least two.
                val colors = seri.dashPattern ?: intArrayOf()
                val mcolor = colors

                //这里可以写多个数组值
                val shader = LinearGradient(
                    0f,
                    0f,
                    0f,
                    150.dpToPxInt().toFloat(),
                    mcolor,
                    null,
                    Shader.TileMode.CLAMP
                )
                this.shader = shader
                this.isAntiAlias = true
                this.style = Paint.Style.FILL
            })
        }
        return this
    }

    fun setDateLabels(dateList: ArrayList<String>): WealthReportView {
        dateLabels.clear()
        dateLabels.addAll(dateList)
        return this
    }

    /**
     * Set rate data list
     */
    fun setRateValues(rateList: ArrayList<Double>): WealthReportView {
        rateValues.clear()
        rateLabels.clear()
        rateValues.addAll(rateList)
        // Values above 10000 in magnitude become ten-thousands with two decimals and the 万 suffix,
        // e.g. 25000 gives "2.50万". The rest are truncated to whole numbers, e.g. 1234.7 gives
        // "1234".
        rateValues.forEach { value ->
            //            Convert value
            if (abs(value) > 10000) {

                val dividedValue = BigDecimal(value)
                    .divide(
                        BigDecimal(10000), 2,
                        BigDecimal.ROUND_HALF_UP
                    )
                rateLabels.add("${dividedValue}万")
            } else {
                rateLabels.add(value.toInt().toString())
            }
        }

        // Only relayout and onSizeChanged recompute stepY from this count.
        pointCount = rateValues.size
        val decimalPlacesSet = HashSet<Double>()
        rateValues.forEachIndexed { index, d ->
            if (index < rateValues.size - 1) {
                decimalPlacesSet.add(rateValues[index + 1] - d)
            }
        }
        return this
    }

    /**
     * Recalculate layout and restart animation
     */
    fun relayout() {
        // Needs both ticks and series; stepY is redone here because the tick count may have
        // changed since the last size change.
        if (rateValues.isEmpty() || seriesList.isEmpty()) return
        stepY = ((viewHeight - marginBottom) / pointCount).toInt()
        layoutChart()
        startAnimation()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Nothing is drawn until ticks are set. The grid and labels go under the fills and lines,
        // with the guide and dots last.
        if (rateValues.isNotEmpty()) {

            drawRateAxis(canvas)
            drawDateLabels(canvas)
            drawSeries(canvas)
            drawDots(canvas)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

//      取出测量模式
        val wSize = MeasureSpec.getSize(widthMeasureSpec)
        val wMode = MeasureSpec.getMode(widthMeasureSpec)

        val hSize = MeasureSpec.getSize(heightMeasureSpec)
        val hMode = MeasureSpec.getMode(heightMeasureSpec)
        // Takes the offered sizes whatever the mode, after FrameLayout has measured its children.
        setMeasuredDimension(wSize, hSize)


    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewWidth = w
        viewHeight = h
        // Recomputes spacing for the new size, rebuilds the paths and starts the reveal if none is
        // running.
        stepY = ((h - marginBottom) / pointCount).toInt()
        layoutChart()
        startAnimation()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (rateValues.isEmpty() || seriesList.isEmpty()) return super.onTouchEvent(event)
        if (event != null) {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Returning true on DOWN keeps the following MOVE events coming.
                    downX = event.x
                    downY = event.y
                    // Presses over the value labels keep the gesture without selecting anything.
                    if (event.x < marginStart) {
                        return true
                    }
                    touched = true
                    updateSelection(event.x.toInt(), event.y.toInt())
                    invalidate()
                    return true
                }

                MotionEvent.ACTION_MOVE -> {
                    downX = event.x
                    downY = event.y
                    if (event.x < marginStart) {
                        return true
                    }
                    // Moves keep updating the guide; unlike DOWN, the event still goes to the
                    // superclass afterwards.
                    updateSelection(event.x.toInt(), event.y.toInt())
                    invalidate()
                }
            }
        }
        return super.onTouchEvent(event)
    }

    fun startAnimation() {
        // Clears the drawn parts so the reveal starts from nothing; if the animator is already
        // running, its next frames refill them.
        for (pair in currentSegments) pair.srcPath.reset()
        for (pair in targetSegments) pair.srcPath.reset()
        // Starts only once laid out (stepX > 0) and when no reveal is in progress.
        if (!animator.isRunning && animationPending && stepX > 0f) {
            animationPending = false
            animator.start()
        }
    }

    /**
     * Receive internal data
     * @param type
     * @param wealthReportDigitalList
     */
    fun setInternalData(type: Int,wealthReportDigitalList: List<WealthReportDigital>){
        // Construct ChartPoint (x will be calculated later)
        // Construct main series
        val mainSeries = ChartSeries(
            points = ArrayList<ChartPoint>(),
            color = "#d86c70",
            strokeWidth = 1.5f
        )

        // Construct secondary series
        val secondSeries = ChartSeries(
            points = ArrayList<ChartPoint>(),
            color = "#E5AE7C",
            strokeWidth = 1.5f,
        )
        // type 2 charts the income fields and any other type the totals; the main series takes the
        // live money and the second the invest money.
        wealthReportDigitalList.forEachIndexed { index, data ->

            // Create a new ChartPoint instance each time
            val pointItem = if (type == 2){ ChartPoint(data.liveMoneyIncome.toDouble()) }else{ ChartPoint(data.liveMoneyTotal.toDouble()) }
            mainSeries.points.add(pointItem)
            val pointItem2 = if (type == 2){ ChartPoint(data.investMoneyIncome.toDouble()) }else{ ChartPoint(data.investMoneyTotal.toDouble()) }
            secondSeries.points.add(pointItem2)
        }
        // The extremes across both series set the axis range; an empty list gives 0.0 for both
        // through pickHigh and pickLow.
        val maxLiveDigital = maxDigital(wealthReportDigitalList,type, true)
        val maxInvestDigital =  maxDigital(wealthReportDigitalList,type, false)
        val minLiveDigital = minDigital(wealthReportDigitalList,type, true)
        val minInvestDigital = minDigital(wealthReportDigitalList,type, false)
        // Calculate maximum value
        val max = pickHigh(maxLiveDigital,maxInvestDigital,type)
        // Calculate minimum value
        var min = pickLow(minLiveDigital,minInvestDigital,type)
        // The axis always reaches zero: minimums of 80 and 120 give 0, so the ticks run from 0 up
        // to max.
        if (min > 0.0){
            min = 0.0
        }
        val gradientColors1 = listOf(
            Color.parseColor("#ccd86c70"),
            Color.parseColor("#33d86c70"),
            Color.parseColor("#00000000"),
        )

        val gradientColors2 = listOf(
            Color.parseColor("#ccE5AE7C"),
            Color.parseColor("#33E5AE7C"),
            Color.parseColor("#00000000"),
        )


        // dashPattern carries the three gradient colours that setSeriesList uses for the fills.
        mainSeries.dashPattern=gradientColors1.toIntArray()
        secondSeries.dashPattern=gradientColors2.toIntArray()

        var dateList = ArrayList<String>()
        //Get date
        val size = wealthReportDigitalList.size
        // Labels depend on the record count: 5 to 8 records label every record, 28 to 35 label
        // indexes 0, 7, 14, 21 and the last, and any other count labels 0, 29, 59 and the last. An
        // index matching twice is labelled once, e.g. 60 records give 0, 29 and 59.
        when(size){
          // 1 week data
          in 5..8 -> {
              wealthReportDigitalList.forEach {
                  val recodeDate = it.recodeData
                  dateList.add(DateUtils.formatDate(Date(recodeDate), "MM-dd"))
              }
          }

            // 1 month data
            in 28..35 -> {
                wealthReportDigitalList.forEachIndexed { index, item ->
                    when(index){
                        0, 7, 14, 21, wealthReportDigitalList.size-1 -> {
                            dateList.add(
                                DateUtils.formatDate(
                                    Date(item.recodeData),
                                    "MM-dd"
                                )
                            )
                        }
                    }
                }
            }

            // Default to display 2 months' data
            else -> {
                wealthReportDigitalList.forEachIndexed { index, item ->
                    when(index){
                        0, 29, 59, wealthReportDigitalList.size-1 -> {
                            dateList.add(
                                DateUtils.formatDate(
                                    Date(item.recodeData),
                                    "MM-dd"
                                )
                            )
                        }
                    }
                }
            }
        }
        // A negative minimum uses buildLinearTicks over min..max, otherwise buildAxisTicks from
        // max alone. The values pass through Float, so only float precision remains.
        val tickValues: ArrayList<Double> =  if (min < 0.0)
            AssetUtils.buildLinearTicks(min, max).map{ it.toFloat() }.map{ it.toDouble() }.toMutableList() as ArrayList<Double>
        else
            AssetUtils.buildAxisTicks(max).map{ it.toFloat() }.map{ it.toDouble() }.toMutableList() as ArrayList<Double>
        // All three setters run before relayout, which needs ticks, date labels and series
        // together.
        setRateValues(tickValues)
            .setDateLabels(dateList)
            .setSeriesList(arrayListOf(mainSeries, secondSeries)).relayout()


    }

    /**
     * Get the item with the largest value of the chosen series (first one on ties)
     */
    private fun maxDigital(
        list: List<WealthReportDigital>,
        type: Int,
        isMainSeries: Boolean
    ): WealthReportDigital? {

        // Values are compared after rounding half-up to two decimals, so 10.004 and 10.001 both
        // count as 10.00 and tie. An empty list gives null.
        return list.maxByOrNull { item ->
            if (isMainSeries){
                if (type == 2 ) BigDecimal(item.liveMoneyIncome).setScale(2, RoundingMode.HALF_UP)
                else BigDecimal(item.liveMoneyTotal).setScale(2, RoundingMode.HALF_UP)
            }else{
                if (type == 2 ) BigDecimal(item.investMoneyIncome).setScale(2, RoundingMode.HALF_UP)
                else BigDecimal (item.investMoneyTotal).setScale(2, RoundingMode.HALF_UP)
            }
        }
    }

    /**
     * Get the item with the smallest value of the chosen series (first one on ties)
     */
    private fun minDigital(
        list: List<WealthReportDigital>,
        type: Int,
        isMainSeries: Boolean
    ): WealthReportDigital? {

        // Uses the same rounding as maxDigital, so values equal to the cent tie.
        return list.minByOrNull { item ->
            if (isMainSeries){
                if (type == 2 ) BigDecimal(item.liveMoneyIncome).setScale(2, RoundingMode.HALF_UP)
                else BigDecimal(item.liveMoneyTotal).setScale(2, RoundingMode.HALF_UP)
            }else{
                if (type == 2 ) BigDecimal(item.investMoneyIncome).setScale(2, RoundingMode.HALF_UP)
                else BigDecimal (item.investMoneyTotal).setScale(2, RoundingMode.HALF_UP)
            }
        }
    }

    /**
     * Compare the main series value of [a] with the secondary series value of [b] and return the larger one
     */
    private fun pickHigh(a: WealthReportDigital?, b: WealthReportDigital?,type: Int): Double {

        // A null item counts as 0.0; values of 120 and 80 give 120.
        val valA = a?.let { valueOf(it, type, true) } ?: 0.0
        val valB = b?.let { valueOf(it, type, false) } ?: 0.0
        return if (valA > valB) valA else valB
    }

    /**
     * Compare the main series value of [a] with the secondary series value of [b] and return the smaller one
     */
    private fun pickLow(a: WealthReportDigital?, b: WealthReportDigital?,type: Int): Double {

        // A null item counts as 0.0, and equal values return valA; values of 120 and 80 give 80.
        val valA = a?.let { valueOf(it, type, true) } ?: 0.0
        val valB = b?.let { valueOf(it, type, false) } ?: 0.0
        return if (valA > valB) valB else valA
    }

    /**
     * Return the corresponding value based on the type and series
     */
    private fun valueOf(d: WealthReportDigital, type: Int, isMainSeries: Boolean): Double {
        return if (isMainSeries) {
            if (type == 2) d.liveMoneyIncome.toDouble() else d.liveMoneyTotal.toDouble()
        } else {
            if (type == 2) d.investMoneyIncome.toDouble() else d.investMoneyTotal.toDouble()
        }
    }




    fun setListener(listener: ChartListener) {
    }

    /** Told the index of the point the guide moves to (touch or [selectPoint]), and when it is cleared. */
    interface OnPointSelectedListener {
        fun onPointSelected(index: Int)
        fun onSelectionCleared()
    }

    /**
     * Told by updateSelection each time a point is shown and by selectPoint(-1) on clearing; while
     * null, nobody is told.
     */
    private var pointListener: OnPointSelectedListener? = null

    /** A point asked for by [selectPoint] before the chart was laid out; -1 none. */
    private var pendingSelection = -1

    fun setListener(listener: OnPointSelectedListener) {
        pointListener = listener
    }

    /**
     * Selects the point [index] from code as a touch on it would (guide, dots, listener); a
     * negative index clears the guide and tells [OnPointSelectedListener.onSelectionCleared].
     * Before the chart is laid out the selection waits for the layout.
     */
    fun selectPoint(index: Int) {
        if (index < 0) {
            pendingSelection = -1
            guidePath.reset()
            touched = false
            invalidate()
            pointListener?.onSelectionCleared()
            return
        }
        // Without a positive, finite stepX there is no layout yet, or a single point has made
        // stepX infinite. In either case the index waits for layoutChart's posted call.
        if (seriesList.isEmpty() || stepX <= 0f || !stepX.isFinite()) {
            pendingSelection = index
            return
        }
        // Turns the index back into an x that updateSelection rounds to the same index. E.g. index
        // 3 with stepX 152.5 and 65 px of margins gives 522 after toInt, and 457/152.5 ≈ 2.997
        // rounds to 3. Out-of-range indexes are clamped there.
        updateSelection((marginStart + index * stepX + marginInner).toInt(), 0)
        invalidate()
    }

    /** The same as [selectPoint]. */
    fun setSelectedIndex(index: Int) = selectPoint(index)


    interface ChartListener

}
