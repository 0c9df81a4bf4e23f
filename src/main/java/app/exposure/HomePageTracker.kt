/*
 * Builds exposure parameters for the home page's floors, from ads and recommendation slots to the
 * bottom float, and reports them. Every method begins with buildParams, which returns a new map
 * holding only the title, and then adds its own position, content and order keys. All methods but
 * one pass the map with the view to trackExposure. The exception is reportTopAdAppExposure, which
 * has no view and sends the map through trackEventMap under the appExposure event name.
 */
package app.exposure

import android.view.View
import com.brivarex.fintechapp.journey.common.extension.encodeBase64
import com.brivarex.fintechapp.journey.common.extension.trackEventMap
import com.brivarex.fintechapp.journey.common.extension.trackExposure

/**
 * 首页曝光埋点追踪。
 */
object HomePageTracker {
    private val tabLabels = arrayOf(
        "存钱计划",
        "理财目标",
        "投资收益"
    )

    fun reportFloatingBannerExposure(view: View, content: String) {
        val params = buildParams().apply {
            put("element_position", "浮标")
            put("element_content", content)
            put("event_describe", "首页浮标曝光")
        }
        trackExposure(params, view)
    }

    fun reportCardGroupExposure(view: View, content: String, index: Int) {
        val params = buildParams().apply {
            put("element_position", "卡片组楼层")
            put("element_content", content)
            // resource_order is sent as a String here and in most methods. reportTopAdAppExposure
            // puts the raw Int instead.
            put("resource_order", index.toString())
        }
        trackExposure(params, view)
    }

    fun reportMoreServicesExposure(view: View, index: Int) {
        // Reuses the card-group report with a fixed content label, so these entries are reported
        // under the card-group position.
        reportCardGroupExposure(view, "更多恒远精选服务", index)
    }

    fun reportTopAdExposure(view: View, content: String, index: Int) {
        val params = buildParams().apply {
            put("element_position", "顶部广告位")
            put("element_content", content)
            put("resource_order", index.toString())
        }
        trackExposure(params, view)
    }

    fun reportInsightExposure(view: View, content: String, index: Int) {
        val params = buildParams().apply {
            put("element_position", "恒远洞察")
            put("element_content", content)
            put("resource_order", index.toString())
        }
        trackExposure(params, view)
    }

    fun reportGoldPositionExposure(view: View, content: String, index: Int, isTab: Boolean) {
        val params = buildParams().apply {
            put("element_position", "金刚位")
            put("element_content", content)
            // Tab entries are shifted by five: tab index 2 is reported as "7", while non-tab index
            // 2 stays "2".
            put("resource_order", (if (isTab) index + 5 else index).toString())
        }
        trackExposure(params, view)
    }

    fun reportBottomGuideExposure(view: View) {
        val params = buildParams().apply {
            put("element_position", "首页底部引导横条")
            put("event_describe", "首页底部引导横条曝光")
        }
        trackExposure(params, view)
    }

    /**
     * This builder is public, unlike the private builders in sibling trackers, so other code can
     * start from this home-page base map. Each call returns a new map.
     */
    fun buildParams(): HashMap<String, Any> {
        return HashMap<String, Any>().apply {
            put("title", "首页")
        }
    }

    fun reportRecommendPositionExposure(view: View, content: String, index: Int) {
        val params = buildParams().apply {
            put("element_position", "首屏推荐位")
            // Here the TAB suffix goes on the content, and the secondary position is a fixed
            // label. reportRecommendPositionWithTab does the reverse and puts the suffix on the
            // tab name in the secondary position.
            put("element_content", content + "TAB")
            put("resource_order", index.toString())
            put("_secondary_element_position", "类目名称")
        }
        trackExposure(params, view)
    }

    fun reportRecommendPositionWithTab(view: View, content: String, index: Int, tabName: String) {
        val params = buildParams().apply {
            put("element_position", "首屏推荐位")
            put("element_content", content)
            put("resource_order", index.toString())
            put("_secondary_element_position", tabName + "TAB")
        }
        trackExposure(params, view)
    }

    fun reportTelegraphExposure(view: View, content: String) {
        val params = buildParams().apply {
            put("element_position", "汇选电报")
            put("element_content", content)
            put("event_describe", "首页汇选电报楼层内容曝光")
        }
        trackExposure(params, view)
    }

    fun reportBottomFloatExposure(view: View, bottomFloat: String?) {
        val params = buildParams().apply {
            put("element_position", "底部浮层")
            put(
                "element_content",
                bottomFloat?.encodeBase64() ?: "立即登录"
            )
        }
        trackExposure(params, view)
    }

    fun reportTopAdAppExposure(index: Int, elementContent: String) {
        val params = buildParams().apply {
            put("element_position", "顶部广告位")
            put("resource_order", index)
            put("element_content", elementContent)
        }
        trackEventMap(params, "appExposure")
    }

    fun reportMessageNoticeExposure(view: View, content: String, index: Int) {
        val params = buildParams().apply {
            put("element_position", "消息通知")
            put("element_content", content)
            put("resource_order", index.toString())
        }
        trackExposure(params, view)
    }

    fun reportVideoZoneExposure(view: View, position: String, content: String) {
        val params = buildParams().apply {
            put("element_position", position)
            put("element_content", content)
            put("element_content_type", "视频")
            put("event_describe", "首页视频专区楼层模块曝光")
        }
        trackExposure(params, view)
    }
}
