/*
 * Reports element clicks as analytics events with fixed title, screen_name and page_tab values.
 * Unlike ContentElementTracker it takes no constructor arguments, so only position and content
 * vary.
 */
package com.brivarex.fintechapp.journey.wealth.money.view

import com.brivarex.fintechapp.journey.common.extension.trackEventMap

/**
 * 账本page element tracker
 */
class ScreenElementTracker(
) : ElementTracker {

    /**
     * 埋点
     */
    override fun track(elementPosition: String, elementContent: String) {
        trackEventMap(hashMapOf(
            "title" to "管钱页",
            "screen_name" to "管钱页",
            "page_tab" to "账本",
            "element_position" to elementPosition,
            "element_content" to elementContent,  //埋点内容
        ))

    }
}
