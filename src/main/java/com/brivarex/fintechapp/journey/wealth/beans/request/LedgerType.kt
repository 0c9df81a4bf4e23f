/*
 * Holds integer type codes as compile-time constants in a companion object, so the class itself
 * carries no state. The codes fall into bands: 101 to 111 for the main categories, 140 to 145 for
 * custom assets, and the 200s to 500s for bills, insurance, borrowing, credit card and installment
 * entries. Five-digit codes begin with a main code's digits, such as HOUSE 10601 starting with
 * MINE's 106.
 */
package com.brivarex.fintechapp.journey.wealth.beans.request

/**
 * 数据类型
 */
class LedgerType {
    /**
     * Each const val here is inlined where it is used and read as LedgerType.FUND, with no
     * LedgerType instance needed.
     */
    companion object {
        // 基金
        const val FUND = 101
        // 股票
        const val STOCK = 102
        // 银行
        const val BANK = 103
        // 理财
        const val CRASH = 104
        // 收支
        const val INCOMEANDOUT = 105
        // 我的
        const val MINE = 106
        // 保险
        const val INSURANCE = 107
        // 贷款
        const val LOAN = 108
        // 信托券商
        const val BOND = 110
        // 数字
        const val DIGTAL = 109
        /**
         * Same value as DIGTAL, so a comparison against 109 matches both constants.
         */
        const val GOLD = 109
        // 养老金
        const val ENTERPRISE_ANNUITY = 111

        // 房产
        const val HOUSE = 10601
        // 自定义资产修改
        const val CUSTOM_PROPERTY = 140
        const val CUSTOM_SAVE = 141
        const val CUSTOM_OPERATION_ANYTIME = 142
        const val CUSTOM_CAR_HOUSE = 143
        const val CUSTOM_LIABILITY = 144
        const val CUSTOM_LENDING = 145

        // 车产
        const val CAR = 10602
        // 投资账户-金融产品
        const val FINANCIAL_PRODUCT = 10301
        // 投资账户-定期存款
        const val FIXED_DEPOSIT = 10302
        // 投资账户-日用活钱
        const val CURRENT_MONEY = 10303

        // 保险贷款-保险缴纳
        const val INSURANCE_ENDOWMENT = 301
        // 借款 // 应付款
        const val BORROW = 303
        // 出借 // 应收款
        const val LEND = 305
        // 公积金
        const val PROVIDENT_FUND = 203
        // 代征款
        const val COLLECTION = 302

        // 分期消费
        const val INSTALLMENT_LOAN = 501

        // 信用卡
        const val CREDIT = 401

        // 生活缴费-微信代缴
        const val LIVE_MONEY_WECHAT = 201

        // 生活缴费-支付宝代缴
        const val LIVE_MONEY_ALIPAY = 202

        // 生活缴费-社保
        const val MEDICAL_INSURANCE = 204

        // 养老金查询
        const val PENSION = 205

    }
}
