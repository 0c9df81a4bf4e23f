/*
 * Holds one page of fund search results with manager, theme-and-industry and yingmiFund lists,
 * paging counters and recommendation totals, and reports whether the result lists hold nothing.
 */
package com.brivarex.fintechapp.journey.accountbook.beans.response

data class SearchNewFundResponse(
    val fundRecommendTotalPage: Int,
    var totalPage: Int?,
    var pageIndex: Int,
    val pageSize: Int,
    val data: ArrayList<SearchFund>?,
    val fundRecommend: SearchFundRecommend,
    val searchFundRecommendTotalCount: Int,
    val searchFundTotalCount: Int,
    var managerList: ArrayList<ManagerResponse>?,
    var themeAndIndustryList: ArrayList<ThemeAndIndustryResponse>?,
    var yingmiFundList: ArrayList<YingmiFundInfoResp>?,
) : BaseSearchBean() {
    /**
     * A null list counts as empty, so this returns true when all four lists are null or empty;
     * fundRecommend and the counts are not checked.
     */
    fun isEmpty(): Boolean {
        val isEmpty1 = data?.isEmpty() ?: true
        val isEmpty2 = managerList?.isEmpty() ?: true
        val isEmpty3 = themeAndIndustryList?.isEmpty() ?: true
        val isEmpty4 = yingmiFundList?.isEmpty() ?: true
        return isEmpty1 && isEmpty2 && isEmpty3 && isEmpty4
    }
}
