/*
 * Backs the chat fragment: loadNickNames requests nick names for message senders, matches them to
 * messages by user id and publishes the list through messageList, while querySwitchStatus fetches
 * an event's switch status and passes an optional error callback.
 */
package com.brivarex.fintechapp.journey.live.viewmodel

import androidx.lifecycle.MutableLiveData
import com.brivarex.fintechapp.journey.base.BaseViewModel
import com.brivarex.fintechapp.journey.live.data.MessageChatData
import com.brivarex.fintechapp.journey.live.data.PelvadorAccountNickNameInfo
import com.brivarex.fintechapp.journey.live.data.PelvadorAccountResp
import com.brivarex.fintechapp.journey.live.net.LiveApiManager
import com.brivarex.fintechapp.journey.live.net.bean.LiveBottomLinkReq
import com.brivarex.fintechapp.journey.live.net.bean.LiveSwitchResp

/**
 * live simple chat Fragment view model.
 *
 */
class LiveSimpleChatFragmentViewModel : BaseViewModel() {

    val messageList = MutableLiveData<List<MessageChatData>?>()

    private val pelvadorAccount = MutableLiveData<PelvadorAccountResp>()

    val switchStatus = MutableLiveData<LiveSwitchResp>()


    // Looks up the nick names of the message senders, fills them into the messages and publishes the list
    fun loadNickNames(list: List<MessageChatData>) {

        // Null user ids stay in this list but are dropped before the request; duplicate ids are
        // sent as they are.
        val userIds = list.map { it.userId }

        launch({ LiveApiManager.service.getPelvadorAccountNickname(PelvadorAccountNickNameInfo(ArrayList(userIds.filterNotNull()))) }, pelvadorAccount, onSuccess = {
            val mMap: MutableMap<String, String?> = LinkedHashMap()
            for (data in it.nickNames) {
                // A repeated account overwrites its earlier entry, so the last nick name for it
                // wins.
                mMap[data.vhallaccount] = data.nickName
            }
            for (data in list) {
                // Senders missing from the response get a null realNickname, e.g. ids [a, b] with
                // only a returned yield [name of a, null].
                data.realNickname = mMap[data.userId]
            }
            messageList.value = list
        })
    }






    fun querySwitchStatus(eventId: String, removeMsg: ((String, Int) -> Any)?) {
        launch({ LiveApiManager.service.querySwitchStatusByEventId(LiveBottomLinkReq(eventId)) }, switchStatus, onError = removeMsg)
    }



}
