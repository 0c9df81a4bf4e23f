/*
 * Builds analytics data for the my page, its settings drawer, the family policy page and the
 * welfare screens. Some methods chain Burying.create() builders and send appClick or appViewScreen
 * through trackEvent. The welfare methods start from baseParams or from a fresh map holding 我的福利
 * fields. The family policy and message screens keep a Burying in lateinit fields that an open
 * call must create before use, and the welfare stays keep start times and flags that pair each
 * start with one end.
 */
package com.brivarex.fintechapp.journey.common.buryingpoint

object MinePageBurying {
    /** The object itself, for callers that reach it through `instance`. */
    @JvmStatic
    val instance: MinePageBurying
        get() = this

    private val defaultBurying = Burying()
    /**
     * lateinit: reading either field before its open method assigns it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var screenBurying: Burying
    private lateinit var familyWarrantyBurying: Burying
    /**
     * Clock for the my welfare stay; the welfare detail stay uses detailEnterTime.
     */
    private var enterTime = System.currentTimeMillis()// 进入时间
    /**
     * True between a my welfare start and its end. Every start resets enterTime, and only an end
     * that finds it true reads the elapsed time.
     */
    private var stayTiming = false
    /**
     * A separate clock and flag for the welfare detail stay, so it can overlap the my welfare stay
     * without resetting it.
     */
    private var detailEnterTime = System.currentTimeMillis()
    private var detailStayTiming = false

    init {
        defaultBurying.withScreenName("App我的页")
            .withTitle("我的")
    }

    /**
     * Indexed by clickSettingsItem and toggleRecommendation. An index outside 0..3 throws
     * ArrayIndexOutOfBoundsException; e.g. index 1 reports 账号管理.
     */
    private val settingItems = arrayOf("个人信息", "账号管理", "关于APP", "其他")

    private val welfareTabs = arrayOf("隐藏", "积分", "红包", "我的福利", "PLUS权益包")

    /**
     * The id is appended to a fixed prefix, e.g. 008 gives element id my_navigationbars_008. Every
     * navigation click shares the 导航列表_4006 position.
     */
    private fun trackNavigationBar(id: String, content: String) {
        Burying.create()
            .withScreenName("App我的页")
            .withTitle("我的")
            .withElementPosition("导航列表_4006")
            .withElementId("my_navigationbars_$id")
            .withElementContent(content)
            .withElementType("navigation_bars")
            .trackEvent("appClick")
    }

    /**
     * Returns a new map on each call, so callers can add fields without affecting one another.
     */
    private fun baseParams(): HashMap<String, Any> {
        val params = HashMap<String, Any>()
        params["screen_name"] = "App我的福利"
        params["title"] = "我的福利"
        return params
    }

    fun clickWelfareDetail(content: String, title: String) {
        Burying.create()
            .withTitle("福利详情")
            .withElementContent(content)
            .withElementPosition(title)
            .withContentName(title)
            .trackEvent("appClick")
    }

    fun openFamilyWarrantyPage() {
        // Creates a new Burying on each open, so a later expose uses the fields of the most recent
        // open.
        familyWarrantyBurying = Burying.create()
        familyWarrantyBurying.withScreenName("家庭保单页")
            .withTitle("家庭保单页")
    }

    fun exposeFamilyWarrantyPage() {
        // Throws if openFamilyWarrantyPage has not run first, since familyWarrantyBurying is
        // lateinit. startTiming is called on that same Burying before trackEvent.
        familyWarrantyBurying.startTiming().trackEvent("appViewScreen")
    }

    fun openMessagePage() {
        screenBurying = Burying.create()
        screenBurying.withScreenName("App我的消息")
            .withTitle("我的消息")
    }

    fun clickPrivacyPolicy() {
        trackNavigationBar("008", "隐私政策")
    }

    fun clickServiceAgreement() {
        trackNavigationBar("009", "服务协议")
    }

