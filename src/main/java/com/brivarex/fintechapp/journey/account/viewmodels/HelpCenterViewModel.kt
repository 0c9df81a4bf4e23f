/*
 * Runs a customer-service chat screen. It turns user actions (typed text, chosen topics or
 * questions, solve feedback and manual-service requests) into sendCsMessage calls launched in
 * viewModelScope, and turns the replies into CustomerServiceItem rows. Results reach the view
 * through three queues: pending, history and status. Each queue has its own lock and a Boolean
 * LiveData signal, and the view takes the items out with the matching drain method. While
 * helpCenterModel reports the CS state, most messages are also stored in
 * CustomerServiceMessageBox, and a main-thread Handler polls for replies every 10 seconds from the
 * latest known message id.
 */
package com.brivarex.fintechapp.journey.account.viewmodels

import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.engine.helpcenter.beans.CustomerServiceItem
import com.brivarex.fintechapp.journey.account.engine.helpcenter.beans.HelpCenterHeadReq
import com.brivarex.fintechapp.journey.account.engine.helpcenter.beans.HelpCenterHeadRsp
import com.brivarex.fintechapp.journey.account.engine.helpcenter.beans.HelpCenterKeyRsp
import com.brivarex.fintechapp.journey.account.engine.helpcenter.beans.HelpTopicTypeInfo
import com.brivarex.fintechapp.journey.account.engine.helpcenter.beans.HotlineInfoRsp
import com.brivarex.fintechapp.journey.account.engine.helpcenter.beans.QueryCSHistoryReq
import com.brivarex.fintechapp.journey.account.engine.helpcenter.beans.QueryCSHistoryRsp
import com.brivarex.fintechapp.journey.account.engine.helpcenter.beans.QueryCSMessageReq
import com.brivarex.fintechapp.journey.account.engine.helpcenter.beans.QuestionInfo
import com.brivarex.fintechapp.journey.account.engine.helpcenter.beans.SendCSMessageReq
import com.brivarex.fintechapp.journey.account.engine.helpcenter.beans.SendCSMessageRsp
import com.brivarex.fintechapp.journey.account.model.HelpCenterModel
import com.brivarex.fintechapp.journey.account.net.manager.ApiServiceHolder
import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.base.BaseViewModel
import com.brivarex.fintechapp.journey.common.utils.AppContextHolder
import com.brivarex.fintechapp.journey.common.utils.Logger2
import com.brivarex.fintechapp.journey.common.utils.ToastUtils
import com.brivarex.fintechapp.journey.common.utils.UserManager
import com.brivarex.fintechapp.journey.db.bean.CustomerServiceMessage
import com.brivarex.fintechapp.journey.db.box.CustomerServiceMessageBox
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.result.ErrorResultMapper

class HelpCenterViewModel : BaseViewModel() {

    /**
     * Holds the shared chat state read and written throughout: the CS state, the polling cursor
     * (latest message id), the header response and the history cursor and flag.
     */
    private val helpCenterModel = HelpCenterModel()

    internal val model get() = helpCenterModel

    // new messages waiting to be published to the view
    private val pendingMessages = ArrayList<CustomerServiceItem>()

    // history messages waiting to be published to the view through historyLiveData
    private val historyMessages = ArrayList<CustomerServiceItem>()

    // status changes waiting to be published to the view through statusLiveData
    private val statusUpdates = ArrayList<Pair<CustomerServiceItem, String>>()

    /**
     * Receives null when there is no more history or the query fails, otherwise the raw response,
     * so observers must handle both.
     */
    private val csHistoryLiveData: MutableLiveData<QueryCSHistoryRsp?> = MutableLiveData(null)
    val csHistory: MutableLiveData<QueryCSHistoryRsp?> get() = csHistoryLiveData

    /**
     * Seeded once from the model at construction; within this class it is only changed by
     * handleManualRequest, which posts 4.
     */
    private val csStateLiveData = MutableLiveData(helpCenterModel.getCSState())
    val csState: MutableLiveData<Int> get() = csStateLiveData

