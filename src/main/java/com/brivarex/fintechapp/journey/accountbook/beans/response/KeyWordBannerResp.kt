/*
 * Carries one banner's image file, element content and link target as immutable values.
 */
package com.brivarex.fintechapp.journey.accountbook.beans.response

import com.brivarex.fintechapp.journey.home.beans.TargetLinkInfo

/**
 * targetLinkParam and targetLinkInfo may be null, and only targetLinkInfo can be left out of the
 * constructor call.
 */
data class KeyWordBannerResp(
    val fileId: String,
    val fileUrl: String, //图片url
    val urlPathType: Int,
    val loginFlag : Int, //需要登录
    val targetLinkScene: Int,
    val urlPath: String,
    val targetLinkParam: String?, //参数
    val elementContent: String,
    val targetLinkInfo: TargetLinkInfo? = null,
)