    fun clickDefaultCollect(content: String) {
        Burying.create()
            .withScreenName("App家庭保单")
            .withTitle("家庭保单页")
            .withElementId("默认采集")
            .withElementContent(content)
            .trackEvent("appClick")
    }

    fun clickSettingsItem(index: Int, elementContent: String) {
        Burying.create()
            .withScreenName("App我的页")
            .withTitle("我的")
            .withElementContent(elementContent)
            .withElementPosition("设置中心左弹窗")
            .withSecondaryElementPosition(settingItems[index])
            .trackEvent("appClick")
    }

    /**
     * @param enabled 是否开启
     */
    fun toggleRecommendation(index: Int, enabled: Boolean) {
        Burying.create()
            .withScreenName("App我的页")
            .withTitle("我的")
            .withElementPosition("设置中心左弹窗")
            .withElementContent(if (enabled) "个性化推荐_开" else "个性化推荐_关")
            .withSecondaryElementPosition(settingItems[index])
            .trackEvent("appClick")
    }

    fun clickEditNickname() {
        Burying.create()
            .withScreenName("App我的页")
            .withTitle("我的")
            .withElementContent("编辑")
            .withElementPosition("用户昵称")
            .trackEvent("appClick")
    }

    fun clickBenefitPopup(elementContent: String) {
        val params = baseParams()
        params["element_position"] = "权益包弹窗"
        params["element_content"] = elementContent
        params["_secondary_element_position"] = "活动奖励"
    }

    fun exposeBenefitPopup(title: String) {
        val params = baseParams()
        params["element_position"] = "权益包弹窗"
        params["element_content"] = title
    }

    fun clickBenefitListItem(id: String) {
        val params = baseParams()
        params["element_position"] = "权益包列表"
        params["element_content"] = id
    }

    fun clickBenefitPopupButton(confirmed: Boolean) {
        val params = baseParams()
        params["element_position"] = "权益包弹窗"
        params["element_content"] = if (confirmed) "确认" else "取消"
    }

    fun clickWelfareTab(tabName: String, welfareName: String, btnTx: String) {
        val params = baseParams()
        params["element_position"] = "福利Tab"
        params["_secondary_element_position"] = tabName
        params["element_content"] = welfareName
        params["element_name"] = btnTx
    }

    fun endWelfareDetailStay(content: String?) {
        // Only the first end after a start passes this check, because it clears the flag. An end
        // with no start is ignored.
        if (detailStayTiming) {
            detailStayTiming = false
            val params = HashMap<String, Any>()
            params["stay_time_seconds"] = (System.currentTimeMillis() - detailEnterTime) / 1000
            // A null content becomes an empty string because the map holds non-null Any values.
            params["content_name"] = content ?: ""
            params["title"] = "福利详情"
        }
    }

    fun startWelfareDetailStay(content: String?) {
        detailStayTiming = true
        // A second start before an end restarts the clock, so the stay counts from the latest
        // start.
        detailEnterTime = System.currentTimeMillis()
        val params = HashMap<String, Any>()
        params["content_name"] = content ?: ""
        params["title"] = "福利详情"
    }

    fun endMineWelfareStay() {
        if (stayTiming) {
            stayTiming = false
            val params = HashMap<String, Any>()
            params["title"] = "我的福利"
            params["screen_name"] = "App我的福利"
            // Whole seconds since the latest startMineWelfareStay, truncated by integer division,
            // e.g. 61500 ms gives 61.
            params["stay_time_seconds"] = (System.currentTimeMillis() - enterTime) / 1000
        }
    }

    fun startMineWelfareStay() {
        stayTiming = true
        enterTime = System.currentTimeMillis()
        val params = HashMap<String, Any>()
        params["title"] = "我的福利"
        params["screen_name"] = "App我的福利"
    }

    fun clickWelfareListItem(elementContent: String) {
        val params = baseParams()
        params["element_position"] = "福利列表"
        params["_secondary_element_position"] = "福利Tab"
        params["element_content"] = elementContent
    }
}
