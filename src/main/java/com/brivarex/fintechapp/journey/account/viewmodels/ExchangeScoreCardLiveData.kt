/*
 * Works as a factory: each call returns a new, empty MutableLiveData for score exchange responses,
 * so callers never share an instance.
 */
package com.brivarex.fintechapp.journey.account.viewmodels

import androidx.lifecycle.MutableLiveData
import com.brivarex.fintechapp.journey.account.beans.ScoreExchangeRsp

object ExchangeScoreCardLiveData : () -> MutableLiveData<ScoreExchangeRsp> {
    override fun invoke(): MutableLiveData<ScoreExchangeRsp> {
        return MutableLiveData<ScoreExchangeRsp>()
    }

}
