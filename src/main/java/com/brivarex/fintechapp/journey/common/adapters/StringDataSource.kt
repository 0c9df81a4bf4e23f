package com.brivarex.fintechapp.journey.common.adapters

import f1.c_2

/**
 * Count and items come straight from list. getItem throws for an index outside 0 until a().
 */
class StringDataSource(private val list: ArrayList<String> = ArrayList()) : c_2<String> {
    override fun a(): Int {
        return list.size
    }

    override fun getItem(index: Int): String {
        return list[index]
    }
}
