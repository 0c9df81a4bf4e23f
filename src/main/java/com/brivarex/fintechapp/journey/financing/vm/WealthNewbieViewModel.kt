/*
 * Fetches the floor detail for the WEALTH_NEWBIE_BANNER div code through the base launch helper,
 * with no loading indicator, and delivers the response to observers of newbieData.
 */
package com.brivarex.fintechapp.journey.financing.vm

import com.brivarex.fintechapp.journey.base.BaseViewModel
import com.brivarex.fintechapp.journey.common.arch.livedata.unpeek.UnPeekLiveData
import com.brivarex.fintechapp.journey.home.beans.HomeMainDataResp
import com.brivarex.fintechapp.journey.home.net.HomeApiManager

class WealthNewbieViewModel : BaseViewModel() {


    val newbieData= UnPeekLiveData<HomeMainDataResp>()
    fun getWealthNewbieList(){
        launch({HomeApiManager.getService().getFloorDetailByDivCode("WEALTH_NEWBIE_BANNER")
        },newbieData, isShowLoading = false)
    }
}
