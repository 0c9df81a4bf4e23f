/*
 * A seek bar that ignores every touch by returning false from onTouchEvent, so users cannot drag
 * it and only code changes its progress.
 */
package com.brivarex.fintechapp.journey.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatSeekBar

class NoScrollSeekBar @JvmOverloads constructor(
        ctx: Context,
        attrs: AttributeSet
) : AppCompatSeekBar(ctx, attrs) {
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return false
    }
}
