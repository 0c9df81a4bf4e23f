/*
 * Builds analytics payloads for the home page, its pop-ups, the splash screen and a campaign page,
 * and hands each one to the imported trackEventMap or trackClickEvent helpers. Most methods start
 * from a fresh HashMap, either a literal or one from buildHomeParams or buildCampaignParams. They
 * fill keys such as title, element_position, element_content and resource_order, then send the map
 * once. View methods stamp a start time in the singleton's fields, and the matching leave methods
 * read that time back to report event_duration in whole seconds, so each leave call relies on its
 * view call having run first. Most clicks go through trackClickEvent, while views, leaves,
 * exposure, promotion and the bottom banner click pass an explicit event name to trackEventMap.
 */
package app.tracking

import com.brivarex.fintechapp.journey.common.extension.encodeBase64
import com.brivarex.fintechapp.journey.common.extension.trackClickEvent
import com.brivarex.fintechapp.journey.common.extension.trackEventMap

/**
 * As a singleton it holds one start time per screen kind for the whole process, so a second view
 * call before the leave call overwrites the first stamp.
 */
object EventTracker {

    // region 计时
    private var openScreenStartTime = System.currentTimeMillis()
    /**
     * Set at object initialisation and reset by trackHomeView; trackHomeLeave reports the time
     * elapsed since the latest of these.
     */
    private var homeStartTime = System.currentTimeMillis()
    /**
     * Zero until trackCampaignPageView runs, so trackCampaignPageLeave only gives a page duration
     * if the view call came first.
     */
    private var pageEnterTime = 0L
    /**
     * Zero until trackPopupView runs, so trackPopupLeave only gives a pop-up duration if the view
     * call came first.
     */
    private var popupStartTime = 0L
    // endregion

    // region 底部 TAB 名称
    private val BOTTOM_TAB_NAMES = arrayOf("财富", "规划", "首页", "权益", "我的")
    // endregion

    // region 通用参数构建
    fun buildHomeParams(): HashMap<String, Any> {
        // Returns a new mutable map on each call, so callers can add keys to it without affecting
        // any other event.
        return hashMapOf("title" to "首页")
    }

    private fun buildCampaignParams(campaignId: String?): HashMap<String, Any> {
        // A null campaignId is stored as an empty string, because the map's values are typed as
        // non-null Any.
        return hashMapOf(
            "title" to "UDS新手留资活动页",
            "content_name" to "恭喜发财，大吉大利",
            "campaign_id" to (campaignId ?: ""),
            "campaign_name" to "恭喜发财，大吉大利"
        )
    }
    // endregion

    // region 首页核心
    /** The bottom banner [title] of a long-term account page, with that page's [eventDescribe]. */
    fun trackBottomBannerClick(title: String, eventDescribe: String) {
        // Unlike the other clicks, this one passes the "appClick" event name to trackEventMap
        // directly and builds its map as HashMap<String, Any?>.
        trackEventMap(
            hashMapOf<String, Any?>(
                "element_position" to "底部Banner",
                "element_content" to title,
                "event_describe" to eventDescribe,
            ),
            "appClick"
        )
    }

    fun trackHomeView() {
        // Restarts the home timer on every view, so the duration reported by trackHomeLeave covers
        // only the most recent visit.
        homeStartTime = System.currentTimeMillis()
        val map: HashMap<String, Any> = hashMapOf()
        map["title"] = "首页"
        trackEventMap(map, "appViewScreen")
    }

    fun trackHomeLeave() {
        val map: HashMap<String, Any> = hashMapOf()
        map["title"] = "首页"
        // The division is integer division on Long, so the result is truncated to whole seconds: a
        // 2,999 ms stay reports 2.
        map["event_duration"] = (System.currentTimeMillis() - homeStartTime) / 1000
        trackEventMap(map, "appPageLeave")
    }
    // endregion

    // region 底部 TAB
    fun trackBottomTabClick(index: Int) {
        val map: HashMap<String, Any> = hashMapOf()
        map["title"] = "首页"
        map["element_position"] = "底部TAB"
        // The index must be in 0..4 to match the five labels; for example, 2 picks the middle
        // label, and any other value throws ArrayIndexOutOfBoundsException.
        map["element_content"] = BOTTOM_TAB_NAMES[index]
        trackClickEvent(map)
    }
    // endregion

    // region 顶部导航栏
    fun trackTopNavClick(content: String = "城市选择") {
        val map: HashMap<String, Any> = hashMapOf()
        map["title"] = "首页"
        map["element_position"] = "顶部导航栏"
        map["element_content"] = content
        trackClickEvent(map)
    }

