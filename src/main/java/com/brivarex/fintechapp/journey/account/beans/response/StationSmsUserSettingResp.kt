package com.brivarex.fintechapp.journey.account.beans.response

/**
 * 用户消息设置接口对应的实体
 */
data class StationSmsUserSettingResp(
    var hide: Boolean? = null, // 用户设置-隐藏推送标记
)
