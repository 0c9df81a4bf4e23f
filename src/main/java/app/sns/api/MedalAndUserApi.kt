/*
 * Declares Retrofit endpoints for the social module's medals, user center, profile editing, avatar
 * borders and interaction lists. Every method is a suspend function that Retrofit turns into one
 * HTTP request, converting the response body into a BaseResult that wraps that endpoint's payload
 * type. All medal paths take the user id in the X-Example-SuperAPP-UserId header, while the sns
 * paths identify the target only through the body or the query map. The interface keeps no state,
 * so the calls are independent and need no particular order. Non-2xx statuses and conversion
 * errors surface as exceptions in the calling coroutine.
 */
package app.sns.api

import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.sns.data.bean.UserCenterInfoBean
import com.brivarex.fintechapp.journey.sns.data.bean.UserCenterTabEnableBean
import com.brivarex.fintechapp.journey.sns.data.remote.request.EditProfileReq
import com.brivarex.fintechapp.journey.sns.data.remote.request.QueryInteractionCenterListCommonReq
import com.brivarex.fintechapp.journey.sns.data.remote.request.QueryInteractionCenterUserInfoReq
import com.brivarex.fintechapp.journey.sns.data.remote.request.QueryStarOrIPUserTabEnableReq
import com.brivarex.fintechapp.journey.sns.data.remote.request.QueryUserCmsItemsReq
import com.brivarex.fintechapp.journey.sns.data.remote.request.QueryUserLivesReq
import com.brivarex.fintechapp.journey.sns.data.remote.request.QueryUserMedalListByCategoryReq
import com.brivarex.fintechapp.journey.sns.data.remote.request.SetUserAvatarBorderReq
import com.brivarex.fintechapp.journey.sns.data.remote.response.EditUserProfileResp
import com.brivarex.fintechapp.journey.sns.data.remote.response.QueryDiscussListResponseBean
import com.brivarex.fintechapp.journey.sns.data.remote.response.QueryIdeaListResponseBean
import com.brivarex.fintechapp.journey.sns.data.remote.response.QueryMyAttitudeResponseBean
import com.brivarex.fintechapp.journey.sns.data.remote.response.QueryUserCmsItemsResp
import com.brivarex.fintechapp.journey.sns.data.remote.response.QueryUserLivesResp
import com.brivarex.fintechapp.journey.sns.data.remote.response.QueryUserMedalListResp
import com.brivarex.fintechapp.journey.sns.data.remote.response.QueryUserRewardResponseBean
import com.brivarex.fintechapp.journey.sns.data.remote.response.SetUserAvatarBorderResp
import com.brivarex.fintechapp.journey.sns.module.user.model.bean.MedalDetailInfoReq
import com.brivarex.fintechapp.journey.sns.module.user.model.bean.MedalInfo
import com.brivarex.fintechapp.journey.sns.module.user.model.bean.MedalListReq
import com.brivarex.fintechapp.journey.sns.module.user.model.bean.MedalListRsp
import com.brivarex.fintechapp.journey.sns.module.user.model.bean.MedalStatusReq
import com.brivarex.fintechapp.journey.sns.module.user.model.bean.MedalStatusRsp
import com.brivarex.fintechapp.journey.sns.module.user.model.bean.MyMedalListRsp
import com.brivarex.fintechapp.journey.sns.module.user.model.bean.ShareMedalReq
import com.brivarex.fintechapp.journey.sns.module.user.model.bean.ShareMedalRsp
import com.brivarex.fintechapp.journey.sns.module.user.model.bean.WearMedalReq

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * Paths have no leading slash, so Retrofit resolves them relative to the base URL instead of from
 * its host root. Retrofit checks each method's annotations when it parses that method. A method
 * without exactly one HTTP-method annotation, or with a parameter lacking a Retrofit annotation,
 * fails there with IllegalArgumentException. The query map passed to queryInteractionCenter must
 * not contain null keys or values, or Retrofit rejects the call.
 */
interface MedalAndUserApi {

    /**
     * Shares its request and response types with queryAchievedMedalsByCategory, and only the path
     * differs. One category request object can therefore feed both calls, and both result lists
     * map the same way.
     */
    @POST("sapp/biz/medal/queryfloorcategorydefaultmedallist")
    suspend fun queryFloorCategoryDefaultMedals(
        @Header("X-Example-SuperAPP-UserId") userGuid: String,
        @Body req: QueryUserMedalListByCategoryReq
    ): BaseResult<QueryUserMedalListResp>

    /**
     * userGuid is a non-null String, so this header is always sent. By contrast,
     * queryAndMarkNewestAchieved takes a nullable Long: Retrofit omits that header when the value
     * is null and otherwise sends its decimal string.
     */
    @POST("sapp/biz/medal/queryachievedmedallistbycategorycode")
    suspend fun queryAchievedMedalsByCategory(
        @Header("X-Example-SuperAPP-UserId") userGuid: String,
        @Body req: QueryUserMedalListByCategoryReq
    ): BaseResult<QueryUserMedalListResp>

    /**
     * Both this and queryDarenOrIpUserLives take QueryUserLivesReq and return QueryUserLivesResp.
     * Choosing between them is only a choice of path: users/lives versus users/darenorip/lives.
     */
    @POST("sapp/biz/sns/open/users/lives")
    suspend fun queryUserLives(@Body req: QueryUserLivesReq): BaseResult<QueryUserLivesResp>

