/*
 * Activity-scoped view model that shares chat state, with publishMessage pushing each new message
 * through chatMessage.
 */
package com.brivarex.fintechapp.journey.live.viewmodel

import androidx.lifecycle.MutableLiveData
import com.brivarex.fintechapp.journey.base.BaseViewModel
import com.pelvador.business.ChatServer.ChatInfo

class LiveSimpleChatActivityScopeViewModel : BaseViewModel() {

    // LiveData 一般也作为命令的请求发送源头，例如 msg
    val chatMessage = MutableLiveData<ChatInfo?>()
    val chatMessageList = MutableLiveData<List<ChatInfo?>>()


    /**
     * Uses setValue, so callers must be on the main thread.
     */
    fun publishMessage(msg: ChatInfo) {
        chatMessage.value = msg
    }



}
