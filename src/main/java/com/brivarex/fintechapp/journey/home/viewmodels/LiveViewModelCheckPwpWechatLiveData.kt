/*
 * Holds one PwpWechatRsp MutableLiveData, which is created on the first read of the property and
 * reused after that.
 */
package com.brivarex.fintechapp.journey.home.viewmodels

import androidx.lifecycle.MutableLiveData

import com.brivarex.fintechapp.journey.home.beans.PwpWechatRsp

internal class LiveViewModelCheckPwpWechatLiveData {
    val checkPwpWechatLiveData: MutableLiveData<PwpWechatRsp> by lazy { MutableLiveData() }
}
