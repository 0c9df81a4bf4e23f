package com.brivarex.fintechapp.journey.live.data

import com.pelvador.business.ChatServer

/**
 * One chat message of a live room as the danmu lanes show it: the sender's live account, the text,
 * and the sender's real nickname once LiveSimpleChatFragmentViewModel has looked it up.
 */
class MessageChatData {
    /** The sender's live account id. */
    var userId: String? = null
    var avatar: String? = null
    @JvmField
    var text_content: String? = null
    /** Filled by the nickname lookup; null when the sender is unknown. */
    var realNickname: String? = null

    companion object {
        /** Builds the lane item of a chat event; a null event gives an empty message. */
        @JvmStatic
        fun getChatData(info: ChatServer.ChatInfo?): MessageChatData = MessageChatData().apply {
            userId = info?.account_id
            avatar = info?.avatar
            text_content = info?.msgData?.text
        }
    }
}
