/*
 * Holds one page of fund search results: matching funds, a recommended fund, managers, themes and
 * industries, plus page and total counts.
 */
package com.brivarex.fintechapp.journey.accountbook.beans.response

data class SearchFundResponse(
    val fundRecommendTotalPage: Int,
    var fundTotalPage: Int,
    var pageIndex: Int,
    val pageSize: Int,
    val searchFundList: ArrayList<SearchFund>,
    val fundRecommend: SearchFundRecommend,
    val searchFundRecommendTotalCount: Int,
    val searchFundTotalCount: Int, //基金总条数
    val managerList: ArrayList<ManagerResponse>?,
    val themeAndIndustryList: ArrayList<ThemeAndIndustryResponse>?,
    val yingmiFundList: ArrayList<YingmiFundInfoResp>?,
){
    /**
     * True only when funds, managers and themes are all null or empty; yingmiFundList and
     * fundRecommend are not checked.
     */
    fun isEmpty():Boolean{
        val noSearchFunds = searchFundList == null || searchFundList.isEmpty()
        val noManagers = managerList == null || managerList.isEmpty()
        val noThemes = themeAndIndustryList == null || themeAndIndustryList.isEmpty()
        return  noSearchFunds && noManagers && noThemes
    }
}
