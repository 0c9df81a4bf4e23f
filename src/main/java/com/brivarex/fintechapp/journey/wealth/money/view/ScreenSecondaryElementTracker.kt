/*
 * Reports second-level clicks with fixed title, screen_name, page_tab and element_position
 * literals, so each event differs only in the caller's secondary position and content. It takes no
 * constructor arguments.
 */
package com.brivarex.fintechapp.journey.wealth.money.view

import com.brivarex.fintechapp.journey.common.extension.trackEventMap

class ScreenSecondaryElementTracker() : SecondaryElementTracker{
    override fun track(secondaryElementPosition: String, elementContent: String) {
        trackEventMap(
            hashMapOf(
                "title" to "管钱页",
                "screen_name" to "管钱页",
                "page_tab" to "账本",
                "element_position" to "总资产图表弹窗",
                "_secondary_element_position" to secondaryElementPosition,  //埋点位置
                "element_content" to elementContent,  //埋点内容
            )
        )
    }
}
