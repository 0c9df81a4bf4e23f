/*
 * Bridge handler for the addNavShareButton call: it only logs the page's payload under the shared
 * JSBridge tag and never answers the callback.
 */
package com.brivarex.fintechapp.journey.common.tools

import android.util.Log
import com.brivarex.fintechapp.journey.common.tools.JSBridge.Companion.TAG
import com.brivarex.fintechapp.journey.jsbridge.BridgeCallback
import com.brivarex.fintechapp.journey.jsbridge.BridgeHandler

class AddNavShareButtonHandler : BridgeHandler {
	override fun handle(data: String?, callback: BridgeCallback?) {
		Log.d(TAG, "addNavShareButton = $data")
	}
}
