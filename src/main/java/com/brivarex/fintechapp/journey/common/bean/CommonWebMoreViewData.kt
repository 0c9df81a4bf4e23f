package com.brivarex.fintechapp.journey.common.bean

/**
 * 更多按钮数据
 */
data class CommonWebMoreViewData(
    var category: Int,
    var name: String,
    var icon: Int?,
    var iconUrl: String?,
    var iconType: Int,
    var moreData: Any?
)
