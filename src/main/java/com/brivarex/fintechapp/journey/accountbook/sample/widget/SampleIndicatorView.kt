/*
 * Draws a centred row of filled dots, one per item. The dot at selectPos uses the selected colour
 * and the rest use the unselected colour, both read from the IndicatorView attributes. onMeasure
 * turns the view's size and the count into a dot diameter and a starting x, and onDraw places the
 * dots from those values. setCount hides the view when there are fewer than two items and keeps
 * selectPos in range, while setSelectPos stores the position unchecked and only redraws.
 */
package com.brivarex.fintechapp.journey.accountbook.sample.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import com.brivarex.fintechapp.journey.R

class SampleIndicatorView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

	private var count: Int = 0

	private var selectPos: Int = 0

	//itemWidth 个数宽度
	private var itemWidth: Float = 0f

	//dotSize 直径
	private var dotSize: Float = 0f

	//x轴的起始位置
	private var startX: Float = 0f

	private var lastDotSize = 0f

	private var measuredHeight: Int = 0
	private var measuredWidth: Int = 0

	//选中颜色
	@ColorInt
	private var selectColor: Int = Color.GRAY

	//未选中颜色
	@ColorInt
	private var unSelectColor: Int = Color.RED

	private var edgePaddingPx: Int = dpToPx(1f)
	private var unSelectPaint: Paint = Paint()
	private var selectPaint: Paint = Paint()

	private var bounds: RectF? = null

	init {
		val array = context.obtainStyledAttributes(attrs, R.styleable.IndicatorView)
		selectColor = array.getColor(R.styleable.IndicatorView_selectColor,
			context.getColor(R.color.color_909399))
		selectPaint = Paint().apply {
			style = Paint.Style.FILL
			isAntiAlias = true
			color = selectColor
		}
		unSelectColor = array.getColor(R.styleable.IndicatorView_unSelectColor,
			context.getColor(R.color.color_E6E6F0))
		unSelectPaint = Paint().apply {
			style = Paint.Style.FILL
			isAntiAlias = true
			color = unSelectColor
		}

		bounds = RectF()
		updateVisibility()
	}

	fun setCount(count: Int) {
		this.count = count
		updateVisibility()
		postInvalidate()
	}

	fun setSelectPos(selectPos: Int) {
		this.selectPos = selectPos
		postInvalidate()
	}

	private fun dpToPx(dpValue: Float): Int {
		val scale: Float = context.resources.displayMetrics.density
		return (dpValue * scale + 0.5f).toInt()
	}

	private fun updateVisibility() {
		// With count 3 and selectPos 5, selectPos becomes 2; with count 0 it becomes -1.
		if (selectPos >= count) {
			selectPos = count - 1
		}
		this.visibility = if (count <= 1) View.GONE else View.VISIBLE
	}

	override fun onDraw(canvas: Canvas) {
		super.onDraw(canvas)

		val cy = measuredHeight / 2f
		val radius = dotSize / 2
		for (index in 0 until count) {
			lastDotSize = dotSize
			// Each dot is followed by a gap of one diameter, so centres are two diameters apart:
			// with startX 0 and dotSize 10, index 4 sits at 0 + 40 + 40 + 5 = 85.
			val cx = startX + dotSize * index + dotSize * index + radius
			canvas.drawCircle(cx,
				cy,
				radius,
				if (index == selectPos) selectPaint else unSelectPaint)
		}
	}

	override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec)
		measuredHeight = MeasureSpec.getSize(heightMeasureSpec)
		measuredWidth = MeasureSpec.getSize(widthMeasureSpec)
		// The slots are the dots plus the gaps between them, 2 * count - 1. For example, width 90,
		// height 10 and count 5 give itemWidth 10, dotSize 10 and startX 45 - 45 = 0.
		itemWidth = measuredWidth.toFloat() / (2 * count - 1)
		dotSize = itemWidth.coerceAtMost(measuredHeight.toFloat())
		startX = (measuredWidth / 2f) - ((2 * count - 1) * dotSize / 2f)
	}
}
