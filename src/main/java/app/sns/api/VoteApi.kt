/*
 * Declares Retrofit suspend endpoints for votes: reading one vote, paging the interactive plaza
 * and its PK list, and submitting a vote, each answered as a BaseResult around its payload. The
 * vote id fills the {vote} path segment for both reading and posting, so the same id addresses the
 * vote on the open GET path and on the POST path.
 */
package app.sns.api

import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.sns.data.bean.vote.VoteBean
import com.brivarex.fintechapp.journey.sns.data.remote.request.PostVoteReq
import com.brivarex.fintechapp.journey.sns.data.remote.response.PostVoteResp
import com.brivarex.fintechapp.journey.sns.data.remote.response.QueryInteractivePlazaResp
import com.brivarex.fintechapp.journey.sns.data.remote.response.QueryPKInteractivePlazaResp

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Query and path values are sent as their decimal strings. Offsets are Long while limits are Int,
 * so an offset beyond Int range can still be sent.
 */
interface VoteApi {

    /**
     * 获取投票内容
     */
    @GET("sapp/biz/sns/open/votes/{vote}")
    suspend fun queryVote(
        @Path("vote") voteId: Long,
        @Query("relates") relates: Int,
        @Query("questions") questions: Int
    ): BaseResult<VoteBean>

    /**
     * 查询互动广场投票PK资源列表
     */
    @GET("sapp/biz/sns/open/interactiveplaza")
    suspend fun queryInteractivePlaza(
        @Query("offset") offset: Long,
        @Query("limit") limit: Int
    ): BaseResult<QueryInteractivePlazaResp>

    /**
     * 查询PK列表
     */
    @GET("sapp/biz/sns/open/interactiveplaza/pklist")
    suspend fun queryPkInteractivePlaza(
        @Query("offset") offset: Long,
        @Query("limit") limit: Int
    ): BaseResult<QueryPKInteractivePlazaResp>

    /**
     * 提交投票
     */
    @POST("sapp/biz/sns/votes/{vote}")
    suspend fun postVote(
        @Path("vote") voteId: Long,
        @Body req: PostVoteReq
    ): BaseResult<PostVoteResp>

}
