package com.brivarex.fintechapp.journey.wealth.beans.request

import java.io.Serializable
import java.math.BigDecimal

/**
 * operateType picks the direction: 1 buys an asset, 2 sells one. Which optional fields matter
 * depends on it, and balanceChange must be set when buying. All field types are Serializable, so
 * the whole request can be serialized.
 */
data class TransferOutOrIntoAssetReq(
    val operateType: Int,//	是	int	1 买入资产 2 卖出资产
    val assetId: String,//		是	string	查询资产接口中的序号
    val ledgerType: Int,//		是	int	数据来源 type参考LedgerType
    val investType: Int?,//		否	int	买入时，传该字段
    val windCode: String?,//		否	string	股票或者基金买入时，传该字段
    val balanceChange: BigDecimal?,//	（买入时必输）	decimal	买入时：金额
    val operateTime: Long?,//		否	long	买入时，交易日期；卖出时，处置日期
    val buyPeriod: Int?,//		否	int	买入时：期限 (年为单位)
    val balance: BigDecimal?,//		否	decimal	卖出时：当前价值
    val assetInvestGoal: String? = null,//		否	string	买入时：投资目标
    val assetPlatformId: String?,//		否	string	买入时：平台ID
    var investmentNote: String? = null,//		否	String	买入时：投资备注
    var reminderTime: Long? = null,//		否	long	卖出时：提醒日期
    var tradeFee: String? = null, //		否	String	卖出时：交易费用
    var transactionCount: String? = null, //		否	String	卖出时：数量
    var tradeFeeFlag: Boolean? = null,//		否	boolean	买入时：费用计入进出
    var recordType: Int? = null //		否	int	买入或卖出时，告诉后台是否记账，1：记账，2：不记账
) : Serializable