    // new messages available
    private val newMessagesLiveData = MutableLiveData(false)
    /**
     * Only true is ever posted here; it just signals that drainPendingMessages has items, so an
     * observer should drain on every change rather than trust the value.
     */
    val newMessages: MutableLiveData<Boolean> get() = newMessagesLiveData

    // history messages available
    private val historyLiveData = MutableLiveData(false)
    val history: MutableLiveData<Boolean> get() = historyLiveData

    // message status updates available
    private val statusLiveData = MutableLiveData(false)
    val status: MutableLiveData<Boolean> get() = statusLiveData

    /**
     * Stays true until loadPreMessages either has fewer than 20 stored messages or puts the header
     * on top; onHeadRsp reads it to decide whether a late header still needs to go into history.
     */
    private var headPending = true
    val isHeadPending get() = headPending

    private var source: String? = null

    internal val apiService = ApiServiceHolder.getService()
    val service get() = apiService

    /**
     * Read once when the ViewModel is built; the !! makes construction throw if the stored user
     * response has no userId.
     */
    private val userIdString = UserManager.loadUserResp(AppContextHolder.getContext()).userId!!.toString()

    /**
     * Makes createNewSession send its request at most once per ViewModel, even if handleIntent
     * runs again.
     */
    private var sessionCreated = false

    /**
     * msgIds whose solve request is in flight; postSolveResult uses it to drop repeated taps, and
     * its finally block frees the id so a failed attempt can be retried.
     */
    private val solvingIds = HashSet<Long>()

    /**
     * Lets changeToManual ignore calls while a previous manual request is still running.
     */
    private var manualJob: Job? = null
    private var loopJob: Job? = null

    /**
     * Polling ticks run on the main thread; the single loopRunnable instance is what lets
     * removeCallbacks cancel a queued tick.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    private val loopRunnable = Runnable { pollTick() }

    /**
     * Creates a send request for the given [eventId].
     *
     * Normal messages (no eventId) use code 1001, others use 1050.
     */
    private fun createSendReq(eventId: String?): SendCSMessageReq {
        // Example: a null or empty eventId gives code 1001, and any other eventId such as "abc"
        // gives 1050.
        val code = if (eventId.isNullOrEmpty()) {
            1001
        } else {
            1050
        }
        return SendCSMessageReq(code, eventId)
    }

    private fun schedulePolling() {
        // One-shot delay of 10000 ms; continuous polling comes from pollTick posting itself again.
        mainHandler.postDelayed(loopRunnable, 10000L)
    }

    /**
     * Without a latest id there is nothing to query from, so it only re-arms while in the CS state
     * and waits for handleSendSuccess or handleManualRequest to store one. With an id, the next
     * tick is posted only after the request finishes, so ticks never overlap. A failed request
     * yields null and still re-arms.
     */
    private fun pollTick() {
        val latestMsgId = helpCenterModel.getLatestMsgId()
        if (latestMsgId != null) {
            loopJob = viewModelScope.launch {
                val msgList = request { apiService.queryCsReplyMessage(userIdString, QueryCSMessageReq(latestMsgId)) }?.csmsgInfoList
                if (!msgList.isNullOrEmpty()) {
                    // The list's last entry becomes the cursor for the next poll.
                    helpCenterModel.updateLatestMsgId(msgList.last().csmsgId)
                    addCsMessages(msgList)
                }
                if (helpCenterModel.inCSState()) {
                    schedulePolling()
                }
            }
        } else if (helpCenterModel.inCSState()) {
            schedulePolling()
        }
    }

    //---------------------------------------- extend begin -----------------------------------
    private fun updateMsgStatus(msg: CustomerServiceItem, status: Int) {
        msg.msgStatus = status
        updateStatus(msg, "msg_state")
        updateMessageStatus(msg.msgId, status)
    }

    private fun readSource(intent: Intent) {
        source = intent.getStringExtra("source")
    }

    /**
     * The lock keeps a concurrent drain from seeing a half-added batch; postValue is used so this
     * can be called from any thread.
     */
    private fun addMessages(list: List<CustomerServiceItem>) {
        synchronized(pendingMessages) {
            pendingMessages.addAll(list)
        }
        newMessages.postValue(true)
    }

