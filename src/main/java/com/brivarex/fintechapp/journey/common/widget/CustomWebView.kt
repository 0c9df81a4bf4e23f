/*
 * WebView whose measured height is capped at 210dp. onMeasure clamps the size in the incoming
 * height spec whatever its mode, keeps the mode, and lets WebView measure with the new spec.
 */
package com.brivarex.fintechapp.journey.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.webkit.WebView
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt

class CustomWebView(context: Context, attrs: AttributeSet) : WebView(context, attrs) {
    private var maxHeight = 210.dpToPxInt()

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var heightSpec = heightMeasureSpec
        val mode = View.MeasureSpec.getMode(heightSpec)
        var size = View.MeasureSpec.getSize(heightSpec)
        // For example, EXACTLY 300dp becomes EXACTLY 210dp, while AT_MOST 150dp passes through
        // unchanged.
        if (mode == MeasureSpec.EXACTLY) {
            if (size > maxHeight) {
                size = maxHeight
            }
        }
        if (mode == MeasureSpec.UNSPECIFIED) {
            if (size > maxHeight) {
                size = maxHeight
            }
        }
        if (mode == MeasureSpec.AT_MOST) {
            if (size > maxHeight) {
                size = maxHeight
            }
        }
        heightSpec = MeasureSpec.makeMeasureSpec(size, mode)
        super.onMeasure(widthMeasureSpec, heightSpec)
    }

}
