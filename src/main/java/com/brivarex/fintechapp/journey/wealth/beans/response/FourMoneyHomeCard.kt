package com.brivarex.fintechapp.journey.wealth.beans.response

/**
 * All fields are required and non-null; money amounts are carried as strings.
 */
data class FourMoneyHomeCard(
    val assetRenewList: List<String>,	//任务完成状态列表
    val investmentAssetMoney: String,	//投资资产金额
    val netInsuranceMoney: String,	//纯保费金额
    val renewType: Int,	//保单完成类型。 |0：续保，1：自主缴费||
    val totalIncome: String,	//总收益
    val yesterdayIncome: String,	//昨日收益
    val dayCount: Long,
    val todayIncome: String,	//今日收益
    val incomeType: Int,//收益类型
)
