/*
 * Holds a query scene type, defaulting to 2, and an optional target ID.
 */
package com.brivarex.fintechapp.journey.wealth.adapters

data class DeleteForTarget(
    val queryType: Int = 2,// 查询场景类型
    val targetId: String? = null// 目标ID
)
