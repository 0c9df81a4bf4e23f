/*
 * Builds search page events for views, leaves, keyword searches and clicks, sending clicks through
 * trackElement and page or search events through logEvent. Every event starts from basePageParams,
 * which reads isFromHome and isBeforeSearch at call time. Only trackSearchPageView and
 * trackSearchPageLeave change those flags, so each click is tagged with the state set by the last
 * view or leave. lastKeyword is updated by searches, search box clicks and recommendation clicks,
 * and is attached as key_word to several clicks made after a search. Tab, category-more and
 * guess-you-need clicks each set a one-shot flag that makes the next trackSearchResult call return
 * without logging.
 */
package com.brivarex.fintechapp.journey.common.buryingpoint

import com.brivarex.fintechapp.journey.accountbook.beans.response.InsuranceData
import com.brivarex.fintechapp.journey.accountbook.beans.response.ToolData
import com.brivarex.fintechapp.journey.common.extension.logEvent
import com.brivarex.fintechapp.journey.common.extension.trackElement

object SearchTracker {

    //顶部Tab点击
    private var tabChanged = false

    //各分类查看更多切换
    private var categoryChanged = false

    //工具（盒子）点击
    private var toolChanged = false

    /**
     * Reset only by trackSearchPageView; trackSearchPageLeave reports whole seconds elapsed since
     * then.
     */
    private var pageStartTime = System.currentTimeMillis()
    private val searchStatusLabels = arrayOf("搜索前", "搜索后")

    private val pageSourceLabels = arrayOf("首页", "发现")

    /**
     * These two flags feed page_source and page_status into every basePageParams map. Both start
     * true, so events before any view or leave are tagged as coming from home and before search.
     */
    private var isFromHome = true
    private var isBeforeSearch = true

    /**
     * Fixed indexes are used by the click methods: 0 by trackFundClick, 1 by insurance, 2 by tool,
     * 3 by activity, 4 by video, 5 by topic and 6 by news. The category methods take the index
     * from the caller, and any value outside 0 to 8 throws ArrayIndexOutOfBoundsException.
     */
    private val categoryLabels = arrayOf("基金", "保险", "工具", "活动", "视频", "专题", "资讯", "电报", "互动")

    //顶部Tab内容
    private var currentTab = "全部"

    private var lastKeyword = ""


    /**
     * 公共搜索页面参数
     */
    private fun basePageParams(): HashMap<String, Any> {
        return hashMapOf<String, Any>().apply {
            put("title", "理财之前页")

            // Example: after trackSearchPageView(beforeSearch = false, fromHome = false),
            // page_source is the second pageSourceLabels entry and page_status is the second
            // searchStatusLabels entry.
            if (isFromHome) put("page_source", pageSourceLabels[0]) else put("page_source", pageSourceLabels[1])

            put("page_status", if (isBeforeSearch) searchStatusLabels[0] else searchStatusLabels[1])
        }
    }

    /**
     * 视频内容点击
     */
    fun trackVideoClick(videoName: String) {
        val params = basePageParams()
        params["element_position"] = categoryLabels[4]
        params["element_content"] = videoName

        trackElement(params)
    }

    /**
     * 活动内容点击
     */
    fun trackActivityClick(activeName: String) {
        val params = basePageParams()
        params["element_position"] = categoryLabels[3]
        params["element_content"] = activeName

        trackElement(params)
    }

    /**
     * 充盈banner点击
     */
    fun trackRechargeBannerClick(content: String) {
        val params = basePageParams()
        params["element_position"] = "充盈banner"
        params["element_content"] = content

        trackElement(params)
    }

    /**
     * 点击删除按钮
     */
    fun trackSearchHistoryDelete() {
        val params = basePageParams()
        params["element_position"] = "搜索历史"
        params["element_content"] = "删除"

        trackElement(params)
    }

    fun trackFundClick(content: String) {
        val params = basePageParams()
        params["element_position"] = categoryLabels[0]
        params["element_content"] = content
        trackElement(params)
    }

