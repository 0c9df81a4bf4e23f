/*
 * Raises the drag threshold of the RecyclerView inside a ViewPager2 through reflection, so a swipe
 * must travel farther before paging starts.
 */
package com.brivarex.fintechapp.journey.common.extension

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

fun ViewPager2.setTouchSlopScale(scale: Int = 2) {
    // Any reflection failure, such as a renamed field, is swallowed and leaves the slop unchanged.
    try {
        //通过反射，修改recyclerview的成员变量mTouchSlop的值
        val recyclerViewField = ViewPager2::class.java.getDeclaredField("mRecyclerView")
        recyclerViewField.isAccessible = true
        val recyclerView = recyclerViewField.get(this) as RecyclerView
        val touchSlopField = RecyclerView::class.java.getDeclaredField("mTouchSlop")
        touchSlopField.isAccessible = true
        val touchSlop = touchSlopField.get(recyclerView) as Int
        // Multiplies the current value, so calling this twice with scale 2 gives four times the
        // original slop.
        touchSlopField.set(recyclerView, touchSlop * scale)
    } catch (ignore: Exception) {
    }
}
