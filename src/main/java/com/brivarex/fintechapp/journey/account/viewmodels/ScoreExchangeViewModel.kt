/*
 * Sends a coupon code to the score-exchange endpoint and publishes the outcome for screens to
 * observe. A successful exchange reaches scoreExchangeLiveData through the base class's launch. A
 * failure only goes to the caller's optional callback.
 */
package com.brivarex.fintechapp.journey.account.viewmodels

import androidx.lifecycle.MutableLiveData
import com.brivarex.fintechapp.journey.account.beans.ScoreExchangeReq
import com.brivarex.fintechapp.journey.account.beans.ScoreExchangeResult
import com.brivarex.fintechapp.journey.account.beans.ScoreExchangeRsp
import com.brivarex.fintechapp.journey.account.net.manager.ApiServiceHolder
import com.brivarex.fintechapp.journey.base.BaseViewModel
import com.brivarex.fintechapp.journey.vip.constant.lazyNone

class ScoreExchangeViewModel : BaseViewModel() {
    val scoreStatusLiveData by lazyNone { MutableLiveData<ScoreExchangeRsp>() }
    val scoreExchangeLiveData by lazyNone { MutableLiveData<ScoreExchangeResult>() }

    /**
     * A null callback means a failure's message and code are dropped here.
     */
    fun reqScoreExchange(couponCode: String, callback: ((message: String, code: Int?) -> Unit)?) {
        launch({
            ApiServiceHolder.getService().exchangeScore(ScoreExchangeReq(couponCode = couponCode))
        }, scoreExchangeLiveData, failOrError = { msg, code -> callback?.invoke(msg, code) })
    }
}
