package com.brivarex.fintechapp.journey.account.viewmodels

import com.brivarex.fintechapp.journey.account.beans.response.LoginResp
import com.brivarex.fintechapp.journey.common.arch.livedata.BoolLiveData
import com.brivarex.fintechapp.journey.common.arch.livedata.unpeek.UnPeekLiveData
import com.brivarex.fintechapp.journey.common.arch.vm.PageViewModel
import javax.inject.Inject

class OneKeyLoginDataViewModel @Inject constructor() : PageViewModel() {
    /**
     * These holders are private and are each created on first access; screens read them through
     * the accessors below.
     */
    private val mOneKeyLoginStatus by lazy { BoolLiveData() }
    private val mLoginSuccess by lazy { UnPeekLiveData<LoginResp>() }
    private val mOtherLogin by lazy { BoolLiveData() }
    private val mQuitPage by lazy { BoolLiveData() }

    /** The one-key login's result, posted by the one-key page. */
    fun loginResult(): UnPeekLiveData<LoginResp> = mLoginSuccess

    /** True once the host's own login form must be shown (the one-key page is gone). */
    fun showContent(): BoolLiveData = mOneKeyLoginStatus

    /** Fires when the user picks another login way on the one-key page. */
    fun otherLoginEvent(): BoolLiveData = mOtherLogin

    /** True once the host has finished the login (user loaded), so the one-key page quits itself. */
    fun quitPageEvent(): BoolLiveData = mQuitPage
}
