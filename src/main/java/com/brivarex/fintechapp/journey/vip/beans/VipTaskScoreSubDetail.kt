/*
 * Groups score details under a title; dropdown defaults to collapsed.
 */
package com.brivarex.fintechapp.journey.vip.beans

data class VipTaskScoreSubDetail(
    val title: String? = null,
    val details: List<VipTaskScoreDetail>? = null,
    val dropdown: Boolean = false    // 是否展开
)