    /**
     * Like queryUserLives, this sits under the open/ path and sends no user-id header, relying on
     * the request body alone.
     */
    @POST("sapp/biz/sns/open/users/darenorip/lives")
    suspend fun queryDarenOrIpUserLives(@Body req: QueryUserLivesReq): BaseResult<QueryUserLivesResp>

    /**
     * This path sits directly under sns/user rather than open/, and no user id header or parameter
     * is passed, so the body alone describes the edit.
     */
    @POST("sapp/biz/sns/user/profile")
    suspend fun editProfile(
        @Body req: EditProfileReq
    ): BaseResult<EditUserProfileResp>

    /**
     * 现场列表 问答列表
     */
    @POST("sapp/biz/sns/open/interactioncenterbyother/followwendas")
    suspend fun queryFollowedDiscussList(@Body req: QueryInteractionCenterListCommonReq): BaseResult<QueryDiscussListResponseBean>

    /**
     * 用户中心 我的奖励 (橱窗)
     *
     */
    @POST("sapp/biz/sns/user/avatarboxes")
    suspend fun queryUserRewards(): BaseResult<QueryUserRewardResponseBean>

    /**
     * 设置橱窗
     *
     */
    @POST("sapp/biz/sns/user/avatarbox")
    suspend fun setAvatarBorder(@Body req: SetUserAvatarBorderReq): BaseResult<SetUserAvatarBorderResp>

    /**
     * 获取勋章列表
     *
     */
    @POST("sapp/biz/medal/querymedallist")
    suspend fun queryMedalList(
        @Header("X-Example-SuperAPP-UserId") userGuid: String,
        @Body req: MedalListReq
    ): BaseResult<MedalListRsp>

    /**
     * 勋章详情
     *
     */
    @POST("sapp/biz/medal/querymedaldetailinfo")
    suspend fun queryMedalDetailInfo(
        @Header("X-Example-SuperAPP-UserId") userGuid: String,
        @Body req: MedalDetailInfoReq
    ): BaseResult<MedalInfo>

    /**
     * 分享勋章
     */
    @POST("sapp/biz/medal/share")
    suspend fun shareMedal(
        @Header("X-Example-SuperAPP-UserId") userGuid: String,
        @Body req: ShareMedalReq,
    ): BaseResult<ShareMedalRsp>

    /**
     * 佩戴/取消勋章
     */
    @POST("sapp/biz/medal/wearorcancelmedal")
    suspend fun wearOrCancelMedal(
        @Header("X-Example-SuperAPP-UserId") userGuid: String,
        @Body req: WearMedalReq,
    ): BaseResult<Any>

    /**
     * 我的勋章列表
     */
    @POST("sapp/biz/medal/querymymedallist")
    suspend fun queryMyMedalList(
        @Header("X-Example-SuperAPP-UserId") userGuid: String,
    ): BaseResult<MyMedalListRsp>

    /**
     * 获取最新的成就
     */
    @POST("sapp/biz/medal/queryandmarknewestachieved")
    suspend fun queryAndMarkNewestAchieved(
        @Header("X-Example-SuperAPP-UserId") userGuid: Long?,
        @Body req: MedalStatusReq,
    ): BaseResult<MedalStatusRsp>


    /**
     * 取当前登陆用户现场相关信息（自己的主页）
     */
    @GET("sapp/biz/sns/interactioncenter")
    suspend fun queryInteractionCenter(@QueryMap params: HashMap<String, Any>): BaseResult<UserCenterInfoBean>


    /**
     * 取当前登陆用户现场相关信息（其他人的主页用户）
     */
    @POST("sapp/biz/sns/open/interactioncenterbyother")
    suspend fun queryInteractionCenterByOther(@Body req: QueryInteractionCenterUserInfoReq): BaseResult<UserCenterInfoBean>


    /**
     * Posts QueryStarOrIPUserTabEnableReq to the open/ users/other/tabs path with no user header.
     * The answer is parsed as UserCenterTabEnableBean.
     */
    @POST("sapp/biz/sns/open/users/other/tabs")
    suspend fun queryOtherUserTabs(@Body req: QueryStarOrIPUserTabEnableReq): BaseResult<UserCenterTabEnableBean>

    /**
     * POST /sapp/biz/sns/open/users/items
     * 查询用户票劵集合
     */
    @POST("sapp/biz/sns/open/users/items")
    suspend fun queryUserCmsItems(@Body req: QueryUserCmsItemsReq): BaseResult<QueryUserCmsItemsResp>

    /**
     * 现场列表 回答列表
     */
    @POST("sapp/biz/sns/open/interactioncenterbyother/answers")
    suspend fun queryIdeaList(@Body req: QueryInteractionCenterListCommonReq): BaseResult<QueryIdeaListResponseBean>

    /**
     * 现场列表 赞
     *
     */
    @POST("sapp/biz/sns/open/interactioncenterbyother/attitude")
    suspend fun queryMyAttitudes(@Body req: QueryInteractionCenterListCommonReq): BaseResult<QueryMyAttitudeResponseBean>


}