    /**
     * Drops any queued tick and runs one right away on the caller's thread, which starts a fresh
     * 10-second cycle.
     */
    private fun restartPolling() {
        mainHandler.removeCallbacks(loopRunnable)
        loopRunnable.run()
    }

    /**
     * Stops both the queued tick and an in-flight poll request; loopJob is cleared only when it
     * was still active.
     */
    private fun cancelPolling() {
        mainHandler.removeCallbacks(loopRunnable)
        if (loopJob?.isActive == true) {
            loopJob?.cancel()
            loopJob = null
        }
    }

    /**
     * The !! throws if the topic has no id; the id is sent as a string under code 1010, and the
     * callback keeps topicInfo so replies can show its sub-topics.
     */
    private fun sendTopicMessage(text: String, topicInfo: HelpTopicTypeInfo, msg: CustomerServiceItem) {
        val id = topicInfo.helpTopicId!!.toString()
        val req = SendCSMessageReq(1010, id)
        sendCSMessage(msg, req, CSReplyCallback(text, helpTopicTypeInfo = topicInfo))
    }

    /**
     * Runs block on the given dispatcher, IO by default. A thrown exception is logged and gives
     * null. A result gives its data only when originCode equals ErrorResultMapper.getLimit(); any
     * other code shows the server message, or a fixed fallback text, as a toast and gives null.
     * Callers therefore cannot tell a failure from a success whose data is null.
     */
    private suspend fun <T> request(
        dispatchers: CoroutineDispatcher = Dispatchers.IO,
        block: suspend CoroutineScope.() -> BaseResult<T>
    ): T? {
        return try {
            withContext(dispatchers) {
                block()
            }
        } catch (e: Throwable) {
            Logger2.logThrowable(e)
            null
        }?.run {
            try {
                when (originCode) {
                    ErrorResultMapper.getLimit() -> data
                    else -> {
                        ToastUtils.showToast(AppContextHolder.getContext(), message ?: "请求失败")
                        null
                    }
                }
            } catch (e: Throwable) {
                Logger2.logThrowable(e)
                null
            }
        }
    }

    @VisibleForTesting
    internal fun handleManualRequest(rsp: SendCSMessageRsp) {
        // Returning early in the CS state keeps a second manual reply from moving the cursor back
        // or restarting polling. Otherwise it sets state 4 in both the model and the LiveData,
        // seeds the cursor with this message id so the poll fetches replies after it, and polls at
        // once.
        if (helpCenterModel.inCSState()) return
        helpCenterModel.updateCSState(4)
        csStateLiveData.postValue(4)
        helpCenterModel.updateLatestMsgId(rsp.csmsgId)
        restartPolling()
    }
    //--------------------------------------- extend end ------------------------------------

    //---------------------------------------- process start ----------------------------------
    fun hasHistory(): Boolean = helpCenterModel.hasHistoryData

    /**
     * Copies and clears under one lock, so each item is delivered exactly once; items added during
     * the copy wait for the next drain.
     */
    fun drainPendingMessages(): List<CustomerServiceItem> {
        return ArrayList<CustomerServiceItem>().also {
            synchronized(pendingMessages) {
                it.addAll(pendingMessages)
                pendingMessages.clear()
            }
        }
    }

    /**
     * Same copy-and-clear rule as drainPendingMessages, applied to the history queue.
     */
    fun drainHistory(): List<CustomerServiceItem> {
        return ArrayList<CustomerServiceItem>().also {
            synchronized(historyMessages) {
                it.addAll(historyMessages)
                historyMessages.clear()
            }
        }
    }

    /**
     * Same copy-and-clear rule, applied to the status queue; each pair carries the item and the
     * payload that names what changed.
     */
    fun drainStatusUpdates(): List<Pair<CustomerServiceItem, String>> {
        return ArrayList<Pair<CustomerServiceItem, String>>().also {
            synchronized(statusUpdates) {
                it.addAll(statusUpdates)
                statusUpdates.clear()
            }
        }
    }

