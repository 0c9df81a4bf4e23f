/*
 * Builds and reports analytics events for the member-area pages: page views, page leaves with a
 * stay duration, element clicks, and view exposures. Setters store page context in the object's
 * fields. Each page has a private builder that turns that context into a fresh HashMap of common
 * keys such as title and content_name. Each track method adds its own element keys to that map and
 * hands it to trackEventMap, trackClick or trackExposure. The object is one shared instance, so
 * context set for one page stays until it is overwritten, and a page's setters must run before the
 * track calls that read them. Every view call stamps pageStartTime, and every leave call measures
 * from whichever view stamped it last.
 */
package com.brivarex.fintechapp.journey.common.buryingpoint

import android.view.View
import com.brivarex.fintechapp.journey.account.engine.login.LoginGuard
import com.brivarex.fintechapp.journey.common.extension.trackClick
import com.brivarex.fintechapp.journey.common.extension.trackEventMap
import com.brivarex.fintechapp.journey.common.extension.trackExposure
import com.brivarex.fintechapp.journey.vip.constant.AchieveTypeEnum
import com.brivarex.fintechapp.journey.vip.constant.AgreementSceneEnum

/**
 * 会员域全页面埋点追踪对象。
 */
object MemberBuryingPointTracker {
    /** The object itself, for callers that reach it through `instance`. */
    @JvmStatic
    val instance: MemberBuryingPointTracker
        get() = this


    // ======================================================
    // *** 共享状态 / 公共属性 ***
    // ======================================================

    private var pageStartTime: Long = 0L              // 页面启动时间
    /**
     * Raw level code, read only through getVipLevelName in the member center parameters. Null is
     * passed there as 0, so an unset level reports the default member name.
     */
    private var vipLevel: Int?             = null     // vip等级
    /**
     * Reported as content_name on the rights introduction page and as the secondary position in
     * trackExchangePopupConfirm; null becomes an empty string in both places.
     */
    private var contentName  :     String? = null    // 内容name
    /**
     * Reported as content_type on the rights introduction page, with null sent as an empty string.
     */
    private var contentType   :    String?  = null
    /**
     * getAuthSceneTitle compares this code with both AgreementSceneEnum scene values and
     * AchieveTypeEnum ordinals, so either kind of code may be stored here. It starts at 0.
     */
    private var authScene    :     Int?     = 0
    /**
     * Only compared with INSURANCE's ordinal, on the score guide page. That value gives the
     * insurance label; any other value, null included, gives the wealth label.
     */
    private var businessType :     Int?     = AchieveTypeEnum.INSURANCE.ordinal
    /**
     * Nullable flag where only true counts as authenticated, so both null and false report the
     * not-authenticated status.
     */
    private var authenticated  :    Boolean? = false
    /**
     * Reported as page_type on the growth page. It starts empty, and null is also sent as an empty
     * string.
     */
    private var growthPageType  :   String?  = ""
    /**
     * Drives the achievement page title, content name and channel, plus two type-specific click
     * variants. Null matches no branch and takes every else path.
     */
    private var achieveType   :     Int?     = 0
    /**
     * Read back by getAchieveLevel and placed after "LV." in getAchieveContentName.
     */
    private var achieveLevel  :     Int?     = 0
    /**
     * Non-null type that selects which score page the current-product builders and card name
     * describe: wealth, insurance, or the finance fallback. It starts at TREASURE's ordinal.
     */
    private var productType      : Int      = AchieveTypeEnum.TREASURE.ordinal
    /**
     * Reported as is as the title of the service pack detail page, and empty until setRightsTitle
     * runs.
     */
    private var rightsTitle  :      String   = ""
    /**
     * Reported as content_name of the service pack rights introduction page, and empty until
     * setRightsDesc runs.
     */
    private var rightsDesc  :       String   = ""
    /**
     * Chooses page_type on the rights introduction page: true gives the regular-rights label,
     * false the limited-time label.
     */
    private var normalRights        : Boolean = true
    /**
     * Placed as is at the front of the exchange result content name by the string template.
     */
    private var exchangeOrderNo   :      String? = null

    // ======================================================
    // *** Getter / Setter 公共 ***
    // ======================================================

    fun getAchieveLevel() = achieveLevel
    /**
     * Fixed label used as element_position by trackAchieveRightsZoneClick.
     * trackRightsZoneCardClick, trackRightsZoneMoreClick and trackRightsZoneAllClick write the
     * same literal directly.
     */
    fun getRightsZoneName() = "权益专区"

    /**
     * Setters only store a value and report nothing. The value appears once a track method
     * rebuilds its parameters, so context must be set before the view call that should carry it.
     */
    fun setVipLevel(vipLevel: Int?) { this.vipLevel = vipLevel }
    fun setContentName(contentName: String?) { this.contentName = contentName }
    fun setContentType(contentType: String?) { this.contentType = contentType }
    fun setAuthScene(scene: Int?) { this.authScene = scene }
    fun setBusinessType(type: Int?) { this.businessType = type }
    fun setAuthenticated(authenticated: Boolean?) { this.authenticated = authenticated }
    fun setAchieveType(type: Int?) { this.achieveType = type }
    /**
     * Also read by getAchieveLevel, and shown in every achievement content name.
     */
    fun setAchieveLevel(level: Int?) { this.achieveLevel = level }
    /**
     * Must run before any current-product track call, because the builder, the card label and the
     * insurance content name all branch on productType.
     */
    fun setProductType(type: Int) { this.productType = type }
    fun setNormalRights(normal: Boolean) { this.normalRights = normal }
    fun setRightsTitle(title: String) { this.rightsTitle = title }
    fun setRightsDesc(desc: String) { this.rightsDesc = desc }
    fun setGrowthPageType(type: String?) { this.growthPageType = type }
    /**
     * Read when content_name is built for the exchange result view, leave and button events, so it
     * has to be set before the first of them.
     */
    fun setExchangeOrderNo(no: String?) { this.exchangeOrderNo = no }
    // ======================================================
    // *** 内部公共方法 公共内部 ***
    // ======================================================

    private fun buildFinancePageParams(): HashMap<String, Any?> {
        // Fallback score page builder. It carries only a title, so finance-page events have no
        // content_name unless the track method adds one.
        val map = HashMap<String, Any?>()
        map["title"] = "会员财商分页"
        return map
    }

    /**
     * Turns a level code into its display name. Codes 1 to 6 have their own names, and any other
     * code, such as 0 or 9, gets the default member name. Example: 3 gives the platinum label.
     */
    private fun getVipLevelName(vipLevelCode: Int): String =
        when (vipLevelCode) {
            1 -> "白银贵宾"
            2 -> "黄金贵宾"
            3 -> "铂金贵宾"
            4 -> "钻石贵宾"
            5 -> "星耀贵宾"
            6 -> "黑卡贵宾"
            else -> "大众会员"
        }

    /**
     * Branches are checked in order, TREASURE then INSURANCE; every other productType gets the
     * finance card label.
     */
    private fun getProductCardName(): String =
        when (productType) {
            AchieveTypeEnum.TREASURE.ordinal -> "财富分分值卡片"
            AchieveTypeEnum.INSURANCE.ordinal -> "保险分分值卡片"
            else -> "财商分分值卡片"
        }

    /**
     * Resolves the authentication scene label in a fixed order: the VIP checks first, the
     * insurance checks second, PINNACLE third, and anything else falls back to the wealth label. A
     * code that matches checks in more than one group takes the label of the earliest group.
     */
    private fun getAuthSceneTitle(): String {
        val isVip = authScene == AgreementSceneEnum.VIP_FIRST_ACCESS.agreementScene
                || authScene == AchieveTypeEnum.VIP.ordinal
        if (isVip) return "大会员授权"

        val isInsurance = authScene == AgreementSceneEnum.INSURANCE_NEW.agreementScene
                || authScene == AchieveTypeEnum.INSURANCE.ordinal
        if (isInsurance) return "保险成就授权"

        val isPinnacle = authScene == AchieveTypeEnum.PINNACLE.ordinal
        return if (isPinnacle) "Pinnacle授权" else "财富成就授权"
    }

    /**
     * PINNACLE shares the insurance title with INSURANCE, TREASURE gets the wealth title, and any
     * other type, or null, gets the finance title.
     */
    private fun getAchieveTitle(): String {
        val isInsurance = achieveType == AchieveTypeEnum.INSURANCE.ordinal
                || achieveType == AchieveTypeEnum.PINNACLE.ordinal
        if (isInsurance) return "会员保险成就页"

        val isWealth = achieveType == AchieveTypeEnum.TREASURE.ordinal
        return if (isWealth) "会员财富成就页" else "会员财商成就页"
    }