    /**
     * 资讯内容点击
     */
    fun trackNewsClick(content: String) {
        val params = basePageParams()
        params["element_position"] = categoryLabels[6]
        params["element_content"] = content
        trackElement(params)
    }

    /**
     * 保险内容点击
     */
    fun trackInsuranceClick(insuranceData: InsuranceData) {
        val params = basePageParams()
        params["element_position"] = categoryLabels[1]

        // Before a search, the content joins type, name and description with underscores; after a
        // search, it is the name alone. A null name becomes empty in both cases.
        if (isBeforeSearch) {
            params["element_content"] = insuranceData.insuranceType + "_" + (insuranceData.insuranceName ?: "") + "_" + insuranceData.insuranceDesc
        } else {
            params["element_content"] = insuranceData.insuranceName ?: ""
        }
        trackElement(params)
    }

    /**
     * 搜索推荐点击，silent 为 true 时只记录关键词不上报
     */
    fun trackRecommendKeywordClick(keywordsName: String, silent: Boolean = false) {
        // Stored before the silent check, so even a silent call changes the key_word that later
        // after-search clicks report.
        lastKeyword = keywordsName
        if (silent) return
        val params = basePageParams()
        params["element_position"] = "推荐关键词"
        params["element_content"] = lastKeyword

        trackElement(params)
    }


    /**
     * 分类查看更多，点击次数
     */
    fun trackCategoryMoreClick(index: Int, mode: Int) {
        // Set before reporting so that the trackSearchResult call that follows is swallowed.
        categoryChanged = true

        val params = basePageParams()
        // mode 0 nests the category under the all-tab position, with the category as the secondary
        // position. Any other mode uses the category itself as element_position.
        if (mode == 0) {
            params["element_position"] = "全部"
            params["_secondary_element_position"] = categoryLabels[index]
        } else {
            params["element_position"] = categoryLabels[index]
        }

        params["element_content"] = "查看更多"

        if (!isBeforeSearch) {
            params["key_word"] = lastKeyword
        }
        trackElement(params)
    }


    /**
     * 页面离开
     */
    fun trackSearchPageLeave(beforeSearch: Boolean = true, fromHome: Boolean = true) {
        // The flags are set from the arguments before basePageParams runs, so this leave event and
        // every later click use them. Both arguments default to true.
        isBeforeSearch = beforeSearch
        isFromHome = fromHome

        val params = basePageParams()
        params["stay_time_seconds"] = (System.currentTimeMillis() - pageStartTime) / 1000

        logEvent(params, "appPageLeave")
    }

    /**
     * 页面浏览
     */
    fun trackSearchPageView(beforeSearch: Boolean = true, fromHome: Boolean = true) {
        isBeforeSearch = beforeSearch
        isFromHome = fromHome
        pageStartTime = System.currentTimeMillis()
        logEvent(basePageParams(), "appViewScreen")
    }

    fun trackSearchTabClick(tabName: String) {
        // Setting tabChanged makes the next trackSearchResult call return silently.
        currentTab = tabName
        tabChanged = true

        val params = basePageParams()
        params["element_position"] = "搜索结果分类TAB"
        params["element_content"] = tabName
        trackElement(params)
    }

    /**
     * 自定义事件 _search
     * 紧接在分类查看更多、Tab 或工具点击之后的一次调用不上报
     */
    fun trackSearchResult(keywords: String) {
        // Only one flag is cleared per call, in this order. For example, if a category-more click
        // and a tab click both happened, the first call clears categoryChanged, the second clears
        // tabChanged, and only the third logs and stores the keyword.
        if (categoryChanged) {
            categoryChanged = false
            return
        }
        if (tabChanged) {
            tabChanged = false
            return
        }
        if (toolChanged) {
            toolChanged = false
            return
        }

        lastKeyword = keywords

        val params = basePageParams().apply {
            put("key_word", lastKeyword)
        }
        logEvent(params, "_search")

    }

