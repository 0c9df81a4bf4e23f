/*
 * Reports second-level clicks as analytics events: each call sends one map whose title, page_tab
 * and element_position are fixed literals, plus the constructor's contentType and the caller's
 * secondary position and content.
 */
package com.brivarex.fintechapp.journey.wealth.money.view

import com.brivarex.fintechapp.journey.common.extension.trackEventMap

class ContentSecondaryElementTracker(private val contentType: String) :
    SecondaryElementTracker {

    override fun track(secondaryElementPosition: String, elementContent: String) {
        trackEventMap(hashMapOf(
            "title" to "管钱页",
            "content_type" to contentType,
            "element_position" to "总资产图表弹窗",
            "page_tab" to "账户",
            "_secondary_element_position" to secondaryElementPosition,  //二级埋点位置
            "element_content" to elementContent,  //埋点内容
    ))
    }
}
