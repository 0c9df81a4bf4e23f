package com.brivarex.fintechapp.journey.accountbook.beans.response

/**
 * class name :UserAsset
 * property description:
 * assetCode ---> 资产代码/名称
 * assetName ---> 资产名称
 * assetId ---> 资产ID
 * holdMoney ---》持有金额（报表金额）
 * todayIncome ---》当日累计收益
 * incomeType ---》收益类型
 * confirmHint ---》确认请求提示信息
 * assetStateFlag ---》资产状态
 * lastDayIncome ---》昨日累收益额
 * cumulativeIncome ---》累计收益額
 * cumulativeRadioRate ---》累計百分比率
 * investType ---》投资类型
 * assetType ---》资产Item类型
 * endTime --》结束时间
 * burdenAssetHint -- 累计占比边际提示
 * quickEntryMarkup --》快捷添加标记
 */
data class UserAsset(
        val assetCode: String,
        val assetId: String,
        val assetName: String,
        val assetStateFlag: Boolean,
        var assetType: Int,
        var burdenAssetHint: String,
        val classification: String,
        var confirmHint: String,
        val cumulativeIncome: Double,
        val cumulativeRadioRate: Double,
        val endTime: Long = 0,
        val holdMoney: Double,
        val investType: Int,
        val investmentPlatform: String,
        val investmentTarget: String,
        val lastDayIncome: Double,
        val yesterdayIncome: Double,
        var openMenu: Boolean = false,
        val todayIncome: Double,
        val incomeType: Int,
        val quickEntryMarkup: Boolean
) : PropertyDelegate {
        /**
         * The key is the item's assetType, returned as a boxed Int. Because assetType is a var,
         * changing it after construction changes the key this asset reports. Assets that share an
         * assetType report equal keys whatever their other fields hold.
         */
        override fun delegateKey(): Any = assetType
}