    @VisibleForTesting
    internal fun showPromptMessage(msg: String?) {
        // A null or empty prompt adds nothing. A prompt becomes itemType 17 and is stored as type
        // 90 only in the CS state.
        if (msg.isNullOrEmpty()) return
        val promptItem = CustomerServiceItem(itemType = 17, text = msg)
        addMessage(promptItem)
        if (helpCenterModel.inCSState()) {
            CustomerServiceMessageBox.save(
                CustomerServiceMessage(csmsgId = promptItem.msgId, csmsgType = 90, csmsgContent = msg)
            )
        }
    }

    /**
     * Handles the result of a solve request.
     *
     * On success, marks the message as solved or not solved and adds the follow-up message.
     */
    @VisibleForTesting
    internal fun onSolveResult(
        msg: CustomerServiceItem,
        solve: Boolean,
        result: BaseResult<SendCSMessageRsp>
    ) {
        // Success means originCode equals ErrorResultMapper.getLimit(). solve=true sets status 10
        // and adds a completed item (itemType 22), while solve=false sets 11 and adds itemType 21.
        // On failure the status is left unchanged and only a toast appears.
        if (result.originCode == ErrorResultMapper.getLimit()) {
            msg.msgStatus = if (solve) 10 else 11
            updateStatus(msg, "solve_status")
            if (msg.msgStatus == 11) {
                addMessage(CustomerServiceItem(itemType = 21))
            } else {
                addMessage(
                    CustomerServiceItem(
                        itemType = 22,
                        text = AppContextHolder.getContext().getString(R.string.help_center_session_completed)
                    )
                )
            }
        } else {
            val context = AppContextHolder.getContext()
            ToastUtils.showToast(
                context,
                result.message ?: context.getString(R.string.help_center_solve_status_failed)
            )
        }
    }

    /**
     * Handles the result of a manual customer service request.
     *
     * On success, transitions to manual mode; otherwise shows a failure toast.
     */
    @VisibleForTesting
    internal fun handleManualRequestResult(result: BaseResult<SendCSMessageRsp>) {
        // Success is judged by the action type in the data, not by originCode; result.data is
        // non-null whenever this comparison matched.
        if (result.data?.csmsgActionType == "MANUAL_CS_REQUEST") {
            handleManualRequest(result.data!!)
        } else {
            ToastUtils.showToast(AppContextHolder.getContext(), R.string.help_center_apply_manual_failed)
        }
    }

    /**
     * Order matters: the header request starts first and may answer before or after
     * loadPreMessages, which headPending covers. The model is reset before inCSState is checked,
     * so the check sees the reset state.
     */
    fun handleIntent(intent: Intent) {
        readSource(intent)
        requestHeadData()
        //1. create cs session
        createNewSession()
        //2. reset model
        helpCenterModel.reset()
        //3. in cs state, load stored messages
        if (helpCenterModel.inCSState()) {
            loadPreMessages()
        }
    }

    @VisibleForTesting
    internal fun addCsMessages(csmsgInfoList: List<CustomerServiceMessage>) {
        // Maps server csmsgType to view itemType; for example 2 becomes 5 and 9030 becomes 16,
        // while any unlisted type keeps 0.
        val msgs = ArrayList<CustomerServiceItem>()
        csmsgInfoList.forEach { csMsg ->
            var type = 0
            when (csMsg.csmsgType) {
                1 -> type = 3
                2 -> type = 5
                9001 -> type = 11
                9002 -> type = 12
                9011 -> type = 13
                9012 -> type = 14
                9021 -> type = 15
                9030 -> type = 16
            }
            msgs.add(
                CustomerServiceItem(
                    msgId = csMsg.csmsgId,
                    itemType = type,
                    text = csMsg.csmsgContent
                )
            )
        }

        // update to view
        addMessages(msgs)

        // save to box
        if (helpCenterModel.inCSState()) {
            // The raw server messages are stored, not the mapped items, and only while in the CS
            // state.
            CustomerServiceMessageBox.saveAll(csmsgInfoList)
        }
    }

