package com.brivarex.fintechapp.journey.common.arch.base

/**
 * Looks up an item by position. Implementations decide what an out-of-range position does.
 */
interface ItemProvider<T> {
    /** 根据 position 获取 item 数据。  */
    fun getItem(position: Int): T
}
