/*
 * Bridge handler registered for the page's changeTitle call; handle ignores its data and sends no
 * callback reply.
 */
package com.brivarex.fintechapp.journey.common.tools

import com.brivarex.fintechapp.journey.jsbridge.BridgeHandler
import com.brivarex.fintechapp.journey.jsbridge.CallBackFunction

class ChangeTitleHandler : BridgeHandler {
    override fun handle(data: String?, function: CallBackFunction?) {
    }

}
