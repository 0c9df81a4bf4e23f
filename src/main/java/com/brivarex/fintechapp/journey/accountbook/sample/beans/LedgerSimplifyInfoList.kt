/*
 * Holds one ledger row: its type, asset, income and liability amounts, asset list and child items,
 * plus fields used for a single child item. The computed members turn the platform code, financial
 * name and type code into drawable and color resource ids through String extension lookups, with a
 * fixed fallback when needed.
 */
package com.brivarex.fintechapp.journey.accountbook.sample.beans

import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.accountbook.sample.itemview.TreeChildItemView

data class LedgerSimplifyInfoList(
    var ledgerType: Int? = null,
    var customizeTypeId: String? = null,
    var ledgerTypeName: String? = null,
    var ledgerTypeDesc: String? = null,
    //资产
    var ledgerTotalAmount: AmountChildResp? = null,
    //收益
    var ledgerTotalIncome: AmountChildResp? = null,
    //负债
    var ledgerLiabilityAmount: AmountChildResp? = null,
    var ledgerAmountProportion: String? = null,
    //资产个数
    var assetCount: Int? = null,
    var assetSimplifyInfoList: ArrayList<AssetSimplifyInfoResp>? = null,
    var isLastItem  : Boolean = false,

    //基金子列表
    var childData: MutableList<TreeChildItemView>? = null,
    //子项下的一些字段
    var financialName: String? = null,
    var financialType: Int? = null,      //类型编码
    var platformCode: String? = null
) {
    //平台
    val bitmapDrawable: Int
        get() {
            // Uses the custom home icon whenever the platform-code lookup returns null.
            return platformCode.getBitmapDrawable() ?: R.drawable.icon_home_custom
        }


    //基金
    val financialDrawable: Int
        get() {
            // The financial-name lookup falls back to the invert home icon in the same way.
            return financialName.getBitmapDrawable() ?: R.drawable.icon_home_invert
        }

    /**
     * 获取文本颜色
     */
    fun getTextColor(): Int {
        // A missing type code returns the default dark text color without any lookup.
        if (financialType == null) {
            return R.color.color_111111
        }
        // The type code is looked up by its decimal string, so 3 becomes "3".
        return financialType.toString().getTextColor()
    }
}
