package app.sns.api

import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.sns.data.bean.EventInfoBean
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * Retrofit service for community events (活动): the detail with its tasks and lottery state.
 */
interface EventService {

    /** 活动详情 */
    @GET("sapp/biz/sns/open/events/{event}")
    suspend fun getEventDetail(@Path("event") eventId: Long): BaseResult<EventInfoBean>
}
