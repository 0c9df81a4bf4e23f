/*
 * Reports events for the money guide landing page: clicks on the account types and the
 * open-account button, clicks on the wealth options, the saving and asset-record actions, a login
 * click, and view and leave events. element_position groups each click: it is accountTipText for
 * account clicks and wealthTipText for wealth, saving and asset clicks, while element_content
 * names the tapped item. Every map starts from buildParams with pageName as title, and
 * reportPageView records the start time that reportPageLeave turns into a duration.
 */
package app.tracking6

import com.brivarex.fintechapp.journey.common.extension.trackElementClick
import com.brivarex.fintechapp.journey.common.extension.trackEventMap

/**
 * Tracker for 管钱新手引导页面
 * 页面标题: 管钱新手引导页
 */
object MoneyGuideTracker {
    
    /**
     * Default title for every event and the default argument of trackFriendLogin.
     */
    private val pageName = "管钱新手引导页"
    /**
     * Epoch milliseconds set by reportPageView; 0 until the first view.
     */
    private var pageStartTime: Long = 0
    
    // ========== 账户类型点击 ==========
    
    /**
     * 博收益账户点击
     */
    fun clickYieldAccount() {
        trackElementClick(buildParams().apply {
            // Account clicks share this position text and differ only in element_content.
            // accountTipText is declared lower in the object but is set when the object is
            // initialized, before any method can run.
            put("element_position", accountTipText)
            put("element_content", "博收益账户")
        })
    }
    
    /**
     * 备用金账户点击
     */
    fun clickReserveAccount() {
        trackElementClick(buildParams().apply {
            put("element_position", accountTipText)
            put("element_content", "备用金账户")
        })
    }
    
    /**
     * 长期投资账户点击
     */
    fun clickLongTermAccount() {
        trackElementClick(buildParams().apply {
            put("element_position", accountTipText)
            put("element_content", "长期投资账户")
        })
    }
    
    /**
     * 专款账户点击
     */
    fun clickSpecialAccount() {
        trackElementClick(buildParams().apply {
            put("element_position", accountTipText)
            put("element_content", "专款账户")
        })
    }
    
    /**
     * 开启账户点击
     */
    fun clickOpenAccount() {
        trackElementClick(buildParams().apply {
            put("element_position", accountTipText)
            put("element_content", "开启账户")
        })
    }
    
    // ========== 理财存钱点击 ==========
    
    /**
     * 理财点击
     */
    fun clickWealthManagement() {
        trackElementClick(buildParams().apply {
            put("element_position", wealthTipText)
            put("element_content", "理财")
        })
    }
    
    /**
     * 存款点击
     */
    fun clickDeposit() {
        trackElementClick(buildParams().apply {
            put("element_position", wealthTipText)
            put("element_content", "存款")
        })
    }
    
    /**
     * 基金点击
     */
    fun clickFund() {
        trackElementClick(buildParams().apply {
            put("element_position", wealthTipText)
            put("element_content", "基金")
        })
    }
    
    /**
     * 股票/ETF点击
     */
    fun clickStockEtf() {
        trackElementClick(buildParams().apply {
            put("element_position", wealthTipText)
            put("element_content", "股票/ETF")
        })
    }
    
    // ========== 开始存钱/记录资产点击 ==========
    
    /**
     * 点击开始存钱
     */
    fun clickStartSaving() {
        trackElementClick(buildParams().apply {
            // Start saving is grouped under the wealth text rather than a position of its own.
            put("element_position", wealthTipText)
            put("element_content", "开始存钱")
        })
    }
    
    /**
     * 记录资产点击
     */
    fun clickAssetRecord() {
        trackElementClick(buildParams().apply {
            put("element_position", wealthTipText)
            put("element_content", "记录资产")
        })
    }

    /**
     * 老朋友去登录按钮点击
     * @param title 页面标题，默认为本页标题
     */
    fun trackFriendLogin(title: String = pageName) {
        trackElementClick(buildParams().apply {
            // Overwrites the title put by buildParams, so a caller can attribute the login click
            // to another page; with no argument the value stays the same.
            put("title", title)
            put("element_position", "老朋友去登录")
            put("element_content", "老朋友去登录")
        })
    }
    
    /**
     * 上报页面查看
     */
    fun reportPageView() {
        pageStartTime = System.currentTimeMillis()
        trackEventMap(buildParams(), "appViewScreen")
    }
    
    /**
     * 上报页面离开
     */
    fun reportPageLeave() {
        trackEventMap(buildParams().apply {
            // Whole seconds by Long division: 3,400 ms after reportPageView gives 3.
            put("event_duration", (System.currentTimeMillis() - pageStartTime) / 1000)
        }, "appPageLeave")
    }
    
    // 资产构成文案
    private val wealthTipText = "定期整理资产记录你的投资账"
    // 账户构成文案
    private val accountTipText = "通过4个理财账户管好你的钱"
    
    /**
     * Returns a fresh map on each call, so keys added for one event never carry into the next.
     */
    private fun buildParams(): HashMap<String, Any> = hashMapOf(
        "title" to pageName
    )
}
