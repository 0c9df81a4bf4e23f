/*
 * Loads a paged list of shared items from ServiceLocator into squareData, and sends praise
 * requests whose results go to praiseResult, both through the base launch helper.
 */
package com.brivarex.fintechapp.journey.financing.vm

import androidx.lifecycle.MutableLiveData
import com.brivarex.fintechapp.journey.base.BaseViewModel
import com.brivarex.fintechapp.journey.financing.bean.ReqSNSBean
import com.brivarex.fintechapp.journey.financing.bean.ResSnsBean
import com.brivarex.fintechapp.journey.find.beans.request.UserBehaviorReq
import app.service.ServiceLocator

class WealthSquareFragmentViewModel : BaseViewModel() {
    val praiseResult = MutableLiveData<Any>()

    /**
     * This is the next page to request. loadFirstData resets it to 1, and each request moves it on
     * by one whether it succeeds or fails, so a failed page is skipped rather than retried.
     */
    var page: Int = 1;


    fun loadFirstData() {
        page = 1
        loadSquareData { _, _ -> }
    }

    /**
     * 加载理财分享列表*/
    val squareData = MutableLiveData<ResSnsBean>()
    /**
     * Errors reach the fail callback instead of being shown. The list itself arrives only through
     * squareData.
     */
    fun loadSquareData(fail: (String, Int) -> Unit) {
        launch(
            {
                ServiceLocator.getService().queryCfgcSnsItems(ReqSNSBean(page));
            },
            squareData,
            failOrError = { msg, i ->
                page++;
                fail(msg, i)
            },
            showError = false,
            onSuccess = { _ ->
                page++;
            }
        )
    }

    /**
     * 执行点赞*/
    fun praiseNews(isReduce:Int,id: String) {
        val userbehavior = UserBehaviorReq(isReduce, 1, id, null);
        launch(
            {
                ServiceLocator.getService().addUserBehavior(userbehavior);
            },
            praiseResult,
            isShowLoading = true
        )
    }


}
