/*
 * Carries the initial target settings for an asset platform.
 */
package com.brivarex.fintechapp.journey.wealth.beans.response

import java.math.BigDecimal

/**
 * No field is nullable and none has a default, so every value must be supplied.
 */
data class AssetPlatformTargetInitialInfo(
    val customTagId: String,
    val customTagName: String,
    val customBasicType: Int,
    val expectedAnnual: BigDecimal,
    val investmentHorizon: Int,
    val targetRemark: String,
)