    fun trackTopNavMore(content: String = "搜索", isWealth: Boolean = false) {
        val map: HashMap<String, Any> = hashMapOf()
        map["title"] = "首页"
        map["element_position"] = "顶部导航栏"
        map["element_content"] = content
        // When isWealth is true, the fixed label replaces whatever content was passed in,
        // including the default.
        if (isWealth) map["element_content"] = "更多"
        trackClickEvent(map)
    }

    fun trackSelectionNotice() {
        val map: HashMap<String, Any> = hashMapOf()
        map["title"] = "首页"
        map["element_position"] = "顶部导航栏"
        map["element_content"] = "汇选公告"
        trackClickEvent(map)
    }

    fun trackMessageClick(content: String, position: Int) {
        val map: HashMap<String, Any> = hashMapOf()
        map["title"] = "首页"
        map["element_position"] = "消息通知"
        map["element_content"] = content
        // The order is sent as a string, for example position 3 becomes "3".
        map["resource_order"] = position.toString()
        trackClickEvent(map)
    }
    // endregion

    // region 顶部导航栏-更多点击
    fun trackTopNavMoreClick(content: String) {
        val map: HashMap<String, Any> = hashMapOf()
        map["title"] = "首页"
        map["element_position"] = "顶部导航栏"
        map["element_content"] = content
        // The secondary position marks this click as coming from the "more" menu, as opposed to
        // the plain top-bar click in trackTopNavMore.
        map["_secondary_element_position"] = "更多"
        trackClickEvent(map)
    }
    // endregion

    // region 顶部广告位
    fun trackTopAdClick(content: String, resourceOrder: Int) {
        val map: HashMap<String, Any> = hashMapOf()
        map["title"] = "首页"
        map["element_position"] = "顶部广告位"
        map["element_content"] = content
        map["resource_order"] = resourceOrder.toString()
        trackClickEvent(map)
    }
    // endregion

    // region 活动
    /** A tap on an event of the older home page's event list, by its title. */
    fun trackEventClick(title: String) {
        val map: HashMap<String, Any> = buildHomeParams()
        map["element_position"] = "活动"
        map["element_content"] = title
        trackClickEvent(map)
    }
    // endregion

    // region 轮播 Banner
    fun trackBannerClick(name: String) {
        val map: HashMap<String, Any> = buildHomeParams()
        map["element_position"] = "轮播banner"
        map["element_content"] = name
        trackClickEvent(map)
    }

    fun trackBannerPosition(title: String, content: String) {
        val map: HashMap<String, Any> = buildHomeParams()
        map["element_position"] = title
        map["_secondary_element_position"] = "banner位"
        map["element_content"] = content
        trackClickEvent(map)
    }
    // endregion

    // region 金刚位
    /** A tap on an entrance of the older home page's entrance row, by its label. */
    fun trackEntranceClick(content: String) {
        val map: HashMap<String, Any> = buildHomeParams()
        map["element_position"] = "金刚位"
        map["element_content"] = content
        trackClickEvent(map)
    }

    fun trackGoldClick(content: String, resourceOrder: Int, fromMore: Boolean) {
        val map: HashMap<String, Any> = hashMapOf()
        map["title"] = "首页"
        map["element_position"] = "金刚位"
        map["element_content"] = content
        // Orders from the "more" list are shifted by 5: resourceOrder 2 with fromMore true is sent
        // as "7", and as "2" otherwise.
        val order = if (fromMore) (resourceOrder + 5) else resourceOrder
        map["resource_order"] = order.toString()
        trackClickEvent(map)
    }
    // endregion

    // region 底部浮层
    fun trackBottomFloatClick(elementContent: String?) {
        val map: HashMap<String, Any> = buildHomeParams()
        map["element_position"] = "底部浮层"
        // Non-null content is sent in its encodeBase64 form; if it is null, the fixed login label
        // is sent unencoded.
        var content = elementContent?.encodeBase64() ?: "立即登录"
        map["element_content"] = content
        trackClickEvent(map)
    }
    // endregion

    // region 首页底部引导横条
    fun trackBottomGuideSkip() {
        val map: HashMap<String, Any> = buildHomeParams()
        map["element_position"] = "首页底部引导横条"
        map["element_content"] = "跳过"
        trackClickEvent(map)
    }
    // endregion

