/*
 * Reports analytics for a search page that has a before-search state, an after-search state and
 * two entry sources. trackPageView and trackPageLeave set the state and source flags that
 * buildPageParams reads, so every click reported between them inherits the last values passed.
 * Click events carry a position and content, and after a search they also carry the current
 * keywords. setKeywords, trackSearchBoxClick, trackRecommendKeywordClick and trackSearchReport all
 * update those keywords. Three one-shot flags let a click on a result "more" link, a result tab or
 * a guess-need item suppress the next trackSearchReport call.
 */
package app.tracking

import com.brivarex.fintechapp.journey.common.extension.trackEventMap
import com.brivarex.fintechapp.journey.common.extension.trackPageEvent

object WealthPreSearchTracker {
    /** The object itself, for callers that read it as `WealthPreSearchTracker.instance`. */
    val instance: WealthPreSearchTracker get() = this

    private const val TITLE = "title"
    private const val PAGE_SOURCE = "page_source"
    private const val PAGE_STATE = "page_status"
    private const val ELE_POSITION = "element_position"
    private const val ELE_CONTENT = "element_content"
    private const val SEC_ELE_POSITION = "_secondary_element_position"
    private const val DESCRIBE = "event_describe"
    private const val KEY_WORD = "key_word"
    private const val STAY_TIME = "event_duration"
    /**
     * Each skip flag is set by one click method and cleared by trackSearchReport, which consumes
     * only one flag per call.
     */
    private var skipResultReport = false
    private var skipToolsReport = false
    private var skipTabReport = false
    /**
     * Assigned at object initialization and reset by each trackPageView call, so trackPageLeave
     * durations count from the latest view.
     */
    private var pageStartTime = System.currentTimeMillis()

    /**
     * Both flags are read by buildPageParams for every event and change only through trackPageView
     * or trackPageLeave.
     */
    private var isBeforeSearch = true //是否是搜索前状态
    private var isHomePageSource = true //是否是首页入口


    /**
     * Indexed by caller-supplied positions, which must be 0..8. trackActivityClick and
     * trackVideoClick use indices 3 and 4 directly.
     */
    private val fundCategoryNames = arrayOf("基金", "保险", "工具", "活动", "视频", "专题", "资讯", "电报", "互动")
    private val searchStatusNames = arrayOf("搜索前", "搜索后")
    private val pageSourceNames = arrayOf("首页", "发现")
    private var currentTabName = "全部"
    private var currentKeywords = ""


    fun setKeywords(keywords: String) {
        currentKeywords = keywords
    }

    fun trackPageView(beforeSearch: Boolean = true, isHomePage: Boolean = true) {
        pageStartTime = System.currentTimeMillis()
        isBeforeSearch = beforeSearch
        isHomePageSource = isHomePage
        val params = buildPageParams()
        params[DESCRIBE] =
            "理财之前页${if (isBeforeSearch) searchStatusNames[0] else searchStatusNames[1]}浏览"
        trackEventMap(params, "appViewScreen")
    }

    /**
     * Overwrites the state flags before building the map, so the leave event reports these
     * arguments rather than the state recorded at view time.
     */
    fun trackPageLeave(beforeSearch: Boolean = true, isHomePage: Boolean = true) {
        isBeforeSearch = beforeSearch
        isHomePageSource = isHomePage
        val params = buildPageParams()
        // Integer division truncates to whole seconds since the latest trackPageView.
        params[STAY_TIME] = (System.currentTimeMillis() - pageStartTime) / 1000
        params[DESCRIBE] =
            "理财之前页${if (isBeforeSearch) searchStatusNames[0] else searchStatusNames[1]}退出"
        trackEventMap(params, "appPageLeave")
    }

    fun trackSearchHistoryClick(content: String) {
        val params = buildPageParams()
        params[ELE_POSITION] = "搜索历史"
        params[ELE_CONTENT] = content
        params[DESCRIBE] = "理财搜索页搜索前状态搜索历史楼层模块点击"
        trackPageEvent(params)
    }

    fun trackClearSearchHistory() {
        val params = buildPageParams()
        params[PAGE_STATE] = "搜索前"
        params[ELE_POSITION] = "搜索历史"
        params[ELE_CONTENT] = "删除"
        params[DESCRIBE] = "理财搜索页搜索前状态搜索历史楼层模块点击"
        trackPageEvent(params)
    }

    fun trackRecommendClick(secondPosition: String, content: String) {
        val params = buildPageParams()
        params[ELE_POSITION] = "搜索推荐"
        params[SEC_ELE_POSITION] = secondPosition
        params[ELE_CONTENT] = content
        params[DESCRIBE] = "理财搜索页搜索前状态搜索推荐楼层内容点击"
        trackPageEvent(params)
    }

    fun trackRecommendKeywordClick(keywordsName: String, isAutoGen: Boolean = false) {
        currentKeywords = keywordsName
        // When isAutoGen is true the keyword is still stored, so later after-search events report
        // it, but no click event is sent.
        if (isAutoGen) return

        val params = buildPageParams()
        params[ELE_POSITION] = "推荐关键词"
        params[ELE_CONTENT] = currentKeywords
        params[DESCRIBE] = "理财搜索页搜索前状态推荐关键词点击"
        trackPageEvent(params)
    }

    fun trackGuessNeedClick(toolsName: String, secondPosition: String) {
        // Set before reporting so that the next trackSearchReport call returns without sending.
        skipToolsReport = true
        val params = buildPageParams()
        params[ELE_POSITION] = "猜你需要"
        params[ELE_CONTENT] = toolsName
        params[SEC_ELE_POSITION] = secondPosition
        // buildPageParams writes the second status name exactly when isBeforeSearch is false, so
        // the keyword is added only in the after-search state.
        if (!isBeforeSearch || params[PAGE_STATE] == searchStatusNames[1]) params[KEY_WORD] =
            currentKeywords
        params[DESCRIBE] = "理财搜索页搜索后状态猜你需要楼层内容点击"
        trackPageEvent(params)
    }

