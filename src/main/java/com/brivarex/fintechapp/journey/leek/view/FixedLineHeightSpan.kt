/*
 * Forces each line under the span to a set pixel height by rewriting the font metrics, keeping the
 * split above and below the baseline in proportion.
 */
package com.brivarex.fintechapp.journey.leek.view

import android.graphics.Paint
import android.text.style.LineHeightSpan
import kotlin.math.roundToInt

class FixedLineHeightSpan() : LineHeightSpan {

    private var height: Int = 0

    /**
     * 高度自行设定，固定高度
     *
     * @param height 高度
     */
    constructor(height: Int) : this() {
        this.height = height
    }

    override fun chooseHeight(
        text: CharSequence?,
        start: Int, end: Int,
        spanstartv: Int, lineHeight: Int,
        fm: Paint.FontMetricsInt
    ) {
        val originalHeight = fm.descent - fm.ascent
        // Zero or negative metrics would make the ratio undefined, so the metrics are left as they
        // are.
        if (originalHeight <= 0) {
            return
        }
        // E.g. ascent -20, descent 5, height 50: ratio 2, descent becomes 10, ascent -40, total
        // 50.
        val ratio = height * 1.0f / originalHeight

        fm.descent = (fm.descent * ratio).roundToInt()
        fm.ascent = fm.descent - height
    }
}
