package com.brivarex.fintechapp.journey.common.arch.bean

open class DataList<T>(
    var totalSize: Int? = 0,
    var list: ArrayList<T>? = null,
    var page: Page = Page()
) {
    /**
     * Returns list by default, which may be null. Subclasses may override it.
     */
    open fun getOriginList(): ArrayList<T>? = list

    /** [getOriginList] as a property, for callers that read `originList`. */
    @get:JvmName("originListValue")
    val originList: ArrayList<T>?
        get() = getOriginList()
}
