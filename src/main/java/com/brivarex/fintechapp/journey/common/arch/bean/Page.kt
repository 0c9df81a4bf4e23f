package com.brivarex.fintechapp.journey.common.arch.bean

/**
 * Paging state of a list: the page to ask for ([pageNum], from 1), its size, whether the request
 * appends ([loadMore]) and the total the server reported.
 */
class Page(var pageNum: Int = 1, var pageSize: Int = 20) {
    var loadMore: Boolean = false
    var total: Int = 0

    /** A load-more asks for the next page and appends it; otherwise the list starts again at page 1. */
    fun set(loadMore: Boolean) {
        if (loadMore) {
            pageNum++
            this.loadMore = true
        } else {
            pageNum = 1
            this.loadMore = false
        }
    }

    /** Steps back after a failed or empty load, so the same page is asked for again. */
    fun decrease() {
        if (pageNum > 1) pageNum--
    }

    /** The size the page started with, restored by [resetMaxPageSize]. */
    private val initialPageSize = pageSize

    /** Back to the first page at the starting page size, before a list is reloaded from the top. */
    fun resetMaxPageSize() {
        pageSize = initialPageSize
        pageNum = 1
        loadMore = false
    }

    @JvmName("changeTotal")
    fun setTotal(total: Int) {
        this.total = total
    }

    fun totalCount(): Int = total

    /** True once the pages asked for cover the total count the server reported. */
    val isLoadAll: Boolean
        get() = total > 0 && pageNum * pageSize >= total
}
