/*
 * Reports a user's unread medals as a count and a list, both nullable.
 */
package com.brivarex.fintechapp.journey.sns.data.remote.response

import com.brivarex.fintechapp.journey.sns.data.bean.MedalBaseInfo

data class QueryUserNewMedalResp(
    val unreadCount: Int?,
    val unreadMedalList: List<MedalBaseInfo>?
)
