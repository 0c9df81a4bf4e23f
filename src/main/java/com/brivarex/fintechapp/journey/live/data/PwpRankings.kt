package com.brivarex.fintechapp.journey.live.data

import androidx.annotation.Keep

/**
 * Every field defaults to null; inviteCount is held as a String, not a number.
 */
@Keep
data class PwpRankings(
    /** pwp id*/
    val pwpId: String? = null,
    /** pwp 人的名称*/
    val pwpName: String? = null,
    /** avatar 头像*/
    val avatar: String? = null,
    /** invite count ，邀约数*/
    val inviteCount: String? = null,
    /** 是否可预约*/
    val canPwpReserve: Boolean? = null
)
