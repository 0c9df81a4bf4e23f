/*
 * Defines the display model for one asset. The factory builds it from an AssetInfo response,
 * putting "" or 0 in place of any missing field and converting the amount through BalanceVO.
 * getIconRes chooses the row's icon from the ledgerType code.
 */
package com.brivarex.fintechapp.journey.wealth.enigne.account.long1.asset

import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.wealth.beans.response.AssetInfo

data class AssetVO(
    val id: String, //资产唯一id
    val name: String, //资产名(商品名)
    val code: String, //商品号
    val type: String, //分类方式名称
    val platform: String, //第三方平台名称
    val investType: String, //投资类型名称
    val ledgerType: Int, //底层资产类型
    val investTypeCode: Int, //投资类型
    val amount: BalanceVO
) {
    /**
     * Codes not listed here fall back to ic_a_cur_deposit, and that includes 0, which the factory
     * stores when ledgerType is missing. For example, 10302 gives ic_a_fixed_deposit.
     */
    fun getIconRes(): Int {
        return when (ledgerType) {
            101 -> R.drawable.ic_a_fund
            102 -> R.drawable.ic_a_stock
            103 -> R.drawable.ic_a_lc
            110 -> R.drawable.ic_a_bond
            140 -> R.drawable.icon_asset_type_other
            10302 -> R.drawable.ic_a_fixed_deposit
            111 -> R.drawable.icon_asset_type_enterprise_annuity
            else -> R.drawable.ic_a_cur_deposit
        }
    }

    companion object AssetVoFactory {
        fun fromAssetInfo(info: AssetInfo): AssetVO {
            return AssetVO(
                info.assetId ?: "",
                info.assetName ?: "",
                info.productCode ?: "",
                info.assetType ?: "",
                info.assetPlatform ?: "",
                info.assetInvestType ?: "",
                info.ledgerType ?: 0,
                info.investTypeCode ?: 0,
                BalanceVO.fromBalanceBean(info.assetAmount)
            )
        }
    }
}
