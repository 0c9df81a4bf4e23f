/*
 * Holds the live-show screen's state as LiveData and runs its network calls through
 * BaseViewModel's launch, either routing each result into a LiveData field or handing it to a
 * caller callback. Most setters only publish UI state, such as tab, dialog, progress, playback and
 * orientation, for observers. A polling loop, begun by startRefresh and ended by stopRefresh or
 * onCleared, fetches the campaign list on the main-thread handler and schedules the next fetch 10
 * seconds after launching each one. The first response builds campaignList, and later ones are
 * merged into it. Reporting a finished campaign needs eventId and pelvadorId set through
 * setEventAndPelvadorId first, and a failed report is retried every 5 seconds on the same handler.
 */
package com.brivarex.fintechapp.journey.live.viewmodel

import android.os.Handler
import android.os.Looper
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.brivarex.fintechapp.journey.account.beans.request.UserAuthorizationInfoReq
import com.brivarex.fintechapp.journey.account.beans.response.QueryAuthorizationResp
import com.brivarex.fintechapp.journey.account.net.manager.ApiServiceHolder
import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.base.BaseViewModel
import com.brivarex.fintechapp.journey.common.arch.livedata.unpeek.UnPeekLiveData
import com.brivarex.fintechapp.journey.common.bean.response.AgreementList
import com.brivarex.fintechapp.journey.common.utils.AppContextHolder
import com.brivarex.fintechapp.journey.common.utils.UserManager
import com.brivarex.fintechapp.journey.live.data.LiveHotRankResp
import com.brivarex.fintechapp.journey.live.data.QueryRankingListReq
import com.brivarex.fintechapp.journey.live.data.PelvadorAccountData
import com.brivarex.fintechapp.journey.live.net.LiveApiManager
import com.brivarex.fintechapp.journey.live.net.bean.CampaignInfo
import com.brivarex.fintechapp.journey.live.net.bean.GetCampaignListReq
import com.brivarex.fintechapp.journey.live.net.bean.GetCampaignListRsp
import com.brivarex.fintechapp.journey.live.net.bean.LiveBannerInfo
import com.brivarex.fintechapp.journey.live.net.bean.LivePkDetail
import com.brivarex.fintechapp.journey.live.net.bean.PKTopicVoteReq
import com.brivarex.fintechapp.journey.live.net.bean.WatchLiveEventReq
import com.brivarex.fintechapp.journey.live.widget.LiveHotRankViewVO
import com.brivarex.fintechapp.journey.pwp.beans.response.MyPlan
import app.service.ServiceLocator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class LiveShowActivityViewModel : BaseViewModel() {

    var eventId: String? = null
        private set
    var pelvadorId: String? = null
        private set

    val liveApiService by lazy { LiveApiManager.api }
    val pelvaDorLoginData by lazy { MutableLiveData<PelvadorAccountData>() }
    val tabIndex = MutableLiveData<Int>()
    val dialogVisible = MutableLiveData<Boolean>()
    val pkDetail = MutableLiveData<LivePkDetail>()
    val bannerInfo = MutableLiveData<LiveBannerInfo>()
    val pkVoteResult = MutableLiveData<Any>()
    private val hotRankView = UnPeekLiveData<LiveHotRankViewVO>()

    val progressVisible = MutableLiveData<Boolean>()
    val refreshEnabled = UnPeekLiveData<Boolean>()
    val messageData = UnPeekLiveData<String>()
    val loadingVisible = MutableLiveData<Boolean>(false)
    private val campaignCompleteData = MutableLiveData<Any>()
    /**
     * campaignListData only receives raw responses, while campaignList holds the filtered and
     * merged list; null in campaignList means no response has been processed yet.
     */
    private val campaignListData = MutableLiveData<GetCampaignListRsp?>(null)
    val campaignList: MutableLiveData<MutableList<CampaignInfo>?> = MutableLiveData(null)

    /**
     * Runs on the main looper: it launches the fetch and, without waiting for the result,
     * schedules itself again, so the 10-second period runs from one launch to the next.
     */
    private val task = Runnable {
        // 调用接口
        fetchCampaignList()
        scheduleRefresh(10_000L)
    }

    /**
     * pelvadorId must be non-null here while eventId may be null; postCampaignComplete reads both
     * with !!, and fetchCampaignList reads eventId.
     */
    fun setEventAndPelvadorId(eventId: String?, pelvadorId: String) {
        this.eventId = eventId
        this.pelvadorId = pelvadorId

    }

    /**
     * Turns cumulative watchLiveSeconds thresholds into per-step durations: taskSeconds is each
     * threshold minus the previous entry's, so 60, 180, 180 gives 60, 120, 0, and the third entry
     * is dropped because only positive durations are kept.
     */
    @VisibleForTesting
    fun updateCampaignList(list: MutableList<CampaignInfo>?) {
        val validCampaigns = mutableListOf<CampaignInfo>()
        list?.forEachIndexed { index, campaignInfo ->
            campaignInfo.apply {
                // The difference uses the previous entry of the input list even when that entry
                // was itself dropped.
                taskSeconds = if (index >= 1) {
                    watchLiveSeconds - list[index - 1].watchLiveSeconds
                } else {
                    watchLiveSeconds
                }
            }

            if (campaignInfo.taskSeconds > 0) {
                validCampaigns.add(campaignInfo)
            }
        }
        // Always publishes a non-null list, which is empty when list is null, so later fetches
        // merge into it instead of rebuilding it.
        campaignList.value = validCampaigns

    }

    @VisibleForTesting
    fun scheduleRefresh(delayMillis: Long) {
        // Removing first leaves at most one pending copy of task, so repeated calls never stack
        // polls. When running is false nothing is posted, which is how the loop ends.
        handler.removeCallbacks(task)
        if (running) {
            handler.postDelayed(task, delayMillis)
        }
    }

    /**
     * The request form of this view model: the data of a successful [api] call is posted to
     * [onNext] and then handed to [onSuccessUiThread] (both on the main thread); failures go to
     * [onError].
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> launch(
        api: suspend CoroutineScope.() -> BaseResult<T>,
        onNext: LiveData<*>,
        isShowLoading: Boolean = false,
        onSuccessUiThread: ((T) -> Unit)? = null,
        onError: ((String, Int) -> Any?)? = null,
    ): Job = launch(block = api, isShowLoading = isShowLoading, onError = onError, onSucceed = { data: T ->
        when (onNext) {
            is MutableLiveData<*> -> (onNext as MutableLiveData<T>).value = data
            is UnPeekLiveData<*> -> (onNext as UnPeekLiveData<T>).setValue(data)
        }
        onSuccessUiThread?.invoke(data)
    })

    /**
     * Null option ids are removed before the request is built; the vote response is posted to
     * pkVoteResult.
     */
    fun voteOnPkTopic(topicId: Int?, optionIds: ArrayList<Int?>, type: Int?, error: ((String, Int) -> Unit)?) {
        launch(
            api = { liveApiService.pkTopicVote(PKTopicVoteReq(topicId, ArrayList(optionIds.filterNotNull()), type)) },
            onNext = pkVoteResult,
            isShowLoading = false,
            onError = error
        )
    }

    fun planMandate(
        isProgressShow: Boolean = false,
        showLoadingMsg: String = "",
        success: (Any) -> Unit,
        onError: ((String, Int) -> Unit)? = null,
    ) {
        // Uses BaseViewModel's callback overload, so the result goes straight to success instead
        // of into a LiveData field.
        launch({
            val request = HashMap<String, Int>()
            request["authorizationScene"] = 101
            ServiceLocator.service.planMandate(map = request)
        }, onSuccess = success, isShowLoading = isProgressShow, showLoadingMsg = showLoadingMsg, onError = onError)
    }

    fun postCampaignComplete(campaignInfo: CampaignInfo) {
        // Reassigning the current value makes observers of campaignList receive the same list
        // again before the report is sent.
        campaignList.value = campaignList.value
        // eventId and pelvadorId are dereferenced with !! inside the request block. On failure, a
        // CampaignCompleteTask calls this method again after 5 seconds, so a report keeps retrying
        // until it succeeds. stopRefresh does not cancel these retries; only onCleared does.
        launch(api = {
            val request = WatchLiveEventReq.instance(
                eventId!!,
                pelvadorId!!,
                campaignInfo.watchLiveSeconds,
            )
            liveApiService.notifyByClient(
                request,
            )
        },
            onNext = campaignCompleteData,
            isShowLoading = false,
            onError = { _, _ ->
                // 增加回调代码 5s 后复查任务完成情况
                handler.postDelayed(
                    CampaignCompleteTask(campaignInfo),
                    5_000,
                )
            },
        )
    }

    fun queryAuthorizationStatus(
        showLoadingMsg: String,
        req: UserAuthorizationInfoReq,
        succeed: (QueryAuthorizationResp) -> Unit,
        onError: ((String, Int) -> Unit)? = null,
    ) {
        // Shows the loading indicator every time, with showLoadingMsg as its text, regardless of
        // the caller.
        launch({
            ApiServiceHolder.getService().queryAuthorizationStatus(req = req)
        }, onSuccess = succeed, isShowLoading = true, showLoadingMsg = showLoadingMsg, onError = onError)
    }

    /**
     * Sends the event id wrapped in a GetCampaignListReq; the result goes to bannerInfo.
     */
    fun queryBannersByEventId(eventId: String, onError: ((String, Int) -> Unit)? = null) {
        launch(
            api = { liveApiService.queryBannersByEventId(
                GetCampaignListReq(eventId)
            ) },
            onNext = bannerInfo,
            isShowLoading = false,
            onError = onError
        )
    }

    /**
     * Uses the same request type as the banner query; the topic result goes to pkDetail.
     */
    fun queryLiveTopicByEventId(eventId: String, onError: ((String, Int) -> Unit)? = null) {
        launch(
            api = { liveApiService.queryLiveSnsTopicByEventId(
                GetCampaignListReq(eventId)
            ) },
            onNext = pkDetail,
            isShowLoading = false,
            onError = onError
        )
    }

    fun showMessage(msg: String) {
        messageData.value = msg
    }

    fun setLoadingVisible(isShow: Boolean) {
        loadingVisible.value = isShow
    }

    fun setProgressVisible(isShow: Boolean) {
        progressVisible.value = isShow
    }

    fun setDialogVisible(isShow: Boolean) {
        dialogVisible.value = isShow

    }

    /** Player state, chat-input request and screen orientation, published by the watch fragment. */
    val playing = MutableLiveData<Boolean>()
    val showChatInput = MutableLiveData<Boolean>()
    val orientation = MutableLiveData<Int>()

    fun setPlaying(isPlaying: Boolean) {
        playing.value = isPlaying
    }

    fun setShowChatInput(show: Boolean) {
        showChatInput.value = show
    }

    fun setOrientation(value: Int) {
        orientation.value = value
    }

    fun setRefreshEnabled(enabled: Boolean) {
        refreshEnabled.value = enabled
    }


    fun setFlag(isSwitch: Boolean) {
        flag.value = isSwitch
    }



    /**
     * Posted with a 5-second delay by postCampaignComplete's error path; running it starts a fresh
     * report for the same campaign.
     */
    inner class CampaignCompleteTask(private var campaignInfo: CampaignInfo) :
        Runnable {
        override fun run() {
            this@LiveShowActivityViewModel.postCampaignComplete(campaignInfo)
        }
    }

    /**
     * Main-looper handler shared by the polling task and the completion retries; onCleared clears
     * every message on it.
     */
    val handler = Handler(Looper.getMainLooper())
    val hotRankResp = UnPeekLiveData<LiveHotRankResp>()
    val flag = UnPeekLiveData<Boolean>()
    /**
     * Guards the polling loop: startRefresh and stopRefresh act only on a change, and
     * scheduleRefresh posts only while it is true.
     */
    private var running = false

    fun pelvaDorLogin(onError: ((String, Int) -> Any)?) {
        launch(api = { liveApiService.registerPelvadorAccount() }, onNext = pelvaDorLoginData, isShowLoading = false, onError = onError)
    }

    fun setTabIndex(i: Int) {
        tabIndex.value = i
    }

    /**
     * The user id is read from UserManager when the request block runs, not when this method is
     * called. The call sets no loading indicator and no error callback.
     */
    fun fetchLiveHotRank(eventId: String, cityCode: String) {
        launch(
            api = {
                val userId = UserManager.loadUserResp(AppContextHolder.context).userId.toString()
                LiveApiManager.api.queryRankings(
                    userId,
                    QueryRankingListReq(eventId, cityCode)
                )
            },
            onNext = hotRankResp,
        )
    }

    /**
     * The result goes straight to succeed; no loading indicator is shown.
     */
    fun getAgreementList(
        appointmentScenes: Int,
        succeed: (AgreementList) -> Unit,
        onError: ((String, Int) -> Unit)? = null,
    ) {
        launch({
            ServiceLocator.service
                .queryAgreementByAppointmentScenes(appointmentScenes)
        }, onSuccess = succeed, onError = onError)
    }

    fun startRefresh() {
        if (!running) {
            running = true
            // Runs the first fetch at once instead of after a delay; the task then keeps itself
            // scheduled.
            task.run()
        }
    }

    fun stopRefresh() {
        if (running) {
            running = false
            // A fetch that has already been launched still finishes and updates campaignList.
            handler.removeCallbacks(task)
        }
    }

    /**
     * Sends an empty event id when eventId is unset. A null response is ignored; otherwise the
     * first response builds campaignList and later ones are merged into it.
     */
    @VisibleForTesting
    fun fetchCampaignList() {
        launch(
            api = { liveApiService.getCampaignList(
                GetCampaignListReq(eventId ?: "")
            ) },
            onNext = campaignListData,
            isShowLoading = false,
            onSuccessUiThread = {
                it?.let { data ->
                    if (campaignList.value == null) {
                        updateCampaignList(data.campaignList?.toMutableList())
                    } else {
                        mergeCampaignList(data.campaignList?.toMutableList())
                    }
                }
            },
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the polling loop before all remaining messages are dropped.
        stopRefresh()
        // Pending completion re-checks are dropped as well.
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Merges a later fetch into the existing list in place. Campaigns already present, matched by
     * campaignId, only flip completed from false to true and keep their other fields. Unseen
     * campaigns get taskSeconds as in updateCampaignList and are appended when it is positive.
     */
    @VisibleForTesting
    fun mergeCampaignList(newList: MutableList<CampaignInfo>?) {
        // A null or empty response leaves the list and its observers untouched.
        if (newList.isNullOrEmpty()) {
            return
        }
        // Not null here, because fetchCampaignList calls this only after updateCampaignList has
        // published a list.
        val current = campaignList.value!!
        newList.forEachIndexed { index, campaignInfo ->
            val match = current.find { it.campaignId == campaignInfo.campaignId }
            if (match != null) {
                if (!match.completed && campaignInfo.completed) {
                    match.completed = true
                }
            } else {
                // The previous entry comes from newList, not from current: with new thresholds 60
                // and 300 where 60 is already known, the new campaign gets 300 − 60 = 240.
                campaignInfo.apply {
                    taskSeconds = if (index >= 1) {
                        watchLiveSeconds - newList[index - 1].watchLiveSeconds
                    } else {
                        watchLiveSeconds
                    }
                }
                if (campaignInfo.taskSeconds > 0) {
                    current.add(campaignInfo)
                }
            }
        }
        // Setting the same mutated list object again is what notifies observers.
        campaignList.value = current
    }

    /**
     * The result goes straight to succeed; no loading indicator is shown.
     */
    fun getUserStarPlan(succeed: (MyPlan) -> Unit, onError: ((String, Int) -> Unit)?) {
        launch({
            ServiceLocator.service.getFpInfo()
        }, onSuccess = succeed, onError = onError)
    }
}
