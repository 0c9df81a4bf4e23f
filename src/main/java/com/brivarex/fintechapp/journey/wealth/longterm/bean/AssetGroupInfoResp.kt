/*
 * Describes one asset group with its assets, its share, and its holding, cost and income totals;
 * every field is nullable except the selection flag.
 */
package com.brivarex.fintechapp.journey.wealth.longterm.bean

import com.brivarex.fintechapp.journey.wealth.beans.response.BalanceBean

data class AssetGroupInfoResp(
    var groupId: String? = null,
    val assetList: ArrayList<AssetSimpleInfoResp>? = null,
    var assetProportion: String? = null,
    /** 分组code值 */
    val groupCode: String? = null,
    /** 组名称 */
    var groupDesc: String? = null,
    /** 总持有额 */
    var groupHolding: BalanceBean? = null,
    /** 总成本 */
    var holdingCost: BalanceBean? = null,
    /** 总持有收益 */
    var holdingIncome: BalanceBean? = null,
    var isSelect: Boolean = false
)