    /**
     * Combines achieveType and achieveLevel into one label. For example, TREASURE with level 2
     * gives "财富成就LV.2". BUSINESS and unknown types share the finance prefix, and INSURANCE and
     * PINNACLE share the insurance prefix.
     */
    fun getAchieveContentName(): String =
        when (achieveType) {
            AchieveTypeEnum.BUSINESS.ordinal -> "财商成就LV.${achieveLevel}"
            AchieveTypeEnum.HEALTH.ordinal -> "健康成就LV.${achieveLevel}"
            AchieveTypeEnum.INSURANCE.ordinal,
            AchieveTypeEnum.PINNACLE.ordinal -> "保险成就LV.${achieveLevel}"
            AchieveTypeEnum.TREASURE.ordinal -> "财富成就LV.${achieveLevel}"
            else -> "财商成就LV.${achieveLevel}"
        }

    /**
     * Channel reported as business_type on achievement pages. Types other than INSURANCE, PINNACLE
     * and TREASURE report an empty string rather than null.
     */
    fun getChannelName(): String =
        when (achieveType) {
            AchieveTypeEnum.INSURANCE.ordinal -> "银保渠道"
            AchieveTypeEnum.PINNACLE.ordinal -> "pinnacle渠道"
            AchieveTypeEnum.TREASURE.ordinal -> "汇丰银行"
            else -> ""
        }

    // ======================================================
    // *** 每个页面公共字段 ***
    // ======================================================

    /** 会员成就页公共属性 */
    private fun buildAchieveBaseParams(): HashMap<String, Any?> {
        // Each call creates a new map, so callers can add element keys without those keys leaking
        // into later events. Every builder below works the same way.
        val map = HashMap<String, Any?>()
        map["title"] = getAchieveTitle()
        map["content_name"] = getAchieveContentName()
        // On achievement pages business_type carries the channel name, while the score guide page
        // uses the same key for its value kind.
        map["business_type"] = getChannelName()
        return map
    }

    /** 会员中心页公共属性 */
    private fun buildMemberCenterParams(): HashMap<String, Any?> {
        val map = HashMap<String, Any?>()
        map["title"] = "会员中心页"
        // A null level is passed as 0 and so reported as the default member name.
        map["content_name"] = getVipLevelName(vipLevel ?: 0)
        // Login state is read when the map is built, so each event reflects the state at the
        // moment it is tracked, not when the page opened.
        map["login_status"] = if (LoginGuard.isLoggedIn()) "已登录" else "未登录"
        // Only this builder reads the authenticated field. The auth and welcome builders always
        // report the not-authenticated status.
        map["authentication_login_status"] = if (authenticated == true) "已实名认证" else "未实名认证"
        return map
    }

    /** 会员保险分页公共属性 */
    private fun buildInsurancePageParams(): HashMap<String, Any?> {
        val map = HashMap<String, Any?>()
        map["title"] = "会员保险分页"
        // The INSURANCE product type selects the first label; TREASURE and every other type take
        // the bank-channel label.
        map["content_name"] = if (productType == AchieveTypeEnum.INSURANCE.ordinal) "汇丰私人财富规划保险分" else "银行渠道保险分"
        return map
    }

    /** 会员权益介绍页公共属性 */
    private fun buildRightsIntroParams(): HashMap<String, Any?> {
        val map = HashMap<String, Any?>()
        map["title"] = "会员权益介绍页"
        // Null context is sent as empty strings, so content_type and content_name are always
        // present.
        map["content_type"] = contentType ?: ""
        map["content_name"] = contentName ?: ""
        map["page_type"] = if (normalRights) "常规权益" else "限时权益"
        return map
    }

    /** 会员权益兑换页公共属性 */
    private fun buildExchangeResultParams(success: Boolean): HashMap<String, Any?> {
        val map = HashMap<String, Any?>()
        map["title"] = "会员权益兑换页"
        // Both outcomes start with the stored exchangeOrderNo. The failure text also adds a fixed
        // system-error reason.
        map["content_name"] = if (success) "${exchangeOrderNo}-权益兑换结果-兑换成功" else "${exchangeOrderNo}-权益兑换结果-兑换失败-因系统异常，您的订单处理失败"
        return map
    }

    /** 会员财富分页公共属性 */
    private fun buildWealthPageParams(): HashMap<String, Any?> {
        val map = HashMap<String, Any?>()
        map["title"] = "会员财富分页"
        return map
    }

    /** 当前分值页公共属性：按产品类型取财富分页/保险分页/财商分页 */
    private fun buildCurrentProductParams(): HashMap<String, Any?> =
        when (productType) {
            // Uses the same branch order and fallback as getProductCardName, so for one
            // productType the page title and the card position always describe the same page.
            AchieveTypeEnum.TREASURE.ordinal -> buildWealthPageParams()
            AchieveTypeEnum.INSURANCE.ordinal -> buildInsurancePageParams()
            else -> buildFinancePageParams()
        }

    /** 会员权益中心页公共属性 */
    private fun buildRightsCenterParams(): HashMap<String, Any?> {
        val map = HashMap<String, Any?>()
        map["title"] = "会员权益中心页"
        return map
    }

    /** 会员服务包专区页-页面通用参数 */
    private fun buildServicePackPageParams(): HashMap<String, Any?> {
        val map = HashMap<String, Any?>()
        map["title"] = "会员服务包专区页"
        return map
    }

    /** 会员提分攻略页公共参数 */
    private fun buildScoreGuideParams(): HashMap<String, Any?> {
        val map = HashMap<String, Any?>()
        map["title"] = "会员提分攻略页"
        // Chooses the value kind from businessType, not from productType or achieveType.
        map["business_type"] = if (businessType == AchieveTypeEnum.INSURANCE.ordinal) "保险值" else "财富值"
        return map
    }

    /** 会员成长值明细页公共参数 */
    private fun buildGrowthDetailParams(): HashMap<String, Any?> {
        val map = HashMap<String, Any?>()
        map["title"] = "会员成长值明细页"
        return map
    }

    /** 会员我的成长值页公共参数 */
    private fun buildGrowthPageParams(): HashMap<String, Any?> {
        val map = HashMap<String, Any?>()
        map["title"] = "会员我的成长值页"
        // Null is sent as an empty string, the same as the field's starting value.
        map["page_type"] = growthPageType ?: ""
        return map
    }

    /** 会员全部任务页公共参数 */
    private fun buildAllTasksParams(): HashMap<String, Any?> {
        val map = HashMap<String, Any?>()
        map["title"] = "会员全部任务页"
        return map
    }

    /** 会员认证页公共参数 */
    private fun buildAuthPageParams(): HashMap<String, Any?> {
        val map = HashMap<String, Any?>()
        map["title"] = "会员认证页"
        map["login_status"] = if (LoginGuard.isLoggedIn()) "已登录" else "未登录"
        map["authentication_login_status"] = "未实名认证"
        // authScene is resolved through getAuthSceneTitle each time the map is built, so a
        // setAuthScene call between the view and the leave changes the leave event.
        map["authentication_scene"] = getAuthSceneTitle()
        return map
    }

    /** 会员欢迎页-大会员欢迎页-页面通用参数 */
    private fun buildWelcomePageParams(): HashMap<String, Any?> {
        val map = HashMap<String, Any?>()
        // Like the auth page, the welcome page reads login state live but always reports the
        // not-authenticated status.
        map["title"] = "会员_大会员欢迎页"
        map["login_status"] = if (LoginGuard.isLoggedIn()) "已登录" else "未登录"
        map["authentication_login_status"] = "未实名认证"
        return map
    }

    /** 会员服务包详情页-页面通用参数 */
    fun buildBenefitDetailParams(): HashMap<String, Any?> {
        val map = HashMap<String, Any?>()
        // The stored rightsTitle becomes the title and the fixed page name goes into content_name,
        // the reverse of the other builders. This builder and the next are public, so other code
        // can reuse the parameters.
        map["title"] = rightsTitle
        map["content_name"] = "会员服务包详情页"
        return map
    }

    /** 会员服务包权益介绍页-页面通用参数 */
    fun buildRightsIntroServiceParams(): HashMap<String, Any?> {
        val map = HashMap<String, Any?>()
        map["title"] = "会员服务包权益介绍页"
        // rightsDesc is sent as content_name.
        map["content_name"] = rightsDesc
        return map
    }

    // ======================================================
    // *** 会员中心页 ***
    // ======================================================

