/*
 * Shows one of two drawables taken from XML attributes: status 1 shows the open icon and 0 shows
 * the close icon. toggle() flips between the two values, and both setStatus overloads store the
 * status and update the image.
 */
package com.brivarex.fintechapp.journey.common.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.brivarex.fintechapp.journey.R
import kotlin.properties.Delegates

class ToggleImage(ctx: Context, attrs: AttributeSet) : AppCompatImageView(ctx, attrs) {
    private var status = 1
    private var mOpenIcon by Delegates.notNull<Int>()
    private var mCloseIcon by Delegates.notNull<Int>()
    /**
     * Writing through this setter changes the status without updating the image; setStatus updates
     * both.
     */
    var mCurrentStatus: Int
        get() = status
        set(value) {
            status = value
        }

    init {
        val arr = ctx.obtainStyledAttributes(attrs, R.styleable.ToggleImage)
        status = arr.getInt(R.styleable.ToggleImage_toggle_status, 1)
        // A missing icon attribute leaves resource id 0.
        mOpenIcon = arr.getResourceId(R.styleable.ToggleImage_toggle_open_icon, 0)
        mCloseIcon = arr.getResourceId(R.styleable.ToggleImage_toggle_close_icon, 0)
        setStatus(status)
        arr.recycle()
    }

    companion object

    fun toggle(): Int {
        // Only 0 and 1 are flipped, and any other value stays as it is. For example, status 1
        // becomes 0, the close icon is shown and 0 is returned.
        when (status) {
            0 -> status = 1
            1 -> status = 0
        }
        setStatus(status)
        return status
    }

    fun getStatus(): Int = status
    fun setStatus(status: Int) {
        this.status = status
        // Values other than 0 or 1 are stored but leave the current image unchanged.
        when (status) {
            0 -> setImageResource(mCloseIcon)
            1 -> setImageResource(mOpenIcon)
        }
    }

    fun setStatus(status: Boolean) {
        this.status = if (status) 1 else 0
        if (status) setImageResource(mOpenIcon) else if (!status) setImageResource(mCloseIcon)
    }


}
