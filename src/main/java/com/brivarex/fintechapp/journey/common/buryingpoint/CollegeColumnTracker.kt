/*
 * Sends analytics events for the columnist channel, the college page and topic pages. View methods
 * reset the shared startTime and log appViewScreen, and leave methods log appPageLeave with the
 * whole seconds since that reset. Click methods fill a screen, title and element map for
 * trackClickEvent. Each call builds its own HashMap, so no parameters carry over between events.
 */
package com.brivarex.fintechapp.journey.common.buryingpoint

import com.brivarex.fintechapp.journey.common.extension.logEvent
import com.brivarex.fintechapp.journey.common.extension.trackClickEvent

object CollegeColumnTracker {
    /** The object itself, for callers that reach it through `instance`. */
    @JvmStatic
    val instance: CollegeColumnTracker
        get() = this


    /**
     * One timer serves every page this object tracks. Whichever of the three view methods ran last
     * sets it, so a leave call reports the time since that view, even if the view was for another
     * page. Before any view call, it holds the time the object was first initialized.
     */
    private var startTime = System.currentTimeMillis()

    private val tabTitles = arrayOf("直播", "我的筛选", "活动城市", "活动主题", "活动日历")

    private val monthNames = arrayOf(
        "一月", "二月", "三月", "四月", "五月", "六月",
        "七月", "八月", "九月", "十月", "十一月", "十二月"
    )

    fun trackColumnistPageView() {
        startTime = System.currentTimeMillis()
        val params = HashMap<String, Any>()
        params["screen_name"] = "知世专栏"
        params["title"] = "App知世专栏"
        logEvent(params, "appViewScreen")
    }

    fun trackColumnistPageLeave() {
        val params = HashMap<String, Any>()
        // Integer division truncates, so a 59,999 ms stay is sent as 59.
        params["stay_time_seconds"] = (System.currentTimeMillis() - startTime) / 1000 // 转换为秒
        params["screen_name"] = "知世专栏"
        params["title"] = "App知世专栏"
        logEvent(params, "appPageLeave")
    }

    fun trackCollegePageView() {
        startTime = System.currentTimeMillis()
        val params = HashMap<String, Any>()
        params["screen_name"] = "App汇选学院页"
        params["title"] = "汇选学院页"
        logEvent(params, "appViewScreen")
    }

    fun trackColumnistVideoClick(videoName: String) {
        val params = HashMap<String, Any>()
        params["screen_name"] = "知世专栏"
        params["title"] = "App知世专栏"
        params["element_position"] = "专栏频道_视频"
        params["element_id"] = "columist_video"
        params["element_content"] = videoName
        params["element_type"] = "card"
        trackClickEvent(params)
    }

    fun trackCollegeCategoryClick(tag: CharSequence?) {
        val params = HashMap<String, Any>()
        params["screen_name"] = "汇选学院"
        params["title"] = "App汇选学院"
        params["element_position"] = "汇选学院分类"
        params["element_id"] = "college_category"
        // A null tag is sent as the text "null", because toString on a nullable receiver returns
        // that. The columnist variant below sends an empty string instead.
        params["element_content"] = tag.toString()
        params["element_type"] = "button"
        trackClickEvent(params)
    }

    fun trackColumnistCategoryClick(tag: CharSequence?) {
        val params = HashMap<String, Any>()
        params["screen_name"] = "知世专栏"
        params["title"] = "App知世专栏"
        params["element_position"] = "专栏频道_分类"
        params["element_id"] = "columist_category"
        params["element_content"] = tag?.toString() ?: ""
        params["element_type"] = "button"
        trackClickEvent(params)
    }

    fun trackCollegePageLeave() {
        val params = HashMap<String, Any>()
        // This reads the same timer as the columnist and topic pages, so it gives the college stay
        // only if trackCollegePageView was the last view call.
        params["stay_time_seconds"] = (System.currentTimeMillis() - startTime) / 1000 // 转换为秒
        params["screen_name"] = "App汇选学院页"
        params["title"] = "汇选学院页"
        logEvent(params, "appPageLeave")
    }

    fun trackCollegeArticleClick(titleName: String) {
        val params = HashMap<String, Any>()
        params["screen_name"] = "汇选学院"
        params["title"] = "App汇选学院"
        params["element_position"] = "汇选学院文章"
        params["element_id"] = "college_article"
        params["element_content"] = titleName
        params["element_type"] = "card"
        trackClickEvent(params)
    }

    /**
     * 话题页面埋点
     */
    fun trackTopicPageView(screenName: String) {
        // The caller supplies screen_name and the title is fixed, so different topics differ only
        // by that name.
        startTime = System.currentTimeMillis()
        val params = HashMap<String, Any>()
        params["screen_name"] = screenName
        params["title"] = "话题"
        logEvent(params, "appViewScreen")
    }

    fun trackTopicPageLeave(screenName: String) {
        val params = HashMap<String, Any>()
        // Pass the same screenName as the view call so this leave event pairs with it. The time
        // still comes from whichever view call ran last.
        params["stay_time_seconds"] = (System.currentTimeMillis() - startTime) / 1000 // 转换为秒
        params["screen_name"] = screenName
        params["title"] = "话题"
        logEvent(params, "appPageLeave")
    }


}