    /** 会员中心页-页面浏览 */
    fun trackMemberCenterView() {
        // Stamps the shared start time. The matching leave call subtracts it, and a view call for
        // any other page in between overwrites it.
        pageStartTime = System.currentTimeMillis()
        val map = buildMemberCenterParams()
        trackEventMap(map, "appViewScreen")
    }

    /** 会员中心页-页面离开 */
    fun trackMemberCenterLeave() {
        val map = buildMemberCenterParams()
        // Stay time in whole seconds by integer division. Example: a view at 10_000 ms and a leave
        // at 73_500 ms give 63_500 / 1000 = 63.
        map["event_duration"] = (System.currentTimeMillis() - pageStartTime) / 1000
        trackEventMap(map, "appPageLeave")
    }

    /** 会员引导页：页面浏览 / 离开 / 开通点击 / 关闭点击，沿用会员中心的公共参数 */
    fun trackVipGuideView() {
        pageStartTime = System.currentTimeMillis()
        // Reuses the member center parameters and then overwrites title. The guide page keeps the
        // level, login and authentication fields but reports its own title.
        trackEventMap(buildMemberCenterParams().apply { put("title", "会员引导页") }, "appViewScreen")
    }

    /**
     * Measures from the pageStartTime that trackVipGuideView stamped. Its title override matches
     * the view, so the two events pair up under one page title.
     */
    fun trackVipGuideLeave() {
        val map = buildMemberCenterParams().apply { put("title", "会员引导页") }
        map["event_duration"] = (System.currentTimeMillis() - pageStartTime) / 1000
        trackEventMap(map, "appPageLeave")
    }

    /**
     * Both guide clicks go through trackVipGuideClick, which puts the same text into
     * element_position and element_content.
     */
    fun trackVipGuideOpenClick() = trackVipGuideClick("立即开通")

    fun trackVipGuideCloseClick() = trackVipGuideClick("关闭")

    private fun trackVipGuideClick(content: String) {
        val map = buildMemberCenterParams().apply { put("title", "会员引导页") }
        map["element_position"] = content
        map["element_content"] = content
        trackClick(map)
    }

    /** 成就页按钮点击（成就规则、当前分值） */
    fun trackAchieveButtonClick(buttonText: String) {
        // Achievement button clicks are reported with member center parameters, not the
        // achievement builder's, so achieveType plays no part here.
        val map = buildMemberCenterParams()
        map["element_position"] = "成就按钮"
        map["element_content"] = buttonText
        trackClick(map)
    }

    /** 会员中心页-返回 */
    fun trackMemberCenterBack() {
        val map = buildMemberCenterParams()
        map["element_position"] = "返回"
        map["element_content"] = "返回"
        trackClick(map)
    }

    /** 会员中心页-分享点击 */
    fun trackShareClick() {
        val map = buildMemberCenterParams()
        map["element_position"] = "右上角分享"
        map["element_content"] = "右上角分享"
        trackClick(map)
    }

    /** 会员中心页-分享弹窗-分享渠道选择 */
    fun trackShareChannelClick(isWechatFriend: Boolean) {
        val map = buildMemberCenterParams()
        map["element_position"] = "分享渠道选择"
        // true reports the friend channel; false reports the moments channel.
        map["element_content"] = if (isWechatFriend) "微信好友" else "朋友圈"
        trackClick(map)
    }

    /** 会员中心页-权益领取提示弹窗-点击 */
    fun trackRightsClaimPopupClick(rightsName: String?, isClose: Boolean, buttonText: String? = null) {
        val map = buildMemberCenterParams()
        map["element_position"] = "权益领取提示弹窗"
        map["_secondary_element_position"] = rightsName ?: ""
        // Close takes precedence, so with isClose true the button text is ignored. When there is
        // neither a close nor a button text, the content is empty.
        val elementContent = when {
            isClose -> "关闭"
            buttonText != null -> buttonText
            else -> ""
        }
        map["element_content"] = elementContent
        trackClick(map)
    }

    /** 会员中心页-权益领取提示弹窗-曝光 */
    fun trackRightsClaimPopupExposure(view: View, popupTitle: String?) {
        val map = buildMemberCenterParams()
        map["element_position"] = "权益领取提示弹窗"
        map["element_content"] = popupTitle ?: ""
        trackExposure(map, view)
    }

    /** 会员中心页-会员开通结果提示弹窗-点击 */
    fun trackOpenResultPopupClick(name: String, isClose: Boolean, buttonText: String? = null) {
        val map = buildMemberCenterParams()
        map["element_position"] = "会员开通结果提示弹窗"
        map["_secondary_element_position"] = name
        // Same precedence as the rights claim popup: close first, then the button text, then an
        // empty string.
        val elementContent = when {
            isClose -> "关闭"
            buttonText != null -> buttonText
            else -> ""
        }
        map["element_content"] = elementContent
        trackClick(map)
    }

    /** 会员中心页-会员开通结果提示弹窗-曝光 */
    fun trackOpenResultPopupExposure(view: View, popupTitle: String?) {
        val map = buildMemberCenterParams()
        map["element_position"] = "会员开通结果提示弹窗"
        map["element_content"] = popupTitle ?: ""
        trackExposure(map, view)
    }

    /** 会员中心页-顶部资产卡片-点击 */
    fun trackMemberTopCardClick(btnText: String) {
        val map = buildMemberCenterParams()
        map["element_position"] = "顶部资产卡片"
        map["element_content"] = btnText
        trackClick(map)
    }

    // ==== 运营配置部分（曝光 + 点击）

    /** 会员中心页-BANNER资源位-曝光 */
    fun trackMemberBannerExposure(view: View, resourceOrder: String?, elementContent: String?) {
        val map = buildMemberCenterParams()
        map["element_position"] = "banner资源位"
        // Null inputs become empty strings, so every key is present whatever the caller passes.
        map["resource_order"] = resourceOrder ?: ""
        map["element_content"] = elementContent ?: ""
        trackExposure(map, view)
    }

    /** 会员中心页-BANNER资源位-点击 */
    fun trackMemberBannerClick(order: String, elementContent: String?) {
        val map = buildMemberCenterParams()
        map["element_position"] = "banner资源位"
        // The click variant takes a non-null order, while the exposure above accepts null.
        map["resource_order"] = order
        map["element_content"] = elementContent ?: ""
        trackClick(map)
    }

    /** 会员中心页-权益活动专区-曝光 */
    fun trackRightsCampaignExposure(view: View, campaignId: String?, order: String?, campaignName: String?) {
        val map = buildMemberCenterParams()
        map["element_position"] = "权益活动专区"
        map["resource_order"] = order ?: ""
        map["campaign_id"] = campaignId ?: ""
        map["campaign_name"] = campaignName ?: ""
        // The campaign name is reported twice, as campaign_name and as element_content.
        map["element_content"] = campaignName ?: ""
        trackExposure(map, view)
    }

    /** 会员中心页-权益活动专区-点击 */
    fun trackRightsCampaignClick(campaignId: String?, order: String?, campaignName: String?) {
        val map = buildMemberCenterParams()
        map["element_position"] = "权益活动专区"
        map["resource_order"] = order ?: ""
        map["campaign_id"] = campaignId ?: ""
        map["campaign_name"] = campaignName ?: ""
        map["element_content"] = campaignName ?: ""
        trackClick(map)
    }

    /** 会员中心页-服务包专区-曝光 */
    fun trackServicePackExposure(view: View, resourceOrder: String?, appContentId: String?, elementContent: String?) {
        val map = buildMemberCenterParams()
        map["element_position"] = "服务包专区"
        map["resource_order"] = resourceOrder ?: ""
        // The caller's content id travels under _content_id; null becomes an empty string.
        map["_content_id"] = appContentId ?: ""
        map["element_content"] = elementContent ?: ""
        trackExposure(map, view)
    }

    /** 会员中心页-服务包专区-点击 */
    fun trackServicePackClick(resourceOrder: String?, appContentId: String?, elementContent: String?) {
        val map = buildMemberCenterParams()
        map["element_position"] = "服务包专区"
        map["resource_order"] = resourceOrder ?: ""
        map["_content_id"] = appContentId ?: ""
        map["element_content"] = elementContent ?: ""
        trackClick(map)
    }


    /** 会员中心页-权益专区-权益组件-点击 */
    fun trackRightsZoneCardClick(appContentId: String?, elementContent: String?, isOpened: Boolean) {
        val map = buildMemberCenterParams()
        map["element_position"] = "权益专区"
        // isOpened chooses between the unlocked and the locked rights labels for the secondary
        // position.
        map["_secondary_element_position"] = if (isOpened) "已解锁权益" else "待解锁权益"
        map["_content_id"] = appContentId ?: ""
        map["element_content"] = elementContent ?: ""
        trackClick(map)
    }

