/*
 * Serializable query parameters for an asset info list; only ledgerType is read-only after
 * construction.
 */
package com.brivarex.fintechapp.journey.wealth.beans.request

import java.io.Serializable

data class QueryAssetInfoListReq(
    val ledgerType: Int?,
    var customizeTypeId: String? = null,
    var queryType: Int?,
    var platformId: String? = null,
    var targetId: String? = null,
    var resourceType: Int? = null,
) : Serializable
