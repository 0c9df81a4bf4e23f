package com.brivarex.fintechapp.journey.home.beans

import java.io.Serializable

/**
 * Description：事件弹出bean
 */
data class HomeEventPopupData(
    val element: String? = null,
    val fileId: String? = null,
    val fileUrl: String? = null,
    val targetLinkInfo: TargetLinkInfo? = null
) : Serializable
