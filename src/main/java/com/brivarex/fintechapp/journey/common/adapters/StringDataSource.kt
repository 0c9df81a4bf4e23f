package com.brivarex.fintechapp.journey.common.adapters

import com.brivarex.fintechapp.journey.common.wheelview.view.WheelView

/**
 * Count and items come straight from list. getItem throws for an index outside 0 until getItemsCount().
 */
class StringDataSource(private val list: ArrayList<String> = ArrayList()) : WheelView.WheelAdapter<String> {
    override fun getItemsCount(): Int {
        return list.size
    }

    override fun getItem(index: Int): String {
        return list[index]
    }

    override fun indexOf(o: String): Int = list.indexOf(o)
}
