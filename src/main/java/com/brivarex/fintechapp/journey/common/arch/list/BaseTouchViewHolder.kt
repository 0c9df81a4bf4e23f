/*
 * Base holder that lets every row be dragged and swiped, with empty drag callbacks that subclasses
 * may override to react or refuse.
 */
package com.brivarex.fintechapp.journey.common.arch.list

import android.view.View
import app.listing.TouchableHolder

abstract class BaseTouchViewHolder(itemView: View) : BaseViewHolder(itemView), TouchableHolder {
    companion object {
        private val TAG = BaseTouchViewHolder::class.simpleName
    }

    override fun canDrag(): Boolean {
        return true
    }

    override fun onDragStarted() {
    }

    override fun onDragCleared() {
    }

    override fun canSwipe(): Boolean {
        return true
    }

}
