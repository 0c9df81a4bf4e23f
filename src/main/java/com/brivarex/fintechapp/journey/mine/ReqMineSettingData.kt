/*
 * Builds the data for the "mine" page from one floor-detail request and one optional user request.
 * The floor request asks for two sections: MINE_BANNER_NEW feeds the banner list and LiveData, and
 * MY_SERVICE feeds the setting items. Both network calls run on the passed dispatcher, and the
 * LiveData writes run on the caller's context. An exception at any step stops the rest, so values
 * written before it stay and later ones are skipped.
 */
package com.brivarex.fintechapp.journey.mine

import com.brivarex.fintechapp.journey.account.engine.login.LoginGuard
import com.brivarex.fintechapp.journey.account.net.manager.ApiServiceHolder
import com.brivarex.fintechapp.journey.common.utils.Logger2
import com.brivarex.fintechapp.journey.home.beans.DivListData
import com.brivarex.fintechapp.journey.home.net.HomeApiManager
import com.brivarex.fintechapp.journey.mine.beans.MineSettingData
import com.brivarex.fintechapp.journey.mine.beans.MineSettingItemBean
import com.brivarex.fintechapp.journey.sns.syncCall
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

suspend fun MyPageViewModel.reqMineSettingData(
dispatchers: CoroutineDispatcher) {
    try {
        //获取getFloorDetailList数据
        val floorDetailListData =
            withContext(dispatchers){
                syncCall{
                    HomeApiManager.getService()
                        .getFloorDetailList(DivListData(listOf("MY_SERVICE",
                            "MINE_BANNER_NEW")))}
            }


        //MINE_BANNER_NEW数据
        val bannerData = floorDetailListData?.floorDetailList?.find { it.divCode == "MINE_BANNER_NEW" }
        // This check runs before the list is cleared and refilled, so the LiveData is pushed only
        // when the list was empty at this point.
        if (bannerList.isEmpty()) {
            bannerLiveData.value = bannerData
        }
        clearBannerList()
        // If the response has no banner section, nothing from this response is added after the
        // clear.
        bannerData?.let { bannerList.add(it) }

        //MY_SERVICE 数据
        val divServiceData =
            floorDetailListData?.floorDetailList?.find { it.divCode == "MY_SERVICE" }
        val settingItems = arrayListOf<MineSettingItemBean>()
        // divServiceData is null when the response lacks the MY_SERVICE section.
        addIconItems(divServiceData, settingItems)


        // The user request is made only when logged in. Otherwise userInfoData is null, and the
        // employee flag below is null too.
        val userInfoData = if (LoginGuard.isLoggedIn()) {
            withContext(dispatchers){
                syncCall {
                    ApiServiceHolder.getService().getSingleUser()
                }
            }
        } else {
            null
        }
        userInfoData?.apply{
            userInfoLiveData.value = this
        }
        // Setting data is posted for logged-out users as well, with a null flag.
        mineSettingLiveData.value = MineSettingData(userInfoData?.isEmployeeValidate(),settingItems)
    } catch (e: Exception) {
        // Failures from either network call are logged and swallowed here.
        Logger2.logException(e)
    }
}
