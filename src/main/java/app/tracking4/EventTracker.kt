/*
 * Builds a flat map for share, banner, channel-choice and element events and hands it to
 * trackEventMap. All five methods follow the same steps. Each creates an empty map, adds title,
 * element_position and element_content only when they are non-null, then reports the map. Only the
 * defaults differ between methods, so passing null explicitly drops that key instead of falling
 * back to the default.
 */
package app.tracking4

import com.brivarex.fintechapp.journey.common.extension.trackEventMap

/**
 * 事件埋点工具类
 * 用于处理各种用户行为的埋点上报
 */
object EventTracker {

    
    /**
     * 专题详情页分享按钮点击埋点
     *
     * @param elementPosition 元素位置
     * @param elementContent  元素内容
     * @param title           标题页面
     */
    fun trackElementClick(
       elementPosition:String?="右上角分享按钮",
       elementContent:String?="右上角分享按钮",
       title:String?="专题详情页"
    ){
        // A new map is made on each call, so events share no state. For example,
        // trackElementClick() with no arguments sends all three keys with their default strings.
        // trackElementClick(title = null) sends only element_position and element_content.
        val eventParam= HashMap<String,Any>()
        title?.let {
            eventParam["title"]=it
        }
        elementPosition?.let {
            eventParam["element_position"]=it
        }
        elementContent?.let {
            eventParam["element_content"]=it
        }
        trackEventMap(eventParam)
    }

    /**
     * 页面元素点击埋点
     *
     * @param elementPosition 元素位置
     * @param elementContent  元素内容
     * @param title           标题页面
     */
    fun trackPageElementClick(
        elementPosition:String?="专题详情页",
        elementContent:String?,
        title:String?="热点风向标页"
    ){
        // elementContent has no default, so callers must pass it. It may still be null, which
        // leaves element_content out of the map.
        val eventParam= HashMap<String,Any>()
        title?.let {
            eventParam["title"]=it
        }
        elementPosition?.let {
            eventParam["element_position"]=it
        }
        elementContent?.let {
            eventParam["element_content"]=it
        }
        trackEventMap(eventParam)
    }

    /**
     * 元素埋点
     *
     * @param elementContent  元素内容
     * @param elementPosition 元素位置
     * @param title           标题页面
     */
    fun trackElementView(
        elementContent:String?,
        elementPosition:String?="顶部搜索框",
        title:String?=null
    ){
        // title defaults to null. A call that names only elementContent therefore sends
        // element_position and element_content with no title key.
        val eventParam= HashMap<String,Any>()
        title?.let {
            eventParam["title"]=it
        }
        elementPosition?.let {
            eventParam["element_position"]=it
        }
        elementContent?.let {
            eventParam["element_content"]=it
        }
        trackEventMap(eventParam)
    }

    /**
     * 热点风向标页面点击埋点
     * @param elementPosition 元素位置
     * @param elementContent  元素内容
     * @param title           标题页面
     */
    fun trackBannerClick(
        elementPosition:String?="右上角分享按钮",
        elementContent:String?="右上角分享按钮",
        title:String?="热点风向标页"
    ) {
        // The keys and defaults match trackElementClick except for the title default.
        val eventParam = HashMap<String,Any>()
        title?.let {
            eventParam["title"]=it
        }
        elementPosition?.let {
            eventParam["element_position"]=it
        }
        elementContent?.let {
            eventParam["element_content"]=it
        }
        trackEventMap(eventParam)
    }


    /**
     * 分享渠道选择点击埋点
     * @param elementPosition 元素位置
     * @param elementContent  元素内容
     * @param title           标题页面
     */
    fun trackItemClick(
        elementPosition:String?="分享渠道选择",
        elementContent:String?,
        title:String?="热点风向标页"
    ){
        // elementContent must be passed but may be null. A null leaves the event with only title
        // and element_position.
        val eventParam= HashMap<String,Any>()
        title?.let {
            eventParam["title"]=it
        }
        elementPosition?.let {
            eventParam["element_position"]=it
        }
        elementContent?.let {
            eventParam["element_content"]=it
        }
        trackEventMap(eventParam)
    }
}
