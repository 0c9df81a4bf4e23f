/*
 * Search query whose keyword is required while paging and type may be null; pageSource defaults to
 * 1, searchType to "SEARCH".
 */
package com.brivarex.fintechapp.journey.accountbook.beans.request

data class QueryAllBody(
    //  搜索关键字
    var keyword: String,
    //  分页第几页
    var pageIndex: Int?,
    var pageSize: Int?,
    //  查询类型
    var searchInfoType: Int?,
    var pageSource: Int = 1,
    var searchType :String? = "SEARCH",
    var interactiveOffset: InteractiveOffset? = null
)
