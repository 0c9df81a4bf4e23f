/*
 * Response model describing one ledger type's totals and settings, all nullable, with amounts and
 * proportions kept as strings rather than numbers.
 */
package com.brivarex.fintechapp.journey.wealth.beans.response

/**
 * As a data class, two instances with equal fields compare equal, and copy() can change single
 * fields; the auto-replace setting is an Int, not a Boolean.
 */
data class AssetTypeInfoResp(
        val ledgerType: Int?,
        /**
         * 自定义类型id
         */
        val customizeTypeId: String?,
        /**
         * 账本(类型)名称
         */
        val ledgerTypeName: String?,
        /**
         * 账本(类型)说明
         */
        val ledgerTypeDesc: String?,
        /**
         * 账本金额汇总金额
         */
        val ledgerTotalAmount: String?,
        /**
         * 账本金额汇总收益
         */
        val ledgerTotalIncome: String?,
        /**
         * 账本金额占总资产比例
         */
        val ledgerAmountProportion: String?,

        /**
         * 是否支持自动换绑
         */
        val autoReplaceFlag: Int?)
