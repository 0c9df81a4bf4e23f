/*
 * Paged item query for queryUser, and pageIndex is its only mutable field.
 */
package com.brivarex.fintechapp.journey.sns.data.remote.request

data class QueryUserCmsItemsReq(
    val queryUser: String,
    var pageIndex: Int,  // 分页查询索引
    val pageSize: Int,  // 分页查询大小，每页返回数量
    val itemType: String  // VIDEO  NEWS
){
    /**
     * Values for itemType that match its inline comment.
     */
    companion object {
        const val REQ_TYPE_VIDEO = "VIDEO"
        const val REQ_TYPE_NEWS = "NEWS"
    }
}
