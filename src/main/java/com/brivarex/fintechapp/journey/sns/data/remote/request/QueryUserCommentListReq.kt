/*
 * Holds paging values and the user whose comments are queried.
 */
package com.brivarex.fintechapp.journey.sns.data.remote.request

data class QueryUserCommentListReq(
    //limit
    var limit: Int,
    //offset
    var after: Long,
    val queryUserId:String//评论用户ID
)