    @VisibleForTesting
    internal fun onHeadRsp(rsp: HelpCenterHeadRsp?) {
        // A null response from a failed request is ignored. The header is always kept in the model
        // so loadPreMessages can use it.
        rsp?.let {
            helpCenterModel.apply {
                headRsp = it
                // Outside the CS state the header is appended as a new message. In the CS state it
                // goes to the top of history only if loadPreMessages has already run without one;
                // otherwise loadPreMessages will add it.
                if (!inCSState()) {
                    addMessage(CustomerServiceItem(itemType = 1, headerRsp = it))
                } else if (!headPending) {
                    addHistoryMessages(
                        listOf(CustomerServiceItem(itemType = 1, headerRsp = it))
                    )
                }
            }
        }
    }

    fun stopPolling() {
        cancelPolling()
    }

    /**
     * Outside the CS state there is nothing to poll, so no tick is started.
     */
    fun resumePolling() {
        if (helpCenterModel.inCSState()) {
            restartPolling()
        }
    }

    fun postSolveResult(
        msg: CustomerServiceItem,
        solve: Boolean,
        dispatchers: CoroutineDispatcher = Dispatchers.IO
    ) {
        // Messages that already carry a solve result (10 or 11) are not sent again.
        if (msg.msgStatus == 10 ||
            msg.msgStatus == 11
        ) {
            return
        }
        if (solvingIds.contains(msg.msgId)) return
        // Solve feedback is ignored in the CS state.
        if (helpCenterModel.inCSState()) return
        solvingIds.add(msg.msgId)
        viewModelScope.launch {
            try {
                val result = withContext(dispatchers) {
                    // Code 1021 is sent for solved and 1022 for not solved, with the question id
                    // as a string.
                    apiService.sendCsMessage(userIdString, SendCSMessageReq(if (solve) 1021 else 1022, msg.helpQuestionId.toString()))
                }
                onSolveResult(msg, solve, result)
            } catch (e: Throwable) {
                Logger2.logThrowable(e)
            } finally {
                solvingIds.remove(msg.msgId)
            }
        }
    }

    fun queryCSHistory() {
        // With no more history it skips the network and posts null, so observers can stop loading.
        if (!helpCenterModel.hasHistoryData) {
            csHistoryLiveData.postValue(null)
            return
        }
        launch<QueryCSHistoryRsp>(
            block = {
                apiService.queryCsChatHistory(userIdString, QueryCSHistoryReq(helpCenterModel.getFirstHistoryTs()))
            },
            showLoading = false,
            isShowError = false,
            onError = { _, _ ->
                csHistoryLiveData.postValue(null)
            },
            onSuccess = { rsp ->
                csHistoryLiveData.postValue(rsp)
                helpCenterModel.hasHistoryData = rsp.returnAllFlag == null || !rsp.returnAllFlag!!
                rsp.chatRecord?.takeIf { it.isNotEmpty() }?.firstOrNull()?.let {
                    // The first record's time becomes the cursor for the next, older page.
                    helpCenterModel.updateFirstHistoryTs(it.csmsgTime)
                }
            }
        )
    }

    fun queryHotlineInfo(
        dispatchers: CoroutineDispatcher = Dispatchers.IO,
        succeed: (HotlineInfoRsp) -> Any?
    ) {
        // The loading indicator is dismissed after any outcome; succeed runs only when request
        // returned data.
        showLoading("")
        viewModelScope.launch {
            val rsp = request(dispatchers) { apiService.queryHotlineInfo(userIdString) }
            dismissLoading("")
            if (rsp != null) {
                succeed(rsp)
            }
        }
    }

    fun loadPreMessages() {
        // Example: with 12 stored messages the header, if known, goes on top and headPending
        // becomes false. With 20 or more no header is added and headPending stays true.
        val msgs = helpCenterModel.getPreMsgList().toMutableList()
        if (msgs.size < 20) {
            if (helpCenterModel.headRsp != null) {
                msgs.add(0, CustomerServiceItem(itemType = 1, headerRsp = helpCenterModel.headRsp))
            }
            headPending = false
        }
        // The whole batch is put ahead of any history still waiting to be drained.
        addHistoryMessages(msgs)
    }