    fun trackSearchResultContent(typeIndex: Int, fundIndex: Int, content: String) {
        val params = buildPageParams()
        // typeIndex 0 reports the position as the "all" label whatever fundIndex is; otherwise the
        // category name is used. fundIndex must be 0..8 in both cases because the secondary
        // position always indexes the array.
        if (typeIndex == 0) params[ELE_POSITION] = "全部"
        else params[ELE_POSITION] = fundCategoryNames[fundIndex]
        params[ELE_CONTENT] = content
        params[SEC_ELE_POSITION] = fundCategoryNames[fundIndex]
        if (!isBeforeSearch) params[KEY_WORD] = currentKeywords
        params[DESCRIBE] = "理财搜索页搜索后状态搜索结果内容点击"
        trackPageEvent(params)
    }

    fun trackSearchBoxClick(beforeSearch: Boolean, keywords: String) {
        currentKeywords = keywords
        val params = buildPageParams()
        params[ELE_POSITION] = "搜索框"
        params[ELE_CONTENT] = "搜索框"
        // PAGE_STATE and the keyword check below both follow the argument.
        params[PAGE_STATE] = if (beforeSearch) searchStatusNames[0] else searchStatusNames[1]
        if (!beforeSearch) params[KEY_WORD] = currentKeywords
        params[DESCRIBE] =
            "理财搜索页${if (beforeSearch) searchStatusNames[0] else searchStatusNames[1]}状态搜索框点击"
        trackPageEvent(params)
    }

    fun trackResultTabClick(tabName: String) {
        currentTabName = tabName
        // Set so that the search report triggered by switching tabs is skipped once.
        skipTabReport = true
        val params = buildPageParams()
        params[ELE_POSITION] = "搜索结果分类TAB"
        params[ELE_CONTENT] = tabName
        params[DESCRIBE] = "理财搜索页搜索后状态搜索结果分类TAB点击"
        trackPageEvent(params)
    }

    fun trackSearchResultMore(index: Int, secondPosition: Int) {
        skipResultReport = true
        val params = buildPageParams()
        // secondPosition 0 means the all tab: the "all" label becomes the position and the
        // category becomes the secondary position. Any other value makes the category the position
        // and adds no secondary key.
        if (secondPosition == 0) {
            params[ELE_POSITION] = "全部"
            params[SEC_ELE_POSITION] = fundCategoryNames[index]
        } else {
            params[ELE_POSITION] = fundCategoryNames[index]
        }
        params[ELE_CONTENT] = "查看更多"
        if (!isBeforeSearch) params[KEY_WORD] = currentKeywords
        params[DESCRIBE] = "理财搜索页搜索后状态搜索结果内容点击"
        trackPageEvent(params)
    }

    fun trackSearchReport(keywords: String) {
        // The flags are checked in a fixed order, and each call clears only the first one it finds
        // set. If a tab click and a "more" click both set flags, the next two calls are both
        // skipped.
        if (skipResultReport) {
            skipResultReport = false
            return
        }
        if (skipTabReport) {
            skipTabReport = false
            return
        }
        if (skipToolsReport) {
            skipToolsReport = false
            return
        }
        // The keywords are stored and the "_search" event is sent only when no skip flag was set.
        currentKeywords = keywords
        val params = buildPageParams()
        params[KEY_WORD] = currentKeywords
        params[DESCRIBE] = "理财搜索页搜索后状态搜索关键词上报"
        trackEventMap(params, "_search")
    }

    fun trackFundClick(content: String, isAddSelect: Boolean = true) {
        val params = buildPageParams()
        params[ELE_POSITION] = "基金"
        params[SEC_ELE_POSITION] = if (isAddSelect) "加自选" else "取消自选"
        params[ELE_CONTENT] = content
        if (!isBeforeSearch || params[PAGE_STATE] == searchStatusNames[1]) params[KEY_WORD] =
            currentKeywords
        // Interpolates the PAGE_STATE value from buildPageParams, so the description follows
        // isBeforeSearch.
        params[DESCRIBE] = "理财搜索页${params[PAGE_STATE]}状态搜索结果内容点击"
        trackPageEvent(params)
    }

    fun trackBannerClick(content: String) {
        val params = buildPageParams()
        params[ELE_POSITION] = "充盈banner"
        params[ELE_CONTENT] = content
        trackPageEvent(params)
    }

    fun trackVideoClick(videoName: String) {
        val params = buildPageParams()
        // The position is the fifth category name, and trackActivityClick below uses the fourth.
        params[ELE_POSITION] = fundCategoryNames[4]
        params[ELE_CONTENT] = videoName
        trackPageEvent(params)
    }

    fun trackActivityClick(activeName: String) {
        val params = buildPageParams()
        params[ELE_POSITION] = fundCategoryNames[3]
        params[ELE_CONTENT] = activeName
        trackPageEvent(params)
    }

    /**
     * Builds a fresh map on each call. For example, with isHomePageSource false and isBeforeSearch
     * false, the source and status take the second entry of their arrays.
     */
    private fun buildPageParams(): HashMap<String, Any> {
        val params = HashMap<String, Any>()
        params[TITLE] = "理财之前页"
        if (isHomePageSource) params[PAGE_SOURCE] = pageSourceNames[0]
        else params[PAGE_SOURCE] = pageSourceNames[1]
        params[PAGE_STATE] = if (isBeforeSearch) searchStatusNames[0] else searchStatusNames[1]
        return params
    }
}
