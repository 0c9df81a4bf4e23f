/*
 * Draws a row of up to three bitmaps: the current one at a lowered center point, and its
 * neighbours, smaller, at the left and right edges. onSizeChanged places the three anchors and the
 * curve control points. setSatellits loads the bitmaps and selects index 0, and
 * setCurrentItemIndex and setPositionOffset then set the state that onDraw reads. onDraw either
 * draws the resting layout or moves two bitmaps along quadratic Bezier curves between anchors
 * while resizing them. onTouchEvent only claims taps on a visible side bitmap.
 */
package com.brivarex.fintechapp.journey.vip.widget

import android.animation.TypeEvaluator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt

class SatellitView : View {

    private var currentIndex = 0   // 当前选中位置
    private var positionOffset = 0.0f // 下一个中心点为起始点的偏移量
    /**
     * Set when a DOWN lands on a visible side bitmap; any action other than DOWN or UP clears it,
     * so a move between them means the UP is not consumed.
     */
    private var touchActive = false

    private var leftPoint = PointF(0f, 0f)
    private var centerPoint = PointF(0f, 0f)
    private var rightPoint = PointF(0f, 0f)

    private var paint = Paint()
    private var srcRect = Rect()
    private var destRect = RectF()

    private var leftEvaluator = BezierEvaluator()
    private var rightEvaluator = BezierEvaluator()

    /**
     * With 0.5, a moving bitmap's half-size of radius * (scale + scale) equals the center radius
     * at one end of a move and radius * scale at the other, so nothing jumps.
     */
    private var scale = 0.5f

    private var sideMargin = 20.dpToPxInt().toFloat()
    private var centerBottomOffset = 40.dpToPxInt()

    private var centerSize = 50.dpToPxInt()
    /**
     * Also the half-width of the square hit box around each side anchor, which is wider than the
     * side bitmap drawn there.
     */
    private var radius = centerSize / 2

