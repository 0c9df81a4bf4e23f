/*
 * Carries the fields of a custom tag request in one mutable data class that has no logic of its
 * own.
 */
package com.brivarex.fintechapp.journey.accountbook.beans.request

/**
 * Every property is a nullable var that defaults to null, so callers can set any subset.
 */
data class CustomTagReq(
    var operateType: Int? = null,
    var customBasicType: Int? = null,
    var assetTagCode: String? = null,
    var investType: Int? = null,
    var customTagName: String? = null,
    var customTagId: String? = null,
    var investmentHorizon: Int? = null,
    var targetRemark: String? = null,
    var expectedAnnual: String? = null,
    var remark: String? = null,
    var judgeFlag: Boolean? = null,
    var targetAmount: String? = null,
    var accountId: String? = null,
    var resourceType: Int? = null,
)
