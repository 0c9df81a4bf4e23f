/*
 * Request for a paged asset-flow query; every field defaults to null, so QueryAssetFlowReq()
 * leaves filters, sorting and paging unset, and assetIdList takes a java.util.ArrayList.
 */
package com.brivarex.fintechapp.journey.wealth.analyse.bean

import java.util.ArrayList

data class QueryAssetFlowReq(
    var resourceType:Int? = null,
    var dateRange:Int? = null,
    var flowDateRange:Int? = null, // 时间
    var parentOperationType:Int? = null,
    var assetIdList: ArrayList<String>? = null,
    var sortType:Int? = null,
    var pageNum:Int? = null,
    var pageSize:Int? = null,


    )
