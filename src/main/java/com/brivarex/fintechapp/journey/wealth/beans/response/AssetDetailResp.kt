/*
 * Holds the full detail of one asset: identity, product fields, rate, amount and information
 * sections, and flow entries. Being Serializable, every nested type must also be Serializable for
 * serialization to succeed.
 */
package com.brivarex.fintechapp.journey.wealth.beans.response

import java.io.Serializable
import java.math.BigDecimal

/**
 * Only productCode has a default, and it sits mid-list, so skipping it needs named arguments.
 */
class AssetDetailResp constructor(
    val expirationStatus: Int,
    val assetId: String,
    val ledgerType: Int,
    val assetType: Int,
    val investType: Int,
    val productName: String,
    val productCode: String? = null,
    val rate: BigDecimal?,
    val windCode: String,
    val updateDate: Long,
    val assetStateFlag: Boolean,
    val daysCount: Long,
    val accountAssetAmountDataInfo: AccountAssetAmountDataInfo,
    val accountAssetInformationInfo: AccountAssetInformationInfo,
    val totalCount: Int,
    val accountAssetFlowInfoList: List<AccountAssetFlowInfo>?,
    val operationStatus: Int,
    val resourceType: Int,
    val assetTypeName: String
) : Serializable
