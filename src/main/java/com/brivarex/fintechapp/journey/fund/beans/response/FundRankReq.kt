package com.brivarex.fintechapp.journey.fund.beans.response

/**
 * 基金排行请求参数
 *
 * 请求参数说明:
 * @param fundType 排行榜单类型 int
 * @param sortInterval 收益的时间区间 String
 * @param sortOrder 排序方式 int
 * @param pageIndex 页码 int
 * @param pageSize 每页记录数 int
 *
 */

data class FundRankReq(
    var fundType: Int,
    var sortInterval: String,
    var sortOrder: Int,
    var pageIndex: Int,
    var pageSize: Int
)
