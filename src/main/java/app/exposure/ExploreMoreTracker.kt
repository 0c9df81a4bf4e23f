/*
 * Reports exposure of items in the home page's explore-more area through trackExposureWithId,
 * which receives the parameter map, the view and the item ID. Both report methods start from
 * buildParams, which fixes title and element_position, and then add per-item fields. They differ
 * in which fields may be left out.
 */
package app.exposure

import android.view.View
import com.brivarex.fintechapp.journey.common.extension.trackExposureWithId

/**
 * "探索更多" 区域曝光追踪。
 */
object ExploreMoreTracker {

    /**
     * Returns a new map on each call, so keys added for one report never carry into another.
     */
    private fun buildParams(): HashMap<String, Any> {
        return HashMap<String, Any>().apply {
            put("title", "首页")
            put("element_position", "探索更多")
        }
    }

    /**
     * 首页 "探索更多" 条目曝光。
     *
     * @param view                曝光触发的 View
     * @param itemId              条目 ID
     * @param targetType          二级元素位置
     * @param resourceOrder       条目排序
     * @param contentType         内容类型
     * @param contentName         内容名称
     * @param elementContent      元素内容
     */
    fun reportExploreMoreExposure(
        view: View,
        itemId: String,
        targetType: String? = "想法聚焦",
        resourceOrder: Int,
        contentType: String?,
        contentName: String = "",
        elementContent: String
    ) {
        val params = buildParams().apply {
            // targetType has a default label, but passing null explicitly leaves out
            // _secondary_element_position. contentName and elementContent are always sent, even
            // when empty.
            targetType?.let { put("_secondary_element_position", it) }
            contentType?.let { put("content_type", it) }
            put("resource_order", resourceOrder)
            put("content_name", contentName)
            put("element_content", elementContent)
        }
        trackExposureWithId(params, view, itemId)
    }

    /**
     * "探索更多" 条目曝光，为空的字段不上报。
     */
    fun reportExploreMoreDetail(
        view: View,
        itemId: String,
        index: Int,
        contentType: String?,
        contentName: String? = null,
        elementContent: String? = null
    ) {
        val params = buildParams().apply {
            put("resource_order", index)
            contentType?.let { put("content_type", it) }
            contentName?.let { put("content_name", it) }
            elementContent?.let { put("element_content", it) }
        }
        trackExposureWithId(params, view, itemId)
    }
}
