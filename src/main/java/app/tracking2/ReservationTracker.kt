/*
 * Reports analytics events for the reservation detail page. reportPageView should run first,
 * because it records the start time and content name that buildBaseParams and reportPageLeave
 * read, and then it sends the view event. The click and exposure reports add element fields to the
 * base map before sending.
 */
package app.tracking2

import android.view.View
import com.brivarex.fintechapp.journey.common.extension.trackEvent
import com.brivarex.fintechapp.journey.common.extension.trackEventMap
import com.brivarex.fintechapp.journey.common.extension.trackExposure

object ReservationTracker{
    /**
     * Defaults to the object's initialization time until reportPageView resets it.
     */
    private var pageStartTime : Long = System.currentTimeMillis()
    private var contentName : String? = null

    /**
     * Returns a fresh map on each call, so callers can add keys without affecting later events;
     * content_name is left out while it is unset.
     */
    fun buildBaseParams() : HashMap<String, Any> {
        val map = HashMap<String, Any>()
        map["title"] = "预约详情页"
        contentName?.let {
            map["content_name"] = it
        }
        map["page_status"] = "已报名待确认"
        return  map
    }

    fun reportPageView(content: String?){
        pageStartTime = System.currentTimeMillis()
        contentName = content
        trackEventMap(buildBaseParams(), "appViewScreen")
    }

    fun reportPageLeave(){
        val params = buildBaseParams()
        // Whole seconds, truncated by integer division: 2,999 ms gives 2.
        val duration = (System.currentTimeMillis() - pageStartTime) / 1000
        params["event_duration"] = duration
        trackEventMap(params, "appPageLeave")
    }

    // 获取定制化服务及体验弹窗曝光
    fun reportServiceExposure(view: View){
        val params = buildBaseParams()
        params["element_position"] = "获取定制化服务及体验弹窗"
        params["element_content"] = "营销增值服务协议"
        params["event_describe"] = "预约详情页已报名待确认获取定制化服务及体验弹窗营销增值服务协议曝光"
        trackExposure(params, view)
    }

    // 定制化服务协议点击
    fun reportCustomServiceClick(cont: String){
        val params = buildBaseParams()
        params["element_position"] = "获取定制化服务及体验弹窗"
        // Overwrites the content_name taken from reportPageView, for this event only.
        params["content_name"] = "营销增值服务协议"
        params["element_content"] = cont
        trackEventMap(params)
    }

    // 相关活动推荐列表点击
    fun reportRecommendClick(title: String){
        val params = buildBaseParams()
        params["element_position"] = "相关活动推荐列表"
        params["element_content"] = title
        trackEventMap(params)
    }

    // 返回首页点击
    fun reportBackToHome(){
        val params = buildBaseParams()
        params["element_position"] = "返回首页"
        params["element_content"] = "返回首页"
        trackEventMap(params)
    }
}
