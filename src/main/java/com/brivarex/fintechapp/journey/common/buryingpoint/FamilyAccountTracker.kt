/*
 * Records analytics for the family ledger screen: a view event, a leave event with the time spent,
 * and three button clicks. trackPageView resets the shared start time that trackPageLeave
 * subtracts from, so a view should come before each leave. The clicks go through trackClickMap
 * with fixed screen_name, title, element ids and contents.
 */
package com.brivarex.fintechapp.journey.common.buryingpoint

import com.brivarex.fintechapp.journey.common.extension.logEvent
import com.brivarex.fintechapp.journey.common.extension.trackClickMap

object FamilyAccountTracker {
    /**
     * Set when the object is first used, so a leave with no earlier view measures from that
     * moment.
     */
    private var pageStartTime = System.currentTimeMillis()

    fun trackPageView() {
        pageStartTime = System.currentTimeMillis()
        logEvent(hashMapOf("screen_name" to "家庭账本页","title" to "家庭账本"), "appViewScreen")
    }

    fun trackPageLeave() {
        // Whole seconds, truncated: 2,999 ms elapsed gives 2.
        val duration = (System.currentTimeMillis() - pageStartTime) / 1000
        logEvent(hashMapOf("stay_time_seconds" to duration,"screen_name" to "家庭账本页","title" to "家庭账本"), "appPageLeave")
    }

    /**
     * 1. 进入收入支出账本
     */
    fun trackBalanceBookClick() {
        trackClickMap(hashMapOf("screen_name" to "家庭账本页",
            "title" to "家庭账本",
            "element_position" to "进入收入支出账本",
            "element_id" to "family_account_check_balance_book",
            "element_content" to "进入收入支出账本",
            "element_type" to "button"))
    }

    /**
     * 2. 进入保险账本
     */
    fun trackInsuranceBookClick() {
        trackClickMap(hashMapOf("screen_name" to "家庭账本页",
            "title" to "家庭账本",
            "element_position" to "进入保险账本",
            "element_id" to "family_account_check_insurance_book",
            "element_content" to "进入保险账本",
            "element_type" to "button"))
    }

    /**
     * 3. 开始家庭财富体检
     */
    fun trackFhcStartClick() {
        trackClickMap(  hashMapOf("screen_name" to "家庭账本页",
            "title" to "家庭账本",
            "element_position" to "开始家庭财富体检",
            "element_id" to "family_account_FHC",
            "element_content" to "开始家庭财富体检",
            "element_type" to "button"))
    }
}
