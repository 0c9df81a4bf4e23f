/*
 * Requests the help-topic list and exposes the outcome as HttpState through launchRequest, which
 * takes the service call and the LiveData to fill. Nothing in this class writes
 * helpTopicTypeLiveData.
 */
package com.brivarex.fintechapp.journey.account.viewmodels

import androidx.lifecycle.MutableLiveData
import com.brivarex.fintechapp.journey.account.engine.helpcenter.beans.HelpCenterHeadReq
import com.brivarex.fintechapp.journey.account.engine.helpcenter.beans.HelpCenterHeadRsp
import com.brivarex.fintechapp.journey.account.engine.helpcenter.beans.HelpTopicTypeInfo
import com.brivarex.fintechapp.journey.account.net.manager.ApiServiceHolder
import com.brivarex.fintechapp.journey.common.arch.bean.HttpState
import com.brivarex.fintechapp.journey.common.arch.ext.launchRequest
import com.brivarex.fintechapp.journey.common.arch.vm.PageViewModel
import com.brivarex.fintechapp.journey.vip.constant.lazyNone

class AllQuestionViewModel : PageViewModel() {
    /**
     * Created on first access through lazyNone; the getter always returns this same instance.
     */
    private val mHelpCenterHeadLiveData by lazyNone { MutableLiveData<HttpState<HelpCenterHeadRsp>>() }
    val helpTopicTypeLiveData = MutableLiveData<HelpTopicTypeInfo?>(null)

    fun getHelpCenterHeadLiveData(): MutableLiveData<HttpState<HelpCenterHeadRsp>> {
        return mHelpCenterHeadLiveData
    }

    /**
     * req goes to queryHelpTopicList unchanged, and the result lands in the LiveData from
     * getHelpCenterHeadLiveData.
     */
    fun reqHelpCenterHead(req: HelpCenterHeadReq) {
        launchRequest({
            ApiServiceHolder.getService().queryHelpTopicList(req)
        }, getHelpCenterHeadLiveData())
    }
}
