/*
 * Builds exposure parameters for the floors of the fund home page and passes each map, with its
 * view, to trackExposure. buildFundPageParams adds the title and a page_tab value read from
 * FundPageTracker.pageTab at call time, so each report uses whatever tab that holder records at
 * that moment. The banner report keeps one piece of state, bannerShown. It updates that flag
 * itself, and callers can reset it through setBannerShown. The flag suppresses repeat banner
 * exposures while the view stays at the top.
 */
package app.exposure

import android.view.View
import app.tracking.FundPageTracker
import com.brivarex.fintechapp.journey.common.buryingpoint.FundHomeTracker as BuryingPointManager
import com.brivarex.fintechapp.journey.common.extension.isAtTop
import com.brivarex.fintechapp.journey.common.extension.trackExposure

/**
 * 基金首页埋点追踪。
 */
object FundHomeTracker {
    /**
     * This flag is shared by every caller of the singleton. It holds either the last isAtTop()
     * result recorded by reportBannerExposure or the value set through setBannerShown.
     */
    private var bannerShown = false

    private val visibilityLabels = arrayOf(
        "隐藏",
        "显示",
        "查看详情"
    )

    private fun buildFundPageParams(): HashMap<String, Any> {
        return HashMap<String, Any>().apply {
            put("title", "基金首页")
            put("page_tab", FundPageTracker.pageTab)
        }
    }

    fun reportFundVideoExposure(view: View, content: String, resourceOrder: Int) {
        val params = buildFundPageParams().apply {
            put("element_position", "视频列表")
            put("element_content", content)
            put("element_content_type", "视频")
            // This floor sends its order as _index, an Int, unlike the other reports in this
            // object.
            put("_index", resourceOrder)
            put("event_describe", "基金页基金TAB基金专栏楼层视频曝光")
        }
        trackExposure(params, view)
    }

    fun reportHotThemeExposure(view: View, position: String) {
        val params = buildFundPageParams().apply {
            put("element_position", position)
            put("element_content", "热门主题")
            put("event_describe", "基金页基金TAB智能选基楼层模块曝光")
        }
        trackExposure(params, view)
    }

    fun reportIndexEstimateExposure(view: View, position: String) {
        val params = buildFundPageParams().apply {
            put("element_position", position)
            put("element_content", "指数估值")
            put("event_describe", "基金页基金TAB智能选基楼层模块曝光")
        }
        trackExposure(params, view)
    }

    fun reportMostFollowedExposure(view: View, position: String) {
        val params = buildFundPageParams().apply {
            put("element_position", position)
            put("element_content", "最多关注")
            put("event_describe", "基金页基金TAB智能选基楼层模块曝光")
        }
        trackExposure(params, view)
    }

    fun reportBannerExposure(view: View, content: String) {
        // Example: a first call at the top reports and sets the flag to true. A second call at the
        // top returns early. A call away from the top reports and clears the flag, so the next
        // call at the top reports again.
        if (bannerShown && view.isAtTop()) return
        bannerShown = view.isAtTop()

        val params = buildFundPageParams().apply {
            put("element_position", "Banner")
            put("element_content", content)
            put("event_describe", "基金页基金TAB轮播Banner曝光")
        }
        trackExposure(params, view)
    }

    fun reportGoldPositionExposure(view: View, content: String, index: Int) {
        val params = buildFundPageParams().apply {
            put("element_position", "金刚位")
            put("element_content", content)
            put("event_describe", "基金页基金TAB金刚位曝光")
        }
        trackExposure(params, view)
    }

    fun setBannerShown(bannerShown: Boolean) {
        this.bannerShown = bannerShown
    }

    fun reportFeaturedProductExposure(view: View, content: String) {
        val params = buildFundPageParams().apply {
            put("element_position", "精品优选")
            // The secondary position is whatever item BuryingPointManager returns as selected when
            // the exposure fires.
            put("_secondary_element_position", BuryingPointManager.getSelectedItem())
            put("element_content", content)
            put("event_describe", "基金页基金TAB精品优选楼层基金产品曝光")
        }
        trackExposure(params, view)
    }

    fun reportFeaturedProductExposureTwo(view: View, content: String) {
        val params = buildFundPageParams().apply {
            put("element_position", "精品优选")
            put("_secondary_element_position", BuryingPointManager.getSelectedItem())
            put("element_content", content)
            put("event_describe", "基金页基金TAB精品优选楼层基金产品曝光")
        }
        trackExposure(params, view)
    }
}
