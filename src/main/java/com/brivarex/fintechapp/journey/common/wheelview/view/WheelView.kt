/*
 * A touch-driven picker wheel drawn on a canvas. The adapter supplies the rows, and onDraw paints
 * currentItem at the vertical centre, with its neighbours spaced by itemHeight and shifted by
 * dragOffset. onTouchEvent turns vertical drags into whole-row steps through moveBy. The setters
 * only store state and ask for a redraw or relayout. Row indexes wrap modulo the count when cyclic
 * and are clamped otherwise. The listener is called only when a touch ends, so setCurrentItem
 * changes the selection without notifying it.
 */
package com.brivarex.fintechapp.journey.common.wheelview.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.roundToInt

/**
 * The wheel of the date and option pickers: shows [itemsVisibleCount] rows of its [WheelAdapter]
 * with the selected one in the middle between two divider lines; dragging up or down moves the
 * selection one row per row height, and [OnItemSelectedListener] hears the row it stops on.
 */
class WheelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /** How the divider lines are drawn: across the width, as wide as the text, or as a circle. */
    enum class DividerType { FILL, WRAP, CIRCLE, SOLID_LINE }

    /** The rows the wheel shows. */
    interface WheelAdapter<T> {
        fun getItemsCount(): Int
        fun getItem(index: Int): T
        fun indexOf(o: T): Int
    }

    fun interface OnItemSelectedListener {
        fun onItemSelected(index: Int)
    }

    /**
     * With a null or empty adapter, onDraw draws nothing and onTouchEvent falls back to the base
     * View handling.
     */
    private var adapter: WheelAdapter<*>? = null
    private var listener: OnItemSelectedListener? = null
    private var cyclic = true
    private var itemsVisibleCount = 5
    private var dividerType = DividerType.FILL
    private var textColorCenter = Color.BLACK
    private var textColorOut = Color.GRAY
    private var dividerColor = Color.LTGRAY
    private var label: String? = null
    /**
     * Row height is the text size times this value, so the default 2.0 makes each row twice the
     * text size.
     */
    private var lineSpacingMultiplier = 2.0f

    /** The index of the selected row. */
    var currentItem = 0
        private set

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        // The text size is in pixels: 16 times the user's scaled density, so a scaledDensity of 3
        // gives 48 px.
        textSize = 16 * resources.displayMetrics.scaledDensity
    }
    private val dividerPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * The Y position that dragOffset is measured from; it moves forward by whole rows during a
     * drag.
     */
    private var downY = 0f
    /**
     * The part of the current drag not yet turned into row steps; every row is shifted by it, and
     * it returns to 0 on release.
     */
    private var dragOffset = 0f

    /**
     * Recomputed on each read, so setTextSize and setLineSpacingMultiplier take effect on the next
     * measure and draw.
     */
    private val itemHeight: Float
        get() = textPaint.textSize * lineSpacingMultiplier

    fun setAdapter(adapter: WheelAdapter<*>?) {
        this.adapter = adapter
        // Keeps the selection inside the new adapter; for an empty adapter, maxOf keeps the range
        // at 0..0 so coerceIn does not throw.
        currentItem = currentItem.coerceIn(0, maxOf(0, itemCount() - 1))
        requestLayout()
        invalidate()
    }

    fun getAdapter(): WheelAdapter<*>? = adapter

    fun setCurrentItem(index: Int) {
        // Uses the same clamp as setAdapter, so index 9 with 5 rows selects 4; the listener is not
        // called.
        currentItem = index.coerceIn(0, maxOf(0, itemCount() - 1))
        invalidate()
    }

    fun setCyclic(cyclic: Boolean) {
        this.cyclic = cyclic
        invalidate()
    }

    fun setOnItemSelectedListener(listener: OnItemSelectedListener?) {
        this.listener = listener
    }

    /**
     * For example, a count of 4 becomes 5, and 5 stays 5.
     */
    fun setItemsVisibleCount(count: Int) {
        // An odd count keeps the selected row in the middle.
        itemsVisibleCount = if (count % 2 == 0) count + 1 else count
        requestLayout()
    }

    fun setTextColorCenter(color: Int) {
        textColorCenter = color
        invalidate()
    }

    fun setTextColorOut(color: Int) {
        textColorOut = color
        invalidate()
    }

    fun setDividerColor(color: Int) {
        dividerColor = color
        invalidate()
    }

    fun setDividerType(type: DividerType) {
        dividerType = type
        invalidate()
    }

    fun setTextSize(size: Float) {
        textPaint.textSize = size * resources.displayMetrics.scaledDensity
        requestLayout()
    }

    fun setLineSpacingMultiplier(multiplier: Float) {
        // A multiplier below 1 is raised to 1, so a row is never shorter than the text size.
        lineSpacingMultiplier = maxOf(1f, multiplier)
        requestLayout()
    }

    /** A unit shown after the selected row's text, such as 年 or 月. */
    fun setLabel(label: String?) {
        this.label = label
        invalidate()
    }

    fun getItemsCount(): Int = itemCount()

    private fun itemCount() = adapter?.getItemsCount() ?: 0

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // For example, 48 px text with multiplier 2 gives 96 px rows, so 5 rows need 480 px plus
        // padding; resolveSize then applies the parent's limit.
        val height = (itemHeight * itemsVisibleCount).roundToInt() + paddingTop + paddingBottom
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize(height, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val count = itemCount()
        if (count == 0) return
        val centerY = height / 2f
        // One extra row is drawn beyond half the visible count on each side, so rows sliding in
        // during a drag are already painted; 5 visible rows give offsets -3..3.
        val half = itemsVisibleCount / 2 + 1
        for (offset in -half..half) {
            var index = currentItem + offset
            // The double modulo keeps negative indexes in range: index -1 with 10 rows becomes 9.
            if (cyclic) index = ((index % count) + count) % count
            // Only a non-cyclic wheel reaches out-of-range indexes here; those rows are skipped
            // and left blank.
            if (index !in 0 until count) continue
            val y = centerY + offset * itemHeight + dragOffset
            // The centre colour and the label apply only while no drag is in progress.
            val selected = offset == 0 && dragOffset == 0f
            textPaint.color = if (selected) textColorCenter else textColorOut
            var text = itemText(adapter!!.getItem(index))
            if (selected && label != null) text += label
            // Moving the baseline by half of descent plus ascent centres the glyphs vertically on
            // y.
            canvas.drawText(text, width / 2f, y - (textPaint.descent() + textPaint.ascent()) / 2, textPaint)
        }
        dividerPaint.color = dividerColor
        // The dividers sit half a row above and below the centre, framing the centre row.
        val top = centerY - itemHeight / 2
        val bottom = centerY + itemHeight / 2
        when (dividerType) {
            DividerType.CIRCLE -> {
                dividerPaint.style = Paint.Style.STROKE
                canvas.drawCircle(width / 2f, centerY, itemHeight / 2, dividerPaint)
            }
            DividerType.WRAP -> {
                val textWidth = textPaint.measureText(itemText(adapter!!.getItem(currentItem)))
                // WRAP lines span the selected row's text width plus a quarter row on each side.
                val left = (width - textWidth) / 2 - itemHeight / 4
                val right = (width + textWidth) / 2 + itemHeight / 4
                canvas.drawLine(left, top, right, top, dividerPaint)
                canvas.drawLine(left, bottom, right, bottom, dividerPaint)
            }
            else -> {
                canvas.drawLine(0f, top, width.toFloat(), top, dividerPaint)
                canvas.drawLine(0f, bottom, width.toFloat(), bottom, dividerPaint)
            }
        }
    }

    /** A row's text: its `getPickerViewText()` when it has one, otherwise its string form. */
    private fun itemText(item: Any?): String {
        if (item == null) return ""
        return try {
            // Reflection looks for a public getPickerViewText on the item; if there is none,
            // getMethod throws and the catch uses toString, and a null return gives empty text.
            item.javaClass.getMethod("getPickerViewText").invoke(item)?.toString() ?: ""
        } catch (e: Exception) {
            item.toString()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val count = itemCount()
        if (count == 0) return super.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downY = event.y
                // Keeps the parent from taking over the vertical drag.
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                dragOffset = event.y - downY
                // Each full row dragged moves the selection by one.
                val rows = (dragOffset / itemHeight).toInt()
                // toInt truncates toward zero, so a 70 px drag with 32 px rows steps 2 rows and
                // leaves 6 px as the new offset.
                if (rows != 0) {
                    // Dragging down gives a positive offset and moves to earlier rows, hence the
                    // minus sign.
                    moveBy(-rows, count)
                    // downY moves by the rows already applied, so dragOffset keeps only the
                    // remainder.
                    downY += rows * itemHeight
                    dragOffset = event.y - downY
                }
                invalidate()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // On release, a leftover of more than half a row counts as one more step; a
                // smaller leftover just snaps back.
                if (dragOffset > itemHeight / 2) moveBy(-1, count)
                else if (dragOffset < -itemHeight / 2) moveBy(1, count)
                dragOffset = 0f
                invalidate()
                // This call happens on every up or cancel, even when the selection did not change.
                listener?.onItemSelected(currentItem)
            }
        }
        return true
    }

    private fun moveBy(rows: Int, count: Int) {
        val next = currentItem + rows
        // count is above 0 here because onTouchEvent, the only caller, returns first when the
        // adapter is empty.
        currentItem = if (cyclic) ((next % count) + count) % count else next.coerceIn(0, count - 1)
    }
}
