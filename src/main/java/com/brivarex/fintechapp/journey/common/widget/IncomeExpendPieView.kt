/*
 * Draws an animated donut-style pie chart where each slice's sweep is its share of the summed
 * values, scaled by a fraction that a ValueAnimator moves from 0 to 1. setPieData fills `slices`
 * and an index-matched list of Regions and computes `total`; show() then configures the animator
 * and starts it, and each update redraws. During drawing, every slice path is rebuilt and copied
 * into its Region. onTouchEvent hit-tests those Regions on ACTION_DOWN to select a slice, set the
 * center text and notify the listener. onSizeChanged recenters the chart and recomputes
 * outerRadius from the view size.
 */
package com.brivarex.fintechapp.journey.common.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Region
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.spToPxFloat
import java.math.BigDecimal
import java.math.RoundingMode

class IncomeExpendPieView(ctx: Context, attrs: AttributeSet) : View(ctx, attrs) {
    val TAG = "BUG_LOG"

    private var centerX = 0f
    private var centerY = 0f // 饼图绘制圆心

    /**
     * Sum of slice values set by setPieData; onDraw skips drawing while it is 0, so the BigDecimal
     * divisions in drawPie never divide by zero.
     */
    private var total = 0.0 // 各项数据和

    var highlightEnabled = false

    /**
     * Multiplies every sweep, from 0 before the animation up to 1 at its end; at 0 a multi-slice
     * chart still shows 1-degree slivers because of the zero-sweep rule in drawPie.
     */
    private var animationFraction = 0f

    private var itemClickListener: ((index: Int) -> Unit)? = null

    private val fillPaint = Paint() // 画笔-填充
    private val strokePaint = Paint() // 画笔-轮廓
    private val textPaint = Paint() // 画笔-文字
    private val centerPaint = Paint()

    private var slices = ArrayList<Slice>()
    /**
     * One Region per slice at the same index, created in setPieData and refilled on every draw, so
     * a touch can only hit slices that have been drawn at least once.
     */
    private val regions = ArrayList<Region>()

    private val path = Path()
    private val bounds = RectF()

    private var outerRadius = 60.dpToPxInt().toFloat()
    var innerRadius = 20.dpToPxInt().toFloat()
    private var padding = 10.dpToPxInt().toFloat()
    private var strokeWidth = 1.dpToPxInt().toFloat()
    /**
     * Extra radius given to a selected slice when highlighting is on; onMeasure and onSizeChanged
     * reserve this space so the enlarged slice still fits.
     */
    private var ringWidth = 5.dpToPxInt().toFloat()

    private val animator = ValueAnimator.ofFloat(0f, 1f)
    private var duration: Long = 1500
    /**
     * Set false when playAnimation starts the animator and true again in onAnimationEnd, so a new
     * run only starts after the previous one has finished.
     */
    private var animationReady = true

    private var margin = 5.dpToPxInt()

    private var centerText = ""

