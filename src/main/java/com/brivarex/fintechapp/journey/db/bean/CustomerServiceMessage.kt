/*
 * ObjectBox entity for one customer-service chat message. Each numeric field holds one of the
 * companion codes for sender, message type, status or send type. A default instance is a text
 * message from self, marked received, with no send type, timestamped when it is created. An id of
 * 0 lets ObjectBox assign the id when the entity is stored.
 */
package com.brivarex.fintechapp.journey.db.bean

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

/**
 * 客服聊天消息
 * @property csmsgType 消息类型,缺省1（文本），2（图片）
 */
@Entity
data class CustomerServiceMessage(
    @Id
    var id: Long = 0,
    var csmsgId: Long = 0,
    // 发送人类型
    var csmsgSenderType: Int = SENDER_TYPE_SELF,
    // 消息类型
    var csmsgType: Int = MSG_TYPE_TEXT,
    var csmsgContent: String? = null,
    // 消息状态
    var msgStatus: Int = MSG_STATUS_RECEIVED,
    // 发送类型
    var msgSendType: Int = MSG_SEND_TYPE_NONE,
    var extId: Long = 0,
    var csmsgTime: Long = System.currentTimeMillis()
) {
    /**
     * Code groups overlap in value: MSG_SEND_TYPE_TEXT, MSG_TYPE_TEXT and MSG_STATUS_RECEIVED are
     * all 1. A code is therefore only meaningful with its field.
     */
    companion object {
        // 发送类型
        const val MSG_SEND_TYPE_NONE: Int = 0
        const val MSG_SEND_TYPE_TEXT: Int = 1
        //建立会话
        const val MSG_SEND_TYPE_CREATE_SESSION: Int = 1000
        const val MSG_SEND_TYPE_END_WAITING: Int = 1002
        //开始人工服务
        const val MSG_SEND_TYPE_START_MANUAL: Int = 1001

        /**
         * Send types in the 1000 range are session and topic events, separate from plain text
         * sending.
         */
        const val MSG_SEND_TYPE_TOPIC: Int = 1010
        //选择子话题
        const val MSG_SEND_TYPE_SUBTOPIC: Int = 1011
        // 话题已解决
        const val MSG_SEND_TYPE_SOLVED: Int = 1021
        // 话题未解决
        const val MSG_SEND_TYPE_UNSOLVED = 1022
        // 客服事件通知
        const val MSG_SEND_EVENT: Int = 1050

        // 消息类型
        const val MSG_TYPE_TEXT: Int = 1
        /**
         * Message types from 9001 upward are manual-service and moderation events rather than user
         * content.
         */
        const val MSG_TYPE_IMG: Int = 2
        // 人工已选择
        const val MSG_TYPE_MANUAL_START: Int = 9001
        // 人工结束对话
        const val MSG_TYPE_MANUAL_END: Int = 9002
        // 人工客服等待
        const val MSG_TYPE_MANUAL_WAITING: Int = 9011
        // 人工客服等待时长
        const val MSG_TYPE_MANUAL_WAITING_TIME: Int = 9012
        // 人工客服等待接入-有效时间
        const val MSG_TYPE_MANUAL_TIME_VALID: Int = 9021
        // 敏感词
        const val MSG_TYPE_SENSITIVE_WORDS: Int = 9030

        // 发送人类型
        const val SENDER_TYPE_SELF: Int = 10
        /**
         * Sender codes are 10, 20 and 90; the default sender is self.
         */
        const val SENDER_TYPE_MANUAL: Int = 20
        const val SENDER_TYPE_SYSTEM: Int = 90

        // 消息状态
        const val MSG_STATUS_RECEIVED: Int = 1
        /**
         * Delivery states for outgoing messages; topic outcomes use 10 and 11.
         */
        const val MSG_STATUS_SENT: Int = 2
        const val MSG_STATUS_SENDING: Int = 3
        const val MSG_STATUS_SEND_FAILED: Int = 4
        // 话题-已解决
        const val MSG_STATUS_SOLVED: Int = 10
        // 话题-未解决
        const val MSG_STATUS_UNSOLVED: Int = 11
    }
}