    // region 首屏推荐位
    fun trackRecommendTabClick(content: String, resourceOrder: Int, tabName: String) {
        val map: HashMap<String, Any> = hashMapOf()
        map["title"] = "首页"
        map["element_position"] = "首屏推荐位"
        map["element_content"] = content
        // The tab name gets a "TAB" suffix, so tabName "X" yields the secondary position "XTAB".
        map["_secondary_element_position"] = "${tabName}TAB"
        map["resource_order"] = resourceOrder.toString()
        trackClickEvent(map)
    }

    fun trackCategoryTabClick(content: String, resourceOrder: Int) {
        val map: HashMap<String, Any> = hashMapOf()
        map["title"] = "首页"
        map["element_position"] = "首屏推荐位"
        // Here the suffix goes on the content itself, so content "X" is sent as element_content
        // "XTAB".
        map["element_content"] = "${content}TAB"
        map["resource_order"] = resourceOrder.toString()
        map["_secondary_element_position"] = "类目名称"
        trackClickEvent(map)
    }
    // endregion

    // region 卡片组楼层
    fun trackCardGroupClick(title: String, content: String, resourceOrder: Int) {
        val map: HashMap<String, Any> = hashMapOf()
        map["title"] = "首页"
        map["element_position"] = "卡片组楼层"
        map["_secondary_element_position"] = title
        map["element_content"] = content
        map["resource_order"] = resourceOrder.toString()
        trackClickEvent(map)
    }

    fun trackMoreServiceClick(resourceOrder: Int) {
        val map: HashMap<String, Any> = hashMapOf()
        map["title"] = "首页"
        map["element_position"] = "卡片组楼层"
        map["element_content"] = "更多示例精选服务"
        map["resource_order"] = resourceOrder.toString()
        trackClickEvent(map)
    }

    fun trackNewUserGiftPopup(isCancel: Boolean) {
        val map: HashMap<String, Any> = hashMapOf()
        map["title"] = "首页"
        map["element_position"] = "新人礼包首页弹窗"
        // The single flag picks between the two button labels, so every call reports exactly one
        // of them.
        map["element_content"] = if (isCancel) "取消" else "一键领取"
        trackClickEvent(map)
    }

    fun trackStatusElement(elementContent: String, statusName: String, activeName: String) {
        val map: HashMap<String, Any> = buildHomeParams()
        // The arguments are placed by role: elementContent becomes the position, statusName the
        // secondary position and activeName the content.
        map["element_position"] = elementContent
        map["_secondary_element_position"] = statusName
        map["element_content"] = activeName
        trackClickEvent(map)
    }
    // endregion

    // region 洞察
    fun trackWealthInsightClick(content: String, position: Int) {
        val map: HashMap<String, Any> = hashMapOf()
        map["title"] = "首页"
        map["element_position"] = "示例洞察"
        map["element_content"] = content
        map["resource_order"] = position.toString()
        trackClickEvent(map)
    }

    fun trackWealthInsightViewAll() {
        val map: HashMap<String, Any> = hashMapOf()
        map["title"] = "首页"
        map["element_position"] = "示例洞察"
        map["element_content"] = "查看全部"
        trackClickEvent(map)
    }
    // endregion

    // region 弹窗
    fun trackPopupView(name: String, content: String) {
        // Restarts the pop-up timer; because there is only one field, overlapping pop-ups share
        // it, and the later view's stamp is the one trackPopupLeave uses.
        popupStartTime = System.currentTimeMillis()
        val map: HashMap<String, Any> = hashMapOf()
        map["title"] = "App首页弹窗"
        map["content_name"] = name
        map["element_content"] = content
        trackEventMap(map, "appViewScreen")
    }

    fun trackPopupLeave(name: String) {
        val map: HashMap<String, Any> = hashMapOf()
        map["title"] = "App首页弹窗"
        map["content_name"] = name
        // Truncated to whole seconds, in the same way as the home and splash leave events.
        map["event_duration"] = (System.currentTimeMillis() - popupStartTime) / 1000
        trackEventMap(map, "appPageLeave")
    }

    fun trackPopupClick(name: String, content: String) {
        val map: HashMap<String, Any> = hashMapOf()
        map["title"] = "App首页弹窗"
        map["content_name"] = name
        map["element_position"] = "首页弹窗"
        map["element_content"] = content
        trackClickEvent(map)
    }

    fun trackPopupClose(name: String, content: String) {
        val map: HashMap<String, Any> = hashMapOf()
        map["title"] = "App首页弹窗"
        map["content_name"] = name
        map["element_position"] = "首页弹窗"
        map["element_content"] = content
        map["_secondary_element_position"] = "关闭"
        trackClickEvent(map)
    }
    // endregion

