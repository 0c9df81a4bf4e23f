/*
 * Reports feed resource events. It starts from a fixed base map of title and element_position,
 * then adds resource_order and whichever optional fields are non-null before calling
 * trackEventMap. It also exposes a read-only lookup from each listed FeedsInfoType's type value to
 * a Chinese label.
 */
package app.tracking4

import com.brivarex.fintechapp.journey.common.extension.trackEventMap
import com.brivarex.fintechapp.journey.home.view.newhome.models.FeedsInfoType

/**
 * Feed流埋点工具类
 */
object FeedTracker {
    
    /**
     * Feed流埋点事件
     * @param resourceOrder 资源位
     * @param contentType 内容类型
     * @param contentName 内容名称
     * @param elementContent 元素内容
     * @param secondaryElementPosition 二级元素位置
     */
    fun trackResource(
        resourceOrder: String,
        contentType:String?,
        contentName:String?=null,
        elementContent:String?,
        secondaryElementPosition:String?=null
    ){
        // baseParams returns a fresh map each call, so keys added here never carry into later
        // events. resource_order is always present because its parameter is non-null.
        val params=baseParams()
        params["resource_order"]=resourceOrder
        contentType?.let {
            params["content_type"]=it
        }
        secondaryElementPosition?.let {
            params["_secondary_element_position"]=it
        }
        contentName?.let {
            params["content_name"]=it
        }
        elementContent?.let {
            params["element_content"]=it
        }
        trackEventMap(params)
    }
    
    /**
     * Feed流类型映射
     */
    val feedTypeNames = mapOf(
        FeedsInfoType.REC.type to "推荐",
        FeedsInfoType.EVENT.type to "活动",
        FeedsInfoType.CONTENT.type to "内容",
        FeedsInfoType.INTERACT.type to "互动",
        FeedsInfoType.INSURANCE.type to "保险",
        FeedsInfoType.FUND.type to "基金",
        FeedsInfoType.TOOL.type to "工具",
        FeedsInfoType.RIGHTS.type to "权益",
        FeedsInfoType.ASSISTANT.type to "助手"
    )
    
    /**
     * Every feed event carries these two fixed entries, and trackResource never overwrites them
     * because it sets different keys. For example, trackResource("1", null, elementContent = null)
     * sends only title, element_position and resource_order.
     */
    private fun baseParams():HashMap<String,Any>{
        return HashMap<String,Any>().apply {
            this["title"]="首页"
            this["element_position"]="探索更多"
        }
    }
}
