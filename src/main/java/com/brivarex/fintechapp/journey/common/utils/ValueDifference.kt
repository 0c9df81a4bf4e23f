/*
 * Parses two decimal strings into BigDecimal and reports value minus target. Instances come from
 * create, because the parsing setters are private.
 */
package com.brivarex.fintechapp.journey.common.utils

import java.math.BigDecimal

/**
 * 数值差分（由 create 创建实例）。
 */
class ValueDifference {

    private var mValue = BigDecimal.ZERO
    private var mTarget = BigDecimal.ZERO

    /**
     * Exact BigDecimal subtraction that keeps the larger scale: "1.20" minus "0.2" gives 1.00.
     */
    fun difference() = mValue - mTarget

    /**
     * Null or empty input leaves the initial zero in place, and unparsable text also sets zero.
     * For example, create("5.5", "abc").difference() is 5.5.
     */
    private fun assignValue(value: String?) {
        try {
            if (!value.isNullOrEmpty()) {
                mValue = value.toBigDecimal()
            }
        } catch (ignored: Exception) {
            mValue = BigDecimal.ZERO
        }
    }

    private fun assignTarget(target: String?) {
        try {
            if (!target.isNullOrEmpty()) {
                mTarget = target.toBigDecimal()
            }
        } catch (ignored: Exception) {
            mTarget = BigDecimal.ZERO
        }
    }

    companion object {
        fun create(value1: String?, value2: String?) = ValueDifference().also {
            it.assignValue(value1)
            it.assignTarget(value2)
        }
    }
}