    private var satelliteBitmaps = mutableListOf<Bitmap>()
    private var backgroundResIds = mutableListOf<Int>()

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr)

    /**
     * Each instance hands back the same tempPoint on every call, so a result must be used before
     * the next evaluate on that instance.
     */
    inner class BezierEvaluator : TypeEvaluator<PointF> {

        val controlPoint = PointF()

        private val tempPoint = PointF() // 贝塞尔曲线点

        /**
         * 二阶贝塞尔曲线公式
         */
        override fun evaluate(offset: Float, startValue: PointF, endValue: PointF): PointF {
            tempPoint.x = (1 - offset) * (1 - offset) * startValue.x +
                    2 * offset * (1 - offset) * controlPoint.x +
                    offset * offset * endValue.x
            tempPoint.y = (1 - offset) * (1 - offset) * startValue.y +
                    2 * offset * (1 - offset) * controlPoint.y +
                    offset * offset * endValue.y
            return tempPoint
        }
    }

    private fun isTouchInside(event: MotionEvent, point: PointF): Boolean {
        return event.x >= point.x - radius && event.x <= point.x + radius
                && event.y >= point.y - radius && event.y <= point.y + radius
    }

    /**
     * size is a half-extent: the bitmap is stretched into a 2 * size square centered on center.
     */
    private fun setDestRect(center: PointF, size: Float) {
        destRect.left = center.x - size
        destRect.right = center.x + size
        destRect.top = center.y - size
        destRect.bottom = center.y + size
    }

    private fun setSrcRect(bitmap: Bitmap) {
        srcRect.right = bitmap.width
        srcRect.bottom = bitmap.height
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (satelliteBitmaps.isEmpty()) return
        // At rest with centerSize 50dp, radius is 25dp, so the center is drawn 50dp across and
        // each existing neighbour 25dp across.
        if (positionOffset == 0f) {
            var size = radius * scale
            if (currentIndex >= 1) {
                var bitmap = satelliteBitmaps[currentIndex - 1]
                setSrcRect(bitmap)
                // 不按原始大小绘制，按比率绘制
                setDestRect(leftPoint, size)
                canvas.drawBitmap(bitmap, srcRect, destRect, paint)
            }

            // 中心点绘制固定大小
            var bitmap = satelliteBitmaps[currentIndex]
            setSrcRect(bitmap)
            setDestRect(centerPoint, radius.toFloat())
            canvas.drawBitmap(bitmap, srcRect, destRect, paint)

            if (currentIndex + 1 < satelliteBitmaps.size) {
                bitmap = satelliteBitmaps[currentIndex + 1]
                setSrcRect(bitmap)
                setDestRect(rightPoint, size)
                canvas.drawBitmap(bitmap, srcRect, destRect, paint)
            }
        } else if (positionOffset > 0) {
            // 偏移量为正时
            // 左侧衍生点 从 中心到 左点
            var point = leftEvaluator.evaluate(positionOffset, centerPoint, leftPoint)
            var bitmap = satelliteBitmaps[currentIndex]  // 渐变 中心 到 左边 size
            setSrcRect(bitmap)
            // For example, offset 0.25 gives radius * 0.875 here, while the next bitmap below
            // grows to radius * 0.625.
            var size = radius * (scale + (1 - positionOffset) * scale)
            setDestRect(point, size)
            canvas.drawBitmap(bitmap, srcRect, destRect, paint)
            // 右侧跟随点 从 右点到 中心点
            point = rightEvaluator.evaluate(positionOffset, rightPoint, centerPoint)
            // Requires currentIndex + 1 to be in range whenever the offset is positive.
            bitmap = satelliteBitmaps[currentIndex + 1]  // 渐变 右边 size 到 中心
            setSrcRect(bitmap)
            size = radius * (scale + positionOffset * scale)
            setDestRect(point, size)
            canvas.drawBitmap(bitmap, srcRect, destRect, paint)
        } else {
            // current = 2  offset = -0.5  1->2
            val offset = 1 + positionOffset
            // 左侧衍生点 从左点到中心点
            var point = leftEvaluator.evaluate(offset, leftPoint, centerPoint)
            // Using 1 + positionOffset reuses the same 0-to-1 curves: -1 leaves the previous
            // bitmap at the left anchor and the current one at center, and -0.25 gives 0.75 with
            // the previous one nearly centered; requires currentIndex >= 1.
            var bitmap = satelliteBitmaps[currentIndex - 1]  // 渐变 左边 scale大小 到 中心
            setSrcRect(bitmap)
            var size = radius * (scale + scale * offset)
            setDestRect(point, size)
            canvas.drawBitmap(bitmap, srcRect, destRect, paint)
            // 右侧跟随点 从中心点到右点
            point = rightEvaluator.evaluate(offset, centerPoint, rightPoint)
            bitmap = satelliteBitmaps[currentIndex]  // 渐变 中心 到 右边 scale大小
            setSrcRect(bitmap)
            size = radius * (scale + (1 - offset) * scale)
            setDestRect(point, size)
            canvas.drawBitmap(bitmap, srcRect, destRect, paint)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The sides sit on the vertical midline and the center sits centerBottomOffset lower; each
        // control point takes its side's x and the center's y, so the curves bow toward the lower
        // corners.
        leftPoint.x = sideMargin
        leftPoint.y = h / 2f
        centerPoint.x = w / 2f
        centerPoint.y = h / 2f + centerBottomOffset
        rightPoint.x = w - sideMargin
        rightPoint.y = h / 2f
        leftEvaluator.controlPoint.x = leftPoint.x
        leftEvaluator.controlPoint.y = centerPoint.y
        rightEvaluator.controlPoint.x = rightPoint.x
        rightEvaluator.controlPoint.y = centerPoint.y
    }

    /**
     * Returning true on DOWN is what delivers the matching UP here; other touches, including those
     * on the center bitmap, go to super.onTouchEvent.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            // 暂只支持两边的头像点击事件，中间的头像点击事件父容器处理
            MotionEvent.ACTION_DOWN -> {
                touchActive = false
                if (isTouchInside(event, leftPoint) && currentIndex >= 1) {
                    touchActive = true
                    return true
                } else if (isTouchInside(event, rightPoint) && currentIndex + 1 < satelliteBitmaps.size) {
                    touchActive = true
                    return true
                }
            }
            MotionEvent.ACTION_UP -> {
                if (touchActive) {
                    if (isTouchInside(event, leftPoint) && currentIndex >= 1) {
                        return true
                    } else if (isTouchInside(event, rightPoint) && currentIndex + 1 < satelliteBitmaps.size) {
                        return true
                    }
                }
            }
            else -> {
                touchActive = false
            }
        }
        return super.onTouchEvent(event)
    }

    /**
     * 设置当前item
     */
    fun setCurrentItemIndex(index: Int) {
        // backgroundResIds must hold an entry at index; the offset call resets positionOffset to 0
        // because position now equals currentIndex.
        currentIndex = index
        setBackgroundResource(backgroundResIds[index])
        setPositionOffset(index, 0f)
    }

    interface OnItemClickListener

    fun setOnItemClickListener(listener: OnItemClickListener) {
    }

    /**
     * 设置滚动偏移量
     */
    fun setPositionOffset(position: Int, offset: Float) {
        // Only a position other than currentIndex flips the sign: currentIndex 2, position 1 and
        // offset 0.5 give -0.5.
        positionOffset = if (currentIndex == position) {
            offset
        } else {
            -offset
        }
        invalidate()
    }

    /**
     * Decodes one bitmap per resource id on the calling thread; backgroundResIds must be non-empty
     * because index 0 is selected last, while an empty bitmap list just leaves onDraw drawing
     * nothing.
     */
    fun setSatellits(satelliteResIds: List<Int>, backgroundResIds: List<Int>) {
        this.backgroundResIds.clear()
        this.backgroundResIds.addAll(backgroundResIds)

        satelliteBitmaps.clear()
        satelliteResIds.forEach {
            var resource = BitmapFactory.decodeResource(context.resources, it)
            satelliteBitmaps.add(resource)
        }
        setCurrentItemIndex(0)
    }
}
