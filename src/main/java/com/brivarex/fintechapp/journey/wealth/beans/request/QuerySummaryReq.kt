/*
 * Serializable summary query whose four fields are all optional, mutable and default to null.
 */
package com.brivarex.fintechapp.journey.wealth.beans.request

import java.io.Serializable

data class QuerySummaryReq(
    var resourceType: Int? = null,
    var ledgerType: Int? = null,
    var customLedgerId: String? = null,
    var businessId: String? = null,
) : Serializable