    fun resend(msgItem: CustomerServiceItem) {
        // The stored row returns to status 3 before sending again; the callback is rebuilt from
        // the item's own fields so the reply is handled like the first send.
        updateMessageStatus(msgItem.msgId, 3)
        val text = msgItem.text ?: ""
        sendCSMessage(
            msgItem, msgItem.buildSendReq(),
            CSReplyCallback(text, msgItem.helpQuestionId, msgItem.helpQuestionAnswer, msgItem.topicTypeInfo)
        )
    }

    @VisibleForTesting
    internal fun requestHeadData() {
        viewModelScope.launch {
            // A failed request gives null, which onHeadRsp ignores.
            val rsp = request { apiService.queryHelpTopicList(HelpCenterHeadReq(1, 8)) }
            onHeadRsp(rsp)
        }
    }

    /**
     * Called when the user selects a help question.
     * Adds the question as a user message and sends it to the server.
     */
    fun onQuestionSelected(questionInfo: QuestionInfo) {
        // Shown at once as itemType 9 with status 3; sendCSMessage later sets status 2.
        val item = CustomerServiceItem(
            text = questionInfo.helpQuestionTitle,
            itemType = 9,
            msgStatus = 3,
            helpQuestionId = questionInfo.helpQuestionId,
            helpQuestionAnswer = questionInfo.result
        )
        addMessage(item)
        if (helpCenterModel.inCSState()) {
            // Stored as type 1011 only in the CS state; a missing question id is stored as 0.
            CustomerServiceMessageBox.save(
                CustomerServiceMessage(
                    csmsgId = item.msgId, csmsgContent = questionInfo.helpQuestionTitle, csmsgType = 1011,
                    extId = questionInfo.helpQuestionId ?: 0L
                )
            )
        }
        sendCSMessage(item, SendCSMessageReq(1011, questionInfo.helpQuestionId?.toString()),
            CSReplyCallback(questionInfo.helpQuestionTitle ?: "", questionId = questionInfo.helpQuestionId, answerText = questionInfo.result))
    }

    /**
     * Called when the user selects a help topic.
     * Adds the topic as a user message and sends it to the server.
     */
    fun onTopicSelected(topicTypeInfo: HelpTopicTypeInfo) {
        // The new item starts with status 3 in the CS state and 2 otherwise.
        val state = if (helpCenterModel.inCSState()) 3 else 2
        val item = CustomerServiceItem(
            text = topicTypeInfo.helpTopicTitle,
            itemType = 8,
            msgStatus = state,
            topicTypeInfo = topicTypeInfo
        )
        addMessage(item)
        if (helpCenterModel.inCSState()) {
            // The !! here throws in the CS state when the topic has no id, and the title !! below
            // throws in any state when the title is missing.
            CustomerServiceMessageBox.save(
                CustomerServiceMessage(
                    csmsgId = item.msgId, csmsgContent = topicTypeInfo.helpTopicTitle, csmsgType = 1010,
                    extId = topicTypeInfo.helpTopicId!!
                )
            )
        }
        sendTopicMessage(topicTypeInfo.helpTopicTitle!!, topicTypeInfo, item)
    }

    /**
     * Sends a CS message to the server and optionally handles the reply via callback.
     *
     * Updates message status based on send result and shows prompt messages if returned.
     */
    @VisibleForTesting
    internal fun sendCSMessage(
        msgItem: CustomerServiceItem,
        req: SendCSMessageReq,
        callback: SendCallback? = null,
        dispatchers: CoroutineDispatcher = Dispatchers.IO
    ) {
        // On success code the item becomes status 2, the prompt and cursor are handled, and the
        // callback builds the reply. Any other code goes to onSendResult. A thrown exception is
        // only logged, so the item keeps its earlier status (3 for user text) for resend.
        viewModelScope.launch {
            try {
                val result = withContext(dispatchers) {
                    apiService.sendCsMessage(userIdString, req)
                }
                if (result.originCode == ErrorResultMapper.getLimit()) {
                    updateMsgStatus(msgItem, 2)
                    handleSendSuccess(result)
                    callback?.onSend(result.data)
                } else {
                    onSendResult(msgItem, result)
                }
            } catch (e: Throwable) {
                Logger2.logThrowable(e)
            }
        }
    }

