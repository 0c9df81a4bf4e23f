/*
 * Models one row of the customer-service chat, where itemType decides the row kind and which
 * nullable fields it uses. generate builds a row from a stored CustomerServiceMessage, picking the
 * kind from the sender type and the message type. buildSendReq goes the other way and turns an
 * outgoing row into a SendCSMessageReq. Rows created locally get their ids from a shared counter.
 */
package com.brivarex.fintechapp.journey.account.engine.helpcenter.beans

import com.brivarex.fintechapp.journey.db.bean.CustomerServiceMessage
import java.util.concurrent.atomic.AtomicLong

/**
 * By default each row gets a new counter id, status 1 and the current time in milliseconds as its
 * timestamp.
 */
data class CustomerServiceItem(
    var msgId: Long = msgIdGenerator(),
    var itemType: Int = ITEM_UNKNOWN,
    var msgStatus: Int = 1,
    var headerRsp: HelpCenterHeadRsp? = null,
    var text: String? = null,
    var topicTypeInfo: HelpTopicTypeInfo? = null,
    var helpCenterKeyRsp: HelpCenterKeyRsp? = null,
    var helpQuestionId: Long? = null,
    var helpQuestionAnswer: String? = null,
    var timestamp: Long? = System.currentTimeMillis()
) {
    /**
     * Topic and question queries send their id as text under codes 1010 and 1011, the same
     * msgSendType values that generate reads back. A null id gives null content, and every other
     * kind sends code 1 with the row's text.
     */
    fun buildSendReq(): SendCSMessageReq {
        return when {
            itemType == ITEM_TOPIC_QUERY -> {
                SendCSMessageReq(1010, topicTypeInfo?.helpTopicId?.toString())
            }

            itemType == ITEM_QUESTION_QUERY -> {
                SendCSMessageReq(1011, helpQuestionId?.toString())
            }

            else -> SendCSMessageReq(1, text)
        }
    }

    companion object {
        const val ITEM_UNKNOWN = 0
        const val ITEM_QUESTION_HEADER = 1
        const val ITEM_TEXT_SEND = 2
        const val ITEM_TEXT_RECEIVE = 3
        const val ITEM_IMAGE_SEND = 4
        const val ITEM_IMAGE_RECEIVE = 5
        const val ITEM_TOPIC_QUESTIONS = 6
        const val ITEM_EXCHANGE_QUESTIONS = 7
        const val ITEM_TOPIC_QUERY = 8
        const val ITEM_QUESTION_QUERY = 9
        const val ITEM_OTHER_OPTIONS = 10
        const val ITEM_MANUAL_START = 11
        const val ITEM_MANUAL_END = 12
        const val ITEM_MANUAL_WAITING = 13
        const val ITEM_MANUAL_WAITING_TIME = 14
        const val ITEM_MANUAL_TIME_VALID = 15
        const val ITEM_SENSITIVE_WORDS = 16
        const val ITEM_SYSTEM_PROMPT = 17
        const val ITEM_TOPICS = 18
        const val ITEM_SUBTOPICS = 19
        const val ITEM_ANSWER_RECEIVE = 20
        const val ITEM_QUESTION_UNSOLVED_SUGGEST = 21
        const val ITEM_SYSTEM_MESSAGE = 22
        const val ITEM_HISTORY_TIME = 23
        const val ITEM_HISTORY_DIVIDER = 24

        /**
         * The counter starts at minus the current time in milliseconds, so generated ids are
         * negative and rise by one per call. The AtomicLong keeps them distinct across threads.
         */
        private val mAtomicLong =
            AtomicLong(-System.currentTimeMillis())

        fun msgIdGenerator() = mAtomicLong.getAndIncrement()

        /**
         * The id, status, content and time are copied from the stored message for every kind of
         * row.
         */
        fun generate(msg: CustomerServiceMessage): CustomerServiceItem {
            val item = CustomerServiceItem(
                msgId = msg.csmsgId,
                msgStatus = msg.msgStatus,
                text = msg.csmsgContent,
                timestamp = msg.csmsgTime
            )
            when (msg.csmsgSenderType) {
                // Sender types 20 and 90 take the incoming kinds, decided by csmsgType; any code
                // not listed becomes ITEM_UNKNOWN.
                20, 90 -> {
                    item.itemType = when (msg.csmsgType) {
                        1 -> ITEM_TEXT_RECEIVE
                        2 -> ITEM_IMAGE_RECEIVE
                        9001 -> ITEM_MANUAL_START
                        9002 -> ITEM_MANUAL_END
                        9011 -> ITEM_MANUAL_WAITING
                        9012 -> ITEM_MANUAL_WAITING_TIME
                        9021 -> ITEM_MANUAL_TIME_VALID
                        9030 -> ITEM_SENSITIVE_WORDS
                        else -> ITEM_UNKNOWN
                    }
                }
                else -> {
                    when {
                        // This check runs first, so csmsgType 1 makes a text send even when
                        // msgSendType is 1010 or 1011.
                        msg.msgSendType == 1 || msg.csmsgType == 1 -> {
                            item.itemType = ITEM_TEXT_SEND
                        }

                        msg.msgSendType == 1010 -> {
                            item.itemType = ITEM_TOPIC_QUERY
                            // Rebuilding the topic from extId and the content lets buildSendReq
                            // send the same 1010 request again.
                            item.topicTypeInfo =
                                HelpTopicTypeInfo(
                                    helpTopicId = msg.extId,
                                    helpTopicTitle = msg.csmsgContent
                                )
                        }

                        msg.msgSendType == 1011 -> {
                            item.itemType = ITEM_QUESTION_QUERY
                            // Keeping extId lets buildSendReq send the same 1011 request again.
                            item.helpQuestionId = msg.extId
                        }

                        else -> {
                            item.itemType = ITEM_UNKNOWN
                        }
                    }
                }
            }
            return item
        }
    }
}
