package com.brivarex.fintechapp.journey.account.viewmodels

import com.brivarex.fintechapp.journey.account.beans.response.LoginResp
import com.brivarex.fintechapp.journey.common.arch.livedata.BoolLiveData
import com.brivarex.fintechapp.journey.common.arch.livedata.unpeek.UnPeekLiveData
import com.brivarex.fintechapp.journey.common.arch.vm.PageViewModel
import javax.inject.Inject

class OneKeyLoginDataViewModel @Inject constructor() : PageViewModel() {
    /**
     * These holders are private and are each created on first access, so nothing outside this
     * class reads them.
     */
    private val mOneKeyLoginStatus by lazy { BoolLiveData() }
    private val mLoginSuccess by lazy { UnPeekLiveData<LoginResp>() }
    private val mOtherLogin by lazy { BoolLiveData() }
}