    init {
        fillPaint.isAntiAlias = true
        fillPaint.style = Paint.Style.FILL
        strokePaint.isAntiAlias = true
        strokePaint.style = Paint.Style.STROKE
        strokePaint.textSize = 12.0f.spToPxFloat()

        textPaint.apply {
            isAntiAlias = true
            textSize = 12.0f.spToPxFloat()
            color = Color.BLACK
            isFakeBoldText = true
        }

        centerPaint.apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            color = Color.WHITE
        }

    }

    private fun prepareRender() {
    }

    /** 执行绘制 */
    private fun drawPie(canvas: Canvas?) {

        canvas?.let {
            // 绘制扇形
            var startAngle = -90.0f // 当前绘制起始角度
            // Starting at -90 degrees puts the first slice at twelve o'clock, and positive sweeps
            // run clockwise.
            slices.forEachIndexed { i, it ->
                // 计算扇形属性
                path.reset()
                val outerRadius = if (highlightEnabled && it.selected) {
                    outerRadius + ringWidth
                } else {
                    outerRadius
                }
                RectF(
                    centerX - outerRadius,
                    centerY - outerRadius,
                    centerX + outerRadius,
                    centerY + outerRadius
                ).also { rectF ->

                    fillPaint.color = it.color
                    strokePaint.color = it.color

                    path.moveTo(centerX, centerY)
                    // For a single slice the ratio is value/value, so the sweep is 360 times the
                    // fraction; at the end it is held at 359.99 so the arc stays just under a full
                    // turn.
                    val sweep = when (slices.size) {
                        1 -> {
                            val fl =
                                BigDecimal(it.value).divide(BigDecimal(total), RoundingMode.HALF_UP)
                                    .multiply(BigDecimal(360)).toFloat() * animationFraction
                            if (fl == 360f) {
                                359.99f
                            }else{
                                fl
                            }
                        }
                        else -> {
                            // The ratio is rounded to 4 decimals: values 1 and 3 give 0.25 and
                            // 0.75, so 90 and 270 degrees at fraction 1, or 45 and 135 at fraction
                            // 0.5. A 0-degree result becomes 1 degree so the slice stays visible,
                            // and results of 360 or more are capped at 359.
                            val fl =
                                BigDecimal(it.value).divide(BigDecimal(total), 4, RoundingMode.HALF_UP)
                                    .multiply(BigDecimal(360)).toFloat() * animationFraction
                            if(fl == 0f){
                                1f
                            }else if (fl >= 360f) {
                                359f
                            } else {
                                fl
                            }
                        }
                    }
                    // Because the path already sits at the center, arcTo adds a line to the arc
                    // start plus the arc, and close() returns to the center, forming a wedge.
                    path.arcTo(rectF, startAngle, sweep)
                    startAngle += sweep
                    path.computeBounds(bounds, true)
                    path.close()
                }

                // The Region is first set to the wedge's bounding box and then clipped by setPath
                // to the exact wedge shape, which onTouchEvent uses for hit testing.
                val region = regions[i]
                region.set(
                    bounds.left.toInt(),
                    bounds.top.toInt(),
                    bounds.right.toInt(),
                    bounds.bottom.toInt()
                )
                region.setPath(path, region)

                canvas.drawPath(path, fillPaint)
                // The white inner circle is repainted after each slice so later slices never cover
                // the hole of radius innerRadius.
                canvas.drawCircle(centerX, centerY, innerRadius, centerPaint)

            }

        }

        // A null caption reaches here as the literal "null" through toString(), so that text is
        // filtered out, and the text only shows when highlighting is on.
        if (centerText.isNotEmpty() && centerText != "null" && highlightEnabled) {
            val measureText = textPaint.measureText(centerText)
            val textSize = textPaint.textSize
            // x is shifted by half the measured width, and the baseline is shifted down by half
            // the text size to roughly center the text on the middle.
            canvas?.drawText(centerText, centerX - (measureText / 2), centerY + (textSize / 2), textPaint)
        }
    }

    /**
     * Setup the animator which drives the sweep of the pie.
     */
    private fun setupAnimator() {
        animator.interpolator = LinearInterpolator()
        animator.duration = duration
        animator.repeatCount = 0
        // This later DecelerateInterpolator replaces the linear one, so sweeps grow quickly at
        // first and slow toward the end.
        animator.interpolator = DecelerateInterpolator()
        // show() calls this each time, so old listeners are removed first to keep them from
        // stacking up across calls.
        animator.removeAllUpdateListeners()
        animator.removeAllListeners()
        animator.addUpdateListener { animation ->
            applyAnimatedFraction(animation)
        }
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                animationReady = true
            }
        })
    }

    private fun applyAnimatedFraction(animation: ValueAnimator) {
        animationFraction = animation.animatedValue as Float
        invalidate()
    }

    /**
     * 设置半径，非必要方法，可以不进行调用
     */
    fun setRadius(outer: Float = 0f, ring: Float = 0f) {
        // onSizeChanged overwrites outerRadius whenever the size changes; before layout, both
        // values feed the minimum size computed in onMeasure.
        outerRadius = outer
        ringWidth = ring
    }

    /**
     * 设置饼图数据
     * @property pieData 饼图数据
     */
    fun setPieData(pieData: ArrayList<Slice>): IncomeExpendPieView {
        // Both lists are rebuilt together to keep one Region per slice; the animation state and
        // centerText are left untouched.
        slices.clear()
        regions.clear()
        slices.addAll(pieData)
        slices.forEach {
            regions.add(Region())
        }
        total = slices.sumOf { it.value }
        return this
    }

    fun setPieDataWithText(pieData: ArrayList<Slice>, content: String): IncomeExpendPieView {
        setPieData(pieData)
        centerText = content
        return this
    }

    /**
     * 根据当前的数据绘制饼图
     */
    fun show() {
        if (slices.isEmpty()) {
            return
        }
        prepareRender()
        setupAnimator()

        playAnimation()
    }

    fun playAnimation() {
        // invalidate runs even when no new animation starts, so data or selection changes still
        // redraw at the current fraction.
        if ((!animator.isRunning) && animationReady) {
            animationReady = false
            animator.start()
        }
        invalidate()

    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (slices.isEmpty() || total == 0.0) {
            return
        }

        drawPie(canvas) // 绘制饼图
    }

    /**
     * 重写onMeasure，将View的尺寸设置成边距+半径的2倍长度（正方形）
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)

        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)

        // Example: outerRadius 60dp, ringWidth 5dp and margin 5dp give a 140dp square; this
        // applies only under AT_MOST (wrap_content), and other modes use the spec size.
        val minSize = 2 * (outerRadius + ringWidth + margin).toInt()
        "initView: $minSize"
        setMeasuredDimension(
            if (widthMode == MeasureSpec.AT_MOST) minSize else widthSize,
            if (heightMode == MeasureSpec.AT_MOST) minSize else heightSize
        )

    }

    /**
     * 当View的尺寸需要改变时被系统调用
     */
    override fun onSizeChanged(width: Int, height: Int, oldWidth: Int, oldHeight: Int) {
        super.onSizeChanged(width, height, oldWidth, oldHeight)
        centerX = width / 2.0f
        centerY = height / 2.0f
        // The radius fits inside the shorter half-side minus the highlight ring and margin; for
        // example, at 300x200 px with ring and margin of 15 px each, centerY is 100 and the radius
        // is 70.
        outerRadius = if (centerX > centerY) {
            centerY - ringWidth - margin
        } else {
            centerX - ringWidth - margin
        }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Only ACTION_DOWN is handled: every selection is cleared, then any Region containing the
        // point gets selected, updates the center text and fires the listener; the enlargement
        // appears only if highlightEnabled is true.
        if (event?.action == MotionEvent.ACTION_DOWN) {
            val x = event.x
            val y = event.y
            "${event.x} ----${event.y}"
            slices.forEach {
                it.selected = false
            }
            invalidate()
            regions.forEachIndexed { index, region ->
                if (region.contains(x.toInt(), y.toInt())) {
                    slices[index].selected = highlightEnabled
                    centerText = slices[index].caption.toString()
                    itemClickListener?.invoke(index)
                    "$index"
                    invalidate()
                }
            }
        }
        return super.onTouchEvent(event)
    }

    /**
     * 设置当前选项
     * @param index 选项索引
     */
    fun setCurrentIndex(index: Int) {
        slices.forEach {
            it.selected = false
        }
        centerText = slices[index].caption.toString()
        slices[index].selected = highlightEnabled
        invalidate()
    }

    fun setOnItemClickListener(block: (index: Int) -> Unit) {
        itemClickListener = block
    }

    /**
     * value sets the slice's share of the total, color its fill, selected is toggled by touch or
     * setCurrentIndex, and caption becomes the center text.
     */
    class Slice(value: Double = 0.0, color: Int = 0, selected: Boolean = false) {
        var value = value
        var color = color
        var selected = selected
        var label: String? = null
        var extra = 0.0
        var sortOrder = -1
        var caption:String? = null
    }
}
