/*
 * Horizontal, non-reversed linear layout manager that reports no vertical scrolling, so lists
 * using it only scroll sideways.
 */
package com.brivarex.fintechapp.journey.leek.presenter

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class HorizontalOnlyLayoutManager(context: Context) : LinearLayoutManager(context, HORIZONTAL, false) {
    override fun canScrollVertically(): Boolean = false
}
