/*
 * Replaces VideoView's video-based size with sizes from the measure spec: getDefaultSize with a
 * zero minimum gives the spec size for EXACTLY and AT_MOST, and zero for UNSPECIFIED.
 */
package com.brivarex.fintechapp.journey.common.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.VideoView

class MyVideoView(context: Context, attributeSet: AttributeSet) :
    VideoView(context, attributeSet) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width: Int = getDefaultSize(0, widthMeasureSpec)
        val height: Int = getDefaultSize(0, widthMeasureSpec)
        setMeasuredDimension(width, height)
    }
}
