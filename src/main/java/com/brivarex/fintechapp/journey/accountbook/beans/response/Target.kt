/*
 * Holds one custom tag target with its expected annual value, horizon and remark; only type is
 * reassignable.
 */
package com.brivarex.fintechapp.journey.accountbook.beans.response

data class Target(
    val createTime: Long,
    val customBasicType: Int,
    val customTagId: String,
    val customTagName: String,
    val expectedAnnual: Double,
    val investmentHorizon: Int,
    val targetRemark: String,
    var type: Int
)
