/*
 * Nullable push and WeChat subscription flags plus limitUpper and limitLower values.
 */
package com.brivarex.fintechapp.journey.home.beans

data class SubscribeInfo(
    val pushSubscribeFlag:Int?,
    val wechatSubscribeFlag:Int?,
    val limitUpper:Int?,
    val limitLower:Int?

)
