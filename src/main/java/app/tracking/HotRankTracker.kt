/*
 * Records a page view, article clicks and a page leave for one screen, each as a fresh map
 * carrying the same fixed title. trackPageView stamps pageStartTime and trackPageLeave reports the
 * whole seconds since that stamp, so the two are meant to be called in that order.
 */
package app.tracking

import com.brivarex.fintechapp.journey.common.extension.trackClickEvent
import com.brivarex.fintechapp.journey.common.extension.trackEventMap

object HotRankTracker {
    private var pageStartTime: Long = System.currentTimeMillis()
    private var contentName: String = ""


    fun trackPageView() {
        pageStartTime = System.currentTimeMillis()
        val params = hashMapOf<String, Any>().apply {
            put("title", "汇选热榜")
        }
        trackEventMap(params, "appViewScreen")
    }

    /**
     * position goes in unchanged as _index; no bounds are checked here.
     */
    fun trackArticleClick(articleTitle: String, position: Int) {
        val params = hashMapOf<String, Any>().apply {
            put("title", "汇选热榜")
            put("element_position", "汇选热榜")
            put("element_content_type", "文章")
            put("element_content", articleTitle)
            put("_index", position)
        }
        trackClickEvent(params)
    }

    fun trackPageLeave() {
        val params = hashMapOf<String, Any>().apply {
            put("event_duration", (System.currentTimeMillis() - pageStartTime) / 1000)
            put("title", "汇选热榜")
        }
        trackEventMap(params, "appPageLeave")
    }
}