    /**
     * 顶部banner点击
     */
    fun trackTopBannerClick(content: String) {
        val params = basePageParams()
        params["element_position"] = "全部"
        params["_secondary_element_position"] = "顶部banner"
        params["element_content"] = content
        trackElement(params)
    }

    /**
     * 搜索框点击次数
     */
    fun trackSearchBoxClick(beforeSearch: Boolean, keywords: String) {
        // Stored even when beforeSearch is true, although key_word is added only for an
        // after-search click.
        lastKeyword = keywords

        val params = basePageParams()
        params["element_position"] = "搜索框"
        params["element_content"] = "搜索框"
        // page_status and key_word below both follow the argument.
        params["page_status"] = if (beforeSearch) searchStatusLabels[0] else searchStatusLabels[1]

        if (!beforeSearch) {
            params["key_word"] = lastKeyword
        }
        trackElement(params)
    }

    /**
     * 搜索历史点击次数
     */
    fun trackSearchHistoryClick(content: String) {
        val params = basePageParams()
        params["element_position"] = "搜索历史"
        params["element_content"] = content
        trackElement(params)
    }

    /**
     * mode 为 0 时分类记在“全部”之下
     */
    fun trackCategoryClick(mode: Int, index: Int, content: String) {
        val params = basePageParams()

        // Follows the same mode rule as trackCategoryMoreClick, but uses the caller's content
        // instead of the fixed view-more text.
        if (mode == 0) {
            params["element_position"] = "全部"
            params["_secondary_element_position"] = categoryLabels[index]
        } else {
            params["element_position"] = categoryLabels[index]
        }
        params["element_content"] = content

        if (!isBeforeSearch) {
            params["key_word"] = lastKeyword
        }
        trackElement(params)
    }

    /**
     * 搜索推荐点击次数
     */
    fun trackSearchRecommendClick(secondPosition: String, content: String) {
        val params = basePageParams()
        params["element_position"] = "搜索推荐"
        params["_secondary_element_position"] = secondPosition
        params["element_content"] = content
        trackElement(params)
    }

    /**
     * 加自选点击
     */
    fun trackFundSelfSelectClick(content: String) {
        val params = basePageParams()

        params["element_position"] = "基金"
        params["_secondary_element_position"] = "加自选"
        params["element_content"] = content
        if (!isBeforeSearch) {
            params["key_word"] = lastKeyword
        }
        trackElement(params)
    }

    /**
     * 搜索分类模块出现的查看更多
     * 记录点击次数
     */
    fun trackCategoryViewMore(index: Int) {
        val params = basePageParams()
        params["element_position"] = categoryLabels[index]
        params["element_content"] = "查看更多"
        if (!isBeforeSearch) {
            params["key_word"] = lastKeyword
        }
        trackElement(params)
    }

    /**
     * 工具（盒子）点击次数
     */
    fun trackToolClick(toolData: ToolData) {
        val params = basePageParams()
        params["element_position"] = categoryLabels[2]
        // Unlike trackGuessYouNeedClick, this click does not set toolChanged, so the next search
        // result is still logged. After a search, a null title becomes empty.
        if (isBeforeSearch) {
            params["element_content"] = toolData.searchInfoRecommendTitle + "_" + toolData.searchInfoRecommendDesc
        } else {
            params["element_content"] = toolData.searchInfoRecommendTitle ?: ""
        }
        trackElement(params)
    }

    /**
     * 点击工具(盒子)
     */
    fun trackGuessYouNeedClick(toolsName: String, secondPosition: String) {
        // Makes the next trackSearchResult call return without logging or updating lastKeyword.
        toolChanged = true
        val params = basePageParams()
        params["element_position"] = "猜你需要"
        params["element_content"] = toolsName
        params["_secondary_element_position"] = secondPosition
        if (!isBeforeSearch) {
            params["key_word"] = lastKeyword
        }
        trackElement(params)
    }

    /**
     * 专题点击
     */
    fun trackTopicClick(content: String) {
        val params = basePageParams()

        params["element_position"] = categoryLabels[5]
        params["element_content"] = content
        trackElement(params)
    }
}
