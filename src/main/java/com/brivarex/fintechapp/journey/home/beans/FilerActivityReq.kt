/*
 * Paging and filter parameters for an activity list request; each of the four filter setters keeps
 * its own value and clears the other three, so only one filter is set afterwards.
 */
package com.brivarex.fintechapp.journey.home.beans

import androidx.annotation.Keep
import java.util.ArrayList

@Keep
data class FilerActivityReq(
    var pageIndex: Int = 1,
    private var pageSize: Int = 10,
    private var eventMode: String? = null,
    private var city: ArrayList<String>? = null,
    private var topic: ArrayList<String>? = null,
    private var myFilter: ArrayList<String>? = null,
) {
    /**
     * The page index is left unchanged here and in the other setters, so callers reset it
     * themselves.
     */
    fun setEventMode(eventMode: String?) {
        this.eventMode = eventMode
        city = null
        topic = null
        myFilter = null
    }

    fun setCity(city: ArrayList<String>?) {
        this.city = city
        eventMode = null
        topic = null
        myFilter = null
    }

    fun setTopic(topic: ArrayList<String>?) {
        this.topic = topic
        eventMode = null
        city = null
        myFilter = null
    }

    fun setMyFilter(myFilter: ArrayList<String>?) {
        this.myFilter = myFilter
        eventMode = null
        city = null
        topic = null
    }

    /**
     * Restores the constructor defaults (page 1, size 10, no filter) so the same object can be
     * reused.
     */
    fun initData() {
        pageIndex = 1
        pageSize = 10
        eventMode = null
        city = null
        topic = null
        myFilter = null
    }
}
