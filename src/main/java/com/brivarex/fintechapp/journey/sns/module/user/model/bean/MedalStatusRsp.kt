/*
 * Unread medal count and the list of unread medals, both optional.
 */
package com.brivarex.fintechapp.journey.sns.module.user.model.bean

data class MedalStatusRsp(
    val unreadCount: Int? = null, // 有勋章成就变化的徽章数量
    val unreadMedalList: ArrayList<UnreadMedal>? = null
)
