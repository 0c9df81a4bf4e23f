/*
 * Describes a custom tag: names, expected annual figure, investment horizon and remark.
 */
package com.brivarex.fintechapp.journey.accountbook.beans.response

/**
 * Only type and customTagCode can change; customTagCode defaults to null.
 */
data class Platform(
    val createTime: Long,
    val customBasicType: Int,
    val customTagId: String,
    val customTagName: String,
    val expectedAnnual: Double,
    val investmentHorizon: Int,
    val targetRemark: String,
    var type: Int,
    var customTagCode: String? = null
)
