/*
 * Describes one ledger by its type code, name and introduction, its tab label and number, and its
 * asset list; every field may be null.
 */
package com.brivarex.fintechapp.journey.wealth.boshouyi.bean.response

data class LedgerAssetDTO(

      val ledgerType:Int?=null,
      val customAssetId: String? = null,
      val ledgerTypeName:String?=null,
      val assetInfoList:ArrayList<AssetInfoDTO>?=null,
      val assetTabName: String? = null,
      val assetTab: Int? = null,
      val ledgerTypeIntroduction: String? = null
)
