/*
 * Passes tracking properties sent by the web page on to the WebCommentTracker singleton, parsed as
 * a JSON object.
 */
package com.brivarex.fintechapp.journey.common.commonweb.js

import com.brivarex.fintechapp.journey.common.buryingpoint.WebCommentTracker
import com.brivarex.fintechapp.journey.common.utils.Logger2
import com.brivarex.fintechapp.journey.jsbridge.BridgeHandler
import com.brivarex.fintechapp.journey.jsbridge.CallBackFunction
import org.json.JSONObject

class TrackPropertiesHandler : BridgeHandler {
    override fun handle(data: String?, callBackFunction: CallBackFunction?) {
        Logger2.logDebug(msg = "updateTrackProperties  json: $data")
        // Null, empty or unparseable data is passed on as null instead of throwing. No reply goes
        // back to the page.
        WebCommentTracker.instance.setWebParams(try {
            if (data?.isNotEmpty() == true) JSONObject(data) else null
        } catch (e: Exception) {
            null
        })
    }
}
