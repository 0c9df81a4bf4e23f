/*
 * Wraps AppCompatTextView without changing its behaviour: the measure, size-change and setText
 * overrides pass straight to the superclass, and mWidth and mHeight only store and return the
 * values callers assign.
 */
package com.brivarex.fintechapp.journey.common.widget

import android.content.Context
import android.util.AttributeSet

class AutoSizeTextView(ctx: Context, attrs: AttributeSet) : androidx.appcompat.widget.AppCompatTextView(ctx, attrs) {
    private var viewWidth = 0
    private var viewHeight = 0

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
    }

    /**
     * Plain storage; assigning it does not affect measurement or layout.
     */
    var mWidth: Int
        get() = viewWidth
        set(mWidth) {
            viewWidth = mWidth
        }
    var mHeight: Int
        get() = viewHeight
        set(mHeight) {
            viewHeight = mHeight
        }

    override fun setText(text: CharSequence?, type: BufferType?) {
        super.setText(text, type)
    }

}
