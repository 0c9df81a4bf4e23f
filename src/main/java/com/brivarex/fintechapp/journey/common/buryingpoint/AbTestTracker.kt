/*
 * Sends the two A/B-test events for the home page: trigger and conversion. Each is a flat
 * parameter map logged under the same "_abTestEvent" name, and the "_test_step" value tells them
 * apart.
 */
package com.brivarex.fintechapp.journey.common.buryingpoint

import com.brivarex.fintechapp.journey.common.extension.logEvent

object AbTestTracker {

    /**
     * isPrimary only switches element_position between the two position labels; kingKongName goes
     * through unchanged as element_content.
     */
    fun trackAbTestConversion(name: String, group: String, isPrimary: Boolean, kingKongName: String) {
        val params = hashMapOf<String, Any>(
            "_test_name" to name,
            "_test_group" to group,
            "_event_type" to "APP元素点击",
            "_test_step" to "A/B Test 转化",
            "element_position" to if (isPrimary) "主金刚位" else "副金刚位",
            "element_content" to kingKongName,
            "screen_name" to "App首页",
            "title" to "首页"
        )
        logEvent(params, "_abTestEvent")
    }

    fun trackAbTestTrigger(name: String, group: String) {
        val params = hashMapOf<String, Any>(
            "_test_name" to name,
            "_test_group" to group,
            "_test_step" to "A/B Test 触发",
            "_event_type" to "APP页面浏览",
            "screen_name" to "App首页",
            "title" to "首页"
        )
        logEvent(params, "_abTestEvent")
    }
}
