/*
 * Loads a fund leaderboard and sends favorite-list updates, each through BaseViewModel's launch
 * with a loading flag and failOrError callback chosen by the caller. Leaderboard results target
 * leaderBoard, which callers observe via getLeaderBoard(), and favorite updates target
 * favoritesUpdateResult.
 */
package com.brivarex.fintechapp.journey.wealth.viewmodels

import androidx.lifecycle.MutableLiveData
import com.brivarex.fintechapp.journey.accountbook.beans.response.FundFavoriteReq
import com.brivarex.fintechapp.journey.accountbook.net.manager.AccountBookApiManager
import com.brivarex.fintechapp.journey.base.BaseViewModel
import com.brivarex.fintechapp.journey.fund.beans.response.FundRankReq
import com.brivarex.fintechapp.journey.fund.beans.response.FundRankResp
import com.brivarex.fintechapp.journey.fund.net.FundApiManager

class FundRankViewModel : BaseViewModel() {
    /**
     * Renames the property's JVM getter so it does not clash with the explicit getLeaderBoard()
     * function, which has the same JVM signature.
     */
    @get:JvmName("getLeaderBoardValue")
    var leaderBoard = MutableLiveData<FundRankResp>()
    fun getLeaderBoard(): MutableLiveData<FundRankResp> {
        return leaderBoard
    }

    private var favoritesUpdateResult = MutableLiveData<Any>()
    fun queryLeaderBoard(
        loading: Boolean, fundRankReq: FundRankReq,
        failOrError: (String, Int) -> Unit
    ) {
        launch(block = {
            FundApiManager.getService().queryLeaderboard(fundRankReq)
        }, leaderBoard, loading, failOrError = failOrError)
    }

//收藏
    fun updateFundFavoritesList(loading: Boolean, loadingMsg: String?, fundFavoriteReq: FundFavoriteReq, failOrError: (String, Int) -> Unit) {
        // The request object is not sent as is: only its windcode and operateFlag are copied into
        // a map, and null values are kept.
        val param = hashMapOf<String, Any?>()
        param["windcode"] = fundFavoriteReq.windcode
        param["operateFlag"] = fundFavoriteReq.operateFlag

        // A null loadingMsg uses the default loading message of launch.
        launch(block = {
            AccountBookApiManager.getApi().updateFundFavoritesList(hashMap = param as HashMap<String, Any>)
        }, favoritesUpdateResult, loading, loadingMsg = loadingMsg, failOrError = failOrError)
    }
}
