/*
 * Holds a topic with its options, results, limits and start and end times; several fields are var
 * for later updates.
 */
package com.brivarex.fintechapp.journey.live.net.bean

import java.util.ArrayList

data class TopicInfo(
    val topicTitle: String? = "",
    val topicId: Int?,
    var optionList: ArrayList<OptionInfo>? = null,
    var resultList: ArrayList<OptionInfo>? = null,
    var optionMax: Int? = 1,
    val topicEndTime: String? = "",
    val description: String? = "",
    val submitStatus: Int? = 0,
    val type: Int? = 1,
    var status: Int? = 0,
    val topicStartTime: String? = "",
    val lottery: String? = null,
)
