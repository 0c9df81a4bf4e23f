/*
 * Lazily creates one CurrentDateResp MutableLiveData on first access and returns that same
 * instance afterward.
 */
package com.brivarex.fintechapp.journey.home.viewmodels

import androidx.lifecycle.MutableLiveData

import com.brivarex.fintechapp.journey.common.bean.response.CurrentDateResp

internal class LiveViewModelCurrentDateData {
    val currentDateData by lazy { MutableLiveData<CurrentDateResp>() }
}
