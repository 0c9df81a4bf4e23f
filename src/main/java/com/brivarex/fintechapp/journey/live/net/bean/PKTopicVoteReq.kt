/*
 * Carries a topic id, chosen option ids and a type, all nullable.
 */
package com.brivarex.fintechapp.journey.live.net.bean

import java.util.ArrayList

data class PKTopicVoteReq(
    val topicId: Int? = null,
    val optionIdList: ArrayList<Int>? = null,
    val type: Int? = null

)
