/*
 * Holds one lazily created flag that pages observe to trigger a bottom refresh.
 */
package com.brivarex.fintechapp.journey.wealth.viewmodels

import com.brivarex.fintechapp.journey.common.arch.livedata.BoolLiveData
import com.brivarex.fintechapp.journey.common.arch.vm.PageViewModel

class WealthDataViewModel : PageViewModel() {
    /**
     * 刷新数据
     */
    val mBottomRefresh: BoolLiveData by lazy {
        BoolLiveData()
    }

}
