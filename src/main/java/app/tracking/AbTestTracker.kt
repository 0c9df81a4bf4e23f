/*
 * Sends home page A/B test events: each function builds a new map of test name, group, step, event
 * type and fixed page fields, and passes it to trackEventMap under _abTestEvent, so trigger and
 * conversion differ only in their step, type and element keys.
 */
package app.tracking

import com.brivarex.fintechapp.journey.common.extension.trackEventMap

/**
 * A/B测试埋点
 */
object AbTestTracker {

    /**
     * A/B 测试转化埋点 (金刚位点击)
     * 事件名: _abTestEvent
     * 测试步骤: A/B Test 转化
     */
    fun trackKingKongAbConversion(
        name: String,
        group: String,
        isMainKingKong: Boolean,
        kingKongName: String
    ) {
        // isMainKingKong picks the position text: true gives 主金刚位, false gives 副金刚位; kingKongName
        // goes to element_content.
        val params = hashMapOf<String, Any>(
            "_test_name" to name,
            "_test_group" to group,
            "_event_type" to "APP元素点击",
            "_test_step" to "A/B Test 转化",
            "element_position" to if (isMainKingKong) "主金刚位" else "副金刚位",
            "element_content" to kingKongName,
            "screen_name" to "App首页",
            "title" to "首页"
        )
        trackEventMap(params, "_abTestEvent")
    }

    /**
     * A/B 测试触发埋点
     */
    fun trackAbTestTrigger(name: String, group: String) {
        val params = hashMapOf<String, Any>(
            "_test_name" to name,
            "_test_group" to group,
            "_test_step" to "A/B Test 触发",
            "_event_type" to "APP页面浏览",
            "screen_name" to "App首页",
            "title" to "首页"
        )
        trackEventMap(params, "_abTestEvent")
    }
}
