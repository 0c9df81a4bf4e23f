/*
 * Holds one asset's data as nullable fields that default to null, so an instance can be built from
 * any subset of them.
 */
package com.brivarex.fintechapp.journey.wealth.boshouyi.bean.response

/**
 * The val fields are fixed once the object is built, while the var fields, including isSelected
 * (false by default), can be changed on an existing instance.
 */
data class AssetInfoDTO(
    val accountName: String? = null,
    val targetName : String? = null,
    val assetId: String? = null,
    val ledgerType: Int? = null,
    val assetName: String? = null,
    val windCode: String? = null,

    var extProductCode : String? = null,
    var assetAmount: String? = null,
    var assetIncome: String? = null,
    var endDate: Long? = null,
    var holdingCost: String? = null,

    var isSelected : Boolean = false,
    var investType : Int? = null,
    var expiryDate : Long? = null,
    val platformName : String? = null,
)
