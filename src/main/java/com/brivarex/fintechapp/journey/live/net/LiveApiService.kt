/*
 * Declares the Retrofit endpoints for live-stream events: rankings, room entry and exit, accounts,
 * reminders, campaigns, banners, votes, switches, server time, check-in tickets and appointment
 * cancellation. Callers reach it through LiveApiManager, which builds one implementation from the
 * pinned client. Every method suspends, so it must run inside a coroutine, and each wraps its
 * payload in BaseResult. Some calls take the user id as a request header, while the rest send only
 * a body. All calls are POST except getCurrentTime, which is GET.
 */
package com.brivarex.fintechapp.journey.live.net

import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.common.bean.response.CurrentDateResp
import com.brivarex.fintechapp.journey.home.beans.ActivityReminderRsp
import com.brivarex.fintechapp.journey.live.data.ActivityRegisteredResult
import com.brivarex.fintechapp.journey.live.data.AudienceEnterRoomReq
import com.brivarex.fintechapp.journey.live.data.LiveHotRankResp
import com.brivarex.fintechapp.journey.live.data.QueryHotRankOpenReq
import com.brivarex.fintechapp.journey.live.data.QueryLiveVideoInfo
import com.brivarex.fintechapp.journey.live.data.QueryRankingListReq
import com.brivarex.fintechapp.journey.live.data.RecordRankingReq
import com.brivarex.fintechapp.journey.live.data.PelvadorAccountData
import com.brivarex.fintechapp.journey.live.data.PelvadorAccountNickNameInfo
import com.brivarex.fintechapp.journey.live.data.PelvadorAccountResp
import com.brivarex.fintechapp.journey.live.net.bean.GetCampaignListReq
import com.brivarex.fintechapp.journey.live.net.bean.GetCampaignListRsp
import com.brivarex.fintechapp.journey.live.net.bean.LiveBannerInfo
import com.brivarex.fintechapp.journey.live.net.bean.LiveBottomLinkReq
import com.brivarex.fintechapp.journey.live.net.bean.LiveBottomLinkResp
import com.brivarex.fintechapp.journey.live.net.bean.LivePkDetail
import com.brivarex.fintechapp.journey.live.net.bean.LiveSwitchResp
import com.brivarex.fintechapp.journey.live.net.bean.PKTopicVoteReq
import com.brivarex.fintechapp.journey.live.net.bean.WatchLiveEventReq

import java.util.HashMap

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

interface LiveApiService {
    /**
     * The header name is a fixed literal, and the caller supplies the user id as its value. The
     * request object is serialized as the JSON body by the client's converter.
     */
    @POST("sapp/mktevent/livevideo/queryrankings")
    suspend fun queryRankings(@Header("X-HSBC-Pinnacle-SuperAPP-UserId") xCpsUserId: String, @Body req: QueryRankingListReq): BaseResult<LiveHotRankResp>

    /// live stream hot rank open api

    @POST("sapp/mktevent/livevideo/querylivevideoinfo")
    suspend fun queryLiveVideoInfo(@Header("X-HSBC-Pinnacle-SuperAPP-UserId") xCpsUserId: String, @Body req: QueryHotRankOpenReq): BaseResult<QueryLiveVideoInfo>

    /**
     * The same request type is also sent to audienceLeaveRoom, so changing its fields changes both
     * calls.
     */
    @POST("sapp/mktevent/livevideo/audienceenterroom")
    suspend fun audienceEnterRoom(@Header("X-HSBC-Pinnacle-SuperAPP-UserId") xCpsUserId: String, @Body req: AudienceEnterRoomReq): BaseResult<Int>

    /** The audience leaves the live room (the twin of [audienceEnterRoom]). */
    @POST("sapp/mktevent/livevideo/audienceleaveroom")
    suspend fun audienceLeaveRoom(@Header("X-HSBC-Pinnacle-SuperAPP-UserId") xCpsUserId: String, @Body req: AudienceEnterRoomReq): BaseResult<Any>

    /**
     * This call has no parameters, so Retrofit sends the POST with an empty body. The server route
     * is the path string, not the method name.
     */
    @POST("sapp/biz/user/userinfo/registervhallaccount")
    suspend fun registerPelvadorAccount(): BaseResult<PelvadorAccountData>

