/*
 * A horizontal RecyclerView that owns its indicator adapter and forwards selectItem to it, so
 * callers pass only the selected position and the total count.
 */
package com.brivarex.fintechapp.journey.vip.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * vip权益介绍指示器
 */
class VipBenefitIntroIndicatorView(context: Context, attrs: AttributeSet) : RecyclerView(context, attrs) {
    private val indicatorAdapter = VipBenefitIntroIndicatorAdapter()

    /**
     * The layout manager and adapter are set once, at construction.
     */
    init {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        adapter = indicatorAdapter
    }

    /**
     * 选中一个元素，其他元素都不会选中
     */
    public fun selectItem(position: Int, itemCount: Int){
        indicatorAdapter.selectItem(position, itemCount)
    }
}
