/*
 * Holds one recommended tool entry: recommendation text plus the fields that say where it links.
 */
package com.brivarex.fintechapp.journey.accountbook.beans.response

import com.brivarex.fintechapp.journey.home.beans.TargetLinkInfo

/**
 * Three fields are typed Any, so readers must cast them; targetLinkInfo defaults to null when
 * omitted.
 */
data class ToolData (
    val loginFlag: Int,
    val publishTime: Any,
    val searchInfoAuthor: Any,
    val searchInfoCode: Any,
    val targetLinkId: String,
    val searchInfoRecommendDesc: String,
    val searchInfoRecommendTitle: String,
    val searchInfoRecommendType: Int,
    val targetLinkParam:String?,
    val urlPath: String,
    val urlPathType: Int,
    val targetLinkInfo:TargetLinkInfo?=null
)
