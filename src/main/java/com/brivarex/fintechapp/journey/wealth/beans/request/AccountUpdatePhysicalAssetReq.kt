/*
 * Carries the fields sent when a physical asset is updated: operation type, asset id, ledger,
 * asset and investment types, product name, current value as a BigDecimal, loan choice, loan
 * entries and a remark. It is Serializable, so serializing it succeeds only if the list and its
 * LoanInfo entries can be serialized too.
 */
package com.brivarex.fintechapp.journey.wealth.beans.request

import com.brivarex.fintechapp.journey.wealth.beans.response.LoanInfo
import java.io.Serializable
import java.math.BigDecimal

/**
 * Only operateType, isLoaned and remark must be given, and remark cannot be null; every other
 * field defaults to null. isLoaned is an Int flag, not a Boolean.
 */
data class AccountUpdatePhysicalAssetReq(
        /**
         * 操作类型
         */
        val operateType: Int,
        /**
         * 记账点id
         */
        val assetId: String? = null,
        /**
         * 账本类型
         */
        val ledgerType: Int? = null,
        /**
         * 资产类型
         */
        val assetType: Int? = null,
        /**
         * 投资类型
         */
        val investType: Int? = null,
        /**
         * 产品名称
         */
        val productName: String? = null,
        /**
         * 当前价值
         */
        val balance: BigDecimal? = null,
        /**
         * 是否有贷款
         */
        val isLoaned: Int,
        /**
         * 选择贷款类型
         */
        val chooseLoanType: Int? = null,
        /**
         * 贷款信息
         */
        val loanInfoList: List<LoanInfo>? = null,
        /**
         * 备注
         */
        val remark: String) : Serializable
