/*
 * Builds and sends analytics payloads for the new-customer wealth-needs exploration screen. Every
 * method starts from buildBasePayload, which returns a fresh map holding the screen title and the
 * current pageTab. It then overwrites or adds keys and hands the map either to trackEventMap, or
 * to trackExposure together with a View. trackPageView restarts the timer that trackPageLeave
 * reads, so views and leaves should alternate. Most methods overwrite page_tab with their own
 * value, so the pageTab field matters only where a method leaves it alone.
 */
package com.brivarex.fintechapp.journey.common.buryingpoint

import android.view.View

import com.brivarex.fintechapp.journey.common.extension.trackEventMap
import com.brivarex.fintechapp.journey.common.extension.trackEventMap
import com.brivarex.fintechapp.journey.common.extension.trackExposure

object WealthNeedsTracker {

    private var pageStartTime = System.currentTimeMillis()
    /**
     * Public and read at each buildBasePayload call, so assigning it changes page_tab for
     * trackPageView and both report methods; nothing in this object assigns it.
     */
    var pageTab: String = "保障" // 当前TAB名称

    /**
     * 基础参数填充
     */
    private fun buildBasePayload(): HashMap<String, Any?> {
        // A new map per call, so the apply blocks below never carry keys from one event into the
        // next.
        return hashMapOf(
            "title" to "财富需求探索_新客页",
            "page_tab" to pageTab
        )
    }

    // ======== 1. 页面浏览 ========
    fun trackPageView() {
        pageStartTime = System.currentTimeMillis()
        val payload = buildBasePayload().apply {
            this["event_describe"] = "财富需求探索_新客页浏览"
        }
        trackEventMap(payload, "appViewScreen")
    }

    // ======== 2. 页面退出 ========
    fun trackPageLeave(tabName: String) {
        // Whole seconds since the last trackPageView, sent as event_duration, with page_tab taken
        // from the argument rather than from pageTab.
        val duration = (System.currentTimeMillis() - pageStartTime) / 1000
        val payload = buildBasePayload().apply {
            this["event_duration"] = duration
            this["event_describe"] = "财富需求探索_新客页退出"
            this["page_tab"] = tabName
        }
        trackEventMap(payload, "appPageLeave")
    }

    // ======== 3. TAB 内功能卡片点击 ========
    fun trackTabElementClick(
        tabName: String,
        elementContent: String,
        eventDescribe: String,
        secondary: String = ""
    ) {
        val payload = buildBasePayload().apply {
            this["page_tab"] = tabName
            this["element_position"] = "顶部功能卡片"
            // Written even when secondary is left at its empty default, unlike trackResourceClick,
            // which leaves the key out in that case.
            this["_secondary_element_position"] = secondary
            this["element_content"] = elementContent
            this["event_describe"] = eventDescribe
        }
        trackEventMap(payload)
    }


    // ======== 3.1 计算器的曝光 ========
    fun trackCalculatorViewsExposure(
        houseView: View,
        taxView: View,
        incomeView: View,
        lenderView: View
    ) {
        // Each of the four calculator views is registered for exposure with tab 更多, position 更多测算
        // and its own element_content.
        trackResourceViewClick(
            tabName = "更多",
            elementPosition = "更多测算",
            elementContent = "房价查询",
            view = houseView
        )
        trackResourceViewClick(
            tabName = "更多",
            elementPosition = "更多测算",
            elementContent = "税费计算器",
            view = taxView
        )
        trackResourceViewClick(
            tabName = "更多",
            elementPosition = "更多测算",
            elementContent = "所需月收入水平测算",
            view = incomeView
        )
        trackResourceViewClick(
            tabName = "更多",
            elementPosition = "更多测算",
            elementContent = "提前还款测算",
            view = lenderView
        )

    }

    // ======== 4. 资源点击 ========
    fun trackResourceClick(
        tabName: String,
        elementPosition: String,
        elementContent: String,
        resourceOrder: Int? = -1,
        secondary: String? = ""
    ) {
        val payload = buildBasePayload().apply {
            this["page_tab"] = tabName
            this["element_position"] = elementPosition
            this["element_content"] = elementContent
            // The -1 default means no order; any other value is stored as a string, so 3 becomes
            // "3".
            if (resourceOrder != -1) {
                this["resource_order"] = resourceOrder.toString()
            }
            // The empty branch leaves _secondary_element_position out when secondary is null or
            // empty; otherwise the key is added.
            if(secondary.isNullOrEmpty()){
            }else{
                this["_secondary_element_position"] = secondary
            }
        }
        trackEventMap(payload)
    }

