/*
 * Mutable request holding the fields of an asset-flow edit, all nullable so callers set only those
 * they need.
 */
package com.brivarex.fintechapp.journey.wealth.beans.request

class EditAssetFlowReq(
    var operateType: Int? = null,
    var assetFlowId: String? = null,
    var assetId: String? = null,
    var ledgerType: Int? = null,
    var investType: Int? = null,
    var windCode: String? = null,
    var balance: String? = null,
    var buyPeriod: Int? = null,
    var operationDate: Long? = null,
    var investmentNote: String? = null,
    var reminderTime: Long? = null,
    var tradeFee: String? = null,
    var transactionCount: String? = null,
    var versionFlag: String? = null,
) {
    /**
     * Overwrites versionFlag with a fixed marker, replacing any value passed to the constructor.
     */
    fun g28() {
        this.versionFlag = "g28"
    }
}
