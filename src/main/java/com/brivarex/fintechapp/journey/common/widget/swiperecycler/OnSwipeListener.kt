/*
 * Single callback with no arguments; implementers get no item or position.
 */
package com.brivarex.fintechapp.journey.common.widget.swiperecycler

//拖动单个Item的回调
interface OnSwipeListener {

    fun onSwipe()
}