    /**
     * Same payload rules as trackResourceClick, but the map goes with the view to trackExposure
     * instead of through trackEventMap.
     */
    fun trackResourceViewClick(
        tabName: String,
        elementPosition: String,
        elementContent: String,
        view: View,
        resourceOrder: Int? = -1,
        secondary: String? = ""

    ) {
        val payload = buildBasePayload().apply {
            this["page_tab"] = tabName
            this["element_position"] = elementPosition
            this["element_position"] = elementPosition
            this["element_content"] = elementContent
            if (resourceOrder != -1) {
                this["resource_order"] = resourceOrder.toString()
            }
            if(secondary.isNullOrEmpty()){
            }else{
                this["_secondary_element_position"] = secondary
            }
        }
        trackExposure(payload,view)
    }


    // ======== 5. 查看全部点击 ========
    fun trackViewAllClick(elementPosition: String) {
        // Maps the news section to its tab: 养老资讯 gives 养老, 留学资讯 gives 教育, and 保障资讯 or any unknown
        // position falls back to 保障. The same mapping is repeated in trackElementClick and
        // trackElementViewClick, so a change must be made in all three.
        val tab = when (elementPosition) {
            "保障资讯" -> "保障"
            "养老资讯" -> "养老"
            "留学资讯" -> "教育"
            else -> "保障"
        }

        val payload = buildBasePayload().apply {
            this["page_tab"] = tab
            this["element_position"] = elementPosition
            this["element_content"] = "查看全部"
            this["event_describe"] = "查看全部点击"
        }
        trackEventMap(payload)
    }

    fun trackElementClick(elementPosition: String, elementContent: String) {
        // Same section-to-tab mapping as trackViewAllClick; the description becomes the content
        // followed by 点击.
        val tab = when (elementPosition) {
            "保障资讯" -> "保障"
            "养老资讯" -> "养老"
            "留学资讯" -> "教育"
            else -> "保障"
        }

        val payload = buildBasePayload().apply {
            this["page_tab"] = tab
            this["element_position"] = elementPosition
            this["element_content"] = elementContent
            this["event_describe"] = "$elementContent" + "点击"
        }
        trackEventMap(payload)
    }

    /**
     * Uses the same mapping, but takes the description from the caller and passes the map with the
     * view to trackExposure.
     */
    fun trackElementViewClick(elementPosition: String, elementContent: String, eventDescribe: String, view: View) {
        val tab = when (elementPosition) {
            "保障资讯" -> "保障"
            "养老资讯" -> "养老"
            "留学资讯" -> "教育"
            else -> "保障"
        }

        val payload = buildBasePayload().apply {
            this["page_tab"] = tab
            this["element_position"] = elementPosition
            this["element_content"] = elementContent
            this["event_describe"] = eventDescribe
        }
        trackExposure(payload, view)
    }

    // ======== 6. 分类TAB 点击 ========
    fun trackCategoryTabClick(elementContent: String, eventDescribe: String) {
        val payload = buildBasePayload().apply {
            this["element_position"] = "分类TAB"
            this["element_content"] = elementContent
            // page_tab is set to the tapped category itself, while the pageTab field stays
            // unchanged.
            this["page_tab"] = elementContent
            this["event_describe"] = eventDescribe
        }
        trackEventMap(payload)
    }


    // ======== 7. 财富规划人群报告 ========
    fun trackReportClick(order: Int, secondary: String, elementContent: String, view: View) {
        // page_tab here comes from the pageTab field, and resource_order is always set, so order 0
        // becomes "0".
        val payload = buildBasePayload().apply {
            this["element_position"] = "财富规划人群报告"
            this["_secondary_element_position"] = secondary
            this["element_content"] = elementContent
            this["resource_order"] = order.toString()
            this["event_describe"] = "$elementContent" + "曝光"
        }
        trackExposure(payload, view)
    }

    fun trackReportExposure(order: Int, secondary: String, elementContent: String) {
        val payload = buildBasePayload().apply {
            this["element_position"] = "财富规划人群报告"
            this["_secondary_element_position"] = secondary
            this["resource_order"] = order.toString()
            this["element_content"] = elementContent
            this["event_describe"] = "$elementContent" + "点击"
        }
        trackEventMap(payload)
    }
}
