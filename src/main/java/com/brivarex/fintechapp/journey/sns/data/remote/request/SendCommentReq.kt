package com.brivarex.fintechapp.journey.sns.data.remote.request

/**
 * 功能描述(评论或回复）
 *
 * @param replyId 回复父级ID,默认 null
 * @param resourceId 资源ID
 * @param resourceType 1-快讯 2-视频 3-pk
 * @param snsCommentOrReplyDetail 评论或者回复详情
 */
data class SendCommentReq(
    var resourceId: String,
    var resourceType: String,
    var replyId: Long? = null,
    var snsCommentMark:String, //评论来源
    var snsCommentOrReplyDetail: String
){
    /**
     * These codes are Int but resourceType is a String, so convert before assigning.
     */
    companion object{
        const val RESOURCE_TYPE_INFO = 1 //快讯
        const val RESOURCE_TYPE_VIDEO = 2 //视频
        const val RESOURCE_TYPE_PK = 3 //pk
    }
}
