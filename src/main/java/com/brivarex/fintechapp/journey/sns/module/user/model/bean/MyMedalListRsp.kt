/*
 * Wraps a nullable list of MedalInfo items, which stays null when none is given.
 */
package com.brivarex.fintechapp.journey.sns.module.user.model.bean

data class MyMedalListRsp (
    val medalList: List<MedalInfo>? = null
)
