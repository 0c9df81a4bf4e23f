package app.sns.api

import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.sns.data.remote.request.QueryNewAchievedMedalReq
import com.brivarex.fintechapp.journey.sns.data.remote.response.QueryUserNewMedalResp
import com.brivarex.fintechapp.journey.sns.data.remote.response.QueryUserTaskPopupResponseBean
import com.brivarex.fintechapp.journey.sns.data.remote.response.SnsSystemConfigBean
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Retrofit service for community-wide calls: system configs (comment switches), the task reward
 * popup (new avatar boxes) and newly achieved medals.
 */
interface CommonService {

    /** 社区系统配置 */
    @GET("sapp/biz/sns/open/sysconfigs")
    suspend fun querySystemConfigs(): BaseResult<SnsSystemConfigBean>

    /** 任务奖励弹窗（新获得的头像框） */
    @GET("sapp/biz/sns/user/taskpopup")
    suspend fun queryUserTaskPopup(): BaseResult<QueryUserTaskPopupResponseBean?>

    /** 清除任务奖励弹窗 */
    @DELETE("sapp/biz/sns/user/taskpopup")
    suspend fun clearUserTaskPopup(): BaseResult<Any>

    /** 查询并标记新获得的勋章 */
    @POST("sapp/biz/medal/users/{user}/newachieved")
    suspend fun queryNewAchievedMedal(
        @Path("user") userId: String,
        @Body req: QueryNewAchievedMedalReq
    ): BaseResult<QueryUserNewMedalResp?>
}
