package app.sns.api

import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.sns.data.bean.idea.DiscussBean
import com.brivarex.fintechapp.journey.sns.data.bean.idea.IdeaBean
import com.brivarex.fintechapp.journey.sns.data.remote.request.AddDraftIdeaReq
import com.brivarex.fintechapp.journey.sns.data.remote.request.AddIdeaReq
import com.brivarex.fintechapp.journey.sns.data.remote.request.IdeaBehaviorReq
import com.brivarex.fintechapp.journey.sns.data.remote.request.SnsShareStatisticsReq
import com.brivarex.fintechapp.journey.sns.data.remote.response.PublishIdeaResponseBean
import com.brivarex.fintechapp.journey.sns.data.remote.response.QueryDiscussFocusListResponseBean
import com.brivarex.fintechapp.journey.sns.data.remote.response.QueryDiscussListResponseBean
import com.brivarex.fintechapp.journey.sns.data.remote.response.QueryIdeaHomeResponseBean
import com.brivarex.fintechapp.journey.sns.data.remote.response.QueryIdeaListResponseBean
import com.brivarex.fintechapp.journey.sns.data.remote.response.QueryMyAttitudeResponseBean
import com.brivarex.fintechapp.journey.sns.data.remote.response.SnsUploadFileResp
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit service for discussions (topics, "wendas") and the ideas (answers) posted in them:
 * lists, details, publishing and drafts, like/collect/focus behaviours, image upload and the
 * idea home feed. Reads go under the open path; writes need the login token.
 */
interface IdeaService {

    /** 想法详情分页：以 ideaId 为中心，向后 after 条，可带置顶与所属话题 */
    @GET("sapp/biz/sns/open/answers/{answer}/details")
    suspend fun queryIdeaDetail(
        @Path("answer") ideaId: Long,
        @Query("offset") offset: Int,
        @Query("after") after: Long,
        @Query("limit") limit: Int,
        @Query("hasTop") hasTop: Int,
        @Query("wendaId") discussId: Long?
    ): BaseResult<QueryIdeaListResponseBean>

    /** 浏览想法（阅读数） */
    @POST("sapp/biz/sns/open/answers/{answer}/view")
    suspend fun viewIdea(@Path("answer") ideaId: Long): BaseResult<Any>

    /** 我关注的话题 */
    @GET("sapp/biz/sns/wendas/focus")
    suspend fun fetchFocusList(
        @Query("lastId") lastId: Long?,
        @Query("pageSize") pageSize: Int,
        @Query("isAsc") isAsc: Int?
    ): BaseResult<QueryDiscussFocusListResponseBean>

    /** 全部话题 */
    @GET("sapp/biz/sns/open/wendas")
    suspend fun queryDiscussList(
        @Query("offset") offset: Long,
        @Query("limit") limit: Int
    ): BaseResult<QueryDiscussListResponseBean>

    /** 话题详情，with 列出要带回的关联资源，如 "pk,vote,news" */
    @GET("sapp/biz/sns/open/wendas/{wenda}")
    suspend fun queryDiscussAllInfo(
        @Path("wenda") discussId: Long,
        @Query("with") with: String
    ): BaseResult<DiscussBean>

    /** 话题下的想法列表 */
    @GET("sapp/biz/sns/open/wendas/{wenda}/answers")
    suspend fun queryIdeaList(
        @Path("wenda") discussId: Long,
        @Query("offset") offset: Long,
        @Query("limit") limit: Long
    ): BaseResult<QueryIdeaListResponseBean>

    /** 推荐话题（type 1）列表 */
    @GET("sapp/biz/sns/open/wendas/recommend")
    suspend fun queryDiscussFocusList(
        @Query("offset") offset: Long,
        @Query("limit") limit: Int,
        @Query("type") type: Int
    ): BaseResult<QueryDiscussFocusListResponseBean>

    /** 精选话题 */
    @GET("sapp/biz/sns/open/wendas/featured")
    suspend fun queryFeatured(
        @Query("offset") offset: Long,
        @Query("limit") limit: Int
    ): BaseResult<QueryDiscussFocusListResponseBean?>

    /** 想法首页混排列表（想法、投票、PK） */
    @GET("sapp/biz/sns/open/answers/home")
    suspend fun queryIdeaHome(
        @Query("offset") offset: Long,
        @Query("limit") limit: Long
    ): BaseResult<QueryIdeaHomeResponseBean?>

    /** 发布想法 */
    @POST("sapp/biz/sns/wendas/{wenda}/answers")
    suspend fun addIdea(
        @Path("wenda") discussId: Long,
        @Body req: AddIdeaReq
    ): BaseResult<PublishIdeaResponseBean>

    /** 编辑想法 */
    @POST("sapp/biz/sns/answers/{answer}")
    suspend fun editIdea(
        @Path("answer") ideaId: Long,
        @Body req: AddIdeaReq
    ): BaseResult<PublishIdeaResponseBean>

    /** 话题下最近的草稿 */
    @GET("sapp/biz/sns/wendas/{wenda}/drafts/latest")
    suspend fun getLatestDraft(@Path("wenda") discussId: Long): BaseResult<IdeaBean>

    /** 保存草稿 */
    @POST("sapp/biz/sns/wendas/{wenda}/drafts")
    suspend fun saveDraft(
        @Path("wenda") discussId: Long,
        @Body req: AddDraftIdeaReq
    ): BaseResult<IdeaBean>

    /** 话题关注/取消关注，behavior 为 RelationBehavior.pathType */
    @POST("sapp/biz/sns/wendas/{wenda}/{behavior}")
    suspend fun discussBehavior(
        @Path("wenda") discussId: Long,
        @Path("behavior") behavior: String
    ): BaseResult<Any>

    /** 想法点赞/收藏/删除等，behavior 为 IdeaBehavior.pathType */
    @POST("sapp/biz/sns/answers/{answer}/{behavior}")
    suspend fun ideaBehavior(
        @Path("answer") ideaId: Long,
        @Path("behavior") behavior: String,
        @Body req: IdeaBehaviorReq
    ): BaseResult<Any>

    /** 我收藏的想法 */
    @GET("sapp/biz/sns/answers/collects")
    suspend fun queryCollectIdeaList(
        @Query("offset") offset: Long,
        @Query("limit") limit: Long,
        @Query("with") with: String?
    ): BaseResult<QueryIdeaListResponseBean>

    /** 我参与的话题 */
    @GET("sapp/biz/sns/interactioncenter/wendas")
    suspend fun queryMyDiscussList(
        @Query("offset") offset: Long,
        @Query("limit") limit: Int
    ): BaseResult<QueryDiscussListResponseBean>

    /** 我的想法 */
    @GET("sapp/biz/sns/interactioncenter/answers")
    suspend fun queryMyIdeaList(
        @Query("offset") offset: Long,
        @Query("limit") limit: Int,
        @Query("with") with: String?
    ): BaseResult<QueryIdeaListResponseBean>

    /** 我的态度（投票、PK） */
    @GET("sapp/biz/sns/interactioncenter/attitudes")
    suspend fun queryMyAttitudeList(
        @Query("offset") offset: Long,
        @Query("limit") limit: Int
    ): BaseResult<QueryMyAttitudeResponseBean>

    /** 分享统计 */
    @POST("sapp/biz/sns/open/share/statistics")
    suspend fun shareStatistics(@Body req: SnsShareStatisticsReq): BaseResult<Any>

    /** 上传图片（multipart，fileScenario 3000） */
    @POST("sapp/biz/sns/files")
    suspend fun uploadFile(@Body body: MultipartBody): BaseResult<SnsUploadFileResp>
}
