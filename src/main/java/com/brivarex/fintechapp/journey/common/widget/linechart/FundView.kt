/*
 * Draws an animated line chart of one or more data series against a fixed list of axis values,
 * inside a FrameLayout that also hosts an optional tooltip child view. Callers chain setRates,
 * setData, setDateRange, setMaxDrawDown and setTooltipFace, then call refresh. refresh and
 * onSizeChanged run layoutChart, which lays out the grid, fixes topY and bottomY, builds one full
 * path per series and arms the animator that reveals them. Touches map the finger's x to a point
 * index, move the tooltip and crosshair, and report the selected points to the callbacks. setData
 * must run before layoutChart can reach the series, since mainData is only assigned there.
 */
package com.brivarex.fintechapp.journey.common.widget.linechart

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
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
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.dpToPxFloat
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.spToPxFloat
import com.brivarex.fintechapp.journey.common.utils.CollectionUtils
import com.brivarex.fintechapp.journey.wealth.beans.request.BoAccountRateDto
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Calendar
import java.util.Date
import kotlin.math.abs

/**
 * The constructor requires an AttributeSet; only the fv_textColor attribute is read, and it
 * colours the axis and date labels.
 */
class FundView(ctx: Context, attrs: AttributeSet) :
    FrameLayout(ctx, attrs) {

    /**
     * Receives one point per series, all at the same index and in the order of setData's list.
     */
    interface TouchCallback {
        fun onSelectionChanged(selectedItems: ArrayList<ChartPoint>)
    }

    /**
     * onItemSelected fires when exactly one series is set, onItemPairSelected when exactly two
     * (its third argument is always null); with three or more series neither is called.
     */
    interface TooltipFace {
        fun getView(): View
        fun onItemSelected(selectedItem: ChartPoint)
        fun onItemPairSelected(
            selectedItem1: ChartPoint?, selectedItem2: ChartPoint?, selectedItem3: ChartPoint?
        )
    }

    /**
     * Assigned by setData to the first series; its point count sets columnWidth and the touch
     * index range, and its values place the crosshair.
     */
    private lateinit var mainData: ChartSeries
    /**
     * Set when layoutChart inserts a synthetic earlier point into a one-point main series; setData
     * clears it.
     */
    private var placeholderAdded = false
    //是否touch了
    var touched = false
    private var viewWidth = 0
    private var viewHeight = 0
    var downX = 0f
    var downY = 0f
    private var label = "Fund"

    /**
     * Holds a colour resource id, not a resolved colour; the next three fields copy that same id.
     */
    private var textColor = R.color.black

    private var lineColor = textColor

    private var gridColor = lineColor

    private var dotColor = gridColor
    private var labelTextSize = 12f.spToPxFloat()
    /**
     * Drawn verbatim as the start and end labels under the plot; they are never parsed as dates.
     */
    private var rangeStart = "1970-01-01"
    private var rangeEnd = "1970-01-01"
    /**
     * Milliseconds a finger must stay down before a move makes parents stop intercepting; see
     * dispatchTouchEvent.
     */
    private var touchDelay = 300L //ms

    private var labelPaint = Paint()
    private val gridPaint = Paint()
    private val crosshairPaint = Paint()
    private val crosshairDotPaint = Paint()
    private val drawdownPaint = Paint()
    /**
     * One label per entry of rates, in the same order; index 0 is the bottom grid row.
     */
    private val labels = ArrayList<String>()
    private val labelPoints = ArrayList<Point>()
    /**
     * Markers for points flagged selected, rebuilt by each layoutChart run.
     */
    private val dots = ArrayList<PointMarker>()
    private var rates = ArrayList<Double>()
    /**
     * 纵轴刻度数量
     */
    private var pointCount = rates.size
    /**
     * Whole-pixel spacing between grid rows, computed as usable height divided by pointCount.
     */
    private var rowHeight = 0
    /**
     * Overwritten by layoutChart with the widest label's width plus 10sp, so this starting value
     * only holds before the first layout.
     */
    private var leftPadding = dpToPxInt(10).toFloat()
    private var bottomPadding = dpToPxInt(35).toFloat()
    private var rightPadding = dpToPxInt(10).toFloat()
    private var innerPadding = dpToPxInt(5).toFloat()
    private var unit = "元"//元|%
    private var drawShadow = true
    /**
     * Horizontal pixel step between consecutive points; every series uses the main series' step,
     * so series line up by index.
     */
    private var columnWidth = 0f

    /**
     * All dashed horizontal grid lines, held as one path.
     */
    private var linePath = Path()
    /**
     * Its value runs 0 to 1 and sets what fraction of each series path is visible.
     */
    private val animator: ValueAnimator = ValueAnimator.ofFloat(0f, 1f)
    /**
     * Pixel y of the top and bottom grid lines; valueToY maps rates.last() to topY and
     * rates.first() to bottomY.
     */
    private var topY = 0f
    private var bottomY = 0f
    private var animationDuration: Long = 750
    /**
     * Cleared when the animation starts and set again by its end listener, so runAnimation cannot
     * start it twice.
     */
    private var animationFinished = true
    private var dataSets = ArrayList<ChartSeries>()
    private var paints = ArrayList<Paint>()
    private var measures = ArrayList<PathMeasure>()
    /**
     * One pair per series, srcPath holding the full polyline and dstPath the part shown so far;
     * layoutChart appends one more pair for the gradient fill.
     */
    private var segments = ArrayList<PathPair>()
    private var tooltipFace: TooltipFace? = null
    /**
     * Horizontal gap in pixels between the touch point and the tooltip.
     */
    private var tooltipOffset = dpToPxInt(40)
    private var tooltipView: View? = null
    private var selectedItems = ArrayList<ChartPoint>()
    private var segmentLine = Path()
    private var segmentFill = Path()
    private var fillPaint = Paint()

    //2: 金额, 其他: 百分比
    private var chartType = 2

    private var dotPaint = Paint()


    private var crosshairPath = Path()
    private var crosshairPoint = PointF()
    /**
     * Set by setRates to a whole-number pattern for amounts and a two-decimal pattern for
     * percentages.
     */
    private var numberPattern = "###,##0"

    init {
        val array = context?.obtainStyledAttributes(attrs, R.styleable.FundView)
        // The TypedArray is recycled right after the colour is read, so any further attribute must
        // be read before recycle.
        val attrTextColor = array!!.getColor(R.styleable.FundView_fv_textColor, Color.parseColor("#9d9baf"))
        array.recycle()
        labelPaint.apply {
            color = attrTextColor
            textSize = 10f.spToPxFloat()
            textAlign = Paint.Align.RIGHT
            style = Paint.Style.FILL
            isAntiAlias = true
        }
        gridPaint.apply {
            color = Color.parseColor("#e8eaee")
            isAntiAlias = true
            style = Paint.Style.STROKE
            pathEffect = DashPathEffect(floatArrayOf(5f, 5f), 0f)
            strokeWidth = dpToPxInt(0.5).toFloat()
        }
        crosshairPaint.apply {
            color = Color.parseColor("#FF5151")
            isAntiAlias = true
            style = Paint.Style.STROKE
            pathEffect = DashPathEffect(floatArrayOf(10f, 10f), 0f)
            strokeWidth = dpToPxInt(0.5).toFloat()
        }
        crosshairDotPaint.apply {
            color = Color.parseColor("#db0011")
            isAntiAlias = true
            style = Paint.Style.FILL
        }
        dotPaint.apply {
            isAntiAlias = true
            style = Paint.Style.FILL
        }
        drawdownPaint.apply {
            isAntiAlias = true
            color = Color.parseColor("#E7F3E6")
            style = Paint.Style.FILL
        }
        // The gradient runs from y 0 to y 150dp in view coordinates, whatever the chart height;
        // CLAMP repeats the end colour below that.
        val gradient = LinearGradient(
            0f, 0f, 0f, dpToPxInt(150).toFloat(),
            intArrayOf(Color.parseColor("#FFD7DA"), Color.parseColor("#33FFD7DA")),
            null, Shader.TileMode.CLAMP
        )
        fillPaint.apply {
            color = Color.BLUE
            shader = gradient
            isAntiAlias = true
            style = Paint.Style.FILL
        }
        // A ViewGroup skips onDraw by default; without this line nothing would be drawn.
        setWillNotDraw(false)
    }


    //tooltip更新以及crosshair更新
    private fun updateTooltip(x: Int, y: Int) {
        // The tooltip goes tooltipOffset to the right of the finger, or flips left when too little
        // room is left: with viewWidth 1000, x 900, width 200 and offset 40, 100 < 240, so
        // tooltipX = 900 - 200 - 40 = 660.
        tooltipView?.apply {
            val tooltipWidth = width
            val tooltipHeight = height
            //如果X不足
            val tooltipX: Int =
                if (viewWidth - x < tooltipWidth + tooltipOffset) //靠右侧&tooltip在框内
                    x - tooltipWidth - (tooltipOffset)
                else
                    x + tooltipOffset
            //竖轴坐标
            var tooltipY: Int = y
            if (y < topY)
                tooltipY = topY.toInt()
            // Checked after the top clamp, so a tooltip taller than the plot ends up aligned to
            // bottomY.
            if (y > bottomY - tooltipHeight)
                tooltipY = (bottomY - tooltipHeight).toInt()

            translationX = tooltipX.toFloat()
            translationY = tooltipY.toFloat()

        }
        crosshairPath.reset()
        //计算出数据的切片index
        var selectedIndex =
            Math.round((x - leftPadding - innerPadding) / columnWidth)
        if (selectedIndex >= mainData.points.size)
            selectedIndex = mainData.points.size - 1
        if (selectedIndex < 0)
            selectedIndex = 0

        tooltipFace?.let { face -> block?.invoke(face, selectedIndex) }

        // The crosshair snaps to the chosen column's x, not to the raw finger position.
        val ttPosX = leftPadding + selectedIndex * columnWidth + innerPadding
        crosshairPoint.x = ttPosX
        // Only the main series sets the horizontal crosshair line and the dot, even when several
        // series are shown.
        val ttPosY = valueToY(mainData.points[selectedIndex].yield)
        crosshairPoint.y = ttPosY
        crosshairPath.moveTo(ttPosX, topY)
        crosshairPath.lineTo(ttPosX, bottomY)
        crosshairPath.moveTo(leftPadding, ttPosY)
        crosshairPath.lineTo(viewWidth.toFloat(), ttPosY)
        // Color.parseColor throws IllegalArgumentException if the series colour string cannot be
        // parsed.
        crosshairPaint.color = Color.parseColor(mainData.color)
        crosshairDotPaint.color = Color.parseColor(mainData.color)

        selectedItems.clear()
        when (dataSets.size) {
            1 -> tooltipFace?.onItemSelected(dataSets[0].points[selectedIndex])
            2 -> {
                tooltipFace?.onItemPairSelected(
                    dataSets[0].points[selectedIndex],
                    dataSets[1].points[selectedIndex],
                    null
                )
            }
        }

        // Each series must have at least selectedIndex + 1 points, since the index comes from the
        // main series alone.
        val selectedPoints: ArrayList<ChartPoint> = ArrayList()
        dataSets.forEach {
            selectedPoints.add(it.points[selectedIndex])
        }
        touchCallback?.onSelectionChanged(selectedPoints)
    }

    /**
     * 布局结束后的回调
     */
    private fun layoutChart() {
        // Runs from onSizeChanged and refresh; before the view has a height or setRates has
        // supplied labels there is nothing to lay out.
        if (viewHeight <= 0 || CollectionUtils.isListEmpty(labels)) return
        //先拿首位元素
        var maxLenItem = labels[0]
        var maxLen = maxLenItem.length
        //循环
        labels.drop(1).forEach {
            if (maxLen < it.length) {
                maxLen = it.length
                maxLenItem = it
            }
        }
        // Labels are drawn right-aligned at leftPadding, so the widest label plus 10sp decides
        // where the plot starts.
        leftPadding = labelPaint.measureText(maxLenItem) + 10f.spToPxFloat()
        linePath.reset()
        labelPoints.clear()
        dots.clear()
        // Row i sits at viewHeight - i*rowHeight - bottomPadding: with height 500, bottomPadding
        // 100 and rowHeight 80, baselines fall at 400, 320, 240 and so on upward.
        for (i in 0 until pointCount) {
            val value = rates[i]
            val x = leftPadding
            val y = viewHeight - i * rowHeight - bottomPadding
            labelPoints.add(Point(x.toInt(), y.toInt()))

                val textHeight = labelPaint.fontMetrics.let { it.descent - it.ascent }
                linePath.moveTo(x + innerPadding, y - textHeight / 2f / 2)
                linePath.lineTo(viewWidth.toFloat(), y - textHeight / 2f / 2)
            // Grid lines sit a quarter of the text height above each label baseline; row 0 gives
            // bottomY, the last row gives topY, and with only one rate topY is left as it was.
            if (i == 0)
                bottomY = y - textHeight / 2f / 2
            else if (i == pointCount - 1)
                topY = y - textHeight / 2f / 2
        }
        if (rates.isEmpty()) return

        if (dataSets.isEmpty()) return

        /*
        仅一个数据点时 以唯一的数据点左侧一天建立一个相同值的新的数据点 以作绘制
         */
        if (mainData.points.size == 1) {
            // A single point would make columnWidth divide by zero, so a copy dated one day
            // earlier is put in front; the second and third series get a zero-value point with
            // that date added after their single point. These edits change the caller's point
            // lists.
            val calendar = Calendar.getInstance()
            ChartPoint().let {
                it.yield = mainData.points.first().yield
                calendar.apply {
                    time = Date(mainData.points.first().date)
                    add(Calendar.DATE, -1)
                    it.date = time.time
                }
                mainData.points.add(0, it)
            }
            placeholderAdded = true
            //其余只有一个点的数据集同样补一个数据点
            if (dataSets.size >= 2) {
                val dataSet = dataSets[1]
                if (!CollectionUtils.isListEmpty(dataSet.points) && dataSet.points.size == 1) {
                    ChartPoint().let {
                        it.yield = 0.0
                        it.date = calendar.time.time
                        dataSet.points.add(it)
                    }
                }
            }

            if (dataSets.size >= 3) {
                val dataSet = dataSets[2]
                if (!CollectionUtils.isListEmpty(dataSet.points) && dataSet.points.size == 1) {
                    ChartPoint().let {
                        it.yield = 0.0
                        it.date = calendar.time.time
                        dataSet.points.add(it)
                    }
                }
            }

        }
        // For viewWidth 1000, leftPadding 60, rightPadding 30 and 11 points: (1000 - 60 - 30) / 10
        // = 91 pixels per step.
        columnWidth = (viewWidth - leftPadding - rightPadding) / (mainData.points.size - 1)

        dataSets.forEachIndexed { index, dataSet ->
            val path = segments[index]
            path.srcPath.reset()
             dataSet.points.forEachIndexed { i, it ->
                val x = i * columnWidth + leftPadding+ innerPadding
                val y = valueToY(it.yield)

                // dstPath starts at the first point too, so the animator's segments begin from the
                // same place.
                if (i == 0) {
                    path.srcPath.moveTo(x, y)
                    path.dstPath.moveTo(x, y)
                } else {
                    path.srcPath.lineTo(x, y)
                }

                 //判断是否需要画assistPoint
                 if (it.selected) {
                    // The point's tag is stored as the marker index, and drawDots uses it as the
                    // marker colour.
                    val p = PointMarker()
                    //画辅助点 每个有tag的交汇点
                    p.index = it.tag
                    p.value = dpToPxInt(1).toFloat()
                    p.point = PointF(x, y)
                    dots.add(p)
                }

                // The point's value field is overwritten with its pixel x.
                it.value = x
                 // Only the main series sets the drawdown band: the point whose index field is 0
                 // gives its left edge and the one with 1 gives its right edge.
                 if (index==0){
                     when (it.index) {
                         0 -> {
                             maxDrawDownRect.left = x
                         }
                         1 -> {
                             maxDrawDownRect.right = x
                         }
                     }
                 }

            }
        }

            // The band always spans the full plot height between the top and bottom grid lines.
            maxDrawDownRect.apply {
                top = topY
                bottom = bottomY
            }
        // The fill pair starts from the main series' paths; it is appended last so the animator
        // closes it down to bottomY. Each layoutChart run appends another pair and measure until
        // setData clears them.
        segmentLine.set(segments[0].srcPath)
        segmentFill.set(segments[0].dstPath)
        segments.add(PathPair(segmentLine, segmentFill))
        measures.add(PathMeasure())

        // Binds each measure to its pair's full path; the animator later cuts visible segments
        // from these lengths.
        var index = 0
        measures.forEach {
            it.setPath(segments[index].srcPath, false)
            index++
        }

        animator.interpolator = LinearInterpolator()
        animator.duration = animationDuration
        animator.repeatCount = 0
        // Old listeners are removed first, because layoutChart runs repeatedly and would otherwise
        // stack them.
        animator.removeAllUpdateListeners()
        animator.removeAllListeners()
        // Each frame, every dstPath is rebuilt as the first fraction of its path's length, so at
        // 0.5 a 800-pixel line shows its first 400 pixels.
        animator.addUpdateListener {
            val fraction = it.animatedValue as Float
            index = 0
            measures.forEach {
                val visibleLength = it.length * fraction
                val seg = segments[index]
                seg.dstPath.reset()
                visibleLength.let { length -> it.getSegment(0f, length, seg.dstPath, true) }
                if (index == measures.size - 1) {
                    // For the fill path only, the outline drops from the current x (less half the
                    // right padding) to bottomY and runs back to the plot's left edge, closing a
                    // shape under the line.
                    val x = (viewWidth - leftPadding - innerPadding) * fraction + leftPadding + innerPadding
                    seg.dstPath.lineTo(x - rightPadding / 2, bottomY)
                    seg.dstPath.lineTo(leftPadding + innerPadding, bottomY)
                    seg.dstPath.close()
                }
                index++
            }
            invalidate()
        }
        // Clearing the flag on end lets the next runAnimation start again.
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                animationFinished = true
            }
        })
    }

    /**
     * Touches are still passed on normally; once a finger held longer than touchDelay moves (for
     * example a move at 350 ms against 300), parents are asked to stop intercepting, so quick
     * swipes still scroll an enclosing container.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        ev?.let {
            when (it.action) {
                MotionEvent.ACTION_DOWN -> {
                    //记录手指按下的时间
                    downTime = it.downTime
                }

                MotionEvent.ACTION_MOVE -> {
                    if (it.eventTime - downTime > touchDelay) {
                        requestDisallowInterceptTouchEvent(true)
                    }
                }

                else -> {
                    //不处理
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Set on ACTION_DOWN and read by dispatchTouchEvent on each move.
     */
    private var downTime = 0L

    /**
     * 触摸选中数据点时回调 参数为tooltipFace及选中的下标
     */
    var block: ((tooltipFace: TooltipFace ,dateIndex:Int) -> Unit)? = null

    override fun onTouchEvent(event: MotionEvent?): Boolean {

        // With no rates or series there is nothing to select, so the event goes to the default
        // handling.
        if (rates.isEmpty() || dataSets.isEmpty()) return super.onTouchEvent(event)
        if (event == null) return super.onTouchEvent(event)

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
                //如果按下的地方在曲线路径之外则不处理
                if (event.x < leftPadding)
                    // The down is still consumed so later events arrive, but touched stays false
                    // for this gesture, so drawCrosshair draws nothing even if later moves reach
                    // the plot.
                    return true
                touched = true
                tooltipView?.visibility = View.VISIBLE

                updateTooltip(
                    event.x.toInt(),
                    event.y.toInt()
                )
                invalidate()
                // Returning true on down makes this view receive the rest of the gesture.
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                downX = event.x
                downY = event.y
                if (event.x < leftPadding){
                    return true
                }
                updateTooltip(
                    event.x.toInt(),
                    event.y.toInt()
                )
                invalidate()
            }
            MotionEvent.ACTION_UP,MotionEvent.ACTION_CANCEL -> {
                // Lifting or cancelling hides the tooltip and turns off crosshair drawing.
                tooltipView?.visibility = View.INVISIBLE
                touched = false
            }
        }
        return super.onTouchEvent(event)
    }

    private var dates = ArrayList<Calendar>()
    /**
     * Left and right come from the main series in layoutChart, top and bottom from topY and
     * bottomY.
     */
    private var maxDrawDownRect = RectF()

    private fun drawMaxDrawDown(canvas: Canvas){
        // The band is drawn only when setMaxDrawDown kept exactly two entries.
        if (!CollectionUtils.isListEmpty(maxDrawDowns) && maxDrawDowns.size == 2){
                canvas.drawRect(maxDrawDownRect, drawdownPaint)
        }
    }


    private var maxDrawDowns = ArrayList<BoAccountRateDto>()

    /**
     * Only a list of exactly two entries is kept; anything else leaves the band empty. The band's
     * edges come from the points' index fields, not from these entries.
     */
    fun setMaxDrawDown(maxDrawDowns: ArrayList<BoAccountRateDto>?): FundView {
        this.maxDrawDowns.clear()
        this.dates.clear()
        this.maxDrawDownRect.setEmpty()
        if (!CollectionUtils.isListEmpty(maxDrawDowns) && maxDrawDowns?.size==2){
            this.maxDrawDowns.addAll(maxDrawDowns as ArrayList<BoAccountRateDto>)
        }
        return this;
    }

    /**
     * Later draws paint over earlier ones: grid, drawdown band, date labels, series, crosshair,
     * then markers on top.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (rates.isEmpty()) return
        canvas.apply {
            drawGrid(canvas)
            drawMaxDrawDown(canvas)
            drawLabels(canvas)
            drawSeries(canvas)
            drawCrosshair(canvas)
            drawDots(canvas)
        }

    }

    private fun drawDots(canvas: Canvas) {
        //绘制辅助点
        if (assistPointEnabled){
            dots.forEach {
                // A marker with no index is drawn black.
                dotPaint.color = it.index ?: Color.BLACK
                canvas.drawCircle(it.point!!.x, it.point!!.y, dpToPxInt(2).toFloat(), dotPaint)
            }
        }
    }

    private fun drawCrosshair(canvas: Canvas) {
        //绘制crosshair
        if (touched) {
            canvas.drawPath(crosshairPath, crosshairPaint)
            canvas.drawCircle(crosshairPoint.x, crosshairPoint.y, dpToPxInt(3).toFloat(), crosshairDotPaint)
        }
    }

    /**
     * Each series is stroked with its own paint; the extra fill pair has no paint of its own and
     * is drawn only through segmentFill below.
     */
    private fun drawSeries(canvas: Canvas) {
        //绘制路径
        dataSets.forEachIndexed { index, dataSet ->
            val path = segments[index].dstPath
            canvas.apply {
                drawPath(path, paints[index])
            }
        }

        if (drawShadow)
            canvas.apply {
                drawPath(segmentFill, fillPaint)
            }
    }

    private fun drawLabels(canvas: Canvas) {
        // 绘制 起始时间
        canvas.drawText(rangeStart, leftPadding * 2, viewHeight - bottomPadding / 2f, labelPaint)
        // 绘制 结束时间
        val labelWidth = labelPaint.measureText(rangeEnd)
        // Right alignment puts the end date's right edge half its width in from the view's right
        // edge.
        canvas.drawText(rangeEnd, viewWidth - labelWidth / 2f, viewHeight - bottomPadding / 2f, labelPaint)
    }

    private fun drawGrid(canvas: Canvas) {
        //绘制文字
        labels.forEachIndexed { i, it ->
            canvas.drawText(it, leftPadding, labelPoints[i].y.toFloat(), labelPaint)
        }
        //绘制表格
        canvas.drawPath(linePath, gridPaint)
    }

    /**
     * Linear map from value to pixel: with rates [0, 50, 100], topY 20 and bottomY 420, value 25
     * gives 20 + 400 * (25 - 100) / (0 - 100) = 320. rates must not be empty.
     */
    private fun valueToY(va: Double) = topY + (bottomY - topY) * (va.toFloat() - rates.last().toFloat()) / (rates.first().toFloat() - rates.last().toFloat())

    /**
     * Takes both spec sizes whatever their mode, so under wrap_content the view fills the parent's
     * limit.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val desiredWidth = MeasureSpec.getSize(widthMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)

        val desiredHeight = MeasureSpec.getSize(heightMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)

        setMeasuredDimension(desiredWidth, desiredHeight)
    }

    /**
     * rowHeight is (h - bottomPadding) / pointCount, cut to whole pixels: h 600, bottomPadding 105
     * and 5 rates give 99.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewWidth = w
        viewHeight = h
        rowHeight =
            ((h - bottomPadding) / pointCount).toInt()
        //重绘基线和文字 调整leftPadding
        layoutChart()
    }


    /**
     * 提供给外部的初始赋值方案
     *  @property rateList
     *  @property type
     *  @return
     */
    fun setRates(rateList: ArrayList<Double>,type: Int): FundView {
        // Type 2 gives amount labels: values above 10000 in absolute terms become ten-thousands
        // with two decimals and the 万 suffix (25000 gives 2.50万), smaller ones are cut to whole 元
        // (9999.9 gives 9999元). Other types give two-decimal percentages, so 12.5 gives 12.50%.
        chartType = type
        rates.clear()
        labels.clear()
        rates.addAll(rateList)
        pointCount = rates.size
        rates.forEach {
            if (type == 2){
                unit = "元"
                numberPattern = "###,##0"
                if (abs(it) > 10000.0) {
                    labels.add((BigDecimal(it).divide(BigDecimal(10000),2, BigDecimal.ROUND_HALF_UP)).toString()+"万")
                    return@forEach
                }
                labels.add(it.toInt().toString() + "元")
            }else {
                unit = "%"
                numberPattern = "###,##0.00"
                labels.add( BigDecimal(it).setScale(2,RoundingMode.HALF_UP).toString()+unit)
            }
        }
        //计算刻度差
        val labelSteps = HashSet<Double>()
        for (i in rates.indices) {
            val cur = rates[i]
            if (i < rates.size - 1) {
                val next = rates[i + 1]
                labelSteps.add(next - cur)
            }
        }

        return this
    }

    /**
     * 注册onTouch功能 用于分发触摸事件
     *  @property touchCallback
     *  @return
     */
    private var touchCallback: TouchCallback? = null
    /**
     * Replaces any earlier callback; only one listener is held.
     */
    fun setTouchCallback(touchFace: TouchCallback): FundView {
        this.touchCallback = touchFace
        return this
    }

    /** 注册某点触摸动作 用于提供展示点详情
     *
     *  @property face
     *  @return
     */
    fun setTooltipFace(face: TooltipFace): FundView {
        // All child views are removed first, so the tooltip is the only child, and it stays hidden
        // until a touch.
        this.tooltipFace = face
        this.tooltipView = face.getView()
        this.removeAllViews()

        addView(tooltipView)
        tooltipView?.visibility = View.INVISIBLE
        return this
    }


    /**
     * 供外部调用的刷新
     */
    fun refresh() {
        // Does nothing until setRates and setData have supplied data; before the first layout
        // viewHeight is 0, so layoutChart returns early but the animation still starts.
        if (rates.isNotEmpty()
            && dataSets.isNotEmpty()
        ) {
            rowHeight =
                ((viewHeight - bottomPadding) / pointCount).toInt()
            layoutChart()
            runAnimation()
        }
    }

    private var assistPointEnabled: Boolean = true
    /**
     * 供外部手动设置辅助点的显现与否
     */
    fun setAssistPoint(enabled: Boolean = true) {
        // postInvalidate lets this be called from a thread other than the UI thread.
        assistPointEnabled = enabled
        postInvalidate()
    }

    fun setDrawShadow(boolean: Boolean = true) {
        // No redraw is requested here; the change shows on the next draw.
        drawShadow = boolean
    }

    /**
     * 批量重新设定数据集
     *  @property dataList
     *  @return
     */
    fun setData(dataList: ArrayList<ChartSeries>): FundView {
        // first() throws NoSuchElementException when the list is empty. All per-series paths,
        // measures, paints and markers are rebuilt, so layoutChart must run again before drawing.
        dataSets.clear()
        paints.clear()
        labelPoints.clear()
        dataSets.addAll(dataList)
        mainData = dataSets.first()
        dots.clear()
        segments.clear()
        measures.clear()
        placeholderAdded = false
        dataSets.forEach {
            segments.add(PathPair())
            measures.add(PathMeasure())
            paints.add(it.let { data ->
                Paint().apply {
                    color = Color.parseColor(data.color)
                    style = Paint.Style.STROKE
                    isAntiAlias = true
                    strokeWidth = data.strokeWidth.dpToPxFloat()
                    // A zero radius leaves the corners sharp.
                    pathEffect = CornerPathEffect(0f)
                }
            })
        }
        return this
    }

    /**
     * 设定图标起始日期单位(非数据点日期)
     *  @property startDate
     *  @property endDate
     *  @return
     */
    fun setDateRange(startDate: String, endDate: String): FundView {
        // Only stored; shown on the next draw.
        rangeStart = startDate
        rangeEnd = endDate
        return this
    }

    /**
     * 手动启动动画
     */
    fun runAnimation() {
        // Visible paths are always cleared, so the chart is blank until the next frame; if an
        // animation is already running it is not restarted.
        segments.forEach {
            it.dstPath.reset()
        }
        if (!animator.isRunning && animationFinished) {
            animationFinished = false
            animator.start()
        }
    }
}
