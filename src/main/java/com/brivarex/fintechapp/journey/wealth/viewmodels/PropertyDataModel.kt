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

    /** The property list asks its page to collapse (true) or expand (false) the app bar. */
    private val collapseEvent by lazy { BoolLiveData() }

    /** Whether the page header shows (false while the list is scrolled into its content). */
    private val headerVisibleEvent by lazy { BoolLiveData() }

    /**
     * Where the property list jumps once loaded: 2 = the first asset-category-102 row, 1 = no
     * jump; the list resets it to -1 after use (-1 = none).
     */
    private val scrollPosition by lazy { IntLiveData() }

    fun collapseEvent() = collapseEvent
    fun headerVisibleEvent() = headerVisibleEvent
    fun scrollPosition() = scrollPosition

}