    /** 会员中心页-权益专区-查看全部-点击 */
    fun trackRightsZoneMoreClick() {
        val map = buildMemberCenterParams()
        map["element_position"] = "权益专区"
        map["element_content"] = "查看全部"
        trackClick(map)
    }

    /** 会员中心页-限时福利-限时福利组件-点击 */
    fun trackLimitedBenefitClick(appContentId: String?, elementContent: String?) {
        val map = buildMemberCenterParams()
        map["element_position"] = "限时福利"
        map["_content_id"] = appContentId ?: ""
        map["element_content"] = elementContent ?: ""
        trackClick(map)
    }

    /** 会员中心页-会员任务-会员任务-点击 */
    fun trackMemberTaskItemClick(tabName: String, appContentId: String?, elementContent: String?) {
        val map = buildMemberCenterParams()
        map["element_position"] = "会员任务"
        map["_secondary_element_position"] = tabName
        map["_content_id"] = appContentId ?: ""
        map["element_content"] = elementContent ?: ""
        trackClick(map)
    }

    /** 会员中心页-会员任务-分类查看更多-点击 */
    fun trackMemberTaskMoreClick(tabName: String) {
        val map = buildMemberCenterParams()
        map["element_position"] = "会员任务"
        // The tab name is the secondary position here, while trackMemberTaskTabClick reports it as
        // element_content.
        map["_secondary_element_position"] = tabName
        map["element_content"] = "查看更多"
        trackClick(map)
    }

    /** 会员中心页-会员任务-任务tab页-点击 */
    fun trackMemberTaskTabClick(tabName: String) {
        val map = buildMemberCenterParams()
        map["element_position"] = "会员任务"
        map["element_content"] = tabName
        trackClick(map)
    }

    // ==== 功能组件部分（点击事件）

    /** 会员中心页-服务包专区-查看其他服务包-点击 */
    fun trackServicePackZoneClick() {
        val map = buildMemberCenterParams()
        map["element_position"] = "服务包专区"
        map["element_content"] = "查看其他服务包"
        trackClick(map)
    }

    /** 会员中心页-底部浮层-去开通大会员-点击 */
    fun trackOpenMemberFloatClick() {
        val map = buildMemberCenterParams()
        map["element_position"] = "底部浮层"
        map["element_content"] = "去开通大会员"
        trackClick(map)
    }

    /** 会员中心页-底部咨询客服-点击 */
    fun trackBottomConsultClick() {
        val map = buildMemberCenterParams()
        map["element_position"] = "底部咨询客服"
        map["element_content"] = "客服中心"
        trackClick(map)
    }

    /** 会员中心页-轮播消息条-消息条-点击 */
    fun trackBannerMessageClick(elementContent: String?) {
        val map = buildMemberCenterParams()
        map["element_position"] = "轮播消息条"
        map["element_content"] = elementContent ?: ""
        trackClick(map)
    }

    // ======================================================
    // *** 全部任务页 ***
    // ======================================================

    /** 会员全部任务页-页面浏览 */
    fun trackAllTasksView() {
        pageStartTime = System.currentTimeMillis()
        // Stamps the shared start time that trackAllTasksLeave later subtracts.
        trackEventMap(buildAllTasksParams(), "appViewScreen")
    }

    /** 会员全部任务页-页面离开 */
    fun trackAllTasksLeave() {
        val map = buildAllTasksParams()
        map["event_duration"] = (System.currentTimeMillis() - pageStartTime) / 1000
        trackEventMap(map, "appPageLeave")
    }

    /** 会员全部任务页-返回 */
    fun trackAllTasksBack() {
        val map = buildAllTasksParams()
        map["element_position"] = "返回"
        map["element_content"] = "返回"
        trackClick(map)
    }

    /** 会员全部任务页-展开更多/收起 */
    fun trackAllTasksToggle(isBasic: Boolean, isExpand: Boolean) {
        val map = buildAllTasksParams()
        // isBasic selects the basic or the active task section. The exposure and click methods
        // below make the same choice.
        map["element_position"] = if (isBasic) "基础任务" else "活跃任务"
        map["element_content"] = if (isExpand) "展开更多" else "收起"
        trackClick(map)
    }

    /** 会员全部任务页-任务-任务曝光 */
    fun trackAllTasksItemExposure(view: View, isBasic: Boolean, appContentId: String?, elementContent: String?) {
        val map = buildAllTasksParams()
        map["element_position"] = if (isBasic) "基础任务" else "活跃任务"
        map["_content_id"] = appContentId ?: ""
        map["element_content"] = elementContent ?: ""
        trackExposure(map, view)
    }

    /** 会员全部任务页-任务-任务卡片点击 */
    fun trackAllTasksItemClick(isBasic: Boolean, appContentId: String?, elementContent: String?) {
        val map = buildAllTasksParams()
        map["element_position"] = if (isBasic) "基础任务" else "活跃任务"
        map["_content_id"] = appContentId ?: ""
        map["element_content"] = elementContent ?: ""
        trackClick(map)
    }

    /** 会员全部任务页-成就分类-点击 */
    fun trackAllTasksCategoryClick(achieveType: Int?) {
        val map = buildAllTasksParams()
        map["element_position"] = "成就分类"
        // The achieveType parameter shadows the field, so the caller's value decides. TREASURE
        // reports the wealth category, and everything else, null included, the finance category.
        map["element_content"] = if (achieveType == AchieveTypeEnum.TREASURE.ordinal) "财富成就" else "财商成就"
        trackClick(map)
    }

    /** 会员我的成长值页-升级路径-点击 */
    fun trackGrowthUpgradePathClick(vipLevelCode: Int?, achieveName: String?, btnText: String) {
        // Built on the growth page parameters, so page_type from growthPageType comes with these
        // upgrade path events.
        val map = buildGrowthPageParams()
        map["element_position"] = "升级路径"
        // The level code comes from the parameter, not the stored vipLevel. Null maps to 0 and so
        // to the default member name.
        map["_secondary_element_position"] = getVipLevelName(vipLevelCode ?: 0)
        map["_third_element_position"] = achieveName ?: ""
        map["element_content"] = btnText
        trackClick(map)
    }

    /** 会员我的成长值页-升级路径-曝光 */
    fun trackGrowthUpgradePathExposure(view: View, vipLevelCode: Int?, achieveName: String?, btnText: String) {
        val map = buildGrowthPageParams()
        map["element_position"] = "升级路径"
        map["_secondary_element_position"] = getVipLevelName(vipLevelCode ?: 0)
        map["_third_element_position"] = achieveName ?: ""
        map["element_content"] = btnText
        trackExposure(map, view)
    }

    /** 会员提分攻略页-顶部分值卡片-咨询平台客服-点击 */
    fun trackScoreCardServiceClick(score: String) {
        val map = buildScoreGuideParams()
        map["element_position"] = "顶部分值卡片"
        // Only the two score card clicks add content_name. Its value kind follows businessType, as
        // in buildScoreGuideParams, with the score string inserted into the template.
        map["content_name"] = if (businessType == AchieveTypeEnum.INSURANCE.ordinal) "保险值{$score}分" else "财富值{$score}分"
        map["element_content"] = "咨询平台客服"
        trackClick(map)
    }

    /** 会员提分攻略页-顶部分值卡片-查看成就规则-点击 */
    fun trackScoreCardRulesClick(score: String) {
        val map = buildScoreGuideParams()
        map["element_position"] = "顶部分值卡片"
        map["content_name"] = if (businessType == AchieveTypeEnum.INSURANCE.ordinal) "保险值{$score}分" else "财富值{$score}分"
        map["element_content"] = "查看成就规则"
        trackClick(map)
    }

    /** 会员提分攻略页-底部操作栏-按钮-点击 */
    fun trackScoreGuideButtonClick(btnText: String) {
        val map = buildScoreGuideParams()
        map["element_position"] = "底部操作栏"
        map["element_content"] = btnText
        trackClick(map)
    }
    // ======================================================
    // *** 会员权益中心页 ***
    // ======================================================

    /** 会员权益中心页-页面浏览 */
    fun trackRightsCenterView() {
        pageStartTime = System.currentTimeMillis()
        // The rights center parameters carry only a title, so the view, leave and popup events
        // differ only by the keys each method adds.
        trackEventMap(buildRightsCenterParams(), "appViewScreen")
    }

