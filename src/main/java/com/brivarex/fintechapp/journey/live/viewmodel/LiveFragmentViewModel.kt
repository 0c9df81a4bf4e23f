/*
 * Connects the live-room screen to the backend APIs and the Pelvador player, messaging and chat
 * SDK, exposing results as LiveData for the screen to observe. Backend requests go through the
 * base class's launch helper, which takes a request block and, for queries, the LiveData to fill.
 * The audience and consult reports pass no target. The player and SDK callbacks (playerListener,
 * msgCallback, chatCallback) are not registered anywhere in this class. They only copy incoming
 * events into fields, and several set value directly, which LiveData allows only on the main
 * thread.
 */
package com.brivarex.fintechapp.journey.live.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.brivarex.fintechapp.journey.base.BaseViewModel
import com.brivarex.fintechapp.journey.common.arch.livedata.unpeek.UnPeekLiveData
import com.brivarex.fintechapp.journey.common.utils.AppContextHolder
import com.brivarex.fintechapp.journey.common.utils.UserManager
import com.brivarex.fintechapp.journey.home.beans.ActivityDataV2
import com.brivarex.fintechapp.journey.home.beans.NewActiveDetailReq
import com.brivarex.fintechapp.journey.home.net.HomeApiManager
import com.brivarex.fintechapp.journey.live.data.AudienceEnterRoomReq
import com.brivarex.fintechapp.journey.live.data.QueryHotRankOpenReq
import com.brivarex.fintechapp.journey.live.data.QueryLiveVideoInfo
import com.brivarex.fintechapp.journey.live.data.RecordRankingReq
import com.brivarex.fintechapp.journey.live.net.LiveApiManager
import com.brivarex.fintechapp.journey.live.net.bean.LiveBottomLinkReq
import com.brivarex.fintechapp.journey.live.net.bean.LiveBottomLinkResp
import com.pelvador.business.ChatServer
import com.pelvador.business.MessageServer
import com.pelvador.business.PelvadorSDK
import com.pelvador.business.data.RequestCallback
import com.pelvador.business.data.RequestDataCallbackV2
import com.pelvador.business.data.WebinarInfo
import com.pelvador.player.Constants
import com.pelvador.player.VHPlayerListener
import kotlinx.coroutines.launch

/**
 * Observers read state only through the LiveData fields. The methods start requests and do not
 * return results.
 */
class LiveFragmentViewModel : BaseViewModel() {

    val liveBottomLink: MutableLiveData<LiveBottomLinkResp> = MutableLiveData()

    val liveState: MutableLiveData<Constants.State> = MutableLiveData()
    val commonEvent: MutableLiveData<CommonEventInfo> = MutableLiveData()
    val videoError: MutableLiveData<VideoErrorInfo> = MutableLiveData()

    /**
     * The value is set to 0 when connected, 1 when the connection fails and 2 when the server
     * closes, as msgCallback does below.
     */
    val msgServerStatus: MutableLiveData<Int> = MutableLiveData()
    val msgInfo: MutableLiveData<MessageServer.MsgInfo> = MutableLiveData()
    val chatInfo: MutableLiveData<ChatServer.ChatInfo> = MutableLiveData()
    val likeNum: MutableLiveData<Int> = MutableLiveData()
    val onlineCount: MutableLiveData<Int> = MutableLiveData()
    val userAvatar: MutableLiveData<String> = MutableLiveData()
    /**
     * Filled by getNewActiveDetail.
     */
    var activityDetail = MutableLiveData<ActivityDataV2>()


    /**
     * Filled by checkHotRankOpen.
     */
    val liveVideoInfo: UnPeekLiveData<QueryLiveVideoInfo> = UnPeekLiveData()

    fun checkHotRankOpen(eventId: String) {
        // The current user's id is read from UserManager on every call and sent as a string next
        // to the request body. The same pattern appears in the reporting methods further down.
        launch({
            LiveApiManager.api.queryLiveVideoInfo(
                UserManager.loadUserResp(AppContextHolder.context).userId.toString(),QueryHotRankOpenReq(eventId))
        }, liveVideoInfo)
    }

    fun fetchLiveBottomLinkInfo(eventId: String, entityCode: String) {
        launch({
            LiveApiManager.api.getLives(LiveBottomLinkReq(eventId, entityCode))
        }, liveBottomLink)
    }

