/*
 * Holds one asset flow record, with every field nullable and null by default. It derives a display
 * label from the numeric operation type. The label is worked out again on each read of
 * operateTypeStr, so a change to operateType shows at once.
 */
package com.brivarex.fintechapp.journey.wealth.analyse.bean

/**
 * Every constructor parameter has a default, so an instance can be built with no arguments and
 * filled in later. Amounts such as changeBalance are kept as text, and dates as Long values.
 */
data class AccountAssetFlowInfoResp constructor(var assetId: String? = null, //资产标识
                                                              var assetFlowId: String? = null, //资产流水标识
                                                              var assetName: String? = null, //资产名称
                                                              var ledgerType: Int? = null, //账本类型
                                                              var investType: Int? = null, //投资类型
                                                              var confirmFlag: Int? = null, //确认标志
                                                              var operateType: Int? = null, //资产操作类型
                                                              var buyPeriod: Int? = null, //购买期限
                                                              var advanceOutFlag: Boolean? = null, //是否提前退出
                                                              var confirmDate: Long? = null, //确认日期
                                                              var operationDate: Long? = null, //操作日期
                                                              var bookKeepTime: Long? = null, //记账时间
                                                              var changeBalance: String? = null, //变化金额
                                                              var fixedCount: Int? = null, //定投期数
                                                              var validFlag: Boolean? = null, //是否生效
                                                              var reminderTime: Long? = null, //到期提醒时间
                                                              var investmentNote: String? = null, //投资笔记
                                                              var tradeDiscipline: Int? = null, //交易纪律
                                                              var tradeScore: Int? = null, //交易评分
                                                              var tradeIdea: String? = null //交易思路

) {
    val operateTypeStr: String
        get() {
            // A null operateType matches no branch and falls to else, so an unset or unknown code
            // gives an empty string instead of failing.
            when (operateType) {
                // Codes 10 and 15 share one branch and both give the update label, so this text
                // can't tell the two apart.
                10,15 -> {
                    return "更新"
                }
                // For example, operateType 40 returns the transfer-in label and 50 returns the
                // transfer-out label.
                20 -> return "创建"
                40 -> return "转入"
                50 -> return "转出"
                80 -> return "定投"
                else -> return ""
            }
        }
}
