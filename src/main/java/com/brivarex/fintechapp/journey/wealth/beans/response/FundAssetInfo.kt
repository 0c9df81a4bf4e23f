/*
 * Describes one fund held within an attribute group. Every field is nullable and has a default, so
 * a Serializable instance can be built with no arguments.
 */
package com.brivarex.fintechapp.journey.wealth.beans.response

import java.io.Serializable

/**
 * The numeric amount defaults to 0.0 but the text amount defaults to null, so an empty instance
 * holds different values for the two.
 */
data class FundAssetInfo(
    val assetId: String? = null,
    val fundName: String? = null,
    val fundCode: String? = null,
    val attributeProportion: String? = null,
    val itselfAttributeProportion: String? = null,
    val fundPosition: String? = null,
    val fundAmountNum: Double? = 0.00,
    val fundAmount: String? = null
):Serializable