    /** 会员权益中心页-页面离开 */
    fun trackRightsCenterLeave() {
        val map = buildRightsCenterParams()
        map["event_duration"] = (System.currentTimeMillis() - pageStartTime) / 1000
        trackEventMap(map, "appPageLeave")
    }

    /** 会员权益中心页-弹窗-关闭/确认-点击 */
    fun trackRightsCenterPopupClose(confirmOrClose: String?, isClose: Boolean) {
        val map = buildRightsCenterParams()
        // The caller's label becomes the position, and isClose alone chooses between the close and
        // confirm content.
        map["element_position"] = confirmOrClose ?: ""
        map["element_content"] = if (isClose) "关闭" else "确认"
        trackClick(map)
    }

    /** 会员权益中心页-权益提示弹窗-曝光 */
    fun trackRightsCenterPopupExposure(view: View, popupTitle: String?) {
        val map = buildRightsCenterParams()
        map["element_position"] = "权益提示弹窗"
        map["element_content"] = popupTitle ?: ""
        trackExposure(map, view)
    }

    /** 会员权益中心页-权益卡片-卡片-点击 */
    fun trackRightsCenterClick(rightsTitle: String?, rightsCode: String?, appContentId: String?, elementContent: String?) {
        val map = buildRightsCenterParams()
        // The rightsTitle parameter shadows the stored field. It and the rights code are reported
        // as the first and second position levels.
        map["element_position"] = rightsTitle ?: ""
        map["_secondary_element_position"] = rightsCode ?: ""
        map["_content_id"] = appContentId ?: ""
        map["element_content"] = elementContent ?: ""
        trackClick(map)
    }

    // ======================================================
    // *** 会员服务包专区页 ***
    // ======================================================

    /** 会员服务包专区页-页面浏览 */
    fun trackServicePackView() {
        pageStartTime = System.currentTimeMillis()
        trackEventMap(buildServicePackPageParams(), "appViewScreen")
    }

    /** 会员服务包专区页-页面离开 */
    fun trackServicePackLeave() {
        val map = buildServicePackPageParams()
        map["event_duration"] = (System.currentTimeMillis() - pageStartTime) / 1000
        trackEventMap(map, "appPageLeave")
    }

    /** 会员服务包专区页-返回 */
    fun trackServicePackBack() {
        val map = buildServicePackPageParams()
        map["element_position"] = "返回"
        map["element_content"] = "返回"
        trackClick(map)
    }

    /** 会员服务包专区页-领用记录入口-点击 */
    fun trackServicePackClaimClick() {
        val map = buildServicePackPageParams()
        // The claim record, pack tab and name toggle clicks all report the top asset card position
        // and differ only in content.
        map["element_position"] = "顶部资产卡片"
        map["element_content"] = "领用记录"
        trackClick(map)
    }

    /** 会员服务包专区页-我的/其他服务包TAB-点击 */
    fun trackServicePackTabClick(isMyPack: Boolean) {
        val map = buildServicePackPageParams()
        map["element_position"] = "顶部资产卡片"
        map["element_content"] = if (isMyPack) "我的服务包TAB" else "其他服务包TAB"
        trackClick(map)
    }

    /** 会员服务包专区页-眼睛-点击 */
    fun trackServicePackNameToggle(isHidden: Boolean) {
        val map = buildServicePackPageParams()
        map["element_position"] = "顶部资产卡片"
        // true reports the show-name action; false reports the hide-name action.
        map["element_content"] = if (isHidden) "显示姓名" else "隐藏姓名"
        trackClick(map)
    }

    /** 会员服务包专区页-提示弹窗-关闭/去联系-点击 */
    fun trackServicePackPopupClick(isClose: Boolean) {
        val map = buildServicePackPageParams()
        map["element_position"] = "提示弹窗"
        map["element_content"] = if (isClose) "关闭" else "去联系"
        trackClick(map)
    }

    /** 会员服务包专区页-提示弹窗-曝光 */
    fun trackServicePackPopupExposure(view: View, popupTitle: String?) {
        val map = buildServicePackPageParams()
        map["element_position"] = "提示弹窗"
        map["element_content"] = popupTitle ?: ""
        trackExposure(map, view)
    }

    /** 会员服务包专区页-模块收起/查看更多-点击 */
    fun trackServicePackModuleToggle(isMyPack: Boolean, isLongTerm: Boolean, isExpand: Boolean) {
        val map = buildServicePackPageParams()
        // isMyPack picks the module position and isLongTerm the pack kind. For this toggle the
        // pack kind goes to content_name, while the item click and the exposure put it in
        // element_content.
        map["element_position"] = if (isMyPack) "我的服务包模块" else "其他服务包模块"
        map["content_name"] = if (isLongTerm) "长期服务包" else "营销服务包"
        map["element_content"] = if (isExpand) "查看更多" else "收起"
        trackClick(map)
    }

    /** 会员服务包专区页-服务内容组件-组件-点击 */
    fun trackServicePackItemClick(isMyPack: Boolean, isLongTerm: Boolean, elementContent: String?, appContentId: String?) {
        val map = buildServicePackPageParams()
        map["element_position"] = if (isMyPack) "我的服务包模块" else "其他服务包模块"
        // Here the pack kind is element_content and the caller's elementContent is reported as
        // content_name, the reverse of the module toggle.
        map["element_content"] = if (isLongTerm) "长期服务包" else "营销服务包"
        map["content_name"] = elementContent ?: ""
        map["_content_id"] = appContentId ?: ""
        trackClick(map)
    }

    /** 会员服务包专区页-服务内容组件-组件-曝光 */
    fun trackServicePackItemExposure(view: View, isMyPack: Boolean, isLongTerm: Boolean, elementContent: String?, appContentId: String?) {
        val map = buildServicePackPageParams()
        map["element_position"] = if (isMyPack) "我的服务包模块" else "其他服务包模块"
        map["element_content"] = if (isLongTerm) "长期服务包" else "营销服务包"
        map["content_name"] = elementContent ?: ""
        map["_content_id"] = appContentId ?: ""
        trackExposure(map, view)
    }

    /** 会员权益介绍页-页面离开 */
    fun trackRightsIntroLeave() {
        // Measures from the time stamped by trackRightsIntroView. The parameters repeat the stored
        // content type, name and regular or limited flag.
        val map = buildRightsIntroParams()
        map["event_duration"] = (System.currentTimeMillis() - pageStartTime) / 1000
        trackEventMap(map, "appPageLeave")
    }

    /** 会员权益介绍页-返回 */
    fun trackRightsIntroBack() {
        val map = buildRightsIntroParams()
        map["element_position"] = "返回"
        map["element_content"] = "返回"
        trackClick(map)
    }

    // ======================================================
    // *** 会员权益兑换页 ***
    // ======================================================

    /** 会员权益兑换页-页面浏览 */
    fun trackExchangeResultView(success: Boolean) {
        pageStartTime = System.currentTimeMillis()
        // View, leave and button calls each rebuild content_name from their own success flag, so
        // callers must pass the same outcome to all three.
        trackEventMap(buildExchangeResultParams(success), "appViewScreen")
    }

    /** 会员权益兑换页-页面离开 */
    fun trackExchangeResultLeave(success: Boolean) {
        val map = buildExchangeResultParams(success)
        map["event_duration"] = (System.currentTimeMillis() - pageStartTime) / 1000
        trackEventMap(map, "appPageLeave")
    }

    /** 会员权益兑换页-底部操作栏-按钮-点击 */
    fun trackExchangeResultButtonClick(success: Boolean, btnText: String) {
        val map = buildExchangeResultParams(success)
        map["element_position"] = "底部操作栏"
        map["element_content"] = btnText
        trackClick(map)
    }

    // ======================================================
    // *** 会员权益介绍页 ***
    // ======================================================

    /** 会员权益介绍页-页面浏览 */
    fun trackRightsIntroView() {
        pageStartTime = System.currentTimeMillis()
        // The view uses the same builder as the leave and the click methods, so the setters must
        // run before this call for all of them to match.
        trackEventMap(buildRightsIntroParams(), "appViewScreen")
    }

    /** 当前分值页-分值卡片-按钮-点击 */
    fun trackCurrentProductButtonClick(btnText: String) {
        // The position label and the page parameters both follow productType, so one
        // setProductType call keeps both consistent.
        val map = buildCurrentProductParams()
        map["element_position"] = getProductCardName()
        map["element_content"] = btnText
        trackClick(map)
    }

    /** 当前分值页-分值卡片-按钮-点击 */
    fun trackCurrentProductBottomClick(btnText: String) {
        // Sends the same keys and values as trackCurrentProductButtonClick for the same inputs.
        val map = buildCurrentProductParams()
        map["element_position"] = getProductCardName()
        map["element_content"] = btnText
        trackClick(map)
    }

