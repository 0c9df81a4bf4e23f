/*
 * Holds account page state as observable holders plus two plain fields, with no methods or
 * requests of its own, so callers write and observe these values directly. Each holder is built
 * lazily on first access, after which every reader and writer shares that same instance.
 */
package com.brivarex.fintechapp.journey.wealth.viewmodels

import androidx.lifecycle.MutableLiveData
import com.brivarex.fintechapp.journey.common.arch.livedata.BoolLiveData
import com.brivarex.fintechapp.journey.common.arch.livedata.IntLiveData
import com.brivarex.fintechapp.journey.common.arch.livedata.StringLiveData
import com.brivarex.fintechapp.journey.common.arch.livedata.unpeek.UnPeekLiveData
import com.brivarex.fintechapp.journey.common.arch.vm.PageViewModel
import com.brivarex.fintechapp.journey.insurance.beans.AccountTopResp
import com.brivarex.fintechapp.journey.wealth.beans.response.AccountSpecialTargetDetail

class AccountDataViewModel : PageViewModel() {

    /**
     * A plain field rather than a holder, so changing it notifies no observer.
     */
    var showCard = false
    val mSpecialCard by lazy {
        MutableLiveData<AccountSpecialTargetDetail>()
    }
    val mTargetId by lazy { MutableLiveData<String>() }
    val mTargetCode by lazy { StringLiveData() }
    val mAccountId by lazy { StringLiveData() }
    val mRefreshTargetDetail by lazy { BoolLiveData() }
    val mCanRefreshTargetDetail by lazy { BoolLiveData() }

    val mTopListData by lazy { UnPeekLiveData<AccountTopResp>() }
    /**
     * Starts at 3 and, being a plain var, can be reassigned by anything holding this view model.
     */
    var itemLimit: Int = 3

    val mLongSwitch by lazy { IntLiveData() }
    val mLongRefresh by lazy { BoolLiveData() }
    val mCloseLongRefresh by lazy { BoolLiveData() }
}
