package com.brivarex.fintechapp.journey.home.beans

import java.io.Serializable

/**
 * nfbDivCode: 通知栏类型编码
 */
data class NotificationBarReq(
    val nfbDivCode: String,
    val extraParams: ExtraParamReqs?
) : Serializable
