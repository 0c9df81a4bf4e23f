/*
 * Creates a separate, empty MutableLiveData for FindVoiceResp on every invocation, so each caller
 * gets its own instance.
 */
package com.brivarex.fintechapp.journey.home.beans

import androidx.lifecycle.MutableLiveData

import com.brivarex.fintechapp.journey.find.beans.response.FindVoiceResp

object MorningVoiceLiveDataLambda : () -> MutableLiveData<FindVoiceResp> {
    override fun invoke(): MutableLiveData<FindVoiceResp> = MutableLiveData()
}
