package com.brivarex.fintechapp.journey.wealth.beans.request

/**
 * These are plain Int constants, so they can be assigned directly to Int investType fields.
 */
class InvestType {
    companion object {

        const val SUBSCRIPTION = 10101//认购
        const val FIXEDVOTE = 10102//定期投资
        const val BANK = 10301//银行理财产品
        const val REGULAR = 10302//定期理财投资
        const val CURRENT = 10303//活期理财投资
        const val CAR = 10602//车辆成本
        const val HOUSE = 10601//住房成本
        const val CUSTOM = 14001//自定义
    }
}
