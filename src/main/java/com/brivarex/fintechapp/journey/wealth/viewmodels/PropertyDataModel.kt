package com.brivarex.fintechapp.journey.wealth.viewmodels

import com.brivarex.fintechapp.journey.common.arch.livedata.BoolLiveData
import com.brivarex.fintechapp.journey.common.arch.livedata.IntLiveData
import com.brivarex.fintechapp.journey.common.arch.vm.PageViewModel

class PropertyDataModel : PageViewModel() {

    /**
     * Each LiveData is created on the first call to its getter, and later calls return that same
     * instance.
     */
    @get:JvmName("getHideStatusValue")
    val hideStatus by lazy { BoolLiveData() }
    @get:JvmName("getMenuStatusValue")
    private val menuStatus by lazy { BoolLiveData() }
    @get:JvmName("getRateNotifyValue")
    val rateNotify by lazy { IntLiveData() }
    @get:JvmName("getTargetUpdateValue")
    val targetUpdate by lazy { IntLiveData() }
    @get:JvmName("getTabShowStatusValue")
    val tabShowStatus by lazy { BoolLiveData() }

    fun getHideStatus() = hideStatus
    fun getMenuStatus() = menuStatus
    fun getRateNotify() = rateNotify
    fun getTabShowStatus() = tabShowStatus
    fun getTargetUpdate() = targetUpdate

}
