/*
 * Holds a selected tab index that starts at 0, plus four BoolLiveData flags that are each created
 * on first access.
 */
package com.brivarex.fintechapp.journey.find.viewmodels

import com.brivarex.fintechapp.journey.common.arch.livedata.BoolLiveData
import com.brivarex.fintechapp.journey.common.arch.vm.PageViewModel

class FindDataViewModel : PageViewModel() {
    var selectedTab: Int = 0

    val mAppBarExpand: BoolLiveData by lazy {
        BoolLiveData()
    }

    val mRefreshChildFragment: BoolLiveData by lazy {
        BoolLiveData()
    }

    val mRefreshParentFragment: BoolLiveData by lazy {
        BoolLiveData()
    }

    val mFindTabEnable: BoolLiveData by lazy {
        BoolLiveData()
    }
}
