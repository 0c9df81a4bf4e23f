package app.tracking

import com.brivarex.fintechapp.journey.common.extension.trackClick
import com.brivarex.fintechapp.journey.common.extension.trackEventMap

/**
 * 浮标点击打点
 */
object FloatingTracker {

    /**
     * 浮标点击
     * @param title 当前页面 title
     * @param content 浮标内容描述
     */
    fun reportFloatingButtonClick(title: String, content: String) {
        // No shared base params here: the title comes from the caller, and no content_name is
        // sent.
        HashMap<String, Any>().also {
            it["title"] = title
            it["element_position"] = "浮标"
            it["element_content"] = content
            trackClick(it)
        }
    }

    /**
     * 网页浮标点击上报
     * @param pageTitle 当前页面 title
     * @param content 点击内容描述
     */
    fun reportWebClick(pageTitle: String, content: String) {
        HashMap<String, Any>().also {
            // Web clicks use the key page_title instead of title and go out as the "webClick"
            // event instead of through trackClick.
            it["page_title"] = pageTitle
            it["element_position"] = "浮标"
            it["element_content"] = content
            trackEventMap(it, "webClick")
        }
    }
}
