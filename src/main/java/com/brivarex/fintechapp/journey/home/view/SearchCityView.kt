/*
 * Draws a vertical A–Z index bar and reports the letter under the finger while the user touches or
 * drags along it. onMeasure fixes the height at 70% of the screen, onSizeChanged divides it into
 * 26 equal slots and works out each letter's centered text position, onTouchEvent maps the touch y
 * to a slot and notifies the MoveListener, and onDraw paints the letters with a filled circle
 * behind the selected one while touching. Touching, selectedIndex and firstTouch carry the gesture
 * state between touch and draw calls.
 */
package com.brivarex.fintechapp.journey.home.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.autoSizeDpToPx
import com.brivarex.fintechapp.journey.common.extension.autoSizeSpToPx
import com.brivarex.fintechapp.journey.common.extension.getScreenHeight
import com.brivarex.fintechapp.journey.common.utils.androidutils.SoundVibrationHelper

class SearchCityView(context: Context, attributeSet: AttributeSet) : View(context, attributeSet) {

    /**
     * onLetterSelected fires on every down and move event inside the letter range, even when the
     * index has not changed; onCancel fires when the finger lifts or the gesture is cancelled.
     */
    interface MoveListener {
        fun onLetterSelected(index: Int, letter: String)
        fun onCancel()
    }

    private var moveListener: MoveListener? = null

    private var viewHeight = 0
    private var viewWidth = 0
    private var itemHeight = 0

    private var letters = arrayListOf(
        "A",
        "B",
        "C",
        "D",
        "E",
        "F",
        "G",
        "H",
        "I",
        "J",
        "K",
        "L",
        "M",
        "N",
        "O",
        "P",
        "Q",
        "R",
        "S",
        "T",
        "U",
        "V",
        "W",
        "X",
        "Y",
        "Z"
    )

    private var touching = false
    private var selectedIndex = 0

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var circlePaint = Paint()

    private var positions = ArrayList<PointF>()

    private var firstTouch = true

    init {
        textPaint.color = ContextCompat.getColor(context, R.color.color_777777)
        textPaint.textSize = 12f.toInt().autoSizeSpToPx().toFloat()
        circlePaint.isAntiAlias = true
        circlePaint.style = Paint.Style.FILL

        circlePaint.color = ContextCompat.getColor(context, R.color.color_DB0011)
    }

    fun setMoveListener(moveListener: MoveListener) {
        this.moveListener = moveListener
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // The requested height is ignored in favor of 70% of the screen height; the width follows
        // the measure spec.
        val height = (0.7 * getScreenHeight()).toInt()
        setMeasuredDimension(width, height)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewWidth = width
        viewHeight = height

        // One slot per letter; e.g. a 1300 px view gives 50 px slots.
        itemHeight = (viewHeight / 26).toInt()
        if (itemHeight > 0) {
            positions.clear()
            var i = 0
            for (letter in letters) {
                val textWidth = textPaint.measureText(letter)
                // Centers each letter horizontally (x is halved when stored) and puts its baseline
                // so the glyph sits in the middle of its slot. Example: with 50 px slots, "C" at i
                // = 2 is centered around y = 125 before the font-metric adjustment.
                val x = viewWidth - textWidth
                val y =
                    i * itemHeight + itemHeight / 2 + (textPaint.fontMetrics.descent - textPaint.fontMetrics.ascent) / 2 - textPaint.fontMetrics.bottom
                positions.add(PointF(x / 2, y))
                i++
            }
        }

    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // Keeps scrolling parents from taking over the drag while the finger moves along the bar.
        parent.requestDisallowInterceptTouchEvent(true)
        return super.dispatchTouchEvent(event)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        super.onTouchEvent(event)
        event?.let {
            when (it.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Vibrates once per gesture; firstTouch is set back to true only on up or
                    // cancel.
                    if (firstTouch) {
                        firstTouch = false
                        SoundVibrationHelper.vibrate2(context)
                    }
                    touching = true
                    val index = indexAt(it.y)
                    // Touches below the last slot give an index of 26 or more and are consumed
                    // without changing the selection.
                    if (index >= letters.size) {
                        return true
                    }

                    moveListener?.onLetterSelected(index, letters[index])

                    selectedIndex = index
                    invalidate()
                }
                MotionEvent.ACTION_MOVE -> {
                    touching = true
                    val index = indexAt(it.y)
                    if (index >= letters.size) {
                        return true
                    }

                    this.moveListener?.onLetterSelected(index, letters[index])


                    selectedIndex = index
                    invalidate()
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    firstTouch = true
                    touching = false
                    moveListener?.onCancel()
                    invalidate()
                }
            }
        }
        // Every event is consumed so the view keeps receiving the rest of the gesture.
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        letters.forEachIndexed { index, letter ->
            textPaint.color = ContextCompat.getColor(context, R.color.color_9D9BAF)
            if (touching && selectedIndex == index) {
                textPaint.color = ContextCompat.getColor(context, R.color.white)
                canvas?.drawCircle(
                    (viewWidth / 2).toFloat(),
                    (index * itemHeight + itemHeight / 2).toFloat(),
                    7.autoSizeDpToPx().toFloat(),
                    circlePaint
                )
            }
            canvas?.drawText(letter, positions[index].x, positions[index].y, textPaint)
        }
    }

    private fun indexAt(y: Float): Int {
        // Converts y into a slot by whole division; y = 610 with 50 px slots gives 12, the letter
        // "M". Negative y clamps to the first letter.
        return if (y < 0) 0 else (y / itemHeight).toInt()
    }
}
