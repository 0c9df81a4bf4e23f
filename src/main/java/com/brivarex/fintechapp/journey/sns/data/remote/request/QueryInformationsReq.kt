/*
 * Paged query keyed by videoId, with divExtParam sent alongside the paging fields.
 */
package com.brivarex.fintechapp.journey.sns.data.remote.request

data class QueryInformationsReq(
    var divExtParam: String,
    var pageIndex: Int,  // 分页查询索引
    var pageSize: Int,  // 分页查询大小，每页返回数量
    var videoId: String
)
