/*
 * Mutable holder for one platform's asset figures: amounts as strings, rates as Doubles, day
 * counts, start and end times as Long, and a list of AssetCategory entries. Every property has a
 * default, so an instance can be built with no arguments and filled in later; expectedDate starts
 * at 1, remainedDay, completeDay and type at 0, and the rest at null.
 */
package com.brivarex.fintechapp.journey.wealth.beans

import com.brivarex.fintechapp.journey.accountbook.beans.response.AssetCategory

class PropertyPlatform(
    var recordDayNum: String? = null,
    /* 总金额 */
    var totalMoney: String? = null,
    /*一类资产所占比例*/
    var firstLevelProportion: Double? = null,
    /*累计收益率*/
    var cumulativeIncomeRate: Double? = null,
    /*累计收益额*/
    var cumulativeIncome: String? = null,
    /* 预计收益率 */
    var expectedRate: Double? = null,
    /* 理财期限 */
    var expectedDate: Int = 1,
    /* 产品备注 */
    var remark: String? = null,
    /* 平台理财目标 */
    var platformGoalName: String? = null,
    /* 标签id */
    var tagId: String? = null,
    /* 二类资产*/
    var investAsset: ArrayList<AssetCategory>? = null,
    /* 是否展示隐藏标识 */
    var showFlag: Int? = null,
    /* 剩余天数 */
    var remainedDay: Int = 0,
    /* 已完成的*/
    var completeDay: Int = 0,
    /*开始时间*/
    var startTime: Long? = null,
    /*结束时间*/
    var endTime: Long? = null,
    var type: Int = 0
)
