/*
 * Builds event parameter maps for the home screen, its popup and the splash screen, and passes
 * them to the extension helpers. Element interactions go to trackElement, while page views and
 * leaves go to logEvent with an explicit event name. Home element events start from the
 * screen_name and title pair, either from baseParams or written out inline with the same values,
 * and then add the element keys. The only state read across calls is homeVisible with
 * pageStartTime, which the two toggle methods share to pair a reported view with a later leave and
 * its stay time.
 */
package com.brivarex.fintechapp.journey.common.buryingpoint

import com.brivarex.fintechapp.journey.common.extension.decodeBase64
import com.brivarex.fintechapp.journey.common.extension.logEvent
import com.brivarex.fintechapp.journey.common.extension.trackElement

object HomeTracker {

    /**
     * Shared by both toggle methods and starts false. Because of that, the first
     * toggleHomePageView call reports a view, while a first toggleHomePageLeave call only flips
     * the flag and reports nothing.
     */
    private var homeVisible = false
    /**
     * Set when the object is initialized and reset by toggleHomePageView. toggleHomePageLeave
     * measures stay time from it, so a reporting leave with no earlier view measures from
     * initialization.
     */
    private var pageStartTime = System.currentTimeMillis()
    private val moreLabels = arrayOf("5", "更多", "继续滑动查看更多")
    private val tabNames = arrayOf("理财", "规划", "首页", "权益", "我的")


    private var popupShowTime = System.currentTimeMillis()

    private val planItems = arrayOf(
        "资产概览",
        "理财目标",
        "保障水平",
        "家庭规划"
    )

    private val timeRanges = arrayOf("近一周", "近一月", "近一季")


    /**
     * Reports the popup as a screen view under its own screen name, with the caller's title,
     * through logEvent rather than trackElement.
     */
    fun trackPopupView(title: String) {
        popupShowTime = System.currentTimeMillis()

        val params = hashMapOf<String, Any>().apply {
            put("screen_name", "App首页弹窗")
            put("title", title)
        }
        logEvent(params, "appViewScreen")
    }

    /**
     * The popup's click and close events share the same element_id and element_type value, so only
     * element_content tells them apart; here it comes from the caller.
     */
    fun trackPopupClick(title: String, content: String) {
        val params = hashMapOf<String, Any>().apply {
            put("screen_name", "App首页弹窗")
            put("title", title)

            put("element_position", "首页弹窗")
            put("element_id", "home_alert_001")
            put("element_content", content)
            put("element_type", "home_alert_001")
        }

        trackElement(params)
    }

    fun trackPopupClose(title: String) {
        val params = hashMapOf<String, Any>().apply {
            put("screen_name", "App首页弹窗")
            put("title", title)

            put("element_position", "首页弹窗")
            put("element_id", "home_alert_001")
            put("element_content", "关闭")
            put("element_type", "home_alert_001")
        }

        trackElement(params)
    }

    fun trackBannerClick(name: String) {
        val params = baseParams()
        params["element_position"] = "轮播banner"
        params["element_content"] = name
        trackElement(params)
    }

    /**
     * 首页公共参数
     */
    fun baseParams(): HashMap<String, Any> {
        // Returns a new map on each call, so keys one tracker adds never appear in another
        // tracker's event.
        return hashMapOf<String, Any>().apply {
            put("screen_name", "App首页")
            put("title", "首页")
        }
    }

    fun trackMessageBoxClick() {
        val params = hashMapOf<String, Any>().apply {
            put("screen_name", "App首页")
            put("title", "首页")

            put("element_position", "首页顶部消息盒子")
            put("element_id", "home_messagebox")
            put("element_content", "消息盒子")
            put("element_type", "button")
        }

        trackElement(params)
    }

    /**
     * 每次调用翻转 homeVisible，仅在其原为 true 时上报页面离开
     */
    fun toggleHomePageLeave() {
        // Example: if toggleHomePageView ran at 1,000 ms and this reporting call runs at 6,500 ms,
        // stay_time_seconds is 5, because Long division truncates 5,500 / 1000.
        if (!homeVisible) {
            homeVisible = true
        } else {
            homeVisible = false

            val params = hashMapOf<String, Any>().apply {
                put("stay_time_seconds", (System.currentTimeMillis() - pageStartTime) / 1000)
                put("screen_name", "App首页")
                put("title", "首页")
            }

            logEvent(params, "appPageLeave")
        }
    }

