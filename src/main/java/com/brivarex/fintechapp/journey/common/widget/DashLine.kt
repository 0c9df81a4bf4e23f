/*
 * Draws one dashed line through the middle of the view, either horizontal or vertical. init reads
 * the dash attributes and builds the paint once, and onSizeChanged records the view's size. onDraw
 * then strokes the line across the full width or height at the centre.
 */
package com.brivarex.fintechapp.journey.common.widget

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt

class DashLine(var ctx: Context, attrs: AttributeSet) : View(ctx, attrs) {
    /**
     * These dash values reach the paint only in init; changing them later does not change what is
     * drawn unless mPaint is updated too.
     */
    var mDashGap: Float
    var mDashWidth: Float
    var mDashStoke: Float
    var mDashColor: Int = Color.BLACK

    /**
     * View的宽度
     */
     var mWidth = 0
    /**
     * view的高度
     */
     var mHeight = 0

    var mPaint: Paint = Paint()

    /**
     * 0 draws horizontally; any other value draws vertically.
     */
    var mOrientation: Int = 0

    /**
     * 获得自定义属性，并初始化画笔
     */
    init {
        val ta: TypedArray = ctx.obtainStyledAttributes(attrs, R.styleable.DashLine)
        mOrientation = ta.getInt(R.styleable.DashLine_dash_orientation, 0)
        mDashGap = ta.getDimension(R.styleable.DashLine_dash_gap, 1.dpToPxInt().toFloat())
        mDashWidth = ta.getDimension(R.styleable.DashLine_dash_width, 1.dpToPxInt().toFloat())
        mDashStoke = ta.getDimension(R.styleable.DashLine_dash_stoke, 0.5.dpToPxInt().toFloat())
        mDashColor = ta.getColor(R.styleable.DashLine_dash_color, Color.BLACK)

        mPaint.color = mDashColor
        mPaint.isAntiAlias = true
        //设置空心
        mPaint.style = Paint.Style.STROKE
        //设置虚线宽度
        val pathEffect = DashPathEffect(floatArrayOf(mDashWidth, mDashGap), 0f)
        mPaint.pathEffect = pathEffect
        //设置线的宽度
        mPaint.strokeWidth = mDashStoke
        ta.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }


    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Kept for onDraw, which places the line at half the size using integer division: a height
        // of 9 puts a horizontal line at y = 4.
        mWidth = w
        mHeight = h
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (mOrientation == 0) {
            //画横向
            canvas.drawLine(0F, (mHeight / 2).toFloat(), mWidth.toFloat(), (mHeight / 2).toFloat(), mPaint)
        } else {
            //画竖向
            canvas.drawLine((mWidth / 2).toFloat(), 0F, (mWidth / 2).toFloat(), mHeight.toFloat(), mPaint)
        }
    }

}
