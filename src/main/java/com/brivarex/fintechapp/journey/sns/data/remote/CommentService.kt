/*
 * Declares the comment endpoints as Retrofit suspend functions, so each call must run inside a
 * coroutine and returns its payload wrapped in BaseResult. Six endpoints send a request object as
 * a POST JSON body, while the comment list is a GET built from a map. The nested ResourceType
 * pairs a numeric typeId with a string type for each kind of commentable resource.
 */
package com.brivarex.fintechapp.journey.sns.data.remote

import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.sns.data.bean.comment.ResourceCommentBean
import com.brivarex.fintechapp.journey.sns.data.remote.request.CommentOperateReq
import com.brivarex.fintechapp.journey.sns.data.remote.request.QueryCommentCountReq
import com.brivarex.fintechapp.journey.sns.data.remote.request.QueryCommentReplyListReq
import com.brivarex.fintechapp.journey.sns.data.remote.request.QueryMyCommentListReq
import com.brivarex.fintechapp.journey.sns.data.remote.request.QueryUserCommentListReq
import com.brivarex.fintechapp.journey.sns.data.remote.request.SendCommentReq
import com.brivarex.fintechapp.journey.sns.data.remote.response.CommentReplyListResponseBean
import com.brivarex.fintechapp.journey.sns.data.remote.response.MyCommentListResponseBean
import com.brivarex.fintechapp.journey.sns.data.remote.response.QueryCommentCountResponseBean
import com.brivarex.fintechapp.journey.sns.data.remote.response.ResourceCommentListResponseBean
import com.brivarex.fintechapp.journey.sns.data.remote.response.UserCommentListResponseBean

import java.io.Serializable
import java.util.HashMap

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface CommentService {

    @POST("sapp/biz/sns/comments")
    suspend fun sendComment(@Body req: SendCommentReq): BaseResult<ResourceCommentBean>

    @POST("sapp/biz/sns/open/queryvideocommentcount")
    suspend fun queryVideoCommentCount(@Body req: QueryCommentCountReq): BaseResult<QueryCommentCountResponseBean>

    @POST("sapp/biz/sns/open/queryreplyinfo")
    suspend fun queryCommentReplyList(@Body req: QueryCommentReplyListReq): BaseResult<CommentReplyListResponseBean>

    /**
     * One endpoint covers like, unlike, report, delete and edit, with the action picked by
     * operateType in the body. The result type Any means only the BaseResult envelope carries
     * usable data.
     */
    @POST("sapp/biz/sns/operatecommentorreply")
    suspend fun operateComment(@Body req: CommentOperateReq): BaseResult<Any>

    /**
     * Each map entry becomes a query parameter through its value's toString(). Retrofit rejects
     * null keys and null values, so leave out absent fields instead of putting null.
     */
    @GET("sapp/biz/sns/open/commentlist")
    suspend fun queryCommentList(@QueryMap req: HashMap<String, Any>): BaseResult<ResourceCommentListResponseBean>

    @POST("sapp/biz/sns/querymycommentandreplylist")
    suspend fun queryMyCommentList(@Body req: QueryMyCommentListReq): BaseResult<MyCommentListResponseBean>

    @POST("sapp/biz/sns/open/interactioncenterbyother/comments")
    suspend fun queryUserComments(@Body req: QueryUserCommentListReq): BaseResult<UserCommentListResponseBean>

    /**
     * Equality here is identity, so a ResourceType read back through Java serialization is a new
     * instance. Compare it with an is check or by typeId, not with ==.
     */
    open class ResourceType(
        val typeId: Int,
        val type: String
    ) : Serializable {
        companion object {
            /**
             * Fixing the UID keeps already serialized ResourceType values readable after the class
             * changes.
             */
            private const val serialVersionUID = 5490860801463944808L
        }

        object ResVideo : ResourceType(2, "videos")

        object ResInfo : ResourceType(1, "infos")

        object ResVote : ResourceType(100, "votes")

        object ResIdea : ResourceType(101, "answers")

        object ResPK : ResourceType(3, "pk")

        object ResJiuYan : ResourceType(4, "huitou")
    }
}