    /** 会员权益介绍页-底部权益兑换区-按钮-点击 */
    fun trackBottomExchangeClick(btnText: String) {
        val map = buildRightsIntroParams()
        map["element_position"] = "底部权益兑换区"
        map["element_content"] = btnText
        trackClick(map)
    }

    /** 会员权益介绍页-底部上拉弹窗-确认-点击 */
    fun trackBottomPopupConfirm(secondaryElement: String?, appContentId: String?) {
        val map = buildRightsIntroParams()
        map["element_position"] = "底部上拉弹窗"
        map["_secondary_element_position"] = secondaryElement ?: ""
        // The caller's id and secondary label are used; the stored contentName is not read here.
        map["_content_id"] = appContentId ?: ""
        map["element_content"] = "确认"
        trackClick(map)
    }

    /** 会员权益介绍页-底部上拉弹窗-选项-点击 */
    fun trackExchangePopupConfirm(id: String, name: String) {
        val map = buildRightsIntroParams()
        map["element_position"] = "底部上拉弹窗"
        // The secondary position comes from the stored contentName set through setContentName. id
        // and name describe the chosen option.
        map["_secondary_element_position"] = contentName ?: ""
        map["_content_id"] = id
        map["element_content"] = name
        trackClick(map)
    }

    /** 会员权益介绍页-底部权益兑换区-查看更多兑换详情-点击 */
    fun trackExchangeDetailClick() {
        val map = buildRightsIntroParams()
        map["element_position"] = "底部权益兑换区"
        map["element_content"] = "查看更多兑换详情"
        trackClick(map)
    }

    /** 当前分值页-查看更多-点击 */
    fun trackCurrentProductMoreClick(resourceOrder: String?, elementContent: String?) {
        val map = buildCurrentProductParams()
        map["element_position"] = resourceOrder ?: ""
        // On the insurance page this content_name replaces the one buildInsurancePageParams set.
        // On the wealth and finance pages it is a new key.
        map["content_name"] = elementContent ?: ""
        map["element_content"] = "查看更多"
        trackClick(map)
    }

    /** 当前分值页-规则-点击 */
    fun trackRulesClick(resourceOrder: String?, contentName: String?) {
        val map = buildCurrentProductParams()
        map["element_position"] = resourceOrder ?: ""
        // The contentName parameter shadows the field, so the caller's value is reported, not the
        // one from setContentName.
        map["content_name"] = contentName ?: ""
        map["element_content"] = "规则"
        trackClick(map)
    }

    // ======================================================
    // *** 当前分值页 ***
    // ======================================================

    /** 当前分值页-页面浏览 */
    fun trackCurrentProductView() {
        pageStartTime = System.currentTimeMillis()
        // Page title and any content_name are chosen by productType at the moment of this call.
        trackEventMap(buildCurrentProductParams(), "appViewScreen")
    }

    /** 当前分值页-页面离开 */
    fun trackCurrentProductLeave() {
        val map = buildCurrentProductParams()
        map["event_duration"] = (System.currentTimeMillis() - pageStartTime) / 1000
        trackEventMap(map, "appPageLeave")
    }

    /** 当前分值页-返回 */
    fun trackCurrentProductBack() {
        val map = buildCurrentProductParams()
        map["element_position"] = "返回"
        map["element_content"] = "返回"
        trackClick(map)
    }

    // ======================================================
    // *** 会员服务包详情页 ***
    // ======================================================

    /** 会员服务包详情页-页面浏览 */
    fun trackBenefitDetailView() {
        pageStartTime = System.currentTimeMillis()
        // Uses the public buildBenefitDetailParams, so the title is whatever setRightsTitle last
        // stored.
        trackEventMap(buildBenefitDetailParams(), "appViewScreen")
    }

    /** 会员服务包详情页-页面离开 */
    fun trackBenefitDetailLeave() {
        val map = buildBenefitDetailParams()
        map["event_duration"] = (System.currentTimeMillis() - pageStartTime) / 1000
        trackEventMap(map, "appPageLeave")
    }

    /** 会员服务包详情页-权益清单-去领用-点击 */
    fun trackRightsListReceiveClick(contentName: String?, appContentId: String?) {
        val map = buildBenefitDetailParams()
        map["element_position"] = "权益清单"
        // The contentName parameter shadows the field; null becomes an empty string.
        map["_secondary_element_position"] = contentName ?: ""
        map["_content_id"] = appContentId ?: ""
        map["element_content"] = "去领用"
        trackClick(map)
    }

    /** 会员服务包详情页-权益领用失败弹窗-关闭/去联系-点击 */
    fun trackRightsFailPopupClick(isClose: Boolean) {
        val map = buildBenefitDetailParams()
        map["element_position"] = "权益领用失败弹窗"
        map["element_content"] = if (isClose) "关闭" else "去联系"
        trackClick(map)
    }

    // ======================================================
    // *** 会员服务包权益介绍页 ***
    // ======================================================

    /** 会员服务包权益介绍页-页面浏览 */
    fun trackServicePackRightsView() {
        pageStartTime = System.currentTimeMillis()
        // View and leave both rebuild from rightsDesc, so changing it between the two calls
        // changes the content_name of the leave event.
        trackEventMap(buildRightsIntroServiceParams(), "appViewScreen")
    }

    /** 会员服务包权益介绍页-页面离开 */
    fun trackRightsIntroServiceLeave() {
        val map = buildRightsIntroServiceParams()
        map["event_duration"] = (System.currentTimeMillis() - pageStartTime) / 1000
        trackEventMap(map, "appPageLeave")
    }

    /** 会员服务包权益介绍页-底部操作栏-按钮点击 */
    fun trackRightsExchangeButtonClick(isUseNow: Boolean) {
        val map = buildRightsIntroServiceParams()
        map["element_position"] = "底部操作栏"
        // true reports the use-now action; false reports the view-more-exchange-details action.
        map["element_content"] = if (isUseNow) "去使用" else "查看更多兑换详情"
        trackClick(map)
    }

    // ======================================================
    // *** 会员欢迎页-大会员欢迎页 ***
    // ======================================================

    /** 会员欢迎页-大会员欢迎页-页面浏览 */
    fun trackWelcomePageView() {
        pageStartTime = System.currentTimeMillis()
        // Stamps the start time shared by every page's leave call.
        trackEventMap(buildWelcomePageParams(), "appViewScreen")
    }

    /** 会员欢迎页-大会员欢迎页-页面离开 */
    fun trackWelcomePageLeave() {
        val map = buildWelcomePageParams()
        map["event_duration"] = (System.currentTimeMillis() - pageStartTime) / 1000
        trackEventMap(map, "appPageLeave")
    }

    /** 会员欢迎页-大会员欢迎页-返回 */
    fun trackWelcomeBackClick() {
        val map = buildWelcomePageParams()
        map["element_position"] = "返回"
        map["element_content"] = "返回"
        trackClick(map)
    }

    /** 会员欢迎页-大会员欢迎页-底部操作栏-按钮-点击 */
    fun trackWelcomeCertifyClick() {
        val map = buildWelcomePageParams()
        map["element_position"] = "底部操作栏"
        // Fixed content; no caller text is used.
        map["element_content"] = "认证会员资质畅想尊贵特权"
        trackClick(map)
    }

    // ======================================================
    // *** 会员成长值明细页 ***
    // ======================================================

    /** 会员成长值明细页-页面浏览 */
    fun trackGrowthDetailView() {
        pageStartTime = System.currentTimeMillis()
        // The growth detail parameters carry only a title, so the rule and card clicks below
        // differ only in their element keys.
        trackEventMap(buildGrowthDetailParams(), "appViewScreen")
    }

    /** 会员成长值明细页-页面离开 */
    fun trackGrowthDetailLeave() {
        val map = buildGrowthDetailParams()
        map["event_duration"] = (System.currentTimeMillis() - pageStartTime) / 1000
        trackEventMap(map, "appPageLeave")
    }

    /** 会员成长值明细页-返回 */
    fun trackGrowthDetailBack() {
        val map = buildGrowthDetailParams()
        map["element_position"] = "返回"
        map["element_content"] = "返回"
        trackClick(map)
    }

    /** 会员成长值明细页-顶部分值卡片-规则描述-点击 */
    fun trackGrowthRulesDescClick() {
        val map = buildGrowthDetailParams()
        map["element_position"] = "顶部分值卡片"
        map["element_content"] = "规则描述"
        trackClick(map)
    }

