package com.brivarex.fintechapp.journey.home.beans

import java.io.Serializable

/**
 * nfbDivCode: 通知栏类型编码
 */
data class NotificationTargetBarReq(
    val nfbDivCode: String,
    val extraParams: String
) : Serializable