    /**
     * Each player callback becomes one LiveData update. Error and event details are wrapped so
     * observers receive them as a single value.
     */
    val playerListener = object : VHPlayerListener {
        override fun onError(code: Int, extra: Int, msg: String) {
            videoError.value = VideoErrorInfo(code, extra, msg)
        }

        override fun onEvent(eventCode: Int, msg: String) {
            commonEvent.value = CommonEventInfo(eventCode, msg)
        }

        override fun onStateChanged(state: Constants.State) {
            liveState.value = state
        }
    }

    val msgCallback = object : MessageServer.Callback {
        override fun onConnectFailed() {
            msgServerStatus.value = 1
        }

        override fun onEvent(msgInfo: MessageServer.MsgInfo) {
            // The qualified this is required because the parameter msgInfo shadows the field of
            // the same name.
            this@LiveFragmentViewModel.msgInfo.value = msgInfo
        }

        override fun onMsgServerClosed() {
            msgServerStatus.value = 2
        }

        override fun onMsgServerConnected() {
            msgServerStatus.value = 0
        }
    }

    val chatCallback = object : ChatServer.Callback {
        override fun onChatMessageReceived(chatInfo: ChatServer.ChatInfo) {
            this@LiveFragmentViewModel.chatInfo.value = chatInfo
        }

        override fun onChatServerClosed() {
        }

        override fun onChatServerConnected() {
        }

        override fun onConnectFailed() {
        }
    }

    fun updateOnlineCount(webinarInfo: WebinarInfo){
        // Real and virtual online counts are summed. For example, 40 online plus 10 virtual shows
        // 50.
        onlineCount.value = webinarInfo.online + webinarInfo.onlineVirtual
    }

    fun getNewActiveDetail(eventId: String,entityCode :String,isRefresh :Boolean =false){
        launch({
            HomeApiManager.getService().getActivityDetail(NewActiveDetailReq(eventId,entityCode))
        },activityDetail,isRefresh, false, "", true)
    }

    /**
     * The avatar is fetched in viewModelScope and delivered with postValue, which is valid from
     * any thread.
     */
    fun fetchUserAvatar() {
        viewModelScope.launch {
            userAvatar.postValue(PelvadorSDK.getUserAvatar())
        }
    }

    fun getUserLikeNum(roomId:String){
        viewModelScope.launch {
            // Only a successful reply updates likeNum.
            PelvadorSDK.getRoomLike(roomId,object : RequestDataCallbackV2<Int>{
                override fun onError(errorCode: Int, msg: String?) {}

                override fun onSuccess(data: Int) {
                    // The displayed count is the returned value plus 16. For example, a reply of
                    // 100 shows 116.
                    likeNum.value = data + 16
                }

            })
        }
    }

    /**
     * This is a fire-and-forget report: no LiveData is passed, so nothing is published for the
     * screen.
     */
    fun recordAudienceEnter(eventId: String, entityCode: String?) {
        launch({
            LiveApiManager.api.audienceEnterRoom(
                UserManager.loadUserResp(AppContextHolder.context).userId.toString(),
                AudienceEnterRoomReq(eventId, entityCode)
            )
        })
    }

    /** Reports that the user left the live room of [eventId]. */
    fun reportLeave(eventId: String) {
        launch({
            // The enter-room request type is reused here, with a null entityCode.
            LiveApiManager.api.audienceLeaveRoom(
                UserManager.loadUserResp(AppContextHolder.context).userId.toString(),
                AudienceEnterRoomReq(eventId, null)
            )
        })
    }

    fun recordUserConsult(eventId: String?) {
        launch({
            // The second field of the ranking request is always sent as an empty string.
            LiveApiManager.api.recordRankingsReservation(
                UserManager.loadUserResp(AppContextHolder.context).userId.toString(),
                RecordRankingReq(eventId,""))
        })
    }

    fun userLikeAction(roomId:String,likeNum:String){

        viewModelScope.launch {
            // likeNum is passed through as a string. The local likeNum LiveData is not changed
            // here, so the screen must call getUserLikeNum to see a new total.
            PelvadorSDK.userLike(roomId,likeNum,object: RequestCallback {
                override fun onError(errorCode: Int, msg: String?) {

                }

                override fun onSuccess() {

                }
            })
        }
    }

    companion object {}

}