    /** 会员成长值明细页-顶部分值卡片-点击 */
    fun trackGrowthDetailCardClick(name: String) {
        val map = buildGrowthDetailParams()
        map["element_position"] = "顶部分值卡片"
        // The caller's card label is sent as is.
        map["element_content"] = name
        trackClick(map)
    }

    // ======================================================
    // *** 会员我的成长值页 ***
    // ======================================================

    /** 会员我的成长值页-页面浏览 */
    fun trackGrowthPageView() {
        pageStartTime = System.currentTimeMillis()
        // Reads growthPageType at call time, so setGrowthPageType must come first.
        trackEventMap(buildGrowthPageParams(), "appViewScreen")
    }

    /** 会员我的成长值页-页面离开 */
    fun trackGrowthPageLeave() {
        val map = buildGrowthPageParams()
        map["event_duration"] = (System.currentTimeMillis() - pageStartTime) / 1000
        trackEventMap(map, "appPageLeave")
    }

    /** 会员我的成长值页-返回 */
    fun trackGrowthPageBack() {
        val map = buildGrowthPageParams()
        map["element_position"] = "返回"
        map["element_content"] = "返回"
        trackClick(map)
    }

    /** 会员我的成长值页-顶部资产卡片-点击 */
    fun trackGrowthPageCardClick(btnText: String) {
        val map = buildGrowthPageParams()
        map["element_position"] = "顶部资产卡片"
        map["element_content"] = btnText
        trackClick(map)
    }

    // ======================================================
    // *** 会员提分攻略页 ***
    // ======================================================

    /** 会员提分攻略页-任务列表-任务-点击 */
    fun trackScoreGuideTaskItemClick(contentName: String?, secondaryElement: String?, appContentId: String?, elementContent: String?) {
        val map = buildScoreGuideParams()
        map["element_position"] = "任务列表"
        // Unlike the score card clicks, content_name here is the caller's value rather than a
        // businessType label.
        map["_secondary_element_position"] = secondaryElement ?: ""
        map["content_name"] = contentName ?: ""
        map["_content_id"] = appContentId ?: ""
        map["element_content"] = elementContent ?: ""
        trackClick(map)
    }

    /** 会员提分攻略页-任务列表-查看全部-点击 */
    fun trackScoreGuideTaskMore(elementContent: String?) {
        val map = buildScoreGuideParams()
        map["element_position"] = "任务列表"
        // The caller's text goes to content_name, while element_content is fixed to the view-all
        // label.
        map["content_name"] = elementContent ?: ""
        map["element_content"] = "查看全部"
        trackClick(map)
    }

    /** 会员提分攻略页-BANNER资源位-点击 */
    fun trackScoreGuideBannerClick(resourceOrder: String?, elementContent: String?) {
        val map = buildScoreGuideParams()
        map["element_position"] = "banner资源位"
        map["resource_order"] = resourceOrder ?: ""
        map["element_content"] = elementContent ?: ""
        trackClick(map)
    }

    /** 会员提分攻略页-BANNER资源位-曝光 */
    fun trackScoreGuideBannerExposure(view: View, resourceOrder: String?, elementContent: String?) {
        val map = buildScoreGuideParams()
        map["element_position"] = "banner资源位"
        map["resource_order"] = resourceOrder ?: ""
        map["element_content"] = elementContent ?: ""
        trackExposure(map, view)
    }

    /** 会员提分攻略页-页面浏览 */
    fun trackScoreGuideView() {
        pageStartTime = System.currentTimeMillis()
        // The value-kind label in the parameters follows businessType as it stands at this call.
        trackEventMap(buildScoreGuideParams(), "appViewScreen")
    }

    /** 会员提分攻略页-页面离开 */
    fun trackScoreGuideLeave() {
        val map = buildScoreGuideParams()
        map["event_duration"] = (System.currentTimeMillis() - pageStartTime) / 1000
        trackEventMap(map, "appPageLeave")
    }

    /** 会员提分攻略页-返回 */
    fun trackScoreGuideBackClick() {
        val map = buildScoreGuideParams()
        map["element_position"] = "返回"
        map["element_content"] = "返回"
        trackClick(map)
    }

    // ======================================================
    // *** 会员成就页 ***
    // ======================================================

    /** 会员成就页-页面浏览 */
    fun trackAchieveView() {
        pageStartTime = System.currentTimeMillis()
        // Achievement events carry title, content_name and business_type, all worked out from
        // achieveType and achieveLevel at the moment of each call.
        trackEventMap(buildAchieveBaseParams(), "appViewScreen")
    }

    /** 会员成就页-页面离开 */
    fun trackAchieveLeave() {
        val map = buildAchieveBaseParams()
        map["event_duration"] = (System.currentTimeMillis() - pageStartTime) / 1000
        trackEventMap(map, "appPageLeave")
    }

    /** 会员成就页-提分攻略-查看全部-点击 */
    fun trackScoreGuideViewAll() {
        val map = buildAchieveBaseParams()
        map["element_position"] = "提分攻略"
        map["element_content"] = "查看全部"
        trackClick(map)
    }

    /** 会员成就页-提分攻略-攻略组件-点击 */
    fun trackScoreGuideItemClick(name: String, desc: String, appContentId: String?, btnText: String) {
        val map = buildAchieveBaseParams()
        map["element_position"] = "提分攻略"
        map["_secondary_element_position"] = name
        // desc replaces the achievement level label from the base parameters as content_name.
        map["content_name"] = desc
        map["_content_id"] = appContentId ?: ""
        map["element_content"] = btnText
        trackClick(map)
    }

    /** 会员成就页-提分攻略-任务-点击；仅财富成就上报按钮文案 */
    fun trackAchieveTaskClick(elementContent: String?, appContentId: String?, btnText: String) {
        val map = buildAchieveBaseParams()
        map["element_position"] = "提分攻略"
        // Only the TREASURE type reports the button text as the secondary position; every other
        // type, null included, reports an empty string.
        map["_secondary_element_position"] = if (achieveType == AchieveTypeEnum.TREASURE.ordinal) btnText else ""
        map["_content_id"] = appContentId ?: ""
        map["element_content"] = elementContent ?: ""
        trackClick(map)
    }

    /** 会员成就页-提分攻略-换一批-点击 */
    fun trackAchieveChangeBatchClick() {
        val map = buildAchieveBaseParams()
        map["element_position"] = "提分攻略"
        map["element_content"] = "换一批"
        trackClick(map)
    }

    /** 会员成就页-服务包专区-查看其他服务包-点击 */
    fun trackAchieveOtherPackClick() {
        val map = buildAchieveBaseParams()
        map["element_position"] = "服务包专区"
        map["element_content"] = "查看其他服务包"
        trackClick(map)
    }

    /** 会员成就页-BANNER资源位-曝光 */
    fun trackAchieveBannerExposure(view: View, resourceOrder: String?, elementContent: String?) {
        val map = buildAchieveBaseParams()
        map["element_position"] = "banner资源位"
        map["resource_order"] = resourceOrder ?: ""
        map["element_content"] = elementContent ?: ""
        trackExposure(map, view)
    }

    /** 会员成就页-BANNER资源位-点击 */
    fun trackAchieveBannerClick(order: String, elementContent: String?) {
        val map = buildAchieveBaseParams()
        map["element_position"] = "banner资源位"
        map["resource_order"] = order
        map["element_content"] = elementContent ?: ""
        trackClick(map)
    }

    /** 会员成就页-权益活动专区-曝光 */
    fun trackAchieveCampaignExposure(view: View, campaignId: String?, resourceOrder: String?, elementContent: String?) {
        val map = buildAchieveBaseParams()
        map["element_position"] = "权益活动专区"
        map["campaign_id"] = campaignId ?: ""
        map["resource_order"] = resourceOrder ?: ""
        // elementContent fills both campaign_name and element_content, as in the member center
        // campaign methods.
        map["campaign_name"] = elementContent ?: ""
        map["element_content"] = elementContent ?: ""
        trackExposure(map, view)
    }

    /** 会员成就页-权益活动专区-点击 */
    fun trackAchieveCampaignClick(campaignId: String?, resourceOrder: String?, elementContent: String?) {
        val map = buildAchieveBaseParams()
        map["element_position"] = "权益活动专区"
        map["campaign_id"] = campaignId ?: ""
        map["resource_order"] = resourceOrder ?: ""
        map["campaign_name"] = elementContent ?: ""
        map["element_content"] = elementContent ?: ""
        trackClick(map)
    }

