/*
 * Models one savings plan from a response and derives display state from its numeric flag fields.
 * Each helper compares a nullable flag against a fixed constant, so a null flag gives false or the
 * default branch. getProgress turns the fractional progress string into a whole percentage.
 */
package com.brivarex.fintechapp.journey.account.beans.response

import androidx.annotation.Keep

@Keep
data class PlanInfo(
    val planName: String? = null,
    val savingsDate: Long? = null,
    val planFrequency: Int? = null,
    val planAmount: String? = null,
    val saveMoneyFlag: Int? = null,
    val completeFlag: Int? = null,
    val planId: String? = null,
    val planCompletionProgress: String? = null,
    val savingsDateStr: String? = null,
    val recordType: String? = null,
    val planRemindStatus: Int? = null,
    var targetId: String? = null,
    var accountType: Int = 1
) {
    //是否能存入
    fun canSave(): Boolean {
        return saveMoneyFlag == 1
    }

    //是否周期结束
    fun isDone(): Boolean {
        return 1 == completeFlag
    }

    //是否失效
    fun isExpired(): Boolean {
        return 2 == planRemindStatus
    }

    fun isOldRecordType(): Boolean {
        return "3" == this.recordType
    }

    fun getProgress(): Int {
        // For example, "0.456" becomes 45.6 and is truncated to 45; a null string gives 0.
        return try {
            (this.planCompletionProgress?.toFloat()?.times(100))?.toInt() ?: 0
        } catch (e: Exception) {
            // A non-numeric string makes toFloat throw, so progress falls back to 0.
            0
        }
    }

    //每天、每周、每月
    fun cycleName(): String {
        return if (isExpired()) "已过期"
        else when (planFrequency) {
            3 -> "每月"
            4 -> "每周"
            else -> "每天"
        }
    }

    // resource type for each account type, 3 for any other
    fun getResourceType(): Int {
        return when (accountType) {
            4 -> 8
            3 -> 9
            2 -> 7
            1 -> 6
            else -> 3
        }
    }
}
