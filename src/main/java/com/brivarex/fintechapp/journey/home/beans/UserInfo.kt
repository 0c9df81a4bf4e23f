/*
 * Holds a user's head image URL, nickname and Long id, all non-null.
 */
package com.brivarex.fintechapp.journey.home.beans

data class UserInfo(
    val headImgUrl: String,
    val nickName: String,
    val userId: Long
)
