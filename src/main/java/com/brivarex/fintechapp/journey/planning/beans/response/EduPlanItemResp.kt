/*
 * Immutable response value that nests EduChild entries alongside plan metadata, with all twelve
 * fields nullable.
 */
package com.brivarex.fintechapp.journey.planning.beans.response

/**
 * Dates and version are kept as plain strings, and this class does no parsing or validation.
 */
data class EduPlanItemResp(
    val channel: Int? = null,
    val createDate: String? = null,
    val customerCode: String? = null,
    val customerManagerCode: String? = null,
    val eduChildList: List<EduChild>? = null,
    val financialPlanCode: String? = null,
    val lastUpdateDate: String? = null,
    val name: String? = null,
    val planId: String? = null,
    val pushSign: Int? = null,
    val source: Int? = null,
    val version: String? = null
)
