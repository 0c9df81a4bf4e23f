/*
 * Data record of a custom tag with expected annual value, horizon and remark; every field is
 * read-only except type.
 */
package com.brivarex.fintechapp.journey.accountbook.beans

data class GridBean(
    val createTime: Long? = 0,
    val customBasicType: Int? = 0,
    val customTagId: String? = "",
    val customTagName: String? = "",
    val expectedAnnual: Double? = 0.0,
    val investmentHorizon: Int? = 0,
    val targetRemark: String? = "",
    var type: Int = 0
) {}
