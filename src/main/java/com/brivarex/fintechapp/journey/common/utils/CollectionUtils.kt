/*
 * Null-safe emptiness checks for lists, collections and maps, plus a coarse size bucket and an
 * index clamp for ArrayList reads.
 */
package com.brivarex.fintechapp.journey.common.utils

/**
 * 列表与 Map 的空判定、基数、安全下标。
 */
object CollectionUtils {
    /** The object itself, for callers that reach it through `instance`. */
    @JvmStatic
    val instance: CollectionUtils
        get() = this


    /**
     * Buckets the size into 0 for null or empty, 1 for one element, and Int.MAX_VALUE for two or
     * more; a list of 3 yields Int.MAX_VALUE.
     */
    fun cardinality(list: ArrayList<*>?): Int {
        if (list.isNullOrEmpty()) return 0
        if (list.size == 1) return 1
        return Int.MAX_VALUE
    }

    /**
     * Negative or past-the-end indexes fall back to 0, so index 5 on a 3-element list gives 0; a
     * null or empty list passes a non-negative index through unchanged.
     */
    fun safeIndex(index: Int, arr: ArrayList<*>?): Int =
        when {
            index < 0 -> 0
            isListEmpty(arr) -> index
            index > arr!!.size - 1 -> 0
            else -> index
        }

    fun isListEmpty(list: List<*>?): Boolean = list.isNullOrEmpty()

    fun isEmpty(list: Collection<*>?): Boolean = list.isNullOrEmpty()

    fun isMapEmpty(map: HashMap<*, *>?): Boolean = map == null || map.keys.size == 0
}
