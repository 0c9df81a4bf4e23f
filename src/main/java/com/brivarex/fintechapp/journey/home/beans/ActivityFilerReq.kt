/*
 * Holds the paging and filter settings for an activity list query in one mutable data class. Most
 * filters are nullable and default to null, and pageIndex 1 with pageSize 10 requests a first page
 * of ten items.
 */
package com.brivarex.fintechapp.journey.home.beans

import java.util.ArrayList

/**
 * onlineCode and eventScene are private, so callers can set them only when they build the request.
 * eventScene defaults to 0 and 1, which are the values of EVENT_SCENE_INSIGHT and
 * EVENT_SCENE_PLAN.
 */
data class ActivityFilerReq(var pageIndex: Int = 1,
                            var pageSize: Int = 10,
                            private var onlineCode: String? = null,
                            var registeredFlag: Boolean? = false,
                            var isRegister: Boolean? = null,
                            var eventMode: String? = null,
                            var city: ArrayList<String>? = null,
                            var type: ArrayList<String>? = null,
                            var eventTimeQuery: EventTimeQuery? = null,
                            var isMix: Int = 1,
                            private var eventScene: List<Int> = listOf(0, 1),
                            var eventDateOrderByDesc: Boolean = false,
                            var takePartEventStatus: List<String>?=null,
                            var status: List<String>?=null,
                            var recommendFlag: Boolean? = null,
                            var passTicketFlag: Boolean? = null,
                            var optimization: Boolean? = null)
