/*
 * Holds one recommended video entry with its author, title, publish timestamp and recommendation
 * type, plus optional link data such as urlPath and targetLinkInfo.
 */
package com.brivarex.fintechapp.journey.accountbook.beans.response

import com.brivarex.fintechapp.journey.home.beans.TargetLinkInfo

/**
 * Fields typed Any accept a non-null value of any type, so callers must check or cast it before
 * use; only targetLinkInfo has a default (null), so every other field must be passed when
 * constructing one.
 */
data class VideoRecommendData(
    val city: Any,
    val eventDate: Any,
    val eventMode: Any,
    val highlight: Any,
    val loginFlag: Int?,
    val province: Any,
    val publishTime: Long,//时间戳
    val searchInfoAuthor: String, //作者
    val searchInfoId: String?, //视频id
    val searchInfoRecommendDesc: Any, //推荐描述
    val searchInfoRecommendTitle: String, //视频标题
    val searchInfoRecommendType: Int,//推荐类型
    val searchInfoSorting: Any,
    val targetLinkId: Any,
    val targetLinkScene: Any,
    val targetLinkParam: String?,
    val newsId: String?,
    val urlPath: String?,
    val urlPathType: Int?,
    val videoDuration: Any,
    val targetLinkInfo: TargetLinkInfo? = null, //目标跳转信息
)
