/*
 * A text view with two states, open (1) and closed (0). Each state has its own background drawable
 * and an optional text color. The constructor reads the starting state and both background
 * resource ids from XML attributes, then applies that state. After that, callers switch states
 * through setOpen, setClose or either setStatus overload. setStatusTextColor stores the two colors
 * and applies the current state again.
 */
package com.brivarex.fintechapp.journey.common.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.brivarex.fintechapp.journey.R
import kotlin.properties.Delegates

class ToggleTextView : AppCompatTextView {

    /**
     * Delegates.notNull backs the two background ids, so reading mOpenBg or mCloseBg before the
     * constructor assigns them throws IllegalStateException.
     */
    private val openBgDelegate = Delegates.notNull<Int>()
    private val closeBgDelegate = Delegates.notNull<Int>()

    private var mCloseBg: Int by closeBgDelegate
    private var mOpenBg: Int by openBgDelegate
    var mCurrentStatus = 1
    /**
     * -1 means no color has been set, and setStatus then leaves the current text color as it is.
     */
    private var openTextColor = -1
    private var closeTextColor = -1

    constructor(ctx: Context, attrs: AttributeSet) : super(ctx, attrs) {
        val array = ctx.obtainStyledAttributes(attrs, R.styleable.ToggleTextView)
        mCurrentStatus = array.getInt(R.styleable.ToggleTextView_toggle_text_status, 1)
        mOpenBg = array.getResourceId(R.styleable.ToggleTextView_toggle_open_bg, 0)
        mCloseBg = array.getResourceId(R.styleable.ToggleTextView_toggle_close_bg, 0)

        // Applied before the attribute array is recycled. The status comes from XML and defaults
        // to open.
        setStatus(mCurrentStatus)

        array.recycle()
    }

    fun getStatus(): Int {
        return mCurrentStatus
    }

    fun setClose() {
        setStatus(0)

    }

    fun setOpen() {
        setStatus(1)
    }

    /**
     * Only 0 and 1 change the look. Any other value is stored in mCurrentStatus but changes
     * neither the background nor the text color.
     */
    fun setStatus(status: Int) {
        this.mCurrentStatus = status;
        when (status) {
            0 -> {
                setBackgroundResource(mCloseBg)
                if (closeTextColor != -1)
                    setTextColor(closeTextColor)
            }
            1 -> {
                setBackgroundResource(mOpenBg)
                if (openTextColor != -1)
                    setTextColor(openTextColor)
            }
        }
    }

    fun setStatusTextColor(openColor: Int, closeColor: Int) {
        openTextColor = openColor
        closeTextColor = closeColor
        setStatus(mCurrentStatus)
    }

    /**
     * Boolean overload: true maps to 1 and false to 0, with the same background and color handling
     * as the Int version.
     */
    fun setStatus(status: Boolean) {
        this.mCurrentStatus = if (status) 1 else 0
        if (status) {
            setBackgroundResource(mOpenBg)
            if (openTextColor != -1)
                setTextColor(openTextColor)
        } else if (!status) {
            setBackgroundResource(mCloseBg)
            if (closeTextColor != -1)
                setTextColor(closeTextColor)
        }
    }
}
