package com.brivarex.fintechapp.journey.leek.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Holds the copy of a list's section header that stays at the top while the list scrolls.
 * [StickyItemDecoration] tells it which section shows ([onDataChange]) and how far the next
 * header pushes it up ([scrollChild]); the screen fills the header in the data callback.
 */
class StickyHeadContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var dataPosition = -1
    private var offset = 0
    private var dataCallback: ((Int) -> Unit)? = null

    /** Called with the adapter position of the header to show, each time it changes. */
    fun setDataCallback(callback: (position: Int) -> Unit) {
        dataCallback = callback
    }

    /** Forgets the shown section, so the next one is bound again. */
    fun clearData() {
        dataPosition = -1
    }

    fun onDataChange(position: Int) {
        if (position != dataPosition) {
            dataPosition = position
            dataCallback?.invoke(position)
        }
    }

    /** Moves the header up by the overlap of the next section's header (0 or negative). */
    fun scrollChild(offset: Int) {
        if (this.offset != offset) {
            this.offset = offset
            for (i in 0 until childCount) getChildAt(i).translationY = offset.toFloat()
        }
    }
}
