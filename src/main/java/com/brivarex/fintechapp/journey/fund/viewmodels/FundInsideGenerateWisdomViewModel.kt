/*
 * Declares three private LiveData holders for the wisdom-generation screen; no method here reads
 * or writes them, so nothing outside can observe them.
 */
package com.brivarex.fintechapp.journey.fund.viewmodels

import androidx.lifecycle.MutableLiveData
import com.brivarex.fintechapp.journey.base.BaseViewModel
import com.brivarex.fintechapp.journey.find.beans.response.CmsItemPageResponse
import com.brivarex.fintechapp.journey.fund.beans.response.FundInsideGenerateWisdomInfo

//智富生成
class FundInsideGenerateWisdomViewModel : BaseViewModel() {
    //智富生成
    private val generateWisdomInfo = MutableLiveData<FundInsideGenerateWisdomInfo>()
    private val cmsItemPage = MutableLiveData<CmsItemPageResponse>()
    /**
     * Declared var, unlike the other two, so the holder itself can be replaced.
     */
    private var genericState = MutableLiveData<Any>()
}