    /** 会员成就页-服务包专区-曝光 */
    fun trackAchieveServicePackExposure(view: View, resourceOrder: String?, appContentId: String?, contentName: String?) {
        val map = buildAchieveBaseParams()
        map["element_position"] = "服务包专区"
        map["_secondary_element_position"] = contentName ?: ""
        map["_content_id"] = appContentId ?: ""
        map["resource_order"] = resourceOrder ?: ""
        // Exposure and click both report the same fixed content; the pack name travels as the
        // secondary position.
        map["element_content"] = "去查看"
        trackExposure(map, view)
    }

    /** 会员成就页-服务包专区-点击 */
    fun trackAchieveServicePackClick(order: String, appContentId: String?, contentName: String?) {
        val map = buildAchieveBaseParams()
        map["element_position"] = "服务包专区"
        map["_secondary_element_position"] = contentName ?: ""
        map["_content_id"] = appContentId ?: ""
        map["resource_order"] = order
        map["element_content"] = "去查看"
        trackClick(map)
    }

    /** 会员成就页-会员服务-私人财富规划师-去联系-点击 */
    fun trackFinancialPlannerContactClick() {
        val map = buildAchieveBaseParams()
        map["element_position"] = "会员服务"
        map["_secondary_element_position"] = "私人财富规划师"
        map["element_content"] = "去联系"
        trackClick(map)
    }

    /** 会员成就页-银保成就插件/通知栏-点击 */
    fun trackAchieveNoticeClick(text: String) {
        val map = buildAchieveBaseParams()
        // TREASURE selects the plugin position; any other type, null included, selects the notice
        // bar.
        map["element_position"] = if (achieveType == AchieveTypeEnum.TREASURE.ordinal) "银保成就插件" else "通知栏"
        map["element_content"] = text
        trackClick(map)
    }

    /** 会员成就页-顶部资产卡片-点击 */
    fun trackAchieveTopCardClick(btnText: String) {
        val map = buildAchieveBaseParams()
        map["element_position"] = "顶部资产卡片"
        map["element_content"] = btnText
        trackClick(map)
    }

    /** 会员成就页-顶部资产卡片-成就渠道-点击 */
    fun trackAchieveChannelClick(isBank: Boolean) {
        val map = buildAchieveBaseParams()
        map["element_position"] = "顶部资产卡片"
        // true reports the bank-channel insurance label; false reports the private wealth planning
        // label.
        map["element_content"] = if (isBank) "银行渠道保险" else "私人财富规划"
        trackClick(map)
    }

    /** 会员成就页-限时福利组件-点击 */
    fun trackAchieveLimitedBenefitClick(appContentId: String?, elementContent: String?) {
        val map = buildAchieveBaseParams()
        map["element_position"] = "限时福利"
        map["element_content"] = elementContent ?: ""
        map["_content_id"] = appContentId ?: ""
        trackClick(map)
    }

    /** 会员成就页-返回 */
    fun trackAchieveBackClick() {
        val map = buildAchieveBaseParams()
        map["element_position"] = "返回"
        map["element_content"] = "返回"
        trackClick(map)
    }

    /** 会员成就页-权益专区-查看全部-点击 */
    fun trackRightsZoneAllClick() {
        val map = buildAchieveBaseParams()
        map["element_position"] = "权益专区"
        map["element_content"] = "查看全部"
        trackClick(map)
    }

    /** 会员成就页-权益专区-权益组件-点击 */
    fun trackAchieveRightsZoneClick(appContentId: String?, elementContent: String?) {
        val map = buildAchieveBaseParams()
        // The position comes from getRightsZoneName, the same literal that trackRightsZoneAllClick
        // writes directly.
        map["element_position"] = getRightsZoneName()
        map["_content_id"] = appContentId ?: ""
        map["element_content"] = elementContent ?: ""
        trackClick(map)
    }

    // ======================================================
    // *** 会员认证页-（开卡/加入保险计划页) ***
    // ======================================================

    /** 会员认证页-（开卡/加入保险计划页)-页面浏览 */
    fun trackAuthPageView() {
        pageStartTime = System.currentTimeMillis()
        // Auth page parameters include the scene label from authScene, so setAuthScene must run
        // before this view.
        trackEventMap(buildAuthPageParams(), "appViewScreen")
    }

    /** 会员认证页-（开卡/加入保险计划页)-页面离开 */
    fun trackAuthPageLeave() {
        val map = buildAuthPageParams()
        // Measures from the shared pageStartTime, and the scene label is resolved again, not
        // copied from the view event.
        map["event_duration"] = (System.currentTimeMillis() - pageStartTime) / 1000
        trackEventMap(map, "appPageLeave")
    }

    /** 会员认证页-（开卡/加入保险计划页)-返回 */
    fun trackAuthBackClick() {
        val map = buildAuthPageParams()
        map["element_position"] = "返回"
        map["element_content"] = "返回"
        trackClick(map)
    }

    /** 会员认证页-（开卡/加入保险计划页)-授权协议-点击；协议名为空时按勾选状态取默认协议名 */
    fun trackAuthAgreementCheck(isChecked: Boolean, agreementName: String?) {
        val map = buildAuthPageParams()
        map["element_position"] = "授权协议"
        // A null or blank name falls back to a default chosen by isChecked: checked gives the
        // personal information agreement name, unchecked the bank variant. Any non-blank name is
        // used as is, whatever isChecked is.
        val name = agreementName?.takeIf { it.isNotBlank() } ?: if (isChecked) "个人信息授权协议" else "银行个人信息授权协议"
        map["_secondary_element_position"] = name
        map["element_content"] = if (isChecked) "勾选" else "取消勾选"
        trackClick(map)
    }

    /** 会员认证页-（开卡/加入保险计划页)-授权并认证 */
    fun trackAuthSubmitClick() {
        val map = buildAuthPageParams()
        map["element_position"] = "底部操作栏"
        map["element_content"] = "授权并认证"
        trackClick(map)
    }

    /** 会员认证页-（开卡/加入保险计划页)-温馨提示横幅-关闭 */
    fun trackAuthWarmBannerClose() {
        val map = buildAuthPageParams()
        map["element_position"] = "温馨提示横幅"
        map["element_content"] = "关闭"
        trackClick(map)
    }

    /** 会员认证页-（开卡/加入保险计划页)-选择证件类型弹窗 */
    fun trackAuthCertificateSelectClick(opera: String, isConfirm: Boolean) {
        val map = buildAuthPageParams()
        map["element_position"] = "选择证件类型弹窗"
        // opera is the chosen option label; isConfirm only chooses between the confirm and cancel
        // content.
        map["_secondary_element_position"] = opera
        map["element_content"] = if (isConfirm) "确认" else "取消"
        trackClick(map)
    }

    /** 会员认证页-（开卡/加入保险计划页)-一键全部同意 */
    fun trackAuthAgreeAllCheck(isChecked: Boolean) {
        val map = buildAuthPageParams()
        map["element_position"] = "授权协议"
        // Shares the agreement position with trackAuthAgreementCheck; only the fixed agree-all
        // secondary label tells the two apart.
        map["_secondary_element_position"] = "一键全部同意"
        map["element_content"] = if (isChecked) "勾选" else "取消勾选"
        trackClick(map)
    }

    /** 会员认证页-（开卡/加入保险计划页)-认证提示弹窗 */
    fun trackAuthPopupClick(title: String, desc: String) {
        val map = buildAuthPageParams()
        map["element_position"] = "认证提示弹窗"
        // title goes to content_name and desc to element_content.
        map["content_name"] = title
        map["element_content"] = desc
        trackClick(map)
    }

    /** 会员认证页-（开卡/加入保险计划页)-信息填写 */
    fun trackAuthInfoFillClick(opera: String) {
        val map = buildAuthPageParams()
        map["element_position"] = "信息填写"
        map["element_content"] = opera
        trackClick(map)
    }

    /** 会员认证页-（开卡/加入保险计划页)-信息错误提示弹窗-点击 */
    fun trackAuthErrorPopupClick(isClose: Boolean) {
        val map = buildAuthPageParams()
        map["element_position"] = "信息错误提示弹窗"
        // true reports close; false reports the refill action.
        map["element_content"] = if (isClose) "关闭" else "重新填写"
        trackClick(map)
    }

    /** 会员认证页-（开卡/加入保险计划页)-信息错误提示弹窗-曝光 */
    fun trackAuthErrorPopupExposure(view: View, desc: String) {
        val map = buildAuthPageParams()
        map["element_position"] = "信息错误提示弹窗"
        // The error description is sent as the exposure content, with no null handling because the
        // parameter is non-null.
        map["element_content"] = desc
        trackExposure(map, view)
    }

}
