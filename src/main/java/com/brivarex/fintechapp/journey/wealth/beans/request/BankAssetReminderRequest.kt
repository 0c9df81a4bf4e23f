package com.brivarex.fintechapp.journey.wealth.beans.request

/**
 * 结算异化提醒接口的请求体
 */
class BankAssetReminderRequest(

    /**
     * 金额
     */
    var balance: Double = 0.0,

    /**
     * 利率
     */
    var rate: Double = 0.0,

    /**
     * 起息日
     */
    var startTime: Long = 0,

    /**
     * 期限单位
     */
    var timeUnit: Int = 0,

    /**
     * 期限
     */
    var timePeriod: Int = 0

)