    @VisibleForTesting
    internal fun onSendResult(msgItem: CustomerServiceItem, result: BaseResult<SendCSMessageRsp>) {
        // update msg status
        updateMsgStatus(msgItem, 2)

        // add the returned message as a reply
        val receiveMsg = CustomerServiceItem(itemType = 3, text = result.message)
        addMessage(receiveMsg)
        if (helpCenterModel.inCSState()) {
            // The reply is stored as type 90, only in the CS state.
            CustomerServiceMessageBox.save(
                CustomerServiceMessage(csmsgId = receiveMsg.msgId, csmsgType = 90, csmsgContent = result.message)
            )
        }

        // show prompt message
        showPromptMessage(result.data?.promptContent)
    }

    @VisibleForTesting
    internal fun handleSendSuccess(result: BaseResult<SendCSMessageRsp>) {
        // Only the first positive id seeds the cursor; later sends leave it alone, because the
        // poll moves it forward from replies.
        result.data?.csmsgId?.let {
            // just init msg id
            if (it > 0 && helpCenterModel.getLatestMsgId() == null) {
                helpCenterModel.updateLatestMsgId(it)
            }
        }
        // show prompt message
        showPromptMessage(result.data?.promptContent)
    }

    //---------------------------------------- process end   ----------------------------------

    //---------------------------------------- publish start ----------------------------------
    fun addMessage(message: CustomerServiceItem) {
        // The lock pairs with drainPendingMessages; postValue allows calls from background
        // threads.
        synchronized(pendingMessages) {
            pendingMessages.add(message)
        }
        newMessages.postValue(true)
    }

    /**
     * Sends a text message from the user to the server.
     *
     * Saves the message locally, adds it to the UI, and handles the server reply via callback.
     */
    fun sendUserText(text: String) {
        val msgItem = CustomerServiceItem(
            text = text,
            itemType = 2,
            msgStatus = 3
        )
        addMessage(msgItem)
        // Unlike topics and questions, typed text is stored in every state, as type 1 to match the
        // request code.
        CustomerServiceMessageBox.save(
            CustomerServiceMessage(
                csmsgId = msgItem.msgId,
                csmsgContent = text,
                csmsgType = 1
            )
        )
        sendCSMessage(msgItem, SendCSMessageReq(1, text), CSReplyCallback(text))
    }

    //---------------------------------------- publish end   ----------------------------------

    //---------------------------------------- extend begin -----------------------------------
    @VisibleForTesting
    internal fun addHistoryMessages(messageList: List<CustomerServiceItem>) {
        // Each batch goes in front of the queue while keeping its own order; for example queuing
        // [c,d] then [a,b] drains as [a,b,c,d].
        if (messageList.isEmpty()) return
        synchronized(historyMessages) {
            historyMessages.addAll(0, messageList)
        }
        history.postValue(true)
    }

    @VisibleForTesting
    internal fun updateStatus(message: CustomerServiceItem, payload: String) {
        // The payload names what changed: "msg_state" from updateMsgStatus or "solve_status" from
        // onSolveResult.
        synchronized(statusUpdates) {
            statusUpdates.add(Pair(message, payload))
        }
        status.postValue(true)
    }

    @VisibleForTesting
    internal fun updateMessageStatus(id: Long, msgType: Int) {
        // Items that were never stored have no row, so only their in-memory status changes.
        val message = CustomerServiceMessageBox.getMessageById(id)
        if (message != null) {
            message.msgStatus = msgType
            CustomerServiceMessageBox.save(message)
        }
    }

    @VisibleForTesting
    internal fun lastMessageType(msgList: List<CustomerServiceMessage>): Int? {
        // Scans from the newest entry, and the first listed type decides the result: 9001 gives 3,
        // 9011 or 9012 gives 2, and 9002 or 9021 gives 1. For example [9011, 1, 9002] gives 1, and
        // a list with none of these gives null.
        for (i in msgList.indices.reversed()) {
            val msg = msgList[i]
            when (msg.csmsgType) {
                9001 -> return 3
                9011, 9012 -> return 2
                9002, 9021 -> return 1
                else -> {}
            }
        }
        return null
    }

