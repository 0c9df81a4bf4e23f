/*
 * Describes a single fund. Every field defaults to null, so callers can set only the fields they
 * have. The return value and setup duration are held as strings rather than numbers.
 */
package com.brivarex.fintechapp.journey.home.view.newhome.models

import androidx.annotation.Keep

@Keep
data class SingleFundInfo(
    val fundCode: String? = null,       // 基金代码
    val windCode: String? = null,       // Wind代码
    val hsjyCode: String? = null,
    val fundName: String? = null,       // 基金名称
    val fundType: String? = null,       // 基金类型
    val returnType: String? = null,     // 回报类型
    val tagList: List<String>? = null,  // 标签
    val returnValue: String? = null,    // 回报值
    val setupDuration: String? = null   // 成立时长
)
