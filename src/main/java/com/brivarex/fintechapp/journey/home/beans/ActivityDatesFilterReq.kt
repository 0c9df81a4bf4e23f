package com.brivarex.fintechapp.journey.home.beans

/**
 * Every field defaults to null, so ActivityDatesFilterReq() leaves all criteria unset.
 */
data class ActivityDatesFilterReq (
    val eventTimeQuery :EventTimeQuery? =null,
    val city : List<String>?=null,
    val eventMode: String?=null,
    val type: String?=null,
    val optimization:Boolean?=null,
    /** true asks for the list of dates that have events in the range */
    val dateListFlag: Boolean? = null
    )