    fun changeToManual(chatId: String? = null, dispatchers: CoroutineDispatcher = Dispatchers.IO) {
        // Ignored in the CS state or while a previous manual request is running. chatId picks the
        // request code through createSendReq, and manualJob is cleared at the end so a later call
        // can try again.
        if (helpCenterModel.inCSState()) return
        if (manualJob?.isActive == true) return
        manualJob = viewModelScope.launch {
            try {
                val result = withContext(dispatchers) {
                    apiService.sendCsMessage(userIdString, createSendReq(chatId))
                }
                handleManualRequestResult(result)
            } catch (e: Throwable) {
                Logger2.logThrowable(e)
            }
            manualJob = null
        }
    }

    @VisibleForTesting
    internal fun createNewSession(dispatchers: CoroutineDispatcher = Dispatchers.IO) {
        // The flag is set before launching, so a failed session request is not retried; its result
        // is discarded, and failures are only logged or toasted by request.
        if (sessionCreated) return
        sessionCreated = true
        viewModelScope.launch {
            request(dispatchers) { apiService.sendCsMessage(userIdString, SendCSMessageReq(1000)) }
        }
    }
    //--------------------------------------- extend end ------------------------------------

    interface SendCallback {
        /**
         * Called only after a send succeeded; rsp is the response data and may be null.
         */
        fun onSend(rsp: SendCSMessageRsp?)
    }

    /**
     * Holds the inputs of the original send so the reply can be shown next to the user's text,
     * question or topic.
     */
    inner class CSReplyCallback(
        private val inputText: String,
        private val questionId: Long? = null,
        private val answerText: String? = null,
        private val helpTopicTypeInfo: HelpTopicTypeInfo? = null
    ) : SendCallback {

        override fun onSend(rsp: SendCSMessageRsp?) {
            if (rsp == null) return
            // SEARCH_RESULT with content shows a result list (itemType 7), and without content
            // shows itemType 10. For HELP_QUESTION the checks run in order: a non-empty question
            // list gives 6, then a known questionId gives 20 with its stored answer, then a topic
            // with sub-topics gives 19, and otherwise 10. Manual action types enter manual mode,
            // and any other type adds nothing.
            when (rsp.csmsgActionType) {
                "SEARCH_RESULT" -> {
                    if (rsp.msgContent.isNullOrEmpty()) {
                        addMessage(CustomerServiceItem(itemType = 10))
                    } else {
                        val searchRsp = HelpCenterKeyRsp(
                            data = rsp.msgContent
                        )
                        addMessage(
                            CustomerServiceItem(
                                text = inputText,
                                itemType = 7,
                                topicTypeInfo = helpTopicTypeInfo,
                                helpCenterKeyRsp = searchRsp
                            )
                        )
                    }
                }
                "HELP_QUESTION" -> {
                    val questionInfo = rsp.questionInfo
                    if (questionInfo?.data?.isNotEmpty() == true) {
                        addMessage(
                            CustomerServiceItem(
                                text = inputText,
                                itemType = 6,
                                topicTypeInfo = helpTopicTypeInfo,
                                helpCenterKeyRsp = questionInfo
                            )
                        )
                    } else if (questionId != null) {
                        addMessage(
                            CustomerServiceItem(
                                itemType = 20,
                                helpQuestionId = questionId,
                                helpQuestionAnswer = answerText
                            )
                        )
                    } else if (helpTopicTypeInfo?.subHelpTopicInfoList != null) {
                        addMessage(
                            CustomerServiceItem(
                                text = inputText,
                                itemType = 19,
                                topicTypeInfo = helpTopicTypeInfo
                            )
                        )
                    } else {
                        addMessage(CustomerServiceItem(itemType = 10))
                    }
                }
                "MANUAL_CSMSG", "MANUAL_CS_REQUEST" -> handleManualRequest(rsp)
            }
        }
    }
}
