/*
 * Fills the view with an isosceles triangle in one fixed colour. It points down when the down flag
 * is set and up otherwise, with its base along one edge and its apex at the centre of the opposite
 * edge.
 */
package com.brivarex.fintechapp.journey.accountbook.sample.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import com.brivarex.fintechapp.journey.R

class SampleTriangleView @JvmOverloads constructor(context: Context,
												   attrs: AttributeSet? = null,
												   defStyleAttr: Int = 0) :
	View(context, attrs, defStyleAttr) {

	private var down: Boolean = false
	var mPaint = Paint()
	var mPath = Path()

	init {
		mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
		mPaint.style = Paint.Style.FILL
		mPaint.color = context.getColor(R.color.color_FFFBEC)
	}

	override fun onDraw(canvas: Canvas) {
		super.onDraw(canvas)
		// The path is rebuilt on every draw, so a new size or direction is picked up.
		mPath.reset()
		if (down) {
			mPath.moveTo(0f, 0f)
			mPath.lineTo(width.toFloat(), 0f)
			mPath.lineTo((width.toFloat() / 2), height.toFloat())
		} else {
			mPath.moveTo(0f, height.toFloat())
			mPath.lineTo(width.toFloat(), height.toFloat())
			mPath.lineTo((width.toFloat() / 2), 0f)
		}
		mPath.close()
		canvas.drawPath(mPath, mPaint)
	}

	/**
	 * Only stores the flag, so the change appears at the next redraw; setUpDown, by contrast, sets
	 * the downward shape and posts a redraw.
	 */
	fun setDown(down: Boolean) {
		this.down = down
	}

	fun setUpDown() {
		down = true
		postInvalidate()
	}
}
