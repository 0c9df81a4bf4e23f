/*
 * Bridge handler that logs the request and plays a bundled sound. The data sent by the page does
 * not affect what plays.
 */
package com.brivarex.fintechapp.journey.common.commonweb.js

import android.util.Log
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.utils.androidutils.SoundVibrationHelper
import com.brivarex.fintechapp.journey.jsbridge.BridgeHandler
import com.brivarex.fintechapp.journey.jsbridge.CallBackFunction

class PlayLocalAudioHandler : BridgeHandler {
    override fun handle(data: String?, callBackFunction: CallBackFunction?) {
        Log.d(JSBridge.TAG, "playLocalAudio = $data")
        // The same raw resource plays every time, and no reply is sent to callBackFunction.
        SoundVibrationHelper.playRawAudio(R.raw.rolling_sound_effect)
    }
}
