package com.brivarex.fintechapp.journey.home.beans

/**
 * Replied-user summary in which the head image URL, nickname and Long user id are all non-null.
 */
data class RepliedUserInfo(
    val headImgUrl: String,
    val nickName: String,
    val userId: Long
)
