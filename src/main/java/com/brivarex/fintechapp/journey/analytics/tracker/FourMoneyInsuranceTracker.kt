package com.brivarex.fintechapp.journey.analytics.tracker

import com.brivarex.fintechapp.journey.common.extension.trackClickEvent

/**
 * Events of the four-money page's insurance list (四笔钱页, 保险保障): a tap on a policy card,
 * named by the policy.
 */
object FourMoneyInsuranceTracker {
    fun track(insuranceName: String) = trackClickEvent(hashMapOf("title" to "四笔钱页", "page_status" to "",
        "element_position" to "保险保障", "element_content" to insuranceName))
}
