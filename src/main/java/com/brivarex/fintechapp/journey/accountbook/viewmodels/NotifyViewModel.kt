/*
 * Keeps notification holders that screens share: asset changes in a private field and
 * income/expense records in a nullable property.
 */
package com.brivarex.fintechapp.journey.accountbook.viewmodels

import com.brivarex.fintechapp.journey.accountbook.beans.response.IncomeExpendRecord
import com.brivarex.fintechapp.journey.accountbook.beans.response.UserAsset
import com.brivarex.fintechapp.journey.common.arch.livedata.InfoLiveData
import com.brivarex.fintechapp.journey.common.arch.vm.PageViewModel

class NotifyViewModel: PageViewModel()  {

    private val mPropertyNotify by lazy { InfoLiveData<UserAsset>() }

    /** The asset-change notify that property screens observe to reload. */
    fun infoEvent(): InfoLiveData<UserAsset> = mPropertyNotify
    /**
     * Starts null and is never created here, so code must assign it before observing it, or handle
     * the null.
     */
    var incomeExpendRecord : InfoLiveData<IncomeExpendRecord>? = null

}
