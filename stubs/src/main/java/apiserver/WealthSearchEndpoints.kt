package apiserver

import com.google.gson.JsonObject

/**
 * Search (E9) on the API server stand-in: the recommended keywords (the seed's
 * `wealth.searchKeywords`, the ones users searched most first), and the financial products (the
 * seed's `wealth.funds`) whose name or code holds the typed keyword. Each search is kept (kind
 * "search") and counts toward the ranking.
 */
object WealthSearchEndpoints {
    private fun emptyList(type: Int) = jsonOf("data" to emptyList<Any>(), "pageIndex" to 1, "pageSize" to 10,
        "totalPage" to 0, "totalRow" to 0, "searchRecommendListType" to type)

    fun register(r: Routes) = with(r) {
        on("sapp/biz/search/open/recommend/queryfinancingrecommendtop") {
            jsonOf("fund" to emptyList(1), "insurance" to emptyList(2), "tool" to emptyList(3), "keyWordList" to keywords())
        }
        on("sapp/biz/search/open/recommend/queryfinancingrecommendbottom") {
            jsonOf("event" to emptyList(4), "news" to emptyList(5), "topic" to emptyList(6), "video" to emptyList(7))
        }
        on("sapp/biz/search/open/searchfinancingtop") {
            val word = str("keyword")?.trim().orEmpty()
            if (word.isEmpty()) throw ApiError(40101, "请输入搜索内容")
            user?.list("search")?.add(jsonOf("keyword" to word, "time" to System.currentTimeMillis()))
            val funds = state.seedList("wealth", "funds")
                .filter { it.text("fundName").orEmpty().contains(word) || it.text("fundCode").orEmpty().contains(word) }
            val size = int("pageSize", 10)
            val shown = page(funds.map { f ->
                f.deepCopy().apply {
                    addProperty("highlightFundName", f.text("fundName")); addProperty("highlightFundCode", f.text("fundCode"))
                    addProperty("loginFlag", 0); addProperty("optional", false); addProperty("urlPath", "")
                    addProperty("urlPathType", 0)
                }
            }, int("pageIndex", 1), size)
            jsonOf("fund" to jsonOf("fundRecommendTotalPage" to 0, "fundTotalPage" to (funds.size + size - 1) / size,
                "pageIndex" to int("pageIndex", 1), "pageSize" to size, "searchFundList" to shown,
                "searchFundRecommendTotalCount" to 0, "searchFundTotalCount" to funds.size,
                "managerList" to emptyList<Any>(), "themeAndIndustryList" to emptyList<Any>()),
                "insurance" to null, "tool" to null, "keyWordBanner" to null)
        }
    }

    /** The seed's keywords, the most searched first (searches of all users). */
    private fun Call.keywords(): List<JsonObject> {
        val counts = state.allUsers().flatMap { it.list("search").toList() }.groupingBy { it.text("keyword") }.eachCount()
        return state.seedList("wealth", "searchKeywords").sortedByDescending { counts[it.text("searchInfoRecommendTitle")] ?: 0 }
            .mapIndexed { i, k ->
                k.deepCopy().apply {
                    listOf("city", "eventDate", "eventMode", "highlight", "loginFlag", "province", "publishTime", "searchInfoAuthor",
                        "searchInfoId", "searchInfoRecommendDesc", "targetLinkId", "targetLinkParam").forEach { if (!has(it)) addProperty(it, "") }
                    addProperty("searchInfoRecommendType", 1)
                    addProperty("searchInfoSorting", i + 1)
                }
            }
    }
}