    /**
     * The method and type names differ from the path segment, so look up the route by the path
     * string.
     */
    @POST("sapp/biz/user/userinfo/getvhallaccountnickname")
    suspend fun getPelvadorAccountNickname(@Body getPelvadorAccountNicknameReq: PelvadorAccountNickNameInfo): BaseResult<PelvadorAccountResp>

    @POST("sapp/biz/userevent/notifybyclient")
    suspend fun notifyByClient(@Body notifyParam: WatchLiveEventReq?): BaseResult<Any>


    /**
     * Record the rankings reservation
     */
    @POST("sapp/mktevent/livevideo/recordrankingsreservation")
    suspend fun recordRankingsReservation(@Header("X-HSBC-Pinnacle-SuperAPP-UserId") xCpsUserId: String, @Body params: RecordRankingReq): BaseResult<Any>

    /**
     * Get the campaign list
     */
    @POST("sapp/biz/event/getcampaignlist")
    suspend fun getCampaignList(@Body getCampaignListParam: GetCampaignListReq): BaseResult<GetCampaignListRsp>

    /**
     * Get the saved activity reminder list
     */
    @POST("sapp/mktevent/event/signon/getreminder")
    suspend fun getReminder(@Body params: HashMap<Any, Any>): BaseResult<ActivityReminderRsp>

    /**
     * The untyped HashMap body, like getReminder's, leaves key names and value types unchecked at
     * compile time.
     */
    @POST("sapp/mktevent/event/signon/updatereminder")
    suspend fun updateReminder(@Body params: HashMap<Any, Any>): BaseResult<Any>

    /**
     * This takes the same request type as querySwitchStatusByEventId, so one object can feed both
     * calls.
     */
    @POST("sapp/biz/event/getlives")
    suspend fun getLives(@Body liveUDSReq: LiveBottomLinkReq): BaseResult<LiveBottomLinkResp>

    /**
     * This reuses GetCampaignListReq, the body of getCampaignList, for an event-scoped topic
     * lookup.
     */
    @POST("sapp/biz/livevideo/info/queryLiveSNSTopicByEventId")
    suspend fun queryLiveSnsTopicByEventId(@Body getCampaignListParam: GetCampaignListReq): BaseResult<LivePkDetail>
    /**
     * This shares its request type with getCampaignList and queryLiveSnsTopicByEventId.
     */
    @POST("sapp/biz/livevideo/info/queryBannersByEventId")
    suspend fun queryBannersByEventId(@Body getCampaignListParam: GetCampaignListReq): BaseResult<LiveBannerInfo>

    /**
     * The map keys are typed String here, unlike the Any keys of the reminder calls.
     */
    @POST("sapp/mktevent/event/registeredresult")
    suspend fun getRegisteredResult(@Body params: HashMap<String, Any>): BaseResult<ActivityRegisteredResult>

    /**
     * The payload type is nullable, so callers must not assume any data comes back.
     */
    @POST("sapp/biz/sns/pkTopicVote")
    suspend fun pkTopicVote(@Body param: PKTopicVoteReq): BaseResult<Any?>

    /**
     * The event lookup reuses LiveBottomLinkReq, the same body type as getLives.
     */
    @POST("sapp/biz/livevideo/info/queryswitchstatusbyeventid")
    suspend fun querySwitchStatusByEventId(@Body param: LiveBottomLinkReq): BaseResult<LiveSwitchResp>

    /*
    *  Get the current time from the open config API
    * */
    @GET("sapp/biz/config/open/getcurrenttime")
    suspend fun getCurrentTime(): BaseResult<CurrentDateResp>


    /**
     * This returns the QR content together with its expiry timestamp for the given event and
     * entity.
     */
    @POST("sapp/mktevent/event/signon/generateeventticket")
    suspend fun generateEventTicket(@Body request: ActiveCheckInQRCodeReq): BaseResult<ActiveCheckInQRCodeResp>

    /**
     * In Retrofit, a leading slash resolves the path against the base URL's host root and drops
     * any path segments of the base URL.
     */
    @POST("/api/sapp/mktevent/event/cancelappointmentforempevent")
    suspend fun cancelAppointment(@Body request: CancelAppointmentReq): BaseResult<Any>
}