    fun trackInformationClick(name: String) {
        val params = hashMapOf<String, Any>().apply {
            put("screen_name", "App首页")
            put("title", "首页")

            put("element_position", "首页楼层-资讯TAB_1007")
            put("element_id", "home_informationelement_001")
            put("element_content", name)
            put("element_type", "information_element")
        }

        trackElement(params)
    }

    /**
     * 每次调用翻转 homeVisible，仅在其原为 false 时记录开始时间并上报页面浏览
     */
    fun toggleHomePageView() {
        // The start time is reset only on the false-to-true flip, so the next reporting leave
        // measures from this view. A second call in a row flips the flag back without logging.
        if (!homeVisible) {
            homeVisible = true
            pageStartTime = System.currentTimeMillis()

            val params = hashMapOf<String, Any>().apply {
                put("screen_name", "App首页")
                put("title", "首页")
            }

            logEvent(params, "appViewScreen")
        } else {
            homeVisible = false
        }
    }

    /**
     * No element_content is set for this click; only position, id and type are added to the base
     * pair.
     */
    fun trackSecondFloorClick() {
        val params = baseParams()
        params["element_position"] = "下拉二楼_1000"
        params["element_id"] = "home_secondfloor_001"
        params["element_type"] = "second_floor"
        trackElement(params)
    }

    /**
     * Called with no argument, element_content uses the default label; element_id is always the
     * fixed string "1".
     */
    fun trackTopNavClick(content: String = "搜索") {
        val params = hashMapOf<String, Any>().apply {
            put("screen_name", "App首页")
            put("title", "首页")

            put("element_position", "顶部导航栏_1001")
            put("element_id", "1")
            put("element_content", content)
            put("element_type", "top_navigation")
        }

        trackElement(params)
    }

    fun trackSecondaryElementClick(title: String, buttonName: String, content: String) {
        val params = baseParams()
        params["element_position"] = title
        params["_secondary_element_position"] = buttonName

        params["element_content"] = content
        trackElement(params)
    }

    fun trackLoginPromptClick(login: Boolean) {
        val params = baseParams()
        params["element_position"] = "登录提示"
        params["element_content"] = if (login) "立即登录" else "关闭"
        trackElement(params)
    }

    /**
     * A null text falls back to the fixed login label. A non-null text goes through decodeBase64
     * before it becomes element_content.
     */
    fun trackBottomGuideClick(text: String?) {
        val params = baseParams()
        params["element_position"] = "首页底部引导横条"

        val content = text?.decodeBase64() ?: "立即登录"
        params["element_content"] = content
        trackElement(params)
    }

    fun trackGuideSkip() {
        val params = baseParams()
        params["element_position"] = "首页底部引导横条"
        params["element_content"] = "跳过"
        trackElement(params)
    }

    fun trackMainSlotClick(content: String, isMain: Boolean) {
        val params = baseParams()
        params["element_position"] = if (isMain) "主金刚位" else "副金刚位"
        params["element_content"] = content
        trackElement(params)
    }

    /**
     * Reports the splash display through trackElement, with element_id and element_type both set
     * to the same display id. trackSplashSkip differs by typing the element as a button.
     */
    fun trackSplashView(title: String, content: String) {
        val params = hashMapOf<String, Any>().apply {
            put("screen_name", "App开屏页")
            put("title", title)

            put("element_position", "开屏")
            put("element_id", "KP_openingdisplay_001")
            put("element_content", content)
            put("element_type", "KP_openingdisplay_001")
        }

        trackElement(params)
    }

    /**
     * 开屏页点击跳过按钮
     */
    fun trackSplashSkip(title: String) {
        val params = hashMapOf<String, Any>().apply {
            put("screen_name", "App开屏页")
            put("title", title)

            put("element_position", "开屏")
            put("element_id", "KP_openingdisplay_001")
            put("element_content", "跳过")
            put("element_type", "button")
        }

        trackElement(params)
    }

    /**
     * Works like trackSecondaryElementClick, except the secondary position is fixed to the goal
     * label instead of taken from the caller.
     */
    fun trackGoalClick(title: String, content: String) {
        val params = baseParams()
        params["element_position"] = title
        params["_secondary_element_position"] = "理财目标"
        params["element_content"] = content
        trackElement(params)
    }

    /**
     * isPlay chooses the secondary position: the play label when true, the view-details label when
     * false.
     */
    fun trackVoiceChoiceClick(content: String, isPlay: Boolean) {
        val params = baseParams()

        params["element_position"] = "有声汇选"
        params["_secondary_element_position"] = if (isPlay) "播放" else "查看详情"
        params["element_content"] = content
        trackElement(params)
    }


}
