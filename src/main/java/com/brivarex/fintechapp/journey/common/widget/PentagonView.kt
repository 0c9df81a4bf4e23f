/*
 * Draws a five-axis radar chart. It shows concentric pentagon rings with alternating fill colours,
 * spokes from the centre to each outer vertex, a label beside each outer vertex, and a filled
 * score polygon on top. Every drawing step first writes vertex coordinates into the shared
 * pointXs/pointYs arrays, then turns them into the shared path, so draw must run the steps in a
 * fixed order: rings, spokes, labels, score. Public properties redraw when they change, and their
 * setters silently ignore values that break the chart's rules. Assigning new scores animates the
 * polygon from the current values to the new ones.
 */
package com.brivarex.fintechapp.journey.common.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import kotlin.math.cos
import kotlin.math.sin

/**
 * 五边形图
 */
class PentagonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    /**
     * These are recomputed on every draw from the view size, and radius is then shrunk to leave
     * room for the labels.
     */
    private var centerX = 0
    private var centerY = 0
    private var radius = 0

    private val pointCount: Int = 5 //五边形
    /**
     * Scratch coordinates of the five vertices. Each compute call overwrites them, so they only
     * hold the points of the most recent computePoints or computePoint calls.
     */
    private val pointXs: IntArray by lazy { IntArray(pointCount) }
    private val pointYs: IntArray by lazy { IntArray(pointCount) }
    /**
     * Number of concentric rings; zero or a negative count draws no rings.
     */
    var mRingPliesCount: Int = 5 //拟设置边形的层数（五边形则五层）
        set(value) {
            field = value
            invalidate()
        }

    //文字
    var mAngleText: Array<String> = arrayOf("资产负债", "收入支出", "资产均衡性", "资产配置", "保险保障")
        set(value) {
            // Arrays of any other length are ignored, which also keeps the array non-empty for the
            // longest-label lookup in draw.
            if (value.size == pointCount) {
                field = value
                invalidate()
            }
        }

    //总分数
    var mMaxScore: Int = 1000
        set(value) {
            // Zero or negative totals are ignored, so drawScore never divides by zero. Existing
            // scores are not re-checked against the new total.
            if (value > 0) {
                field = value
                invalidate()
            }
        }

    //分数
    var mScoreData: IntArray = intArrayOf(900, 800, 60, 800, 1000)
        set(data) {
            // Arrays of the wrong length, or with any score above mMaxScore, are rejected without
            // any error. The initial value above is assigned directly and never animates.
            if (data.size != pointCount) return
            var flag = false
            for (value in data) {
                if (value > mMaxScore) flag = true
            }
            if (flag) return
            // A new assignment replaces a running animation. Because that animation has been
            // writing into mScoreData, the new one starts from whatever in-between values are
            // currently shown.
            if (animator?.isRunning == true) {
                animator?.cancel()
                animator = null
            }
            val mOldScoreData = mScoreData.clone()
            // 目标值单独保存，动画过程中会改写当前分数数组
            val targetData = data.clone()
            val valueAnimator = ValueAnimator.ofFloat(0.0f, 1.0f)
            valueAnimator.duration = mAnimatorTime
            valueAnimator.interpolator = AccelerateDecelerateInterpolator()
            // Each frame interpolates every entry between its old and target value; e.g. old 800,
            // target 1000 and an eased value of 0.25 give 800 + 200 * 0.25 = 850. Frames that
            // arrive while detached skip both the write and the redraw. data is used here only for
            // its indices.
            valueAnimator.addUpdateListener {
                if (isAttachedToWindow) {
                    val currentValue: Float = it.animatedValue as Float

                    data.forEachIndexed { index, _ ->
                        //目标值-当前值 * 系数 = 增量
                        mScoreData[index] =
                            (mOldScoreData[index] + (targetData[index] - mOldScoreData[index]) * currentValue).toInt()
                    }
                    invalidate()
                }
            }
            animator = valueAnimator
            valueAnimator.start()
            // From here mScoreData is a copy of this array, and each frame overwrites its entries,
            // which is why targetData is a separate copy.
            field = data.clone()
        }

    //环中每层的背景色
    var mRingFillColors = intArrayOf(
        Color.WHITE,
        Color.CYAN,
        Color.GRAY,
        Color.GREEN,
        Color.BLUE
    )
        set(value) {
            // An empty array is ignored because drawRing picks colours by index modulo the array
            // size.
            if (value.isNotEmpty()) {
                field = value
                invalidate()
            }
        }

    //线颜色
    var mRingLineColor: Int = Color.GRAY
        set(value) {
            field = value
            ringPaint.color = value
            invalidate()
        }
    var mScoreLineColor: Int = Color.parseColor("#53A616")
        set(value) {
            field = value
            scoreLinePaint.color = value
            invalidate()
        }
    var mScoreFillColor: Int = Color.parseColor("#3367FF5A")
        set(value) {
            field = value
            invalidate()
        }
    var mTextColor: Int = Color.BLACK
        set(value) {
            field = value
            textPaint.color = value
            invalidate()
        }
    var mTextSize: Float = 30.0f
        set(value) {
            field = value
            textPaint.textSize = value
            invalidate()
        }
    var mTextOffsetRing: Int = 20
        set(value) {
            field = value
            invalidate()
        }

    //动画时间
    var mAnimatorTime: Long = 500
    private var animator: ValueAnimator? = null

    /**
     * The paints are initialised from the colour and size properties declared above them, and the
     * setters of those properties keep the paints in step afterwards. scoreLinePaint relies on
     * mScoreLineStrokeWidth being declared before it. ringPaint's style and path effect are
     * changed per step by drawRing and drawSpokes.
     */
    private var ringPaint: Paint = Paint().apply {
        isAntiAlias = true
        strokeWidth = 2.0f
        color = mRingLineColor
        style = Paint.Style.FILL_AND_STROKE
    }
    var mScoreLineStrokeWidth: Float = 4.0f
        set(value) {
            field = value
            scoreLinePaint.strokeWidth = value
            invalidate()
        }

    private var scoreLinePaint: Paint = Paint().apply {
        isAntiAlias = true
        strokeWidth = mScoreLineStrokeWidth
        color = mScoreLineColor
        style = Paint.Style.FILL_AND_STROKE
    }

    private var textPaint: Paint = Paint().apply {
        isAntiAlias = true
        textSize = mTextSize
        color = mTextColor
        style = Paint.Style.FILL_AND_STROKE
    }

    private val path: Path = Path()    //路径
    /**
     * Used by measureDimension when the parent does not fix the size.
     */
    private val defaultSize: Int = 800 // 默认大小


    // 计算第 i 个顶点按比例缩放后的坐标
    private fun computePoint(i: Int, ratio: Float) {
        // Vertex 0 points straight up and the others follow clockwise in 72° steps; vertices 2 and
        // 3 use half the angle (36°), measured from the downward axis. With radius 100 and ratio
        // 1, after toInt truncation, vertex 1 lands 95 right of and 30 above the centre (sin 72° ≈
        // 0.951, cos 72° ≈ 0.309), and vertex 2 lands 58 right and 80 below. Indices outside 0..4
        // leave the arrays unchanged.
        when (i) {
            0 -> {
                pointXs[i] = centerX
                pointYs[i] = centerY - (radius * ratio).toInt()
            }
            1 -> {
                pointXs[i] = centerX + (radius * sin(mRadian) * ratio).toInt()
                pointYs[i] = centerY - (radius * cos(mRadian) * ratio).toInt()
            }
            2 -> {
                pointXs[i] = centerX + (radius * sin(mRadian / 2) * ratio).toInt()
                pointYs[i] = centerY + (radius * cos(mRadian / 2) * ratio).toInt()
            }
            3 -> {
                pointXs[i] = centerX - (radius * sin(mRadian / 2) * ratio).toInt()
                pointYs[i] = centerY + (radius * cos(mRadian / 2) * ratio).toInt()
            }
            4 -> {
                pointXs[i] = centerX - (radius * sin(mRadian) * ratio).toInt()
                pointYs[i] = centerY - (radius * cos(mRadian) * ratio).toInt()
            }
        }
    }

    private fun computePoints(ratio: Float) {
        for (i in 0 until pointCount) {
            computePoint(i, ratio)
        }
    }

    //画文字
    private fun drawLabels(canvas: Canvas) {
        // Relies on pointXs/pointYs still holding the outer vertices written by drawSpokes. Labels
        // on the right start past their vertex, labels on the left end before it by their measured
        // width, and the top label is centred and raised by mTextOffsetRing.
        for ((index, text) in mAngleText.withIndex()) {
            //左右上下调整
            when (index) {
                0 -> canvas.drawText(
                    text,
                    pointXs[index].toFloat() - measureText(mAngleText[index]) / 2,
                    pointYs[index] - mTextOffsetRing.toFloat(),
                    textPaint
                )
                1 -> canvas.drawText(
                    text,
                    pointXs[index] + mTextOffsetRing.toFloat(),
                    pointYs[index].toFloat(),
                    textPaint
                )
                2 -> canvas.drawText(
                    text,
                    pointXs[index] + mTextOffsetRing.toFloat(),
                    pointYs[index] + mTextOffsetRing.toFloat(),
                    textPaint
                )
                3 -> canvas.drawText(
                    text,
                    pointXs[index] - measureText(mAngleText[index]) - mTextOffsetRing.toFloat(),
                    pointYs[index] + mTextOffsetRing.toFloat(),
                    textPaint
                )
                4 -> canvas.drawText(
                    text,
                    pointXs[index] - measureText(mAngleText[index]) - mTextOffsetRing.toFloat(),
                    pointYs[index].toFloat(),
                    textPaint
                )
            }
        }
    }

    // 画策辐线
    private fun drawSpokes(canvas: Canvas) {
        // Ratio 1 places the points on the outermost ring, and drawLabels then reuses these
        // coordinates.
        computePoints(1f)
        for (i in pointXs.indices) {
            path.reset()
            path.moveTo(centerX.toFloat(), centerY.toFloat())
            path.lineTo(pointXs[i].toFloat(), pointYs[i].toFloat())
            // Clears the dash effect left by drawRing so that the spokes are solid.
            ringPaint.apply {
                style = Paint.Style.STROKE
                color = mRingLineColor
                pathEffect = null
            }
            canvas.drawPath(path, ringPaint)
        }
    }


    //计算旋转弧度,为2π/边形的边数
    private val mRadian: Double
        get() = 2 * Math.PI / pointCount

    //画环
    private fun drawRing(canvas: Canvas, index: Int, isFillZone: Boolean) {
        // Builds the path from whatever points the caller computed last.
        buildPath()
        //画轮廓
        if (!isFillZone) { // 画边缘
            ringPaint.apply {
                color = mRingLineColor
                style = Paint.Style.STROKE
            }
        } else { //画背景区域
            ringPaint.apply {
                // Colours cycle; for example, with five rings and three colours, ring 3 gets
                // colour 0.
                color = mRingFillColors[index % mRingFillColors.size]
                style = Paint.Style.FILL
            }
        }
        //内层使用虚线
        if (index > 0) {
            val intervals = FloatArray(6) { 3f }
            ringPaint.pathEffect = DashPathEffect(intervals, 0f)
        } else {
            ringPaint.pathEffect = null
        }
        canvas.drawPath(path, ringPaint)
        // After filling, the same ring is drawn again as an outline, so the edge sits on top of
        // its own fill.
        if (isFillZone) { //画边缘
            drawRing(canvas, index, false)
        }
    }

    //在区域内多边形
    private fun drawRings(canvas: Canvas) {
        // Ring i is scaled by (N - i) / N, outermost first; with 5 rings that gives 1.0, 0.8, 0.6,
        // 0.4 and 0.2. Drawing from large to small lets each smaller fill cover the middle of the
        // previous one.
        for (ringIndex in 0 until mRingPliesCount) {
            computePoints((mRingPliesCount.toFloat() - ringIndex.toFloat()) * 1f / mRingPliesCount.toFloat())
            drawRing(canvas, ringIndex, true)
        }
    }

    //在区域内画分数
    private fun drawScore(canvas: Canvas, isFillZone: Boolean) {
        //计算数据比例,1.0f乘是为了float 类型
        for ((ringIndex, i) in mScoreData.withIndex()) {
            // Each vertex sits at score / mMaxScore of the radius; e.g. 60 of 1000 is 0.06 of the
            // radius, and 1000 reaches the outer ring.
            computePoint(ringIndex, i * 1.0f / mMaxScore)
        }
        buildPath()
        scoreLinePaint.apply {
            if (isFillZone) {
                this.color = mScoreFillColor
                this.style = Paint.Style.FILL
            } else {
                this.color = mScoreLineColor
                this.style = Paint.Style.STROKE
            }

        }
        canvas.drawPath(path, scoreLinePaint)
        // Follows the same fill-then-outline pattern as drawRing, so the score border is drawn
        // over the translucent fill.
        if (isFillZone) {
            drawScore(canvas, false)
        }

    }


    //计算文字宽
    private fun measureText(str: String): Int {
        // Returns the pixel width of the text's bounding box at the current text size.
        val bounds = Rect()
        textPaint.getTextBounds(str, 0, str.length, bounds)
        return bounds.width()
    }

    //控制自定义View测量大小的过程方法
    private fun measureDimension(origin: Int): Int {
        val mode: Int = MeasureSpec.getMode(origin)
        var size: Int = MeasureSpec.getSize(origin)
        // EXACTLY keeps the given size. AT_MOST caps the 800 default at the parent's limit, so a
        // limit of 600 gives 600. Any other mode uses 800.
        when (mode) {
            MeasureSpec.EXACTLY -> {
            }
            MeasureSpec.AT_MOST -> size = defaultSize.coerceAtMost(size)
            MeasureSpec.UNSPECIFIED -> size = defaultSize
            else -> size = defaultSize
        }
        return size
    }

    // 获取点连接的路径
    private fun buildPath() {
        // Joins the five current points in index order and closes the path back to the first
        // point.
        path.reset()
        for (i in pointXs.indices) {
            if (i == 0) path.moveTo(pointXs[i].toFloat(), pointYs[i].toFloat())
            else path.lineTo(pointXs[i].toFloat(), pointYs[i].toFloat())
        }
        path.close()
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        //central
        centerX = width / 2
        centerY = height / 2
        // Uses half of the smaller side; e.g. an 800×600 view gives centre (400, 300) and a radius
        // of 300 before the label margin.
        radius = if (width > height) centerY else centerX
        //获取最长的文字,计算最终span
        radius -= measureText(mAngleText.maxByOrNull { it.length }!!) + mTextOffsetRing
        //draw
        drawRings(canvas) //画多个边形区域
        drawSpokes(canvas) //画多个边形联线
        drawLabels(canvas) //画多个边形文字
        drawScore(canvas, true) //画分数
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            measureDimension(widthMeasureSpec),
            measureDimension(heightMeasureSpec)
        )
    }

}
