/*
 * Loads a wealth page's floors through two independent launch calls. fetchWealthAllFloorDivCode
 * requests the floor divs for a fixed div code into floorDivs, while fetchAllFloorDetail wraps a
 * caller's string list in DivListData and requests details into floorDetails.
 */
package com.brivarex.fintechapp.journey.home.viewmodels

import com.brivarex.fintechapp.journey.base.BaseViewModel
import com.brivarex.fintechapp.journey.common.arch.livedata.unpeek.UnPeekLiveData
import com.brivarex.fintechapp.journey.home.beans.DivListData
import com.brivarex.fintechapp.journey.home.beans.FloorDetailListData
import com.brivarex.fintechapp.journey.home.beans.HomeNewResp
import com.brivarex.fintechapp.journey.home.net.HomeApiManager

class HSBCWealthSecondPageViewModel : BaseViewModel() {
    val floorDivs = UnPeekLiveData<HomeNewResp>()
    val floorDetails = UnPeekLiveData<FloorDetailListData>()

    /**
     * Neither method here passes isShowLoading, so both use the default value in launch.
     */
    fun fetchAllFloorDetail(list: List<String>) {
        launch(
            {
                HomeApiManager.instance.getFloorDetailList(
                    DivListData(list)
                )
            },
            floorDetails
        )
    }

    fun fetchWealthAllFloorDivCode() {
        val map = HashMap<String, String>()
        // The code and version are constants, so every call requests version 2 of the same div.
        map["divCode"] = "HOME_WEALTH_FLOOR"
        map["divVersion"] = "2"
        launch(
            {
                HomeApiManager.instance.getAllFloorInfoV2(map)
            },
            floorDivs
        )
    }
}
