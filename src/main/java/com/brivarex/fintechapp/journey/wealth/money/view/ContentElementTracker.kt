/*
 * Reports element clicks as analytics events: each call sends one map with fixed title and
 * page_tab values, the constructor's contentType, and the given position and content.
 */
package com.brivarex.fintechapp.journey.wealth.money.view

import com.brivarex.fintechapp.journey.common.extension.trackEventMap

class ContentElementTracker(private val contentType: String, private val chartName: String) :
        ElementTracker {

  /**
   * 埋点
   */
  override fun track(elementPosition: String, elementContent: String) {
        trackEventMap(hashMapOf(
            "title" to "管钱页",
            "content_type" to contentType,
            "page_tab" to "账户",
            "element_content" to elementContent,  //埋点内容
            "element_position" to elementPosition  //埋点位置
    ))

  }
}
