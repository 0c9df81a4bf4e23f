/*
 * Keeps the help-center chat session state. The customer-service state and the latest message id
 * are persisted in shared preferences, and earlier messages are paged from
 * CustomerServiceMessageBox. Construction marks pending stored messages as handled, and it wipes
 * them when the restored state is CS_STATE_QUESTION. Switching back to that state clears the whole
 * preferences file and the message box. reset() rewinds paging so history loads again from the
 * newest message time.
 */
package com.brivarex.fintechapp.journey.account.model

import com.brivarex.fintechapp.journey.account.engine.helpcenter.beans.CustomerServiceItem
import com.brivarex.fintechapp.journey.account.engine.helpcenter.beans.HelpCenterHeadRsp
import com.brivarex.fintechapp.journey.common.utils.SharedPrefsHelper
import com.brivarex.fintechapp.journey.db.box.CustomerServiceMessageBox

internal class HelpCenterModel {
    var headRsp: HelpCenterHeadRsp? = null

    /**
     * Paging cursor for getPreMsgList. It starts at 0, becomes the id of the last element of each
     * page returned, and goes back to 0 in reset().
     */
    private var firstMsgId: Long = 0
    /**
     * Null until set. The getter then falls back to the current time.
     */
    private var firstHistoryTs: Long? = null
    private var latestMsgId: Long? = null
    /**
     * Restored from preferences at construction, defaulting to CS_STATE_QUESTION when nothing is
     * stored.
     */
    private var csState: Int = SharedPrefsHelper.readInt(
        KEY_CS_STATE,
        CS_STATE_QUESTION, SP_NAME)

    // 是否有客服历史聊天记录
    var hasHistoryData = true

    companion object {
        const val CS_STATE_QUESTION = 1
        const val CS_STATE_CS_WAITING = 2
        const val CS_STATE_CS = 3
        const val CS_STATE_LOOP_QUERYING = 4

        const val KEY_CS_STATE = "KEY_CS_STATE"
        const val KEY_CS_LATEST_MSG_ID = "KEY_CS_LATEST_MSG_ID"
        const val SP_NAME = "HSBC_HELP_CENTER"
    }

    /**
     * Runs after csState is read, so stored messages are removed only when the restored state is
     * CS_STATE_QUESTION.
     */
    init {
        CustomerServiceMessageBox.markPendingAsHandled()
        if (csState == CS_STATE_QUESTION) {
            CustomerServiceMessageBox.removeAll()
        }
    }

    fun getFirstHistoryTs(): Long {
        return firstHistoryTs ?: System.currentTimeMillis()
    }

    /**
     * Loaded from preferences only while the cached value is null. A stored value of 0 or less
     * counts as absent and keeps the result null.
     */
    fun getLatestMsgId(): Long? {
        if (latestMsgId == null) {
            val id = SharedPrefsHelper.readLong(KEY_CS_LATEST_MSG_ID,
                0L, SP_NAME)
            if (id > 0) {
                latestMsgId = id
            }
        }
        return latestMsgId
    }

    /**
     * Each call fetches up to 20 messages after the cursor and advances it. For example, a page of
     * ids [50, 49, 48] moves firstMsgId to 48 and yields items in order 48, 49, 50. An empty page
     * leaves the cursor unchanged and returns an empty list.
     */
    fun getPreMsgList(): List<CustomerServiceItem> {
        val result: ArrayList<CustomerServiceItem> = arrayListOf()
        val list = CustomerServiceMessageBox.getPage(20, firstMsgId)
        if (list.isNotEmpty()) {
            val messageList = list.toList()
            firstMsgId = messageList.last().id
            messageList.asReversed().forEach { msg ->
                result.add(CustomerServiceItem.generate(msg))
            }
        }
        return result
    }


    fun getCSState(): Int {
        return csState
    }

    fun inCSState(): Boolean {
        return csState != CS_STATE_QUESTION
    }

    fun inQueue(): Boolean {
        return csState == CS_STATE_CS_WAITING
    }

    fun reset() {
        latestMsgId = null
        firstMsgId = 0
        hasHistoryData = true
        firstHistoryTs = CustomerServiceMessageBox.getLatestTime()
    }

    /**
     * A null state is ignored. Writing CS_STATE_QUESTION clears the whole file, including the
     * state just written and the saved latest id.
     */
    fun updateCSState(state: Int?) {
        if (state != null) {
            csState = state
            SharedPrefsHelper.writeInt(KEY_CS_STATE, state, SP_NAME)
            if (state == CS_STATE_QUESTION) {
                SharedPrefsHelper.clearPrefs(SP_NAME)
                CustomerServiceMessageBox.removeAll()
            }
        }
    }

    fun updateFirstHistoryTs(ts: Long?) {
        firstHistoryTs = ts
    }

    /**
     * A null id removes the saved key, so getLatestMsgId() returns null later instead of a stale
     * id.
     */
    fun updateLatestMsgId(msgId: Long?) {
        latestMsgId = msgId
        if (msgId == null) {
            SharedPrefsHelper.removeKey(KEY_CS_LATEST_MSG_ID, SP_NAME)
        } else {
            SharedPrefsHelper.writeLong(KEY_CS_LATEST_MSG_ID, msgId, SP_NAME)
        }
    }
}
