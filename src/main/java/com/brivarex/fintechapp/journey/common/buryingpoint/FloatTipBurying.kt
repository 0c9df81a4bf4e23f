/*
 * Sends a click on a floating tip (浮标) through trackBuryingMap. The two methods differ only in
 * whether the page name goes under title or under page_title.
 */
package com.brivarex.fintechapp.journey.common.buryingpoint

import com.brivarex.fintechapp.journey.common.extension.trackBuryingMap

/**
 * Description: 浮标埋点
 */

object FloatTipBurying {
    fun trackFloatTip(title: String, content: String) {
        val params = HashMap<String, Any>()
        params["title"] = title
        params["element_position"] = "浮标"
        params["element_content"] = content
        trackBuryingMap(params)
    }

    fun trackPageFloatTip(pageTitle: String, content: String) {
        val params = HashMap<String, Any>()
        params["page_title"] = pageTitle
        params["element_position"] = "浮标"
        params["element_content"] = content
        trackBuryingMap(params)
    }
}