    // region 提示弹窗
    fun trackHintDialog(secondaryElementPosition: String, resourceOrder: Int) {
        // Reported as a card-group click: the caller's value becomes the secondary position, and
        // the content is fixed to the hint label.
        trackCardGroupClick(secondaryElementPosition, "提示", resourceOrder)
    }

    fun trackHintDialogClick(hintTitle: String, hintSureBtn: String) {
        val map: HashMap<String, Any> = hashMapOf()
        map["title"] = "首页"
        map["element_position"] = "提示说明弹窗"
        map["content_name"] = hintTitle
        map["element_content"] = hintSureBtn
        trackClickEvent(map)
    }
    // endregion

    // region 开启页埋点
    fun trackSplashClick(openDisplayName: String, content: String) {
        val map: HashMap<String, Any> = hashMapOf()
        map["title"] = "App开屏页"
        map["content_name"] = openDisplayName
        map["element_position"] = "开屏"
        map["element_content"] = content
        trackClickEvent(map)
    }

    fun trackSplashSkip(openDisplayName: String, content: String) {
        val map: HashMap<String, Any> = hashMapOf()
        map["title"] = "App开屏页"
        map["content_name"] = openDisplayName
        map["element_position"] = "开屏"
        map["element_content"] = content
        map["_secondary_element_position"] = "跳过"
        trackClickEvent(map)
    }

    fun trackOpenScreenLeave(openDisplayName: String) {
        val map: HashMap<String, Any> = hashMapOf()
        map["title"] = "App开屏页"
        map["content_name"] = openDisplayName
        // Measured from the last view or exposure call, or from object initialisation if neither
        // has run yet.
        map["event_duration"] = (System.currentTimeMillis() - openScreenStartTime) / 1000
        trackEventMap(map, "appPageLeave")
    }

    fun trackOpenScreenExposure(openDisplayName: String, elementContent: String) {
        // The exposure call also restarts the splash timer, so calling it after
        // trackOpenScreenView moves the start point of the later leave duration.
        openScreenStartTime = System.currentTimeMillis()
        val map: HashMap<String, Any> = hashMapOf()
        map["title"] = "App开屏页"
        map["content_name"] = openDisplayName
        map["element_content"] = elementContent
        trackEventMap(map, "appExposure")
    }

    fun trackOpenScreenView(openDisplayName: String) {
        // Restarts the same timer that the exposure call uses, so the order of those two calls
        // decides where the duration starts.
        openScreenStartTime = System.currentTimeMillis()
        val map: HashMap<String, Any> = hashMapOf()
        map["title"] = "App开屏页"
        map["content_name"] = openDisplayName
        trackEventMap(map, "appViewScreen")
    }
    // endregion

    // region UDS拉新活动页
    fun trackCampaignPageView(campaignId: String?) {
        // The stamp is kept per process, not per campaignId, so two campaign pages viewed in turn
        // share a single start time.
        pageEnterTime = System.currentTimeMillis()
        trackEventMap(buildCampaignParams(campaignId), "appViewScreen")
    }

    fun trackCampaignPageLeave(campaignId: String?) {
        val map: HashMap<String, Any> = buildCampaignParams(campaignId)
        // Starts from the same campaign parameters as the view event, so both events carry
        // matching title and campaign fields.
        map["event_duration"] = (System.currentTimeMillis() - pageEnterTime) / 1000
        trackEventMap(map, "appPageLeave")
    }

    fun trackLocationClick(campaignId: String?) {
        val map: HashMap<String, Any> = buildCampaignParams(campaignId)
        map["element_position"] = "所在地"
        map["element_content"] = "点击获取授权位置"
        trackClickEvent(map)
    }

    fun trackBookingPlanComplete(campaignId: String?) {
        val map: HashMap<String, Any> = buildCampaignParams(campaignId)
        map["element_position"] = "完成预约规划服务"
        map["element_content"] = "完成预约规划服务"
        trackClickEvent(map)
    }

    fun trackLocationPermissionPopup(campaignId: String?, isAllow: Boolean) {
        val map: HashMap<String, Any> = buildCampaignParams(campaignId)
        map["element_position"] = "开启位置访问弹窗"
        // The flag selects between the allow label and the refuse label for the
        // location-permission pop-up.
        map["element_content"] = if (isAllow) "同意开启" else "残忍拒绝"
        trackClickEvent(map)
    }
    // endregion

    // region 推广来源
    fun trackPromote(source: String) {
        // Sends only the source key under the "promote" event name, with no title or timing
        // fields.
        trackEventMap(hashMapOf("source" to source), "promote")
    }
    // endregion
}
