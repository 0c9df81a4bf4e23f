package com.brivarex.fintechapp.journey.wealth.beans.response

/**
 * Every field is nullable, so callers must handle any value being absent from the response.
 */
data class LedgerStatisticalInfoResp (

	// 日期排序Id
	val querySortId: String?,

	// 查询类型
	val queryType: Int?,

	// 总资产
	val totalAmount: String?,

	// 总收益总金额
	val totalIncome: String?,

	// 截止昨天或今天
	val yesterdayOrToday: String?,

	// 收益金额类型: 0.总收益; 1.持有收益
	val incomeType: Int?,

	// 出款总笔数
	val totalTargetNum: Int?,

	// 是否具备实物交易权限标识
	val physicalFlag: Boolean?,

	// 账户收益率Map
	val rateOfReturnMap: RateOfReturnMap?,

	// 资产类型排行第三 + 其他
	val assetTypeInfoList: ArrayList<AssetTypeInfoResp>?,

	// 交易平台出款金额排行前三 + 其他
	val platformClassInfoList: ArrayList<PlatformClassInfoResp>?,

	// 标的出款金额排行前三+其他
	val targetClassInfoList: ArrayList<TargetClassInfoResp>?
)
