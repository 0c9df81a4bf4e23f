/*
 * Wraps a nullable page of TargetItemData with its index, size and totals.
 */
package com.brivarex.fintechapp.journey.home.beans

import java.io.Serializable

data class FinancingGoalInfo(
    val data: ArrayList<TargetItemData>?,
    val pageIndex: Int,
    val pageSize: Int,
    val totalPage: Int,
    val totalRow: Int
) : Serializable
