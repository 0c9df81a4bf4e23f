/*
 * Avatar URL and nickname, both nullable, paired with a required user id.
 */
package com.brivarex.fintechapp.journey.home.beans

data class UserInfoX(
    val headImgUrl: String?,
    val nickName: String?,
    val userId: Long
)
