/*
 * Serializable holder of a guarantee value and a BigDecimal balance.
 */
package com.brivarex.fintechapp.journey.account.beans.request

import java.io.Serializable
import java.math.BigDecimal

/**
 * Java callers get two-, three- and four-argument constructors; omitted trailing values stay null.
 */
class GuaranteeInfo @JvmOverloads constructor(
        var guaranteeValue: String,
        var guaranteeBalance: BigDecimal,
        var assetId: String? = null,
        var id: Long? = null
) : Serializable
