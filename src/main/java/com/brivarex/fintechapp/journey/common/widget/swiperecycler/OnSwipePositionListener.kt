package com.brivarex.fintechapp.journey.common.widget.swiperecycler

//输出拖动的对应Item的Position
fun interface OnSwipePositionListener {

    /**
     * 拖动回调
     *
     * @param pos 拖动对应Item的Position
     */
    fun onSwipePosition(pos: Int)
}
