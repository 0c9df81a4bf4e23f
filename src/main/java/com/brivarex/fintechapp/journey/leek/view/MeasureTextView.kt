/*
 * Sizes a TextView to its text measured with the paint at mSize, plus padding, rather than to the
 * parent's constraints. setTextSize records the size that onMeasure then applies to the paint.
 */
package com.brivarex.fintechapp.journey.leek.view

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.brivarex.fintechapp.journey.common.extension.spToPxFloat
import kotlin.math.ceil

class MeasureTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    /**
     * Last value passed to setTextSize(Float), in sp; onMeasure converts it to pixels.
     */
    var mSize = 0f

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // 获取文本内容
        val text: CharSequence? = text

        // 若没有文本内容，则以 0 作为宽高的测量规格
        if (text == null || text.isEmpty()) {
            // A spec of 0 encodes UNSPECIFIED mode with size 0, so the parent's specs are ignored
            // here too.
            super.onMeasure(0, 0)
            return
        }

        // 按 mSize 设置画笔字号
        val paint = paint.apply {
            // This changes the view's own paint, so drawing uses the same size as the measurement.
            textSize = mSize.spToPxFloat()
        }

        // 下面使用 Paint 测量文字的宽和高
        val textWidth = paint.measureText(this.text.toString()).toInt()

        val fm = paint.fontMetrics
        // Spans the font's full top-to-bottom extent and rounds up, so truncation never makes the
        // height too short.
        val textHeight = ceil(fm.bottom - fm.top).toInt()


        // 文字宽高加上 padding
        val w: Int = textWidth + (paddingLeft + paddingRight)
        val h: Int = textHeight + (paddingTop + paddingBottom)

        // 创建 AT_MOST 模式的 MeasureSpec
        val measureW = View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.AT_MOST)
        // The parent's specs are not consulted: the measured text plus padding becomes the upper
        // bound.
        val measureH = View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.AT_MOST)

        super.onMeasure(measureW, measureH)
    }

    override fun setTextSize(size: Float) {
        super.setTextSize(size)

        mSize = size
    }
}
