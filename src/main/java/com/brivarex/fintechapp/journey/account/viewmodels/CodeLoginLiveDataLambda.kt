/*
 * Creates one MutableLiveData of LoginResp when its value is first read and shares it with every
 * later reader.
 */
package com.brivarex.fintechapp.journey.account.viewmodels

import androidx.lifecycle.MutableLiveData
import com.brivarex.fintechapp.journey.account.beans.response.LoginResp

internal val codeLoginLiveData: Lazy<MutableLiveData<LoginResp>> = lazy {// 手机号验证码登录liveData
    MutableLiveData()
}
