/*
 * Models one row of a grouped asset list, either a category header or a single asset item, and
 * chooses which row layout draws it. Header rows use isHeader, expand, size and originList to
 * track folding and their child rows. Item rows take their layout from the wrapped UserAsset's
 * type.
 */
package com.brivarex.fintechapp.journey.accountbook.beans.response

import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.adapters.ext.MultiTypeItem

/**
 * @description  资产列表条目数据实体类
 */

data class PropertyDataDelegate(
    var assetCategory: String = "",
    var assetCategoryName: String = "",
    var autoReplaceFlag: Int = 0,
    var categoryIncomeMoney: Double = 0.0,
    var categoryProportion: Double = 0.0,
    var categoryTotalMoney: Double = 0.0,
    var latestAutoReplaceDate: Int = 0,
    var userAsset: UserAsset,
    var isHeader: Boolean = false, // 是否是标题
    var expand: Boolean = true, // 是否展开，针对标题而言
    var size: Int = 0, // size，针对标题而言
    var originList: ArrayList<PropertyDataDelegate> = arrayListOf(),// 分类下的子数据
    var position: Int = 0 // 位置
) : MultiTypeItem {
    fun delegateKey(): Any = ""

    override fun getMultType(): Int {
        // Headers always get the same layout whatever userAsset holds. Items map asset type 104 to
        // the cash layout, types 101, 102, 103, 110 and 140 to the earnings layout, and any other
        // code to the house layout.
        return if (isHeader) {
            R.layout.item_property_list
        } else {
            when (userAsset.assetType.toInt()) {
                101, 102, 103, 110, 140 -> R.layout.item_property_earnings_list
                104 -> R.layout.item_property_cash_list
                else -> R.layout.item_property_house_list
            }
        }
    }
}
